package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;

public interface SelectorMatcher {

  /**
   * Returns whether a selector is matched by another given selector.
   * @param original the selector to be matched
   * @param candidate the possible match
   * @return true if the match was actually a match
   */
  boolean areMatched(Selector original, Selector candidate);

  /**
   * Returns a similarity weight for two selectors.
   * <p>
   * Used in strategies where multiple matches are possible to score them in order.
   * <p>
   * The default weight is 1.0 for matched selectors and 0.0 otherwise.
   * @param original the selector to be matched
   * @param candidate the possible match
   * @return a weight between 0.0 and 1.0 (higher is more similar, inclusive)
   */
  default double similarity(Selector original, Selector candidate) {
    // Implementations that can grade partial matches should override this; by default the result
    // is strictly 0.0 or 1.0.
    return areMatched(original, candidate) ? 1.0 : 0.0;
  }

  /**
   * By default a matcher accepts any token or selector; locators narrow this down to what they can
   * locate.
   */
  default boolean canMatchWith(MablscriptToken token) {
    return true;
  }

  default boolean canMatchWith(Selector selector) {
    return true;
  }

  String getMatcherId();
}
