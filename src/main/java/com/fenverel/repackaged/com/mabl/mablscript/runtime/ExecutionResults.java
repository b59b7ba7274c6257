/*
 * Outcome of a script run: a success flag, the exception on failure, execution stats, and the
 * run-history deque. Instances are built only through the success and failure factories and have
 * no setters.
 */
package com.fenverel.repackaged.com.mabl.mablscript.runtime;

import com.fenverel.repackaged.com.mabl.mablscript.ExecutionStats;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;

import java.util.Deque;

public class ExecutionResults {
  private boolean success;
  private Exception failureCause;
  private ExecutionStats executionStats;
  private Deque<MablscriptRunHistoryItem> runHistory;

  private ExecutionResults(
      boolean success,
      Exception failureCause,
      ExecutionStats executionStats,
      Deque<MablscriptRunHistoryItem> runHistory) {
    this.success = success;
    this.failureCause = failureCause;
    this.executionStats = executionStats;
    this.runHistory = runHistory;
  }

  /**
   * Takes the deque as given, so the results share it with whoever built it rather than holding a
   * snapshot.
   */
  public static ExecutionResults failure(
      Exception failureCause,
      ExecutionStats stats,
      Deque<MablscriptRunHistoryItem> runHistory) {
    return new ExecutionResults(false, failureCause, stats, runHistory);
  }

  public static ExecutionResults success(
      ExecutionStats stats, Deque<MablscriptRunHistoryItem> runHistory) {
    // Success always stores a null failure cause, so getFailureCause returns null exactly when
    // built here.
    return new ExecutionResults(true, null, stats, runHistory);
  }

  public boolean isSuccess() {
    return success;
  }

  public Exception getFailureCause() {
    return failureCause;
  }

  public ExecutionStats getExecutionStats() {
    return executionStats;
  }

  /**
   * Returns the stored deque itself, not a copy.
   */
  public Deque<MablscriptRunHistoryItem> getRunHistory() {
    return runHistory;
  }

  @Override
  public String toString() {
    // The run history is left out of the string; only the flag, cause and stats appear.
    return "ExecutionResults{"
        + "success="
        + success
        + ", failureCause="
        + failureCause
        + ", executionStats="
        + executionStats
        + '}';
  }
}
