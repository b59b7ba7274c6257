/*
 * Conditional state that ignores every call: nothing is tracked, every step runs, no block reads
 * as disabled, and unmatched else or end markers raise no error.
 */
package com.fenverel.repackaged.com.mabl.mablscript.extensions;

public class NoOpConditionalExecutionState implements ConditionalExecutionState {
  @Override
  public boolean processConditionalMablscript() {
    return true;
  }

  @Override
  public void startNewConditionalBlock(
      boolean conditionalExecutionEnabled, NestingBehavior nestingBehavior) {}

  @Override
  public void addDisabledConditionalBlock(NestingBehavior nestingBehavior) {}

  @Override
  public boolean isCurrentConditionalDisabled() {
    return false;
  }

  @Override
  public void reverseCurrentConditionalState() {}

  @Override
  public void endCurrentConditionalBlock() {}
}
