/*
 * Adds a browser cookie described by the step's single argument. Both the name and value
 * attributes must be present, or the step fails before the driver is touched. The cookie is built
 * by CookieSelector, added through the driver, and on success the run history is marked successful
 * with a summary naming it; any runtime exception from the driver is rethrown as a test failure
 * carrying the original message.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

import org.openqa.selenium.Cookie;

public class SetCookieAction extends WebDriverAction implements SingleArgumentAction {

  static final String SUMMARY_SUCCESS = "Set cookie with name %s.";
  private static final String SUMMARY_INPUT_ERROR = "%s: Both properties {%s, %s} are required";
  private static final String SUMMARY_ERROR = "Attempted to set a cookie with name %s and failed.";

  public SetCookieAction() {
    super("set_cookie");
  }

  @Override
  public void run(MablscriptToken argument) {
    CookieSelector selector = new CookieSelector(argument);

    // Either attribute missing fails the step; the message lists both required attributes
    // whichever one is absent.
    if (!selector.getValue(CookieAttribute.name).isPresent() ||
        !selector.getValue(CookieAttribute.value).isPresent()) {
      String message = String.format(
          SUMMARY_INPUT_ERROR,
          this.getSymbol(),
          CookieAttribute.name,
          CookieAttribute.value);
      throw prepareTestFailureException(message);
    }

    // Built only after validation, so the name and value are both known to be present.
    Cookie newCookie = selector.toCookie();

    try {
      this.getWebDriver().manage().addCookie(newCookie);
      this.getCurrentRunHistory().setSuccessful(true);
      this.getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS, newCookie.getName()));
    } catch (RuntimeException exception) {
      throw prepareTestFailureException(
          String.format(SUMMARY_ERROR, newCookie.getName()),
          exception.getMessage(),
          exception);
    }
  }
}
