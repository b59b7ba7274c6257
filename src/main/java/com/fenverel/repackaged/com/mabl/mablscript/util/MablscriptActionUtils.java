/*
 * Classifies steps by the operation symbols they contain: whether a step holds an assertion, an
 * element presence evaluation or an absence assertion. Symbols are compared in the default-scoped
 * form from MablscriptAction.getDefaultScopedSymbol. Each check is true when at least one
 * operation matches, so a step with no operations gives false for all three.
 */
package com.fenverel.repackaged.com.mabl.mablscript.util;

import com.fenverel.repackaged.com.google.common.collect.ImmutableSet;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptOperation;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptStep;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.EvaluatePresenceAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.PresenceEvaluationType;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Set;

public class MablscriptActionUtils {

  /**
   * Built once when the class loads; assertionSymbols, by contrast, builds a new set on every
   * call.
   */
  private static final Set<String> presenceEvaluationSymbols = presenceEvaluationSymbols();

  /**
   * assertionSymbols() is evaluated once per call here, and each operation symbol is tested
   * against that set.
   */
  public static boolean isAssertionStep(MablscriptStep step) {
    return StreamEx.of(step.operations())
        .map(MablscriptOperation::symbol)
        .anyMatch(assertionSymbols()::contains);
  }

  /**
   * The presence set includes evaluate_presence, which is not among the assertion symbols, so a
   * step can be a presence evaluation without being an assertion step.
   */
  public static boolean isElementPresenceEvaluation(MablscriptStep step) {
    return StreamEx.of(step.operations())
        .map(MablscriptOperation::symbol)
        .anyMatch(presenceEvaluationSymbols::contains);
  }

  /**
   * Looks only at evaluate_presence operations and is true when one of them has the NOT_PRESENT
   * evaluation type; an assert_not_present operation is not checked here. Arguments with no
   * evaluation type give false.
   */
  public static boolean isAbsenceAssertion(MablscriptStep step) {
    return step
        .operations()
        .stream()
        .filter(
            action ->
                action.symbol().equals(MablscriptAction.getDefaultScopedSymbol("evaluate_presence")))
        .map(MablscriptOperation::arguments)
        .anyMatch(
            arguments ->
                EvaluatePresenceAction.extractEvaluationType(arguments)
                    .map(PresenceEvaluationType.NOT_PRESENT::equals)
                    .orElse(false));
  }

  /**
   * Returns sixteen default-scoped assertion symbols; assert_present and assert_not_present also
   * appear in the presence evaluation set.
   */
  public static Set<String> assertionSymbols() {
    return ImmutableSet.of(
        MablscriptAction.getDefaultScopedSymbol("assert"),
        MablscriptAction.getDefaultScopedSymbol("assert_contains"),
        MablscriptAction.getDefaultScopedSymbol("assert_does_not_contain"),
        MablscriptAction.getDefaultScopedSymbol("assert_does_not_equal"),
        MablscriptAction.getDefaultScopedSymbol("assert_download"),
        MablscriptAction.getDefaultScopedSymbol("assert_ends_with"),
        MablscriptAction.getDefaultScopedSymbol("assert_ends_without"),
        MablscriptAction.getDefaultScopedSymbol("assert_equals"),
        MablscriptAction.getDefaultScopedSymbol("assert_greater_than"),
        MablscriptAction.getDefaultScopedSymbol("assert_greater_than_or_equals"),
        MablscriptAction.getDefaultScopedSymbol("assert_less_than"),
        MablscriptAction.getDefaultScopedSymbol("assert_less_than_or_equals"),
        MablscriptAction.getDefaultScopedSymbol("assert_not_present"),
        MablscriptAction.getDefaultScopedSymbol("assert_present"),
        MablscriptAction.getDefaultScopedSymbol("assert_starts_with"),
        MablscriptAction.getDefaultScopedSymbol("assert_starts_without"));
  }

  private static Set<String> presenceEvaluationSymbols() {
    return ImmutableSet.of(
        MablscriptAction.getDefaultScopedSymbol("assert_not_present"),
        MablscriptAction.getDefaultScopedSymbol("assert_present"),
        MablscriptAction.getDefaultScopedSymbol("evaluate_presence"));
  }
}
