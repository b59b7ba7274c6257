/*
 * Decides whether the previous step's result is present or absent. The first argument becomes a
 * PresenceEvaluationType, the top execution stack item is popped, and its action result is tested
 * with that type's predicate. An EvaluationResult with the outcome and a readable description is
 * then pushed back.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationResult;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.Cookie;
import org.openqa.selenium.InvalidArgumentException;
import org.openqa.selenium.WebElement;

/**
 * Evaluates whether the previous result (an element or a cookie) is present or absent.
 *
 * Usage:
 *   ``.evaluate_presence(<evaluationType>)``
 */
public class EvaluatePresenceAction extends WebDriverActionWithStaleElementRetry {
    /**
     * Filled with the action symbol and the received argument count, which is 0 wherever this
     * message is used.
     */
    static final String WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION =
            "Wrong number of arguments provided to function [%s]. Expected at least one but received %s.";

    static final String INVALID_COMPARISON_TYPE_EXCEPTION =
            "Invalid evaluation type provided to the function.";

    static final String EMPTY_STACK_EXCEPTION =
            "Internal failure. There was no result to assert against.";

    /**
     * Filled with the target description and the type's summary text, for example "the cookie with
     * name session was " followed by that text.
     */
    static final String EVALUATION_DESCRIPTION =
            "%s was %s";

    public static final String DEFAULT_SYMBOL = "evaluate_presence";


    public EvaluatePresenceAction() {
        super(DEFAULT_SYMBOL);
    }

    @Override
    protected void runWithoutRetries(List<MablscriptToken> arguments) {
        if (arguments.isEmpty())
            throw new IllegalArgumentException(
                    String.format(WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION, getSymbol(), arguments.size()));

        PresenceEvaluationType evaluationType = requireArgument(
                EvaluatePresenceAction::extractEvaluationType,
                arguments,
                INVALID_COMPARISON_TYPE_EXCEPTION);

        ExecutionStackItem previousResult;
        // An empty stack means no earlier step left a result; this is reported as a system error
        // naming the evaluation type.
        try {
            previousResult = getExecutionState().pop();
        } catch (EmptyStackException exception) {
            String errorSummary = String.format("Failed to evaluate %s type.", evaluationType.getType());
            throw prepareSystemErrorException(errorSummary,EMPTY_STACK_EXCEPTION, exception);
        }

        // A null action result is still tested by the predicate and is described as "the target".
        Object assertionTarget = previousResult.getActionResult();
        boolean result = evaluationType.getPredicate().test(assertionTarget);
        String evaluationDescription = generateEvaluationDescription(assertionTarget, evaluationType);
        EvaluationResult evaluationResult = new EvaluationResult(result, evaluationDescription);

        // The popped item is replaced by the evaluation result, so the stack depth stays the same.
        getExecutionState().push(new ExecutionStackItem(this, arguments, evaluationResult));
    }

    /**
     * Reads argument 0 as a string and converts it with PresenceEvaluationType.fromValue.
     */
    public static Optional<PresenceEvaluationType> extractEvaluationType(List<MablscriptToken> arguments) {
        return extractArgument(arguments, 0, token -> PresenceEvaluationType.fromValue(token.asString()));
    }

    /**
     * Describes a WebElement by its humanized selector and a Cookie by its name; any other
     * non-null target throws InvalidArgumentException, and because this runs after the pop,
     * nothing is pushed in its place.
     */
    private String generateEvaluationDescription(Object assertionTarget, PresenceEvaluationType evaluationType) {
        if (assertionTarget == null) {
            return String.format(EVALUATION_DESCRIPTION, "the target", evaluationType.getEvaluationSummaryText());
        }

        if (assertionTarget instanceof WebElement) {
            WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), (WebElement) assertionTarget);
            return String.format(EVALUATION_DESCRIPTION, HumanizeElements.generateDescription(targetSelector), evaluationType.getEvaluationSummaryText());
        }

        if (assertionTarget instanceof Cookie) {
            Cookie target = (Cookie) assertionTarget;
            return String.format(EVALUATION_DESCRIPTION, "the cookie with name " + target.getName(), evaluationType.getEvaluationSummaryText());
        }

        throw new InvalidArgumentException("Unexpected assertion target type: " + assertionTarget);
    }
}
