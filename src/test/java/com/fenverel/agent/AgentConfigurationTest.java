package com.fenverel.agent;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The agent's settings, as premain builds them from its arguments and config. */
class AgentConfigurationTest {

  @TempDir
  Path dir;

  @Test
  void argumentsWinOverTheConfigFileAndTheConfigCanBeAUrl() throws Exception {
    Path config = Files.writeString(dir.resolve("agent.properties"),
        "apiKey=fromFile\nname=Checkout test\nhttpProxy=proxy.local:3128\nproxyUser=bob\n");

    // Explicit arguments override the config file only for keys they name: apiKey comes from the
    // arguments, the rest from the file.
    AgentConfiguration fromFile = AgentConfiguration.setConfiguration(
        Map.of("config", config.toString(), "apiKey", "fromArgs", "save", "false"));
    assertEquals(Optional.of("fromArgs"), fromFile.getApiKey());
    assertEquals(Optional.of("Checkout test"), fromFile.getTestName());
    assertFalse(fromFile.getSaveImports());
    ProxyConfiguration proxy = fromFile.getProxyConfiguration().orElseThrow();
    assertEquals("proxy.local", proxy.getAddress().getHostString());
    assertEquals(3128, proxy.getAddress().getPort());
    assertEquals(Optional.of("bob"), proxy.getUser());
    // A proxy user without a proxy password leaves the password empty rather than blank.
    assertEquals(Optional.empty(), proxy.getPassword());

    // The same file given as a file: URI is read too, so a config value may be a path or a URL.
    AgentConfiguration fromUrl = AgentConfiguration.setConfiguration(
        Map.of("config", config.toUri().toString()));
    assertEquals(Optional.of("fromFile"), fromUrl.getApiKey());
  }

  @Test
  void defaultsApplyWhenNothingIsGiven() {
    AgentConfiguration configuration = AgentConfiguration.setConfiguration(Map.of());
    assertEquals("https://api.fenverel.com", configuration.getApiBaseUrl());
    assertEquals("https://app.fenverel.com", configuration.getAppBaseUrl());
    assertTrue(configuration.getSaveImports());
    assertFalse(configuration.isDebugEnabled());
    assertEquals(Optional.empty(), configuration.getApiKey());
    assertEquals(Optional.empty(), configuration.getProxyConfiguration());
  }

  @Test
  void checkedMistakes() {
    AgentConfiguration noPort = AgentConfiguration.setConfiguration(Map.of("httpProxy", "proxy.local"));
    // A proxy with no port is accepted when the settings are built and only fails when the proxy
    // configuration is read.
    assertThrows(IllegalArgumentException.class, noPort::getProxyConfiguration);

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // A missing config file is reported on System.out, not thrown, so output is captured here and
    // restored in the finally block.
    System.setOut(new PrintStream(printed, true));
    AgentConfiguration missing;
    try {
      missing = AgentConfiguration.setConfiguration(
          Map.of("config", dir.resolve("absent.properties").toString(), "debug", "true"));
    } finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains("Config file not found"));
    // Arguments still apply when the config file is missing.
    assertTrue(missing.isDebugEnabled());

    String shown = AgentConfiguration.setConfiguration(
        Map.of("apiKey", "secret-key", "proxyPassword", "secret-pass", "proxyUser", "bob")).toString();
    // toString masks the API key and proxy password as "****" but still shows the proxy user.
    assertFalse(shown.contains("secret"));
    assertTrue(shown.contains("apiKey=****") && shown.contains("proxyPassword=****") && shown.contains("bob"));
  }
}
