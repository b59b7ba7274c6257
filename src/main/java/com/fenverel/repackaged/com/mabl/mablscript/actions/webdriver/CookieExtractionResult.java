/*
 * An extraction result for a cookie attribute, described as the cookie attribute followed by its
 * quoted name.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;

public class CookieExtractionResult extends ExtractionResult {

  public CookieExtractionResult(final String attributeName, final String extractedValue) {
    super(attributeName, extractedValue);
  }

  @Override
  public String generateDescription() {
    return String.format("the cookie attribute \"%s\"", getAttributeName());
  }
}
