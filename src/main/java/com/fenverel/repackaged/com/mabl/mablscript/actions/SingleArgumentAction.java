package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;

/**
 * Interface for Mablscript actions that take only one argument.
 *
 * Useful for allowing the action to be invoked with an array of arguments but to enforce that
 * only one is provided.
 */
public interface SingleArgumentAction extends Action {
  String WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION_TEMPLATE =
      "Wrong number of arguments provided to function [%s].  Expected one but received %s.";

  void run(MablscriptToken argument);

  @Override
  default void run(List<MablscriptToken> arguments) {
    // Any count other than one, including zero, is rejected. The message names the concrete class
    // and the count received.
    if (arguments.size() != 1) {
      throw new IllegalArgumentException(String.format(WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION_TEMPLATE, getClass().getSimpleName(), arguments.size()));
    }

    run(arguments.get(0));
  }
}
