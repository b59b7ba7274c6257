package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.google.common.math.DoubleMath;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.math.NumberUtils;

import java.util.function.BiPredicate;
import java.util.regex.Pattern;

/**
 * Comparison kinds accepted by evaluate_condition, keyed by the string given as its first
 * argument.
 */
public enum EvaluationType {
  /**
   * Constructor order: type key, predicate, truncation flag, negation flag, summary text.
   */
  CONTAINS(
    "contains",
    Predicates.CONTAINS_PREDICATE,
    false,
    false,
    "containing text"
  ),
  /**
   * Negated types reuse the positive predicate via negate(), so both always stay consistent.
   */
  DOES_NOT_CONTAIN(
    "does_not_contain",
    Predicates.CONTAINS_PREDICATE.negate(),
    false,
    true,
    "not containing text"
  ),
  /**
   * Equality and ordering types truncate test strings; the text-matching types do not.
   */
  EQUALS(
    "equals",
    Predicates.EQUALS_PREDICATE,
    true,
    false,
    "equal to"
  ),
  DOES_NOT_EQUAL(
    "does_not_equal",
    Predicates.EQUALS_PREDICATE.negate(),
    true,
    true,
    "not equal to"
  ),
  GREATER_THAN(
    "greater_than",
    Predicates.GREATER_THAN_PREDICATE,
    true,
    false,
    "greater than"
  ),
  GREATER_THAN_OR_EQUALS(
    "greater_than_or_equals",
    Predicates.GREATER_THAN_OR_EQUAL_PREDICATE,
    true,
    false,
    "greater than or equal to"
  ),
  LESS_THAN(
    "less_than",
    Predicates.LESS_THAN_PREDICATE,
    true,
    false,
    "less than"
  ),
  LESS_THAN_OR_EQUALS(
    "less_than_or_equals",
    Predicates.LESS_THAN_OR_EQUAL_PREDICATE,
    true,
    false,
    "less than or equal to"
  ),
  STARTS_WITH(
    "starts_with",
    Predicates.STARTS_WITH_PREDICATE,
    false,
    false,
    "starting with"
  ),
  STARTS_WITHOUT(
    "starts_without",
    Predicates.STARTS_WITH_PREDICATE.negate(),
    false,
    true,
    "not starting with"
  ),
  ENDS_WITH(
    "ends_with",
    Predicates.ENDS_WITH_PREDICATE,
    false,
    false,
    "ending with"
  ),
  ENDS_WITHOUT(
    "ends_without",
    Predicates.ENDS_WITH_PREDICATE.negate(),
    false,
    true,
    "not ending with"
  );

  private String type;
  private BiPredicate<String, String> predicate;
  private boolean shouldTruncateTestStrings;
  private boolean isNegationType;
  private String evaluationSummaryText;

  EvaluationType(
      String type,
      BiPredicate<String, String> predicate,
      boolean shouldTruncateTestStrings,
      boolean isNegationType,
      String evaluationSummaryText) {
    this.type = type;
    this.predicate = predicate;
    this.shouldTruncateTestStrings = shouldTruncateTestStrings;
    this.isNegationType = isNegationType;
    this.evaluationSummaryText = evaluationSummaryText;
  }

  public String getType() {
    return this.type;
  }

  public BiPredicate<String, String> getPredicate() {
    return this.predicate;
  }

  public boolean shouldTruncateTestStrings() {
    return this.shouldTruncateTestStrings;
  }

  public boolean isNegationType() {
    return this.isNegationType;
  }

  public String getEvaluationSummaryText() {
    return this.evaluationSummaryText;
  }

  /**
   * Matching is exact and case-sensitive; an unknown value yields null, which callers must handle.
   */
  public static EvaluationType fromValue(final String text) {
    return StreamEx.of(values())
        .findFirst(comparisonType -> comparisonType.getType().equals(text))
        .orElse(null);
  }

  private static final class Predicates {

