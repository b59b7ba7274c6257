/*
 * Holds a token's unquoted text as a string action result and builds the human-readable
 * description and evaluation summary for it.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

/**
 * Result of GetVariableValueAction
 */
public class VariableValueResult extends ActionResult<String> {

    private static final String EVALUATION_SUMMARY_TEMPLATE = "%s has a value";

    public VariableValueResult(final MablscriptToken variableValue) {
        // The stored result is the unquoted text of the token, not the token itself.
        super(variableValue.toUnquotedString());
    }

    @Override
    public String generateDescription() {
        return String.format("the variable with value %s", getResult());
    }

    @Override
    public String generateSummaryForEvaluation() {
        // Wraps the description, so a result of abc gives "the variable with value abc has a
        // value".
        return String.format(EVALUATION_SUMMARY_TEMPLATE,
            generateDescription());
    }
}
