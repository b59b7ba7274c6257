package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import java.util.Collections;
import java.util.List;

/**
 * Finds a single element using the default {@link DefaultFindOneFromManyStrategy}.  When there are
 * multiple possible matches, the first match will be returned.
 */
public class FindFirstAction extends CustomFindAction {

  /**
   * The default uses a single strategy that picks the first of several matches; pass a list to the
   * other constructor to replace it.
   */
  public FindFirstAction() {
    this(Collections.singletonList(
        new DefaultFindOneFromManyStrategy(DefaultFindOneFromManyStrategy.ChoiceCriteria.FIRST)
    ));
  }

  /**
   * The symbol "find_first" is the name this action is registered under; the given strategies are
   * passed on unchanged.
   */
  public FindFirstAction(List<FindStrategy> strategies) {
    super("find_first", strategies);
  }
}
