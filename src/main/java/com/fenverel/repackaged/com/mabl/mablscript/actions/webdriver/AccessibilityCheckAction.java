/*
 * Registers the accessibility_check symbol as an action that performs no check. Running it only
 * writes a not-supported summary to the current run history entry and marks that entry successful.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;

/**
 * Stub action for AccessibilityCheckAction
 *
 * Accessibility checks are only available in the Unified runner.
 */

public class AccessibilityCheckAction extends WebDriverAction {
  private static final String NOT_SUPPORTED_MESSAGING =
      "Accessibility checks are only supported in unified runner test runs";
  public static final String DEFAULT_SYMBOL = "accessibility_check";

  public AccessibilityCheckAction() {
    super(DEFAULT_SYMBOL);
  }

  @Override
  public void run(List<MablscriptToken> args) {
    getCurrentRunHistory().setSummary(NOT_SUPPORTED_MESSAGING);
    // Marked successful so that a script which uses this step is not failed by a check that does
    // not run here.
    getCurrentRunHistory().setSuccessful(true);
  }
}
