/*
 * Script action "find_one" that locates a single element, by default through
 * DefaultFindOneStrategy. It accepts either a bare target argument or the target followed by find
 * options.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;
import java.util.List;

/**
 * Finds a single element using the default {@link FindStrategy}.  Results must produce a single
 * element to be selected.
 */
public class FindOneAction extends FindAction {

  private static final String INVALID_FIND_OPTIONS_EXCEPTION = "Invalid find options provided to the action.";

  public FindOneAction(MablscriptSymbols symbols) {
    this(Collections.singletonList(new DefaultFindOneStrategy()), symbols);
  }

  public FindOneAction(List<FindStrategy> strategies, MablscriptSymbols symbols) {
    super("find_one", strategies, symbols);
  }

  @Override
  public void run(List<MablscriptToken> arguments) {
    // Exactly one or two arguments are accepted. Zero or more than two throws before anything
    // runs.
    if (arguments.size() == 0 || arguments.size() > 2) {
      throw new IllegalArgumentException(
          String.format(
              "Wrong number of arguments provided to function [%s].  Expected one but received %s.",
              getSymbol(),
              arguments.size()));
    }

    if (arguments.size() == 1) {
      run(arguments.get(0));
    } else {
      // Options are extracted from the argument list with the find-one extractor. requireArgument
      // is given INVALID_FIND_OPTIONS_EXCEPTION as the message for options that cannot be
      // extracted.
      final FindOptions findOptions = requireArgument(FindAction::extractFindOneOptions, arguments,
          INVALID_FIND_OPTIONS_EXCEPTION);
      run(arguments.get(0), findOptions);
    }
  }
}
