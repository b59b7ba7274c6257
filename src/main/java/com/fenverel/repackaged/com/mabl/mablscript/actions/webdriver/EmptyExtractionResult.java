/*
 * Represents an extraction result for an attribute with no value, passing null as the second
 * constructor argument and describing it as empty.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;

public class EmptyExtractionResult extends ExtractionResult {
  public EmptyExtractionResult(String attributeName) {
    super(attributeName, null);
  }

  @Override
  public String generateDescription() {
    // For attribute name href this yields: the empty attribute "href".
    return String.format("the empty attribute \"%s\"", getAttributeName());
  }
}
