/*
 * Builds one log entry from a loosely typed map, reading each field from a fixed key. Missing or
 * non-string values fall back to defaults with a warning: INFO severity, the UNKNOWN type,
 * INTERNAL destination, an empty message and the current time. The three enums match their
 * lowercase keys case-insensitively. Each one falls back to a default value instead of throwing.
 * An optional "context" map becomes a LogContext holding optional target and ancestor selectors.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.Optional;

public class FindResultLogEntry {
  private static final Logger logger = LoggerFactory.getLogger(FindResultLogEntry.class);

  /**
   * toString gives the lowercase key, and fromString ignores case, so the uppercased text passed
   * in by deserializeLogType still matches, e.g. "AUTO_HEAL_REJECTED".
   */
  public enum LogType {
    AUTO_HEAL_REJECTED("auto_heal_rejected"),
    UNKNOWN("unknown");

    private final String key;

    LogType(String name) {
      this.key = name;
    }

    public String toString() {
      return this.key;
    }

    public static LogType fromString(String value) {
      for (LogType type : LogType.values()) {
        if (type.key.equalsIgnoreCase(value)) {
          return type;
        }
      }
      // A null value also lands here, because equalsIgnoreCase(null) is false.
      logger.warn("Unable to determine log type from value ({}) Defaulting to UNKNOWN", value);
      return LogType.UNKNOWN;
    }
  }

  public enum Severity {
    INFO("info"),
    ERROR("error"),
    WARN("warn"),
    DEBUG("debug");

    private final String key;

    Severity(String name) {
      this.key = name;
    }

    public String toString() {
      return this.key;
    }

    public static Severity fromString(String value) {
      for (Severity type : Severity.values()) {
        if (type.key.equalsIgnoreCase(value)) {
          return type;
        }
      }
      // The accepted keys come from each constant's toString, joined as "info,error,warn,debug".
      logger.warn(
          "Find Result Log Severity did not match recognizable values of [{}] . Provided text: [{}]. Defaulting to INFO.",
          String.format("%s",
              StreamEx.of(values())
                  .joining(",")
          ),
          value);
      return Severity.INFO;
    }
  }

  public enum LogDestination {
    WEB_UI("web_ui"),
    CLI_OUTPUT("cli_output"),
    INTERNAL("internal");

    private final String key;

    LogDestination(String name) {
      this.key = name;
    }

    public String toString() {
      return this.key;
    }

    public static LogDestination fromString(String value) {
      for (LogDestination type : LogDestination.values()) {
        if (type.key.equalsIgnoreCase(value)) {
          return type;
        }
      }
      // Any text that matches no key, not only absent text, ends up routed as INTERNAL.
      logger.warn("Find Result Log Destination not provided. Provided text: [{}] Defaulting to INTERNAL.", value);
      return LogDestination.INTERNAL;
    }
  }

  /**
   * As a non-static inner class with a private constructor, instances can only be made by a
   * FindResultLogEntry, which happens in its constructor.
   */
  public class LogContext {
    private Optional<Selector> targetSelector;
    private Optional<Selector> ancestorSelector;

    private LogContext(Map<String, Object> contextMap) {
      // An absent key gives an empty Optional, but a present value is cast to a map unchecked, so
      // a non-map value throws ClassCastException.
      targetSelector = Optional.ofNullable(contextMap.get("targetSelector"))
          .map(selectorMap -> MablscriptTokenSelector.fromMap((Map<String, Object>) selectorMap));
      ancestorSelector = Optional.ofNullable(contextMap.get("ancestorSelector"))
          .map(selectorMap -> MablscriptTokenSelector.fromMap((Map<String, Object>) selectorMap));
    }

    public Optional<Selector> getTargetSelector() {
      return targetSelector;
    }

    public Optional<Selector> getAncestorSelector() {
      return ancestorSelector;
    }
  }

  private Severity severity;
  private LogType type;
  private String message;
  private Long timestampMs;
  private LogDestination logDestination;
  private Optional<LogContext> logContext;

  public FindResultLogEntry(Map<String, Object> logEntryMap) {
    // A present "context" value is cast unchecked, so a non-map value makes the whole constructor
    // throw ClassCastException.
    logContext =
        Optional.ofNullable(logEntryMap.get("context"))
            .map(context -> new LogContext((Map<String, Object>) context));
    timestampMs = deserializeTimestampMs(logEntryMap);
    severity = deserializeSeverity(logEntryMap);
    message = deserializeMessage(logEntryMap);
    type = deserializeLogType(logEntryMap);
    logDestination = deserializeLogDestination(logEntryMap);
  }

  public Severity getSeverity() {
    return this.severity;
  }

  public LogType getType() {
    return this.type;
  }

  public String getMessage() {
    return this.message;
  }

  public Long getTimestampMs() {
    return this.timestampMs;
  }

  public LogDestination getLogDestination() {
    return this.logDestination;
  }

  public Optional<LogContext> getLogContext() {
    return this.logContext;
  }

  /**
   * A severity that is absent or not a string gives INFO with a warning; an
   * IllegalArgumentException raised during the mapping is logged and also gives INFO.
   */
  private Severity deserializeSeverity(Map<String, Object> findResultMap) {
    Optional<Severity> maybeSeverity = Optional.empty();
    try {
      maybeSeverity = Optional.ofNullable(findResultMap.get("severity"))
          .filter(String.class::isInstance)
          .map(String.class::cast)
          .map(severityString -> Severity.fromString(severityString.toUpperCase()));
      // Severity.fromString never returns null, so the Optional is empty only when the key is
      // missing or holds a non-string.
      if (!maybeSeverity.isPresent()) {
        logger.warn("Find Result Log Severity not provided. Defaulting to INFO");
      }
    } catch (IllegalArgumentException e) {
      logger.warn(
        "Illegal argument exception thrown when deserializing find result log from mablscript-find. Was not able to determine log severity. Defaulting to INFO",
        e);
    }
    return maybeSeverity.orElse(Severity.INFO);
  }

  private LogType deserializeLogType(Map<String, Object> findResultMap) {
    Optional<LogType> maybeLogType = Optional.ofNullable(findResultMap.get("type"))
        .filter(String.class::isInstance)
        .map(String.class::cast)
        .map(typeString -> LogType.fromString(typeString.toUpperCase()));
    if (!maybeLogType.isPresent()) {
      logger.warn("Find Result Log Type not provided. Defaulting to UNKNOWN");
    }
    return maybeLogType.orElse(LogType.UNKNOWN);
  }

  private Long deserializeTimestampMs(Map<String, Object> findResultMap) {
    // Only string values are parsed, so a numeric Long stored under "timestampMs" is ignored and
    // replaced by the current time.
    Optional<Long> maybeTimestampMs = Optional.ofNullable(findResultMap.get("timestampMs"))
        .filter(String.class::isInstance)
        .map(String.class::cast)
        .map(Long::parseLong);
    if (!maybeTimestampMs.isPresent()) {
      logger.warn("Timestamp not found on find result logs. Using current time.");
    }
    return maybeTimestampMs.orElse(System.currentTimeMillis());
  }

  /**
   * A missing or non-string message becomes the empty string, which the customer-log path later
   * skips.
   */
  private String deserializeMessage(Map<String, Object> findResultMap) {
    String message =
        Optional.ofNullable(findResultMap.get("message"))
            .filter(String.class::isInstance)
            .map(String.class::cast)
            .orElse("");
    if (message.length() == 0) {
      logger.warn("No message provided to find result log.");
    }
    return message;
  }

  private LogDestination deserializeLogDestination(Map<String, Object> findResultMap) {
    Optional<LogDestination> maybeLogDestination =
        Optional.ofNullable(findResultMap.get("logDestination"))
            .filter(String.class::isInstance)
            .map(String.class::cast)
            .map(LogDestination::fromString);
    if (!maybeLogDestination.isPresent()) {
      logger.warn("Find Result Log Destination not provided. Defaulting to INTERNAL");
    }
    return maybeLogDestination.orElse(LogDestination.INTERNAL);
  }

}
