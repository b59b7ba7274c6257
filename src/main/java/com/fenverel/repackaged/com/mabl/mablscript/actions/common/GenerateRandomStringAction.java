package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

/**
 * Generates a random string from the given token and pushes it onto the execution stack.
 */

public class GenerateRandomStringAction extends MablscriptAction implements SingleArgumentAction {

  private static final String SUMMARY_SUCCESS_TEMPLATE = "Generated string: \"%s\".";
  protected static final String SUMMARY_FAILURE_TEMPLATE = "Failed to generate string: \"%s\".";

  public GenerateRandomStringAction() {
    super("generate_random_string");
  }

  /**
   * Invokes the action with the given randomStringSyntax
   */
  @Override
  public void run(MablscriptToken randomStringSyntax) {
    try {
      // The random text is produced when the token is read as a string; that value is what gets
      // pushed.
      final String generatedString = randomStringSyntax.asString();
      getExecutionState().push(
        new ExecutionStackItem(this, randomStringSyntax, generatedString)
      );
      getCurrentRunHistory().setSuccessful(true);
      getCurrentRunHistory().setSummary(
        String.format(SUMMARY_SUCCESS_TEMPLATE, generatedString)
      );
    } catch (RuntimeException e) {
      getCurrentRunHistory().setCause(e);
      getCurrentRunHistory().setSuccessful(false);
      getCurrentRunHistory().setErrorMessage(e.getMessage());
      // This formats the token itself: asString() can throw again for the same token, from
      // inside the catch block.
      getCurrentRunHistory().setSummary(
        String.format(SUMMARY_FAILURE_TEMPLATE, randomStringSyntax)
      );
    }
  }
}
