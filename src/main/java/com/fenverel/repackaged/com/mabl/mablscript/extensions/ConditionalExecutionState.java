package com.fenverel.repackaged.com.mabl.mablscript.extensions;

/**
 * Tracks which statements run inside if / else if / else / end blocks; the runtime obtains it as
 * an extension under EXTENSION_NAME.
 */
public interface ConditionalExecutionState {
  String EXTENSION_NAME = "CONDITIONAL_EXECUTION_STATE";

  boolean processConditionalMablscript();

  void startNewConditionalBlock(
      boolean conditionalExecutionEnabled,
      NestingBehavior nestingBehavior);

  void addDisabledConditionalBlock(NestingBehavior nestingBehavior);

  boolean isCurrentConditionalDisabled();

  void reverseCurrentConditionalState();

  void endCurrentConditionalBlock();

  public enum NestingBehavior {
    /** Conditional block is nested under the current conditional block. */
    NESTED,
    /** Conditional block is at the same level of nesting as the current conditional block. */
    NOT_NESTED,
  }
}
