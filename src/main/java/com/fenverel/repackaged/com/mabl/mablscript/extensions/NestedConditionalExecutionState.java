/*
 * Tracks if / else if / else nesting with a stack of block states, where the top entry decides
 * whether script steps currently run. A NESTED start pushes one entry. A NOT_NESTED start (else
 * if) replaces the top entry, reverseCurrentConditionalState (else) rewrites the top entry, and
 * endCurrentConditionalBlock pops it. So each NESTED start or NESTED disabled block needs exactly
 * one matching end. addDisabledConditionalBlock pushes a NESTED_DISABLED placeholder whose later
 * else and end calls then find an entry without enabling anything.
 */
package com.fenverel.repackaged.com.mabl.mablscript.extensions;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.InvalidConditionalBlockException;

import java.util.Stack;

public class NestedConditionalExecutionState implements ConditionalExecutionState {
  private final Stack<ConditionalState> conditionalStack = new Stack<>();

  @Override
  public boolean processConditionalMablscript() {
    // An empty stack means no conditional is open, so everything runs; a DISABLED, DISABLED_FINAL
    // or NESTED_DISABLED top stops processing.
    return conditionalStack.empty() || conditionalStack.peek() == ConditionalState.ENABLED;
  }

  @Override
  public void startNewConditionalBlock(
      boolean conditionalExecutionEnabled,
      NestingBehavior nestingBehavior) {
    if (nestingBehavior == NestingBehavior.NOT_NESTED) {
      if (conditionalStack.empty()) {
        throw new InvalidConditionalBlockException(
            "A conditional else if statement was encountered outside of an if statement block.");
      }
      // Once a sibling branch has run, this else if and every later branch stay skipped.
      ConditionalState sibling = conditionalStack.pop();
      // If the popped sibling was DISABLED or NESTED_DISABLED, control falls through to push this
      // branch's own evaluated state in its place, keeping the stack depth unchanged.
      if (sibling == ConditionalState.ENABLED || sibling == ConditionalState.DISABLED_FINAL) {
        conditionalStack.push(ConditionalState.DISABLED_FINAL);
        return;
      }
    }
    conditionalStack.push(
        conditionalExecutionEnabled ? ConditionalState.ENABLED : ConditionalState.DISABLED);
  }

  @Override
  public void addDisabledConditionalBlock(NestingBehavior nestingBehavior) {
    switch (nestingBehavior) {
      case NESTED:
        conditionalStack.push(ConditionalState.NESTED_DISABLED);
        return;
      case NOT_NESTED:
        // No entry is added for a sibling branch, because replacing would break the one-pop
        // balance and the NESTED_DISABLED top already keeps it skipped.
        return;
    }
    throw new IllegalArgumentException("Unexpected NestingBehavior: " + nestingBehavior);
  }

  @Override
  public boolean isCurrentConditionalDisabled() {
    // Only the NESTED_DISABLED placeholder counts here; a DISABLED or DISABLED_FINAL branch
    // returns false even though processConditionalMablscript is also false.
    return !conditionalStack.empty() && conditionalStack.peek() == ConditionalState.NESTED_DISABLED;
  }

  @Override
  public void reverseCurrentConditionalState() {
    if (conditionalStack.empty()) {
      throw new InvalidConditionalBlockException(
          "A conditional else statement was encountered outside of an if statement block.");
    }
    ConditionalState head = conditionalStack.pop();
    // Example: if(false) pushes DISABLED and the else turns it ENABLED; if(true) pushes ENABLED
    // and the else turns it DISABLED_FINAL, so a later else or else if stays skipped.
    conditionalStack.push(transitionForElse(head));
  }

  @Override
  public void endCurrentConditionalBlock() {
    if (conditionalStack.empty()) {
      throw new InvalidConditionalBlockException(
          "A conditional end statement was encountered outside of an if statement block.");
    }
    conditionalStack.pop();
  }

  @VisibleForTesting
  /* package */ Stack<ConditionalState> getConditionalStack() {
    // Returns the live stack rather than a copy, so changes made through it alter this instance.
    return conditionalStack;
  }

  enum ConditionalState {
    /** The current block is executing. */
    ENABLED,
    /** This block is a statement that was evaluated to false. */
    DISABLED,
    /** Conditional already encountered an enabled block, skip this one. */
    DISABLED_FINAL,
    /** The current block is part of an if statement that was disabled. */
    NESTED_DISABLED
  }

  private static ConditionalState transitionForElse(ConditionalState state) {
    switch (state) {
      case ENABLED:
        return ConditionalState.DISABLED_FINAL;
      case DISABLED:
        return ConditionalState.ENABLED;
      case DISABLED_FINAL:
        return ConditionalState.DISABLED_FINAL;
      case NESTED_DISABLED:
        return ConditionalState.NESTED_DISABLED;
    }
    throw new IllegalArgumentException("Unexpected ConditionalState: " + state);
  }
}
