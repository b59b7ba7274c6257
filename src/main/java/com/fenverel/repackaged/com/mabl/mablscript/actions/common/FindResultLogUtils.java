/*
 * Turns the logs in a find result map into internal logger calls and customer-facing messages.
 * Entries under "logs" are sorted by timestamp and routed by destination: WEB_UI entries go to the
 * supplied consumer and INTERNAL entries go to the logger at their severity. CLI_OUTPUT entries
 * are not emitted here. Separately, "logsByType" is grouped by type, and when auto-heal rejections
 * exist one extra customer message is built from the latest of them. This message is sent after
 * all routed logs.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HumanizeElements;
import com.fenverel.repackaged.org.slf4j.Logger;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

public class FindResultLogUtils {

  /**
   * The trailing space keeps this sentence apart from the selector details appended after it.
   */
  private static String AUTO_HEAL_REJECTED_CUSTOMER_MESSAGE =
      "I found a candidate element by auto-healing, but rejected it because auto-heals are not allowed for this step. ";

  public static void processFindResultLogs(
      Map<String, Object> findResultMap,
      Logger internalLogger,
      Consumer<String> executionDetailLogFunction) {
    final List<FindResultLogEntry> allLogs = getAllLogs(findResultMap);
    final Map<FindResultLogEntry.LogType, List<FindResultLogEntry>> logsByType =
        getLogsByType(findResultMap);

    allLogs.forEach(
        log -> {
          final FindResultLogEntry.LogDestination logDestination = log.getLogDestination();
          if (logDestination == FindResultLogEntry.LogDestination.WEB_UI) {
            logCustomerLog(log, executionDetailLogFunction);
          } else if (logDestination == FindResultLogEntry.LogDestination.INTERNAL) {
            logInternal(log, internalLogger);
          }
        });
    List<FindResultLogEntry> autoHealRejectedLogs =
        Optional.ofNullable(logsByType.get(FindResultLogEntry.LogType.AUTO_HEAL_REJECTED))
            .orElse(Collections.emptyList());
    if (autoHealRejectedLogs.size() > 0) {
      // The group is sorted by ascending timestamp, so the last element is the most recent
      // rejection.
      final FindResultLogEntry lastLog = autoHealRejectedLogs.get(autoHealRejectedLogs.size() - 1);
      logAutoHealRejectedCustomerMessage(lastLog, executionDetailLogFunction);
    }
  }

  private static Map<FindResultLogEntry.LogType, List<FindResultLogEntry>> getLogsByType(
      Map<String, Object> findResultMap) {
    // A present "logsByType" value is cast unchecked, so a value that is not a map of lists throws
    // ClassCastException.
    final Map<String, List<Object>> logsByTypeMap =
        Optional.ofNullable(findResultMap.get("logsByType"))
            .map(logs -> (Map<String, List<Object>>) logs)
            .orElse(Collections.emptyMap());

    Map<FindResultLogEntry.LogType, List<FindResultLogEntry>> output = new HashMap<>();
    for (Map.Entry<String, List<Object>> entry : logsByTypeMap.entrySet()) {
      // Items that are not maps are dropped, and a group left with no entries is not put in the
      // output.
      List<FindResultLogEntry> values =
          entry
              .getValue()
              .stream()
              .filter(logEntryMap -> logEntryMap instanceof Map)
              .map(logEntryMap -> (Map<String, Object>) logEntryMap)
              .map(FindResultLogEntry::new)
              .collect(Collectors.toList());
      if (values.size() > 0) {
        // The comparator sorts ascending: timestamps 1000 and 1500 give -500, so the 1000 entry
        // comes first.
        values.sort((a, b) -> (int) (a.getTimestampMs() - b.getTimestampMs()));
        // Unrecognized keys all map to UNKNOWN, so a later such group replaces an earlier one in
        // the output.
        output.put(FindResultLogEntry.LogType.fromString(entry.getKey()), values);
      }
    }
    return output;
  }

  private static List<FindResultLogEntry> getAllLogs(Map<String, Object> findResultMap) {
    // A missing or non-list "logs" value gives an empty list, and non-map items inside the list
    // are skipped.
    List<FindResultLogEntry> allLogs =
            Optional.ofNullable(findResultMap.get("logs"))
                .filter(logs -> logs instanceof List)
                .map(
                    logs ->
                        ((List<Object>) logs)
                            .stream()
                            .filter(logMap -> logMap instanceof Map)
                            .map(logMap -> new FindResultLogEntry((Map<String, Object>) logMap))
                            .collect(Collectors.toList()))
                .orElse(Collections.emptyList());
    allLogs.sort((a, b) -> (int) (a.getTimestampMs() - b.getTimestampMs()));
    return allLogs;
  }

  private static void logAutoHealRejectedCustomerMessage(
      FindResultLogEntry log,
      Consumer<String> executionDetailLogFunction) {
    // With both selectors present, the message gets the target's and then the ancestor's
    // description; with neither, only the fixed sentence is sent.
    String message = AUTO_HEAL_REJECTED_CUSTOMER_MESSAGE;
    final Optional<Selector> maybeTargetSelector = log.getLogContext().flatMap(context -> context.getTargetSelector());
    final Optional<Selector> maybeAncestorSelector = log.getLogContext().flatMap(context -> context.getAncestorSelector());
    if (maybeTargetSelector.isPresent()) {
      message += String.format(
          "The found element's properties were: \"%s\". ",
          HumanizeElements.generateSelectorDetailDescription(maybeTargetSelector.get())
      );
    }
    if (maybeAncestorSelector.isPresent()) {
      message += String.format(
          "The found element's ancestor's properties were: \"%s\"",
          HumanizeElements.generateSelectorDetailDescription(maybeAncestorSelector.get())
      );
    }
    logCustomerLog(message, executionDetailLogFunction);
  }

  private static void logInternal(FindResultLogEntry log, Logger logger) {
    final String message =
        String.format("Internal log time: %s: %s", log.getTimestampMs(), log.getMessage());

    // The default branch covers INFO, which is also what unrecognized severities were turned into
    // when parsed.
    switch (log.getSeverity()) {
      case ERROR:
        logger.error(message);
        break;
      case WARN:
        logger.warn(message);
        break;
      case DEBUG:
        logger.debug(message);
        break;
      default: // INFO
        logger.info(message);
    }
  }

  private static void logCustomerLog(
      final FindResultLogEntry log,
      Consumer<String> executionDetailLogFunction) {
    // Entries with an empty message are not sent to the consumer.
    if (!log.getMessage().equalsIgnoreCase("")) {
      executionDetailLogFunction.accept(log.getMessage());
    }
  }

  /**
   * Unlike the entry overload, this one passes the text on without an empty check.
   */
  private static void logCustomerLog(
      final String message,
      Consumer<String> executionDetailLogFunction) {
        executionDetailLogFunction.accept(message);
  }
}
