/*
 * Holds one check on an HTTP response, built either from a script token or directly in tests, and
 * can write itself back to a token that uses the same keys. A check picks one part of the
 * response: the status, a named header, the raw body, or a JSON body that may be narrowed to one
 * property. It turns that part into a string and tests it against the expected value using the
 * predicate of its evaluation type. It also gives a readable summary for failure messages and the
 * behavior to apply on failure. All fields are final and are set once by the private constructor.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.EvaluationType;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertionOptions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertionOptions.OnFailureBehavior;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * An assertion about some of the data returned in an {@link HttpResponse} make as part of
 * evaluating the result of a {@link SendHttpRequestAction}.
 *
 */
public class HttpResponseAssertion {

    /**
     * These keys are shared by the token constructor and toToken, so a token written by toToken
     * reads back into an equal set of fields.
     */
    private static final String SOURCE_PROPERTY = "source";
    private static final String TARGET_PROPERTY = "target";
    private static final String ASSERTION_PROPERTY = "assertion";
    private static final String VALUE_PROPERTY = "value";

    /**
     * The second slot holds either nothing or a space plus the quoted target.
     */
    private static final String ASSERTION_SUMMARY_TEMPLATE = "HTTP response %s%s %s %s";

    /**
     * Specifies where this assertion will evaluate.
     */
    public enum AssertionSource {
        /**
         * The constant names are lower case because the token constructor maps the raw source
         * string with valueOf, which matches names exactly. An unknown or differently cased string
         * makes valueOf throw IllegalArgumentException.
         */
        status,
        header,
        body,
        json;
    }

    private final AssertionSource source;
    private final Optional<String> maybeTarget;
    private final EvaluationType assertion;
    private final String value;
    private final Optional<OnFailureBehavior> maybeOnFailureBehavior;

