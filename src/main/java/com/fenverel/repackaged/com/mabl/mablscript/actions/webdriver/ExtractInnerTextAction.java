/*
 * Replaces the element left on the execution stack by a previous step with that element's rendered
 * inner text, and records a summary of what was read. When the stack is empty or the previous
 * result is null, a null text is pushed instead, so later steps still see one result from this
 * action.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.util.StringNormalizationUtils;

import java.util.Collections;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.WebElement;

public class ExtractInnerTextAction extends WebDriverActionWithStaleElementRetry {
    private static final String SUMMARY_ERROR_NO_ELEMENT = "Tried to extract inner text, but could not find %s.";
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element from which to extract inner text.";
    private static final String SUMMARY_SUCCESS_MESSAGE = "Extracted inner text \"%s\" from %s.";


    public ExtractInnerTextAction() {
        super("extract_inner_text");
    }

    @Override
    public void runWithoutRetries(List<MablscriptToken> arguments) {
        WebElement target;
        try {
            // Get the target element from a preceding find action
            ExecutionStackItem previousResult = getExecutionState().pop();
            // A null action result gives a null target and leads to the missing-element branch
            // below. A non-null result must be a WebElement for the cast to hold.
            target = (WebElement) Optional.ofNullable(previousResult.getActionResult()).orElse(null);
        } catch (EmptyStackException e) {
            // No actions preceded it on the stack, so there is no target
            target = null;
        }
        if (target == null)  {
            // Element is not present
            String resultValue = null;
            // A null value is still pushed, so the next step finds this action's result rather
            // than an older one. As in the success branch, the script's arguments are not stored
            // with it.
            getExecutionState().push(new ExecutionStackItem(this, Collections.emptyList(), resultValue));
            getCurrentRunHistory().setSummary(generateMissingExtractionSummary());
        }
        else
        {
            // The inner text is pushed unchanged, while the summary shows a whitespace-normalized,
            // truncated copy of it.
            String innerText = getInnerText.apply(target);

            // Place the extracted inner text on the execution stack for use by the next action
            getExecutionState().push(new ExecutionStackItem(this, Collections.emptyList(), innerText));
            getCurrentRunHistory().setSummary(generateSuccessSummary(target, innerText));
        }

    }

    private String generateNoElementSummary(MablscriptRunHistoryItem lastItem) {
        return generateErrorSummary(SUMMARY_ERROR_NO_ELEMENT, lastItem);
    }

    /**
     * With no history item there is no selector to describe, so the fixed internal-failure text is
     * returned. Otherwise the selector's description fills the format and a not-found example is
     * appended after a space.
     */
    private String generateErrorSummary(String format, MablscriptRunHistoryItem lastItem) {
        if (lastItem == null) {
            return INTERNAL_FAILURE_MESSAGE;
        }

        Selector targetSelector = getFindRunHistoryTarget(lastItem);
        return String.format(format, HumanizeElements.generateDescription(targetSelector)) + " " + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector);
    }

    private String generateSuccessSummary(WebElement target, String extractedText) {
        WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), target);
        return String.format(SUMMARY_SUCCESS_MESSAGE,
                StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(extractedText),
                HumanizeElements.generateDescription(targetSelector));
    }

    private String generateMissingExtractionSummary() {
        return "Null object has no inner text to extract";
    }


}
