/*
 * Holds the agent's settings as one process-wide instance built from the parsed agent arguments.
 * It can also be backed by a properties file or URL named by the "config" argument. Each getter
 * looks a key up in the arguments first, then in the loaded properties, then falls back to a
 * default where one exists. setConfiguration must run before getConfiguration, which otherwise
 * fails its null check. Errors while loading are logged and leave the properties empty rather than
 * throwing.
 */
package com.fenverel.agent;

import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.function.Supplier;

import static com.fenverel.agent.AgentUtils.log;
import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/** Agent configuration, loaded via args or the referenced config file/URL. */
public class AgentConfiguration {

  private static final String DEFAULT_API_BASE_URL = "https://api.fenverel.com";
  private static final String DEFAULT_APP_BASE_URL = "https://app.fenverel.com";
  private static final boolean DEFAULT_SAVE_IMPORTS = true;

  private static final String AGENT_CONFIG_ARG = "config";

  private static final String API_BASE_URL_PROP = "apiBaseUrl";
  private static final String APP_BASE_URL_PROP = "appBaseUrl";
  private static final String API_KEY_PROP = "apiKey";
  private static final String HTTP_PROXY_PROP = "httpProxy";
  private static final String PROXY_USER_PROP = "proxyUser";
  private static final String PROXY_PASSWORD_PROP = "proxyPassword";
  private static final String SAVE_IMPORTS_PROP = "save";
  private static final String TEST_NAME_PROP = "name";
  private static final String DEBUG_PROP = "debug";

  /**
   * Set by setConfiguration and read by getConfiguration; each setConfiguration call replaces the
   * previous instance.
   */
  private static transient AgentConfiguration instance;

  private final Map<String, String> arguments;
  /**
   * Empty when no config argument was given or reading it failed; it is read only once, in the
   * constructor.
   */
  private final Optional<Properties> configuration;

  private AgentConfiguration(Map<String, String> arguments) {
    // A null map throws here, before any attempt to read the config source.
    this.arguments = checkNotNull(arguments);
    this.configuration = maybeReadConfiguration(arguments);
  }

  public static AgentConfiguration setConfiguration(Map<String, String> agentArguments) {
    instance = new AgentConfiguration(agentArguments);
    return instance;
  }

  public static AgentConfiguration getConfiguration() {
    return checkNotNull(instance);
  }

  public String getAppBaseUrl() {
    return maybeGetProperty(APP_BASE_URL_PROP).orElse(DEFAULT_APP_BASE_URL);
  }

  public String getApiBaseUrl() {
    return maybeGetProperty(API_BASE_URL_PROP).orElse(DEFAULT_API_BASE_URL);
  }

  public Optional<String> getApiKey() {
    return maybeGetProperty(API_KEY_PROP);
  }

  /**
   * Boolean.parseBoolean yields true only for "true" in any case, so any other value that is set,
   * such as "yes", turns saving off; an absent key keeps the default of true.
   */
  public boolean getSaveImports() {
    return maybeGetProperty(SAVE_IMPORTS_PROP)
        .map(Boolean::parseBoolean)
        .orElse(DEFAULT_SAVE_IMPORTS);
  }

  public Optional<String> getTestName() {
    return maybeGetProperty(TEST_NAME_PROP);
  }

  public boolean isDebugEnabled() {
    return maybeGetProperty(DEBUG_PROP).map(Boolean::parseBoolean).orElse(false);
  }

  /**
   * A value with exactly one colon, such as host:8080, splits into host and port 8080. Zero or
   * several colons throw IllegalArgumentException, and a non-numeric port throws
   * NumberFormatException. User and password are read only when a proxy is set.
   */
  public Optional<ProxyConfiguration> getProxyConfiguration() {
    return maybeGetProperty(HTTP_PROXY_PROP)
        .map(value -> value.split(":"))
        .filter(parts -> {
          if (parts.length != 2) {
            throw new IllegalArgumentException("HTTP proxy must be specified in the form host:port");
          }
          return true;
        })
        .map(parts -> InetSocketAddress.createUnresolved(parts[0], Integer.parseInt(parts[1])))
        .map(address -> new ProxyConfiguration(
            address,
            maybeGetProperty(PROXY_USER_PROP),
            maybeGetProperty(PROXY_PASSWORD_PROP)));
  }

