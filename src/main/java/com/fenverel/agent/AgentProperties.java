/*
 * Reads the agent's own properties resource from the classpath root and exposes lookups, chiefly
 * the version key. Each load call reads the resource again, since nothing is cached.
 */
package com.fenverel.agent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/**
 * Agent properties loaded from agent.properties
 */
public class AgentProperties {

  private static final String PATH = "/agent.properties";
  private static final String VERSION_KEY = "com.fenverel.agent.version";

  private final Properties properties;

  private AgentProperties(Properties properties) {
    this.properties = checkNotNull(properties);
  }

  public String getProperty(String key) {
    return properties.getProperty(key);
  }

  public String getVersion() {
    return getProperty(VERSION_KEY);
  }

  public static AgentProperties load() throws IOException {
    return new AgentProperties(loadProperties(PATH));
  }

  private static Properties loadProperties(String path) throws IOException {
    // The stream is closed after parsing, and IOExceptions propagate to the caller of load.
    try (InputStream propertiesIn = AgentProperties.class.getResourceAsStream(path)) {
      Properties properties = new Properties();
      properties.load(propertiesIn);
      return properties;
    }
  }

}
