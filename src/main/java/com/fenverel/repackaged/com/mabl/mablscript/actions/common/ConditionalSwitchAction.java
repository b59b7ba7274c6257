/*
 * Opens a conditional block from the result on the execution stack and serves as the shared logic
 * for the if action (NESTED) and the else-if action (NOT_NESTED). run pops the top item, turns its
 * result into an EvaluationResult and starts a block that is enabled when that result is true.
 * skipRun instead adds a disabled block with the same nesting behavior, so a later end action
 * always has a block to close.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.ConditionalExecutionState;

import java.util.EmptyStackException;
import java.util.List;

/**
 * Handles beginning of a conditional block
 */
public class ConditionalSwitchAction extends MablscriptAction {

    private static final String SUCCESS_MESSAGE = "Starting conditional mablscript block, "
        + "conditional execution is %s based on the evaluation of %s is %s";
    private static final String ERROR_MESSAGE = "Evaluation result not provided to the conditional";
    /**
     * Passed unchanged to the conditional state both when a block starts and when a disabled block
     * is added on skip.
     */
    private ConditionalExecutionState.NestingBehavior nestingBehavior;

    public ConditionalSwitchAction(
            String symbol,
        ConditionalExecutionState.NestingBehavior nestingBehavior

    ) {
        super(symbol, false);
        this.nestingBehavior = nestingBehavior;
    }

    @Override
    public void run(List<MablscriptToken> arguments) {

        ConditionalExecutionState state = getExecutionState().getConditionalExecutionState();

        ExecutionStackItem previousResult;
        try {
            previousResult = getExecutionState().pop();
        } catch (EmptyStackException exception) {
            throw prepareSystemErrorException(ERROR_MESSAGE, ERROR_MESSAGE, exception);
        }

        // A null action result becomes false here rather than an error.
        EvaluationResult evaluationResult = evaluationResult(previousResult.getActionResult());
        boolean initialConditionalState = evaluationResult.getEvaluationResult();

        state.startNewConditionalBlock(initialConditionalState, nestingBehavior);
        String newConditionalStatus = initialConditionalState ? "ENABLED": "DISABLED";
        // An example summary is: Starting conditional mablscript block, conditional execution is
        // ENABLED based on the evaluation of x is true.
        getCurrentRunHistory().setSummary(String.format(SUCCESS_MESSAGE, newConditionalStatus,
                evaluationResult.getEvaluationDescription(), initialConditionalState));
    }

    @Override
    public MablscriptRunHistoryItem skipRun(List<MablscriptToken> token, boolean disabled, String summary) {
        ConditionalExecutionState state = getExecutionState().getConditionalExecutionState();
        state.addDisabledConditionalBlock(nestingBehavior);
        return super.skipRun(token, disabled, summary);
    }

    /**
     * Evaluates the result of the previous action
     *
     * @param result result of the previous action
     */
    protected EvaluationResult evaluationResult(Object result) {

        if (result == null) {
            return new EvaluationResult(false, null);
        }

        // Tokens are unwrapped to a Boolean, Number or String first, so the type checks below
        // apply to both tokens and plain values.
        Object resultToVerify = (result instanceof MablscriptToken)
                ? mablscriptTokenValue((MablscriptToken)result)
                : result;


        if (resultToVerify instanceof EvaluationResult) {
            return (EvaluationResult)resultToVerify;
        }

        // Only the empty string is false, so "false" or "0" given as strings count as true.
        if (resultToVerify instanceof String) {
            String stringResult = resultToVerify.toString();
            return new EvaluationResult(!stringResult.equals(""), stringResult);
        }

        // The number is normalised through Double, so the integer 0 and 0.0 both become "0.0" and
        // are false, while 5 becomes "5.0" and is true, and so does -0.0, which prints as "-0.0".
        if (resultToVerify instanceof Number) {
            String number =  Double.valueOf(resultToVerify.toString()).toString();
            return new EvaluationResult(!number.equals("0.0"), number);
        }

        if (resultToVerify instanceof Boolean) {
            return new EvaluationResult((Boolean)resultToVerify, resultToVerify.toString());
        }

        // Any other result type is a test failure, and the cause message includes the class name
        // and value.
        throw prepareTestFailureException(ERROR_MESSAGE, ERROR_MESSAGE, new RuntimeException(
            ERROR_MESSAGE + ": ["
                + resultToVerify.getClass().getName() + "]: "
                + resultToVerify.toString()));
    }

    private Object mablscriptTokenValue(MablscriptToken token) {
        if (token.isPrimitive()) {
            if (token.isBoolean()) {
                return token.asBoolean();
            } else if (token.isNumeric()) {
                return token.asNumeric();
            } else if (token.isString()) {
                return token.asString();
            }
        }

        // Non-primitive tokens, and primitive tokens that are none of the three kinds, become a
        // false evaluation described by the token's text.
        return new EvaluationResult(Boolean.FALSE, token.toString());
    }
}
