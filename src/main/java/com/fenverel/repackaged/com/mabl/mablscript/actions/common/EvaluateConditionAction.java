/*
 * Checks a stored result against an expected value and pushes the verdict back onto the execution
 * stack. The run method pops the previous item, which must hold an ActionResult, and reads the
 * evaluation type and the expected text from the first two arguments. It normalizes the result's
 * text and the expected text, then applies the type's predicate to them. It pushes an
 * EvaluationResult that holds the boolean and a readable summary. Arguments are checked in a fixed
 * order, so a bad evaluation type fails before the stack is touched.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.StringNormalizationUtils;

import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;
import java.util.function.BiPredicate;

/**
 * Evaluates a condition on the top element of the stack
 */
public class EvaluateConditionAction extends MablscriptAction {

  public static final String DEFAULT_SYMBOL = "evaluate_condition";

  static final String WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION =
      "Wrong number of arguments provided to function for evaluation. Expected at least two but received %s.";
  static final String INVALID_COMPARISON_TYPE_EXCEPTION =
      "Invalid evaluation type provided to the function.";
  static final String INVALID_EXPECTED_VALUE_EXCEPTION =
      "Invalid expected value provided to the function.";
  static final String EMPTY_STACK_EXCEPTION =
      "Internal failure. There was no result to assert against.";
  static final String UNHANDLED_RESULT_TYPE_EXCEPTION =
      "Action result is not of a handled type.";
  static final String EVALUATION_DESCRIPTION = "%s %s \"%s\"";

  public EvaluateConditionAction() {
    super(DEFAULT_SYMBOL);
  }

  /**
   * Invokes the action with the given arguments, pushing the evaluation result onto the stack
   * 
   * Arguments are expected to be:
   * - evaluation type (string)
   * - expected text (string)
   */
  @Override
  public void run(List<MablscriptToken> arguments) {
    // Only indexes 0 and 1 are read by the extractors, so any extra arguments are accepted and
    // ignored.
    if (arguments.size() < 2) {
      throw new IllegalArgumentException(String.format(WRONG_NUMBER_OF_ARGUMENTS_EXCEPTION, arguments.size()));
    }
    final EvaluationType evaluationType = requireArgument(
        EvaluateConditionAction::extractEvaluationType,
        arguments,
        INVALID_COMPARISON_TYPE_EXCEPTION
    );
    final ExecutionStackItem previousResult;
    try {
      // An empty stack is turned into a system error whose summary names the requested type, e.g.
      // "Failed to evaluate equals type.".
      previousResult = getExecutionState().pop();
    } catch (EmptyStackException e) {
      final String errorSummary = String.format("Failed to evaluate %s type.", evaluationType.getType());
      throw prepareSystemErrorException(errorSummary, EMPTY_STACK_EXCEPTION, e);
    }
    final Object actionResult = previousResult.getActionResult();
    // This is read only after the pop, so an invalid expected value fails after the previous item
    // has already been removed from the stack.
    final String expectedText = requireArgument(
        EvaluateConditionAction::extractRawExpectedValue,
        arguments,
        INVALID_EXPECTED_VALUE_EXCEPTION
    );
    // Any other kind of stack value is reported as a test failure, not as a system error.
    if (!(actionResult instanceof ActionResult)) {
      throw prepareTestFailureException(UNHANDLED_RESULT_TYPE_EXCEPTION);
    }
    final ActionResult result = (ActionResult) actionResult;
    // For an ExtractionResult on attribute "value" with expected text 42, this gives
    // "<description> has attribute "value" with a value equal to "42"".
    final String evaluationSummary = String.format(
        EVALUATION_DESCRIPTION,
        result.generateSummaryForEvaluation(),
        evaluationType.getEvaluationSummaryText(),
        expectedText
    );
    // A null result makes the evaluation false for every type, including negated ones such as
    // does_not_contain.
    final boolean evaluation =
        result.getResult() != null &&
        evaluatePredicateOnNormalizedTarget(
          evaluationType,
          result.getResult().toString(),
          expectedText
        );
    final EvaluationResult evaluationResult = new EvaluationResult(evaluation, evaluationSummary);
    getExecutionState().push(
        new ExecutionStackItem(this, arguments, evaluationResult)
    );
  }

  /**
   * Fetches the evaluation type from the first argument index of a List of arguments
   */
  public static Optional<EvaluationType> extractEvaluationType(final List<MablscriptToken> arguments) {
    // The evaluation type is matched by its exact lowercase name, for example "greater_than".
    return extractArgument(
        arguments,
        0,
        token -> EvaluationType.fromValue(token.asString())
    );
  }

  /**
   * Fetches the expected text from the second argument index of a List of arguments
   */
  public static Optional<String> extractRawExpectedValue(final List<MablscriptToken> arguments) {
    return extractArgument(
        arguments,
        1,
        MablscriptToken::toUnquotedString
    );
  }

  /**
   * Compares a target to an expected string using the supplied evaluation type.
   */
  private boolean evaluatePredicateOnNormalizedTarget(EvaluationType evaluationType, String targetText, String expectedText) {
    // Both sides pass through the same normalization before the predicate runs, so extra
    // whitespace on either side does not change the outcome.
    if (targetText == null) {
      return false;
    }
    final BiPredicate<String, String> predicate = evaluationType.getPredicate();
    // The equality and ordering types use the truncating normalization, and the contains,
    // starts-with and ends-with families use the non-truncating one.
    if (evaluationType.shouldTruncateTestStrings()) {
      return predicate.test(
          StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(targetText),
          StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(expectedText)
      );
    } else {
      return predicate.test(
          StringNormalizationUtils.normalizeTextWhitespaceNoTruncation(targetText),
          StringNormalizationUtils.normalizeTextWhitespaceNoTruncation(expectedText)
      );
    }
  }
}