    public HttpResponseAssertion(MablscriptToken assertion) {
        // Source, assertion and value are required and throw IllegalArgumentException when they
        // are missing. Target and onFailure are optional and stay empty when they are absent.
        this(
                assertion.getStringProperty(SOURCE_PROPERTY)
                        .map(AssertionSource::valueOf)
                        .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + SOURCE_PROPERTY)),
                assertion.getStringProperty(TARGET_PROPERTY),
                assertion.getStringProperty(ASSERTION_PROPERTY)
                        .map(EvaluationType::fromValue)
                        .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + ASSERTION_PROPERTY)),
                assertion.getStringProperty(VALUE_PROPERTY)
                        .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + VALUE_PROPERTY)),
                assertion
                        .getStringProperty("onFailure")
                        .map(AssertionOptions.OnFailureBehavior::fromBehavior));
    }

    @VisibleForTesting
    HttpResponseAssertion(AssertionSource source, Optional<String> maybeTarget, EvaluationType assertion, String value) {
        this(source, maybeTarget, assertion, value, Optional.empty());
    }

    @VisibleForTesting
    HttpResponseAssertion(AssertionSource source, Optional<String> maybeTarget, EvaluationType assertion,
            String value, OnFailureBehavior onFailureBehavior) {
        // A null behavior becomes an empty Optional, so getOnFailureBehavior falls back to
        // TERMINATE.
        this(source, maybeTarget, assertion, value, Optional.ofNullable(onFailureBehavior));
    }

    private HttpResponseAssertion(AssertionSource source, Optional<String> maybeTarget,
            EvaluationType assertion, String value, Optional<OnFailureBehavior> maybeOnFailureBehavior) {
        // Every argument must be non-null, including the Optionals; checkNotNull throws
        // NullPointerException otherwise.
        this.source = Preconditions.checkNotNull(source);
        this.maybeTarget = Preconditions.checkNotNull(maybeTarget);
        this.assertion = Preconditions.checkNotNull(assertion);
        this.value = Preconditions.checkNotNull(value);
        this.maybeOnFailureBehavior = Preconditions.checkNotNull(maybeOnFailureBehavior);
    }

    /**
     * @return an action-compatible {@link MablscriptToken} representation of this assertion.
     */
    @VisibleForTesting
    MablscriptToken toToken() {
        // An empty target or an empty failure behavior is left out of the map instead of being
        // written as null.
        Map<String, Object> properties = new HashMap<>(4);
        properties.put(SOURCE_PROPERTY, source.toString());
        maybeTarget.ifPresent(target -> properties.put(TARGET_PROPERTY, target));
        properties.put(ASSERTION_PROPERTY, assertion.getType());
        properties.put(VALUE_PROPERTY, value);
        maybeOnFailureBehavior.map(OnFailureBehavior::getBehavior)
                .ifPresent(onFailureBehavior -> properties.put("onFailure", onFailureBehavior));
        return MablscriptToken.fromMap(properties);
    }

    private String getValue() {
        return value;
    }

    private Optional<String> maybeGetTarget() {
        return maybeTarget;
    }

    public AssertionOptions.OnFailureBehavior getOnFailureBehavior() {
        // With no explicit behavior, a failed assertion terminates the step, and
        // evaluateAssertions in SendHttpRequestAction then throws.
        return maybeOnFailureBehavior.orElse(OnFailureBehavior.TERMINATE);
    }

    /**
     * @return A text summary describing what this assertion does.
     */
    public String getAssertionSummary() {
        // For example, a header source with target X-Id and value 7 formats as: HTTP response
        // header "X-Id", then the type's summary text, then 7.
        return String.format(ASSERTION_SUMMARY_TEMPLATE,
                source,
                maybeGetTarget().map(target -> " \"" + target + "\"").orElse(""),
                assertion.getEvaluationSummaryText(),
                getValue());
    }

    /**
     * Evaluates this assertion against the supplied {@link HttpResponse}.
     *
     * @param response The {@link HttpResponse} to evaluate against.
     * @return true if the response satisfies this assertion.
     */
    public boolean evaluate(HttpResponse response) {
        // The string taken from the response is the first predicate argument and the expected
        // value is the second.
        Predicate<String> predicate = target -> assertion.getPredicate().test(target, getValue());
        switch(source) {
            case status:
                // The status is compared as decimal text; for example, 404 becomes "404".
                return predicate.test(Integer.toString(response.getStatus()));

            case header:
                // For negation types, check to ensure none of the values match.
                if(assertion.isNegationType()) {
                    // Negation passes only if every header with the target name fails to match. If
                    // no header has that name, allMatch is true and the assertion passes.
                    return StreamEx.of(response.getHeaders())
                            .filter(header -> header.nameEquals(maybeGetTarget().get()))
                            .allMatch(header -> predicate.test(header.getValue()));
                }
                // Otherwise, check if any of the values match.
                else {
                    // At least one header with the target name must match. If no header has that
                    // name, anyMatch is false and the assertion fails.
                    return StreamEx.of(response.getHeaders())
                            .filter(header -> header.nameEquals(maybeGetTarget().get()))
                            .anyMatch(header -> predicate.test(header.getValue()));
                }

            case body:
                // A response with no body fails the assertion whatever the type.
                return response.getBody()
                        .map(predicate::test)
                        .orElse(false);

            case json:
                // A blank or absent target tests the whole document. A target that resolves to
                // nothing leaves the Optional empty, so the assertion fails.
                return response.getJsonBody()
                        // If we have a target, get that json token, otherwise, get the entire document.
                        .flatMap(json -> maybeGetTarget()
                                .filter(StringUtils::isNotBlank)
                                .map(json::resolveProperty)
                                .orElseGet(() -> Optional.of(json)))
                        // If this token is a string then check the the value without regard to its
                        // serialization as JSON.
                        .map(MablscriptToken::toUnquotedString)
                        .map(predicate::test)
                        .orElse(false);

            default:
                // Every constant returns above, and this branch gives the method a result on all
                // paths the compiler sees.
                throw new IllegalArgumentException("Unknown HTTP assertion source: " + source);
        }
    }
}
