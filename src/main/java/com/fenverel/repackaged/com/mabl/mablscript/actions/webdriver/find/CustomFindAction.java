/*
 * Checks the argument count of a find action and routes it to the one-argument run or to the run
 * that also takes parsed custom find options. Any count other than one or two is rejected before
 * anything runs.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;

public abstract class CustomFindAction extends FindAction {
  private static final String INVALID_FIND_OPTIONS_EXCEPTION = "Invalid find options provided to the action.";

  public CustomFindAction(String symbol, List<FindStrategy> strategies) {
    super(symbol, strategies);
  }

  @Override
  public void run(List<MablscriptToken> arguments) {
    // Accepts one or two arguments; the second, when present, carries custom find options.
    if (arguments.size() == 0 || arguments.size() > 2) {
      throw new IllegalArgumentException(String.format("Wrong number of arguments provided to function [%s].  Expected one but received %s.", getSymbol(), arguments.size()));
    } else if (arguments.size() == 1) {
      this.run(arguments.get(0));
    } else {
      // Parses the custom options from the arguments and throws with the message above if they
      // cannot be read.
      CustomFindOptions findOptions = requireArgument(FindAction::extractCustomFindOptions, arguments, INVALID_FIND_OPTIONS_EXCEPTION);
      this.run(arguments.get(0), findOptions);
    }
  }
}
