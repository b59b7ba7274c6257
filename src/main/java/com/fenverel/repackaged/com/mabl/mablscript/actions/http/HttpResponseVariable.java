package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertionOptions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertionOptions.OnFailureBehavior;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * A variable bound from some of the data returned in an {@link HttpResponse} make as part of
 * evaluating the result of a {@link SendHttpRequestAction}.
 *
 */
public class HttpResponseVariable {

    private static final String SOURCE_PROPERTY = "source";
    private static final String TARGET_PROPERTY = "target";
    private static final String NAME_PROPERTY = "name";

    /**
     * Filled as name, source, optional quoted target; for example token, header, " \"X-Token\"".
     */
    private static final String BIND_SUMMARY_TEMPLATE = "variable with name %s from %s%s";

    /**
     * Specifies the location this variable will be bound from.
     */
    public enum VariableSource {
        status,
        header,
        body,
        json,
        /**
         * Binds the whole response, not just one part of it.
         */
        response;
    }

    private final VariableSource source;
    private final Optional<String> maybeTarget;
    private final String name;
    private final Optional<OnFailureBehavior> maybeOnFailureBehavior;

    /**
     * Source and name are required; target and onFailure are optional.
     */
    public HttpResponseVariable(MablscriptToken token) {
        this(
                token.getStringProperty(SOURCE_PROPERTY)
                        .map(VariableSource::valueOf)
                        .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + SOURCE_PROPERTY)),
                token.getStringProperty(TARGET_PROPERTY),
                token.getStringProperty(NAME_PROPERTY)
                        .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + NAME_PROPERTY)),
                token
                        .getStringProperty("onFailure")
                        .map(AssertionOptions.OnFailureBehavior::fromBehavior));
    }

    @VisibleForTesting
    HttpResponseVariable(VariableSource source, Optional<String> maybeTarget, String name) {
        this(source, maybeTarget, name, Optional.empty());
    }

    @VisibleForTesting
    HttpResponseVariable(VariableSource source, Optional<String> maybeTarget, String name,
            OnFailureBehavior onFailureBehavior) {
        this(source, maybeTarget, name, Optional.ofNullable(onFailureBehavior));
    }

    /**
     * All fields must be non-null; absence is expressed through empty Optionals.
     */
    private HttpResponseVariable(VariableSource source, Optional<String> maybeTarget,
            String name, Optional<OnFailureBehavior> maybeOnFailureBehavior) {
        this.source = Preconditions.checkNotNull(source);
        this.maybeTarget = Preconditions.checkNotNull(maybeTarget);
        this.name = Preconditions.checkNotNull(name);
        this.maybeOnFailureBehavior = Preconditions.checkNotNull(maybeOnFailureBehavior);
    }

    /**
     * @return an action-compatible {@link MablscriptToken} representation of this variable.
     */
    @VisibleForTesting
    MablscriptToken toToken() {
        // Target and onFailure are added only when present so a round trip keeps them empty.
        Map<String, Object> properties = new HashMap<>(3);
        properties.put(SOURCE_PROPERTY, source.toString());
        maybeTarget.ifPresent(targetValue -> properties.put(TARGET_PROPERTY, targetValue));
        properties.put(NAME_PROPERTY, name);
        maybeOnFailureBehavior.map(OnFailureBehavior::getBehavior)
                .ifPresent(onFailureBehavior -> properties.put("onFailure", onFailureBehavior));
        return MablscriptToken.fromMap(properties);
    }

    public String getVariableName() {
        return name;
    }

    private Optional<String> maybeGetTarget() {
        return maybeTarget;
    }

    public OnFailureBehavior getOnFailureBehavior() {
        // Unlike assertions, a variable with no onFailure setting lets the test go on when it
        // cannot be bound.
        return maybeOnFailureBehavior.orElse(OnFailureBehavior.CONTINUE);
    }

    /**
     * @return A text summary describing what this variable binding does.
     */
    public String getBindSummary() {
        return String.format(BIND_SUMMARY_TEMPLATE,
                getVariableName(),
                source,
                maybeGetTarget().map(target -> " \"" + target + "\"").orElse(""));
    }

    /**
     * Evaluates this variable against the supplied {@link HttpResponse}.
     *
     * @param response The {@link HttpResponse} to evaluate against.
     * @return the value matched by this variable, or {@link Optional#empty()} if no match was found.
     */
    public Optional<MablscriptToken> extractTargetFromResponse(HttpResponse response) {
        switch(source) {
            case status:
                // The status always binds, so a status variable never fails.
                return Optional.of(MablscriptToken.of(response.getStatus()));

            case header:
                // Collect the set of headers that match the target and extract their values.
                List<String> headerValues =
                        StreamEx.of(response.getHeaders())
                            .filter(header -> header.nameEquals(maybeTarget.get()))
                            .map(HttpHeader::getValue)
                            .sorted()
                            .collect(Collectors.toList());
                // If no headers matched, return an empty token.
                switch(headerValues.size()) {
                    // An empty result is what the caller treats as a failed binding.
                    case 0:
                        return Optional.empty();
                    case 1:
                        // A single header binds as a plain string; several bind as a list sorted
                        // by value, so their response order is not kept. The target must be
                        // present for header variables or get throws.
                        return Optional.of(MablscriptToken.of(headerValues.get(0)));
                    default:
                        return Optional.of(MablscriptToken.of(headerValues));
                }

            case body:
                // A missing body leaves the variable unbound.
                return response.getBody().map(MablscriptToken::of);

            // A blank target binds the whole document; an unresolved property or a non-JSON body
            // leaves the variable unbound.
            case json:
                return response.getJsonBody()
                        // If we have a target, get that json token, otherwise, get the entire document.
                        .flatMap(json -> maybeGetTarget()
                                .filter(StringUtils::isNotBlank)
                                .map(json::resolveProperty)
                                .orElseGet(() -> Optional.of(json)));

            case response:
                // Always present, so a response variable never fails to bind.
                return Optional.of(responseToToken(response));

            default:
                throw new IllegalArgumentException("Unknown HTTP assertion source: " + source);
        }
    }

    /**
     * Create a {@link MablscriptToken} representation of the supplied {@link HttpResponse}.
     * @param response The [HttpResponse] to turn into a token.
     * @return the response token, with the JSON body added under "json" when the response is JSON.
     */
    private MablscriptToken responseToToken(HttpResponse response) {
        MablscriptToken token = response.toToken();
        if (hasJsonContentType(response)) {
            // The JSON body is added only when the Content-Type says JSON and the body parses;
            // otherwise the token has no "json" key.
            response.getJsonBody().ifPresent(json -> token.asObject().put("json", json));
        }
        return token;
    }

    /**
     * @param response The {@link HttpResponse}.
     * @return true if the "Content-Type" header on the response has a value that signifies a JSON document body.
     */
    private boolean hasJsonContentType(HttpResponse response) {
        return StreamEx.of(response.getHeaders())
                .filter(header -> header.nameEquals("Content-Type"))
                .map(HttpHeader::getValue)
                .anyMatch(headerValue ->
                        headerValue.equalsIgnoreCase("application/json") ||
                        headerValue.toLowerCase().startsWith("application/json;"));
    }
}
