/*
 * Implements "assert", which consumes the evaluation result on top of the execution stack and
 * records whether it passed. Options from an optional first argument decide what a failure does:
 * TERMINATE throws a test failure, and any other setting only marks the current run history item
 * unsuccessful so execution continues. beforeRun records the options' observation scope on the run
 * history before run is entered.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertionOptions;

import java.util.EmptyStackException;
import java.util.List;

public class AssertAction extends MablscriptAction {

    static final String EMPTY_STACK_EXCEPTION = "Evaluation result not provided to assertion.";
    static final String ASSERTION_PASS_SUMMARY = "Passed assertion that %s.";
    static final String ASSERTION_FAIL_SUMMARY = "Failed assertion that %s.";

    public static final String DEFAULT_SYMBOL = "assert";

    public AssertAction() {
        super(DEFAULT_SYMBOL);
    }

    @Override
    public void beforeRun(List<MablscriptToken> arguments) {
        super.beforeRun(arguments);
        // With no arguments the default AssertionOptions are used. The options are parsed again in
        // run, so both calls see the same settings from the same argument.
        AssertionOptions options = arguments.isEmpty() ? new AssertionOptions() : new AssertionOptions(arguments.get(0));
        getCurrentRunHistory().setProperty("observation_scope", options.getObservationScope());
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        ExecutionStackItem previousResult;
        try {
            previousResult = getExecutionState().pop();
        } catch (EmptyStackException exception) {
            throw prepareSystemErrorException(EMPTY_STACK_EXCEPTION, EMPTY_STACK_EXCEPTION, exception);
        }

        AssertionOptions options = arguments.isEmpty() ? new AssertionOptions() : new AssertionOptions(arguments.get(0));
        boolean terminateOnFailure = (options.getOnFailure() == AssertionOptions.OnFailureBehavior.TERMINATE);

        Object actionResult = previousResult.getActionResult();

        // The previous item must hold an EvaluationResult: any other type fails this cast with a
        // ClassCastException, and a null result fails on the next line with a
        // NullPointerException.
        EvaluationResult evaluationResult = (EvaluationResult) actionResult;

        String conditionDescription = evaluationResult.getEvaluationDescription();

        String summary;
        // For a condition described as "x equals 1", a failure gives "Failed assertion that x
        // equals 1." and a pass gives "Passed assertion that x equals 1.".
        if (!evaluationResult.getEvaluationResult()) {
            summary = generateFailureSummary(conditionDescription);
            if (terminateOnFailure) {
                throw prepareTestFailureException(summary);
            } else {
                getCurrentRunHistory().setSuccessful(false);
            }
        } else {
            summary = generateSuccessSummary(conditionDescription);
        }
        // Reached on a pass and on a non-terminating failure; a terminating failure carries its
        // summary in the thrown exception instead.
        getCurrentRunHistory().setSummary(summary);

    }

    private String generateSuccessSummary(String conditionDescription) {
        return String.format(ASSERTION_PASS_SUMMARY, conditionDescription);
    }

    private String generateFailureSummary(String conditionDescription) {
        return String.format(ASSERTION_FAIL_SUMMARY, conditionDescription);
    }
}
