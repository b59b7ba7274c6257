/*
 * Deletes the browser cookie whose name comes from the step's single argument. The name is read
 * through CookieSelector and turned into a string; if it is missing the step fails before the
 * driver is touched. On success the run history is marked successful with a summary, and any
 * runtime exception from the driver is rethrown as a test failure carrying the original message.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

import java.util.Optional;

public class RemoveCookieAction extends WebDriverAction implements SingleArgumentAction {

  static final String SUMMARY_SUCCESS = "Removed cookie with name %s.";
  private static final String SUMMARY_INPUT_ERROR = "%s: %s property is required";
  private static final String SUMMARY_ERROR = "Attempted to remove cookie with name %s and failed.";

  public RemoveCookieAction() {
    super("remove_cookie");
  }

  @Override
  public void run(MablscriptToken cookie) {
    Optional<String> name = new CookieSelector(cookie).getValue(CookieAttribute.name)
        .map(Object::toString);

    // An absent name fails here, so no driver call is made for it.
    if (!name.isPresent()) {
      String message = String.format(SUMMARY_INPUT_ERROR, this.getSymbol(), CookieAttribute.name);
      throw prepareTestFailureException(message);
    }

    String nameString = name.get();

    try {
      this.getWebDriver().manage().deleteCookieNamed(nameString);
      this.getCurrentRunHistory().setSuccessful(true);
      this.getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS, nameString));
    } catch (RuntimeException exception) {
      throw prepareTestFailureException(
          String.format(SUMMARY_ERROR, nameString),
          exception.getMessage(),
          exception);
    }
  }
}
