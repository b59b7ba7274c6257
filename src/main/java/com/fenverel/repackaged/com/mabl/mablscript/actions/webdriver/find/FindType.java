package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.common.base.Preconditions;

/**
 * Describes/tags a variety of selectors used by the client to be found.
 * Intended to enable the Find algorithm to take advantage of additional context in targeting
 * elements to find.
 */
public enum FindType {
  ANCESTOR_TARGET("ancestor_target"),
  TARGET_ONLY("target_only"),
  CACHED("cached");

  private final String value;

  /**
   * Every constant must carry a non-null wire value; fromValue and JSON serialization depend on
   * it.
   */
  FindType(String v) {
    value = Preconditions.checkNotNull(v);
  }

  /**
   * Get the string value representing this type.
   *
   * @return the string value representing this type
   */
  @JsonValue
  public String getValue() {
    return value;
  }

  @Override
  public String toString() {
    return getValue();
  }

  /**
   * Construct a {@link FindType} from a string.  If the string does not represent a valid type,
   * null is returned.
   * @param text the type name
   * @return a {@link FindType} value, or null if this is not a valid FindType.
   */
  @JsonCreator
  public static FindType fromValue(String text) {
    // Exact, case-sensitive match against the wire value; unknown or null text yields null rather
    // than an exception.
    for (FindType b : FindType.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }
}