    /**
     * Determines whether the actual text and the expected text are the same.
     */
    static final BiPredicate<String, String> EQUALS_PREDICATE = (actual, expected) ->
        compareStringValuesWithLeadingZeroHandling(actual, expected) == 0;

    /**
     * Determines whether actual contains expected
     */
    static final BiPredicate<String, String> CONTAINS_PREDICATE = String::contains;

    /**
     * Determines whether actual starts with expected
     */
    static final BiPredicate<String, String> STARTS_WITH_PREDICATE = String::startsWith;

    /**
     * Determines whether actual ends with expected
     */
    static final BiPredicate<String, String> ENDS_WITH_PREDICATE = String::endsWith;

    /**
     * Determines if the actual value is greater than the expected value. If both values are numbers, then it performs a
     * numeric comparison. If either is not a number, then it falls back to a string comparison.
     */
    static final BiPredicate<String, String> GREATER_THAN_PREDICATE = (actual, expected) ->
        compareStringValues(actual, expected) > 0;

    /**
     * Determines if the actual value is greater than or equal to the expected value. If both values are numbers, then
     * it performs a numeric comparison. If either is not a number, then it falls back to a string comparison.
     */
    static final BiPredicate<String, String> GREATER_THAN_OR_EQUAL_PREDICATE = (actual, expected) ->
        compareStringValues(actual, expected) >= 0;

    /**
     * Determines if the actual value is less than the expected value. If both values are numbers, then it performs a
     * numeric comparison. If either is not a number, then it falls back to a string comparison.
     */
    static final BiPredicate<String, String> LESS_THAN_PREDICATE = (actual, expected) ->
        compareStringValues(actual, expected) < 0;

    /**
     * Determines if the actual value is less than or equal to the expected value. If both values are numbers, then it
     * performs a numeric comparison. If either is not a number, then it falls back to a string comparison.
     */
    static final BiPredicate<String, String> LESS_THAN_OR_EQUAL_PREDICATE = (actual, expected) ->
        compareStringValues(actual, expected) <= 0;

    /**
     * Numbers are compared within 1e-6, so "1.0000001" and "1" count as equal. Otherwise the
     * comparison is lexicographic, so "10" < "9" whenever either side is not numeric.
     */
    private static int compareStringValues(final String actual, final String expected) {
      if (NumberUtils.isParsable(actual) && NumberUtils.isParsable(expected)) {
        return DoubleMath.fuzzyCompare(Double.parseDouble(actual), Double.parseDouble(expected), COMPARISON_TOLERANCE);
      } else {
        return actual.compareTo(expected);
      }
    }

    /**
     * Matches only digit strings starting with zero, such as "007". A lone "0" or a decimal like
     * "0.5" does not match.
     */
    static final Pattern NATURAL_NUMBER_WITH_LEADING_ZERO = Pattern.compile("^0[0-9]+$");

    static final double COMPARISON_TOLERANCE = 1e-6;

    /**
     * Compares two string values. If both values are numbers (with leading zero handling), then it performs a numeric
     * comparison. If either is not a number, then it falls back to a string comparison.
     *
     * @return Returns 0 if the two values are equal, a negative value if actual < expected, and a positive value if
     * actual > expected.
     */
    private static int compareStringValuesWithLeadingZeroHandling(final String actual, final String expected) {
      // Only the expected value is checked for a leading zero. Expected "007" forces a string
      // comparison, so "7" does not equal "007". Expected "7" compares numerically, so "007"
      // equals "7".
      if (NumberUtils.isParsable(actual)
        && NumberUtils.isParsable(expected)
        && !NATURAL_NUMBER_WITH_LEADING_ZERO.matcher(expected).matches()) {
        return DoubleMath.fuzzyCompare(Double.parseDouble(actual), Double.parseDouble(expected), COMPARISON_TOLERANCE);
        // Edge case with integer comparison here as a function of leading zeros. For test authors,
        // it is not reasonable to expect numbers with leading zeros to be cast to an integer type.
      } else {
        return actual.compareTo(expected);
      }
    }
  }
}
