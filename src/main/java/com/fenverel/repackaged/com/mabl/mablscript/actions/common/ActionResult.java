package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

/**
 * Base class representing the results of an action in a mablscript execution.
 *
 * @param <T> the type of the result for the descendant implementation.
 */
public abstract class ActionResult<T> {

    /**
     * The result may be null. Callers such as AsAction treat a null result as a failure.
     */
    private final T result;

    public ActionResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    /**
     * Generate a human-readable description describing the result of the action.
     *
     * @return the human-readable description
     */
    public abstract String generateDescription();

    /**
     * Generate a human-readable description of the result summarizing the value of the result for use in describing an
     * evaluation
     * @return the human readable description for evaluation
     */
    public abstract String generateSummaryForEvaluation();
}
