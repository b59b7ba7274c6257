/*
 * Reads one named attribute from whatever the previous action left on top of the execution stack,
 * and pushes the result back in its place. The type of the popped value decides the path. A
 * WebElement is read through its attribute or its rendered inner text, a Selenium Cookie through
 * CookieAttribute, and a java.net.URL through a fixed set of location-style part names. An empty
 * stack or a null value yields an empty result. Each path builds an ExtractionResult and a
 * readable run summary, and any other value type is rejected with IllegalArgumentException.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;
import com.fenverel.repackaged.com.mabl.mablscript.util.StringNormalizationUtils;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.net.URL;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Optional;

import org.openqa.selenium.Cookie;
import org.openqa.selenium.WebElement;

public class ExtractAttributeAction extends WebDriverActionWithStaleElementRetry {
    public static final String DEFAULT_SYMBOL = "extract_attribute";
    private static final String SUMMARY_ERROR_NO_ELEMENT = "Tried to extract %s attribute, but could not find %s.";
    private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element from which to extract \"%s\" attribute.";
    private static final String INVALID_ATTRIBUTE_NAME_EXCEPTION = "Invalid attribute name provided to the function.";
    private static final String SUMMARY_SUCCESS_MESSAGE = "Extracted \"%s\" attribute \"%s\" from %s.";
    /**
     * This resolves to the string "false". Element and cookie extractions fall back to it when
     * nothing is found, while URL extraction uses null instead.
     */
    private static final String DEFAULT_ATTRIBUTE_VALUE = Boolean.FALSE.toString();

    public static final String SYSTEM_ERROR_MESSAGE = "No object from which to extract attribute";

    public ExtractAttributeAction() {
        super(DEFAULT_SYMBOL);
    }

    @Override
    public void runWithoutRetries(List<MablscriptToken> arguments) {
        // Get the attribute name argument
        String attributeName = requireArgument(ExtractAttributeAction::extractAttributeName, arguments, INVALID_ATTRIBUTE_NAME_EXCEPTION);

        Object target;
        try {
            // Get the target from a preceding action
            ExecutionStackItem previousResult = getExecutionState().pop();
            target = previousResult.getActionResult();
        } catch (EmptyStackException e) {
            // No actions preceded it on the stack, so there is no target
            target = null;
        }

        final ExtractionResult actionResult;
        final String summary;
        // A missing target is not an error here. The script continues with an
        // EmptyExtractionResult and a summary naming a "null object".
        if (target == null) {
            actionResult = new EmptyExtractionResult(attributeName);
            summary = generateSuccessSummaryEmpty(actionResult);
        } else if (target instanceof WebElement) {
            // WebElement

            // Pull the designated attribute from the element
            WebElement webElementTarget = (WebElement)target;
            actionResult = extractAttribute(attributeName, webElementTarget);
            summary = generateSuccessSummary(webElementTarget, actionResult.getResult(), attributeName);
        } else if (target instanceof Cookie) {
            // Cookie

            // Pull the designated attribute from the cookie
            Cookie cookieTarget = (Cookie)target;
            actionResult = extractAttribute(attributeName, cookieTarget);
            summary = generateSuccessSummary(actionResult);
        } else if (target instanceof URL) {
            // Location

            // Extract the designated component from the URI
            URL location = (URL) target;
            actionResult = extractAttribute(attributeName, location);
            summary = generateSuccessSummary(location, attributeName, actionResult.getResult());
        } else {
            // Any other value type ends the action before anything is pushed, and the previous
            // result stays popped.
            throw new IllegalArgumentException("Cannot extract attribute from " + target);
        }

        // Place the element on the execution stack for use by the next action
        getExecutionState().push(new ExecutionStackItem(this, arguments, actionResult));
        getCurrentRunHistory().setSummary(summary);
    }

    public static Optional<String> extractAttributeName(List<MablscriptToken> arguments) {
        return extractArgument(arguments, 0, MablscriptToken::asString);
    }

    private ExtractionResult extractAttribute(String attributeName, WebElement target) {
        String innerText = null;
        // innerText is handled specially. The rendered text from getInnerText is preferred, and
        // only when it is null or empty does the lookup fall back to getAttribute("innerText").
        if ("innerText".equals(attributeName)) {
            innerText = getInnerText.apply(target);
        }

        // A null attribute becomes "false", so an element lacking the requested attribute yields
        // "false" rather than null. An empty string returned by getAttribute is kept as it is.
        String extractedAttributeValue = Optional
                .ofNullable(innerText != null && !innerText.equals("") ? innerText : target.getAttribute(attributeName))
                .orElse(DEFAULT_ATTRIBUTE_VALUE);

        return new WebElementExtractionResult(attributeName, extractedAttributeValue, getWebDriver(), target);
    }

    private ExtractionResult extractAttribute(String attributeName, URL location) {
        String attributeValue = null;
        // Every part below is read from the normalized URL, and that normalized form is also what
        // the result stores.
        URL normalizedUri = WebDriverUtils.normalizeUrl(location);
        switch (attributeName) {
            case "href":
                attributeValue = normalizedUri.toExternalForm();
                break;
            case "protocol":
                attributeValue = normalizedUri.getProtocol();
                break;
            case "host":
                String hostname = normalizedUri.getHost();
                int port = normalizedUri.getPort();
                // java.net.URL reports -1 when no port is written in the URL, so host is then just
                // the hostname. With port 8080 written, it becomes the hostname followed by
                // ":8080".
                if (port == -1) {
                    attributeValue = hostname;
                } else {
                    attributeValue = hostname + ":" + port;
                }
                break;
            case "hostname":
                attributeValue = normalizedUri.getHost();
                break;
            case "port":
                int portValue = normalizedUri.getPort();
                // Without an explicit port the value stays null, because the scheme's default port
                // is not filled in.
                if (portValue != -1) {
                    attributeValue = String.valueOf(portValue);
                }
                break;
            case "pathname":
                attributeValue = normalizedUri.getPath();
                break;
            case "search":
                // getQuery and getRef return their text without the leading '?' or '#'.
                attributeValue = normalizedUri.getQuery();
                break;
            case "hash":
                attributeValue = normalizedUri.getRef();
                break;
            case "username":
                String usernameValue = normalizedUri.getUserInfo();
                if (StringUtils.isNotEmpty(usernameValue)) {
                    // This takes everything before the first colon of the user info. For example,
                    // "u:pw" gives "u", while ":pw" gives an empty string that is turned into null
                    // below.
                    attributeValue = usernameValue.split(":")[0];
                }
                break;
            case "password":
                String userInfo = normalizedUri.getUserInfo();
                if (StringUtils.isNotEmpty(userInfo)) {
                    // The limit of 2 keeps later colons inside the password, so "u:p:q" gives
                    // "p:q". User info without a colon has only one part, so the value stays null.
                    String[] parts = userInfo.split(":", 2);

                    if (parts.length == 2) {
                        attributeValue = parts[1];
                    }
                }
                break;
            default:
                // Unknown part names do not fail; they simply produce a null value.
                attributeValue = null;
                break;
        }

        // Empty parts, such as an empty path or an empty query, are reported as null. This way an
        // absent part and an empty part look the same to later steps.
        if (StringUtils.isEmpty(attributeValue)) {
            attributeValue = null;
        }

        return new LocationExtractionResult(attributeName, attributeValue, normalizedUri);
    }

    private ExtractionResult extractAttribute(String attributeName, Cookie target) {
        // The cookie attribute value, whatever its type, is turned into text with toString. An
        // attribute the cookie does not have becomes "false".
        String extractedValue = CookieAttribute.extractAttributeFromCookie(attributeName, target).map(Object::toString)
                .orElse(DEFAULT_ATTRIBUTE_VALUE);

        return new CookieExtractionResult(attributeName, extractedValue);
    }

    private String generateNoElementSummary(MablscriptRunHistoryItem lastItem,
                                            String attributeName) {
        return generateErrorSummary(SUMMARY_ERROR_NO_ELEMENT, lastItem, attributeName);
    }

    private String generateErrorSummary(String format, MablscriptRunHistoryItem lastItem,
                                        String attributeName) {
        // With no history item there is no find step to describe, so only the fixed
        // internal-failure text is returned.
        if (lastItem == null) {
            return String.format(INTERNAL_FAILURE_MESSAGE, attributeName);
        }

        Selector targetSelector = getFindRunHistoryTarget(lastItem);
        // The "desired_cookie" property is set by FindCookieAction. When it is present, the
        // message describes the cookie selector and adds no detail. Otherwise it describes the
        // element selector and appends a not-found example after a space.
        Optional<CookieSelector> desiredCookie = lastItem.getProperty("desired_cookie").map(CookieSelector.class::cast);

        String summaryDescription = desiredCookie
                .map(cookieSelector -> "cookie with attributes " + cookieSelector)
                .orElseGet(() -> HumanizeElements.generateDescription(targetSelector));

        String detailDescription = desiredCookie
                .map(input -> "")
                .orElseGet(() ->
                        " " + HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector)
        );

        return String.format(format, attributeName, summaryDescription) + detailDescription;
    }

    private String generateSuccessSummary(WebElement target,
                                          String extractedAtrributeValue,
                                          String attributeName) {
        // The element description is rebuilt from the live element through a WebElementSelector,
        // not from the selector of the step that found it.
        WebElementSelector targetSelector = new WebElementSelector(getWebDriver(), target);
        return String.format(SUMMARY_SUCCESS_MESSAGE,
                attributeName,
                StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(extractedAtrributeValue),
                HumanizeElements.generateDescription(targetSelector));
    }

    /**
     * Cookie summaries name the source only as "cookie", not the particular cookie.
     */
    private String generateSuccessSummary(ExtractionResult result) {
        return String.format(SUMMARY_SUCCESS_MESSAGE,
                result.getAttributeName(),
                StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(result.getResult()),
                "cookie");
    }

    private String generateSuccessSummaryEmpty(ExtractionResult result) {
        return String.format(SUMMARY_SUCCESS_MESSAGE,
                result.getAttributeName(),
                StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(result.getResult()),
                "null object");
    }

    /**
     * Location summaries use their own wording and show the full URL. Both the URL and the
     * extracted value are whitespace-normalized and truncated.
     */
    private String generateSuccessSummary(URL location, String attributeName, String attributeValue) {
        return String.format("Extracted the %s of \"%s\" as \"%s\"", attributeName,
                StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(location.toExternalForm()),
                StringNormalizationUtils.normalizeTextWhitespaceWithTruncation(attributeValue));
    }
}
