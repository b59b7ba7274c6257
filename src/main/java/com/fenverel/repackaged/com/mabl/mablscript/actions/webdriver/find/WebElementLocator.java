package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.javax.annotation.Nullable;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.ExpectedCondition;

/**
 * A {@link WebElementLocator} acts in a manner similar to a Selenium {@link org.openqa.selenium.By}
 * strategy. Selectors used by {@link WebElementLocator}s may be in any form, and a WebElementLocator
 * should know how to apply it, producing an {@link ExpectedCondition} for a selector token.
 */
public interface WebElementLocator<C> extends SelectorMatcher,
    Function<MablscriptToken, ExpectedCondition<C>> {

  /**
   * Assumes the token is an object; an attribute that is missing or null gives an empty result.
   */
  default Optional<String> getAttribute(MablscriptToken token, String attribute) {
    return Optional
        .ofNullable(token.asObject().get(attribute))
        .map(MablscriptToken::asString);
  }

  @Override
  default ExpectedCondition<C> apply(MablscriptToken target) {
    // A token with no context element means the search is not scoped to a parent element.
    return apply(target, null);
  }

  ExpectedCondition<C> apply(MablscriptToken token, @Nullable WebElement context);

  default boolean hasAttribute(MablscriptToken token, String attribute) {
    // An attribute counts as present only if it has a non-empty string value.
    return getAttribute(token, attribute).filter(s -> !s.isEmpty()).isPresent();
  }

  boolean canLocateBy(MablscriptToken token);

  boolean canLocateBy(Selector selector);

  /**
   * @return a locator id we can use to identify which locator we used
   */
  String getLocatorId();

  List<String> getPropertiesUsed();

  @Override
  default boolean canMatchWith(MablscriptToken token) {
    // Matching is limited to the tokens and selectors this locator can actually locate by.
    return canLocateBy(token);
  }

  @Override
  default boolean canMatchWith(Selector selector) {
    return canLocateBy(selector);
  }

  /**
   * @return a textual description of the selectors used by this Locator
   */
  String getDescription(MablscriptToken pageObjectToken);

  /**
   * Returns a new instance of this same locator with the same descriptive properties, but in a
   * "pure" state.
   *
   * @return a copy of the locator
   */
  WebElementLocator<C> copy();

  /**
   * Applies a preference for which candidate to pick when multiple elements match.
   *
   * @param firstResultPreference a preference for the first candidate option
   * @return a copy of this locator with the preference applied
   */
  WebElementLocator<C> configureQueryConstraintsPreferences(Integer firstResultPreference);
}
