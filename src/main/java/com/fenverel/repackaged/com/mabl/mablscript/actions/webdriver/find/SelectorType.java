/*
 * Enumerates the two kinds of selector, each carried in JSON as its lowercase string value.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.common.base.Preconditions;

/**
 * The possible types of a selector.
 */
public enum SelectorType {

  ANCESTOR("ancestor"),
  TARGET("target");

  private final String value;

  SelectorType(String value) {
    this.value = Preconditions.checkNotNull(value);
  }

  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return this.getValue();
  }

  @JsonCreator
  public static SelectorType fromValue(String text) {
    // Matching on the stored value is exact and case-sensitive, and any unknown text, including
    // null, returns null instead of throwing.
    for (SelectorType b : SelectorType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
