/*
 * Holds an attribute name and value together with a URL taken from that attribute, and describes
 * itself by the URL's full external form rather than by the raw attribute value.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;

import java.net.URL;

/**
 * Holds a URL extracted from an html attribute.
 */
public class LocationExtractionResult extends ExtractionResult {
  private final URL location;

  public LocationExtractionResult(final String attributeName, final String attributeValue, final URL location) {
    super(attributeName, attributeValue);
    this.location = location;
  }

  public URL getLocation() {
    return location;
  }

  @Override
  public String generateDescription() {
    // Uses the stored URL rather than the attribute value passed to the superclass.
    return location.toExternalForm();
  }
}
