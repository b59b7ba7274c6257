package com.fenverel.repackaged.com.mabl.mablscript.util;

import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

public class StringNormalizationUtils {

  /**
    Maximum length of normalized text when truncation is applied.
   */
  public static final int MAX_INNER_TEXT_LENGTH = 300;

  /**
    Removes leading and trailing whitespace, then normalizes internal whitespace
    into a single ASCII space character. Truncates to {@code MAX_INNER_TEXT_LENGTH} characters.
    Unlike {@link #normalizeTextWhitespaceNoTruncation}, the output never exceeds that length.
  */
  public static String normalizeTextWhitespaceWithTruncation(String value) {
    return normalizeTextWhitespace(value, StringNormalizationUtils.MAX_INNER_TEXT_LENGTH);
  }

  /**
    Same thing as {@link #normalizeTextWhitespaceWithTruncation}, but does NOT apply any truncation.
   */
  public static String normalizeTextWhitespaceNoTruncation(String value) {
    // Passing the input's own length as the limit means left() never cuts; a null input has length
    // 0 and is returned unchanged.
    return normalizeTextWhitespace(value, StringUtils.length(value));
  }

  /**
  * @param value Value to check and normalize.

  * @param truncationLength Maximum length of string after normalization.
  */
  private static String normalizeTextWhitespace(String value, int truncationLength) {
    // Null and empty inputs are returned unchanged.
    if (StringUtils.isEmpty(value)) {
      return value;
    }
    // turn vertical and horizontal whitespace into plain spaces, then collapse runs of spaces
    return StringUtils.left(
        value
            .replaceAll("(\\v)", " ")
            .replaceAll("(\\h)", " ")
            .replaceAll("[ ]+", " ")
            .trim(),
        truncationLength
    );
  }
}
