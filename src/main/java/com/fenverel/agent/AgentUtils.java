/*
 * Writes prefixed log lines to standard output. The debug variants print only when the current
 * configuration enables debug, so they need setConfiguration to have run first.
 */
package com.fenverel.agent;

/** Utilities useful throughout the agent. */
public class AgentUtils {

  private static final String LOG_PREFIX = "mabl Selenium Agent";

  public static void log(String message) {
    System.out.println(String.format("%s - %s", LOG_PREFIX, message));
  }

  public static void log(String message, Throwable cause) {
    log(String.format("%s: %s", message, cause.getMessage()));
    cause.printStackTrace();
  }

  /**
   * Returns whether it printed, so the two-argument overload can also skip the stack trace.
   */
  public static boolean debug(String message) {
    if (AgentConfiguration.getConfiguration().isDebugEnabled()) {
      System.out.println(String.format("%s - %s", LOG_PREFIX, message));
      return true;
    }
    return false;
  }

  public static void debug(String message, Throwable cause) {
    if (debug(String.format("%s: %s", message, cause.getMessage()))) {
      cause.printStackTrace();
    }
  }

}