  @Override
  public String toString() {
    // Secrets are masked since this is written to the log
    Map<Object, Object> values = new LinkedHashMap<Object, Object>(
        configuration.isPresent() ? configuration.get() : arguments);
    // Replaces the values of apiKey and proxyPassword, whichever source they come from.
    values.replaceAll((key, value) ->
        API_KEY_PROP.equals(key) || PROXY_PASSWORD_PROP.equals(key) ? "****" : value);
    return values.toString();
  }

  /**
   * A value containing "://" is read as a URL and anything else as a file path; a missing or blank
   * value yields empty.
   */
  private static Optional<Properties> maybeReadConfiguration(Map<String, String> agentArguments) {
    return Optional.ofNullable(agentArguments.get(AGENT_CONFIG_ARG))
        .filter(StringUtils::isNotBlank)
        .flatMap(config -> config.contains("://")
              ? maybeReadConfigurationFromURL(config)
              : maybeReadConfigurationFromFile(config));
  }

  /**
   * A missing or unreadable file is logged and yields empty. FileNotFoundException is still caught
   * because the file can vanish or become unopenable between the check and the open.
   */
  private static Optional<Properties> maybeReadConfigurationFromFile(String path) {
    return Optional
        .ofNullable(path)
        .map(File::new)
        .filter(configFile -> {
          if (!configFile.exists()) {
            log(String.format("Config file not found: [%s]", configFile.getAbsolutePath()));
            return false;
          }
          if (!configFile.canRead()) {
            log(String.format("Config file is not readable: [%s]", configFile.getAbsolutePath()));
            return false;
          }
          return true;
        })
        .flatMap(configFile -> {
          try (Reader propertiesReader = new FileReader(configFile)) {
            return maybeReadConfiguration(propertiesReader);
          } catch (FileNotFoundException e) {
            log(String.format("Config file not found: [%s]", configFile.getAbsolutePath()));
          } catch (IOException e) {
            log(String.format("Error reading configuration from file [%s]: %s", configFile.getAbsolutePath(), e.getMessage()));
          }
          return Optional.empty();
        });
  }

  /**
   * A malformed URL maps to null, which Optional.map turns into empty, so no stream is opened; an
   * opened stream is closed by try-with-resources.
   */
  private static Optional<Properties> maybeReadConfigurationFromURL(String urlString) {
    return Optional
        .ofNullable(urlString)
        .map(urlToParse -> {
          try {
            return new URL(urlToParse);
          } catch (MalformedURLException e) {
            log(String.format("Error parsing URL [%s]: %s", urlToParse, e.getMessage()));
            return null;
          }
        })
        .flatMap(url -> {
          try (Reader propertiesReader = new InputStreamReader(url.openStream())) {
            return maybeReadConfiguration(propertiesReader);
          } catch (IOException e) {
            log(String.format("Error reading configuration from URL [%s]: %s", url, e.getMessage()));
          }
          return Optional.empty();
        });
  }

  /**
   * Parses key=value lines into a new Properties object; an IOException during parsing is logged
   * and yields empty.
   */
  private static Optional<Properties> maybeReadConfiguration(Reader configurationReader) {
    try {
      Properties properties = new Properties();
      properties.load(configurationReader);
      return Optional.of(properties);
    } catch (IOException e) {
      log(String.format("Error reading agent configuration: %s", e.getMessage()));
    }
    return Optional.empty();
  }

  private Optional<String> maybeGetProperty(String property) {
    Supplier<Optional<String>> argumentSupplier = () -> maybeGetPropertyFromArguments(property);
    Supplier<Optional<String>> configurationSupplier = () -> maybeGetPropertyFromConfiguration(property);
    // The fold calls the configuration supplier only when the arguments lack the key, so arguments
    // override the file. For example, apiKey given both as an argument and in the file returns the
    // argument's value.
    return StreamEx
        .of(argumentSupplier, configurationSupplier)
        .foldLeft(Optional.empty(), (maybeValue, nextPropertySupplier) ->
            maybeValue.isPresent() ? maybeValue : nextPropertySupplier.get());
  }

  private Optional<String> maybeGetPropertyFromArguments(String property) {
    return Optional.ofNullable(arguments.get(property));
  }

  /**
   * Properties.getProperty returns null for a missing key, which becomes empty here.
   */
  private Optional<String> maybeGetPropertyFromConfiguration(String property) {
    return configuration.flatMap(config -> Optional.ofNullable(config.getProperty(property)));
  }

}
