/*
 * Holds the outcome of a condition check together with the summary text that was built for it, so
 * both can travel on the execution stack.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

public class EvaluationResult {

  /**
   * True when the predicate held; it is always false when the evaluated result was null.
   */
  private final boolean evaluationResult;
  // A human readable description of the evaluation.
  private final String evaluationDescription;

  public EvaluationResult(boolean evaluationResult, String evaluationDescription) {
    this.evaluationResult = evaluationResult;
    this.evaluationDescription = evaluationDescription;
  }

  public boolean getEvaluationResult() {
    return this.evaluationResult;
  }

  public String getEvaluationDescription() {
    return this.evaluationDescription;
  }
}
