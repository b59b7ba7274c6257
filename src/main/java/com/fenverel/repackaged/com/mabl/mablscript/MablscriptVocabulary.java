/*
 * Lists the action names the script vocabulary expects: root actions addressed by bare name, and
 * namespaced actions addressed as "namespace.action". Static initialisation runs in source order:
 * it first fills NAMESPACE_ACTIONS, then flattens that map into dotted identifiers with
 * createActionIdentifier, then merges those identifiers with the root actions into
 * REQUIRED_ACTIONS. Moving the flattened set above the block that assigns NAMESPACE_ACTIONS would
 * make it read null during class initialisation.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public abstract class MablscriptVocabulary {
  public static final String FLOW_NAMESPACE = "flow";
  public static final String USER_NAMESPACE = "user";
  public static final String WEB_NAMESPACE = "web";

  /**
   * A single dot; callers that split on it must escape it, because String.split takes a regular
   * expression.
   */
  public static final String NAMESPACE_SEPARATOR = ".";
  /**
   * Matched as exact bare names with no namespace prefix.
   */
  public static final Set<String> ROOT_NAMESPACE_ACTIONS = new HashSet<>(Arrays.asList(
      "as",
      "assert",
      "conditional_else",
      "conditional_else_if",
      "conditional_end",
      "conditional_if",
      "count",
      "echo",
      "evaluate_condition",
      "extract_email_attribute",
      "find_email",
      "generate_email_address",
      "generate_random_string",
      "get_variable_value",
      "open_email",
      "send_http_request",
      "wait"
  ));
  /**
   * Maps each namespace to its action names, and only "web" is filled here. TokenSymbolTable uses
   * the keys of this map to spot namespaced actions.
   */
  public static final Map<String, String[]> NAMESPACE_ACTIONS;
  static {
    Map<String, String[]> actions = new HashMap<>();
    actions.put(WEB_NAMESPACE, new String[]{
        "accessibility_check",
        "assert_contains",
        "assert_does_not_contain",
        "assert_does_not_equal",
        "assert_download",
        "assert_equals",
        "assert_greater_than",
        "assert_greater_than_or_equals",
        "assert_less_than",
        "assert_less_than_or_equals",
        "assert_not_present",
        "assert_present",
        "assert_starts_with",
        "assert_starts_without",
        "assert_ends_with",
        "assert_ends_without",
        "await_download",
        "await_pdf",
        "await_tab",
        "await_uploads",
        "clear_cookies",
        "click",
        "click_and_hold",
        "double_click",
        "enter_text",
        "evaluate_js",
        "evaluate_presence",
        "extract_attribute",
        "extract_inner_text",
        "find_all",
        "find_any",
        "find_cookie",
        "find_first",
        "find_last",
        "find_one",
        "find_tab",
        "get_current_location",
        "hover",
        "navigate",
        "open_tab",
        "release",
        "remove_cookie",
        "select",
        "send_keys",
        "set_cookie",
        "set_files",
        "set_viewport",
        "switch_context_to",
        "visit_url"
    });
    NAMESPACE_ACTIONS = Collections.unmodifiableMap(actions);
  }

  /**
   * Each entry becomes "namespace.action", for example "web.click".
   */
  private static final Set<String> FLATTENED_NAMESPACE_ACTIONS =
      NAMESPACE_ACTIONS.entrySet().stream().flatMap(
          entry -> {
            return Arrays.stream(entry.getValue()).map(
              action -> createActionIdentifier(entry.getKey(), action));
          }).collect(Collectors.toSet());

  /**
   * The union of bare root actions and dotted namespaced actions: it contains "wait" and
   * "web.click" but not a bare "click".
   */
  public static final Set<String> REQUIRED_ACTIONS;
  static {
    Set<String> allActions = new HashSet<>();
    allActions.addAll(ROOT_NAMESPACE_ACTIONS);
    allActions.addAll(FLATTENED_NAMESPACE_ACTIONS);
    REQUIRED_ACTIONS = Collections.unmodifiableSet(allActions);
  }

  public static String createActionIdentifier(String actionName) {
    return createActionIdentifier(null, actionName);
  }

  /**
   * A null, empty or whitespace namespace returns the action name unchanged, so (null, "echo")
   * gives "echo" and ("web", "hover") gives "web.hover".
   */
  public static String createActionIdentifier(@Nullable String namespace, String actionName) {
    if (StringUtils.isBlank(namespace)) return actionName;
    return String.format(
        "%s%s%s",
        namespace,
        MablscriptVocabulary.NAMESPACE_SEPARATOR,
        actionName);
  }
}
