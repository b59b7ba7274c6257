package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import java.util.Collections;
import java.util.List;

/**
 * Finds a single element using the default {@link DefaultFindOneFromManyStrategy}.  When there are
 * multiple possible matches, the last match will be returned.
 */
public class FindLastAction extends CustomFindAction {

  /**
   * The default uses a single strategy that picks the last of several matches; pass a list to the
   * other constructor to replace it.
   */
  public FindLastAction() {
    this(Collections.singletonList(
        new DefaultFindOneFromManyStrategy(DefaultFindOneFromManyStrategy.ChoiceCriteria.LAST)
    ));
  }

  /**
   * The symbol "find_last" is the name this action is registered under.
   */
  public FindLastAction(List<FindStrategy> strategies) {
    super("find_last", strategies);
  }
}
