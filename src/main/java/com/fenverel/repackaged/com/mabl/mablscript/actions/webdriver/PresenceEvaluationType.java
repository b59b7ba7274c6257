/*
 * Maps a presence check's text name to a null test on a found value and a word for run summaries.
 * PRESENT accepts any non-null value and NOT_PRESENT accepts only null; fromValue turns the text
 * name back into a constant.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Objects;
import java.util.function.Predicate;

public enum PresenceEvaluationType {
  PRESENT("present", Objects::nonNull, "present"),
  NOT_PRESENT("not_present", Objects::isNull, "missing");

  private String type;
  private Predicate<Object> predicate;
  private String evaluationSummaryText;

  PresenceEvaluationType(String type, Predicate<Object> predicate, String evaluationSummaryText) {
    this.type = type;
    this.predicate = predicate;
    this.evaluationSummaryText = evaluationSummaryText;
  }

  public String getType() {
    return type;
  }

  public Predicate<Object> getPredicate() {
    return predicate;
  }

  public String getEvaluationSummaryText() {
    return evaluationSummaryText;
  }

  /**
   * Scans the constants in declaration order and returns the first whose type equals the text
   * exactly, so "not_present" gives NOT_PRESENT, while "Present", an unknown name or null gives
   * null rather than an exception.
   */
  public static PresenceEvaluationType fromValue(String text) {
    return StreamEx.of(values())
      .findFirst(comparisonType -> comparisonType.getType().equals(text))
      .orElse(null);
  }
}
