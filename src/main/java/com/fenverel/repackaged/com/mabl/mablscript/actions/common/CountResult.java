package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

/**
 * Wraps an element count; both description methods return the same text, e.g. 3 gives "the count
 * of \"3\"".
 */
public class CountResult extends ActionResult<Integer> {

    public CountResult(Integer result) {
        super(result);
    }

    @Override
    public String generateDescription() {
        return String.format("the count of \"%s\"", getResult());
    }

    @Override
    public String generateSummaryForEvaluation() {
        return generateDescription();
    }
}
