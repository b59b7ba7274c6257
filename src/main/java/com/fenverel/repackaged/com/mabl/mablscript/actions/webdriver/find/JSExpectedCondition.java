/*
 * Supplies the element-list form of a JavaScript expected condition. The parent class receives the
 * script, the selector token and any extra arguments. This subclass builds the script's argument
 * list, returns an empty list as the failed result, and describes the condition, all from one
 * chosen property of the selector.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.openqa.selenium.WebElement;

public class JSExpectedCondition<E extends WebElement> extends
    AbstractJSExpectedCondition<List<E>> {

  private final Selector.PropertyKey propertyKey;

  public JSExpectedCondition(String description, String jsFunction,
      MablscriptToken mablscriptSelector,
      Selector.PropertyKey propertyKey,
      Object... additionalArguments) {
    super(description, jsFunction, "elements", mablscriptSelector, additionalArguments);
    this.propertyKey = propertyKey;
  }

  @Override
  protected List<Object> getArguments() {
    List<Object> arguments = new ArrayList<>();
    // The selected property's value always goes first, ahead of the extra arguments. A selector
    // without that property sends an empty string instead.
    arguments.add(getAttributeValue());
    arguments.addAll(Arrays.asList(additionalArguments));
    return arguments;
  }

  @Override
  protected List<E> getFailedResult() {
    return Collections.emptyList();
  }

  @Override
  protected String getArgumentDescription() {
    return String.format("%s [%s]", propertyKey, getAttributeValue());
  }

  private String getAttributeValue() {
    // Looks the property up by the key's string form and reads it as a plain string.
    return mablscriptSelector
        .getProperty(propertyKey.toString())
        .map(MablscriptToken::asString)
        .orElse("");
  }
}
