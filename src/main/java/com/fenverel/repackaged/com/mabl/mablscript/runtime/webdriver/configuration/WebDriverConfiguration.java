/*
 * Supplies polling, script timeout and retry settings through one interface. getInstance picks the
 * implementation named by a system property and loads it reflectively, or falls back to the
 * default class.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration;

import java.time.Duration;
import java.util.Optional;

public interface WebDriverConfiguration {

  /**
   * The property value must be a fully qualified class name whose class has a public no-argument
   * constructor.
   */
  String CONFIGURATION_IMPL_PROPERTY =
  "com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.impl";
  String INITIAL_TAB_ID = "initial";

  /**
   * Creates a new instance on every call, with no caching. A class that can't be loaded, can't be
   * instantiated or doesn't implement this interface is wrapped in a RuntimeException naming it.
   */
  static WebDriverConfiguration getInstance() {
    return Optional.ofNullable(System.getProperty(CONFIGURATION_IMPL_PROPERTY))
            .map(impl -> {
              try {
                System.out.println("Instantiating " + WebDriverConfiguration.class.getSimpleName() + " implementation " + impl);
                return (WebDriverConfiguration) Class.forName(impl).newInstance();
              } catch (Exception e) {
                throw new RuntimeException("Error instantiating " + WebDriverConfiguration.class.getSimpleName() +" implementation " + impl, e);
              }
            })
            .orElseGet(DefaultWebDriverConfiguration::new);
  }

  Duration pollStableCandidatesTimeout();

  int javascriptTimeoutDefaultSeconds();

  long stableCandidatesDivisor();

  Duration pollTimeout();

  Duration pollPeriod();

  int staleElementRetries();
}
