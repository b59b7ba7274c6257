/*
 * Parses, serialises and compares a required position plus an ascending or descending count order
 * used to pick an element by ordinal.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Objects;

/**
 * A preference for picking an element by its position, counted in ascending or descending order.
 */
public class FindOrdinalPreference {

  public static final String POSITION_PROPERTY = "position";
  public static final String ASCENDING_PROPERTY = "ascending";
  private static final boolean DEFAULT_IS_ASCENDING_ORDER = true;

  private final int position;
  private final boolean isAscendingOrder;

  public FindOrdinalPreference(MablscriptToken object) {
    // Position is required, and a token without a numeric position throws
    // IllegalArgumentException. The number is truncated toward zero, so 2.9 becomes 2 and -1.5
    // becomes -1.
    this.position =
        object
            .getNumericProperty(POSITION_PROPERTY)
            .map(Double::intValue)
            .orElseThrow(() -> new IllegalArgumentException(
                "FindOrdinalPreference requires a position property"));
    // A missing ascending property defaults to true.
    this.isAscendingOrder = object.getBooleanProperty(ASCENDING_PROPERTY)
        .orElse(DEFAULT_IS_ASCENDING_ORDER);
  }

  public int getPosition() {
    return position;
  }

  public boolean isAscendingOrder() {
    return isAscendingOrder;
  }

  public MablscriptToken toToken() {
    // Writes position as the truncated int, so a 2.9 input comes back as 2.
    return MablscriptToken.fromMap(
        ImmutableMap.of(
            POSITION_PROPERTY, getPosition(),
            ASCENDING_PROPERTY, isAscendingOrder()));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FindOrdinalPreference)) {
      return false;
    }

    FindOrdinalPreference that = (FindOrdinalPreference) o;
    return getPosition() == that.getPosition()
        && isAscendingOrder() == that.isAscendingOrder();
  }

  @Override
  public int hashCode() {
    return Objects.hash(getPosition(), isAscendingOrder());
  }
}
