/*
 * Gathers everything one send_http_request step needs: the request, plus the response assertions
 * and variable bindings to apply after it is sent. The public constructor parses these from a
 * token and builds every assertion and variable immediately, so a malformed entry fails here,
 * before any request is sent. toToken writes the same three keys back.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A container for all of the arguments associated with the send_http_request action.
 *
 */
public class SendHttpRequestArgument {

    private static final String REQUEST_PROPERTY = "request";
    private static final String ASSERTIONS_PROPERTY = "assertions";
    private static final String VARIABLES_PROPERTY = "variables";

    private final HttpRequest request;
    private final List<HttpResponseAssertion> assertions;
    private final List<HttpResponseVariable> variables;

    public SendHttpRequestArgument(MablscriptToken token) {
        // Request is required. Assertions and variables are optional and default to empty lists,
        // which makes the action run no checks and bind nothing.
        this(
                token.getProperty(REQUEST_PROPERTY)
                                .map(HttpRequest::new)
                                .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + REQUEST_PROPERTY)),
                token.getProperty(ASSERTIONS_PROPERTY)
                        .map(MablscriptToken::asArray)
                        .map(assertions -> StreamEx.of(assertions)
                                .map(assertion -> new HttpResponseAssertion(assertion))
                                .toList())
                        .orElseGet(Collections::emptyList),
                token.getProperty(VARIABLES_PROPERTY)
                        .map(MablscriptToken::asArray)
                        .map(variables -> StreamEx.of(variables)
                                .map(variable -> new HttpResponseVariable(variable))
                                .toList())
                        .orElseGet(Collections::emptyList));
    }

    /**
     * Takes the three parts as already built and rejects a null for any of them with a
     * NullPointerException.
     */
    @VisibleForTesting
    SendHttpRequestArgument(HttpRequest request, List<HttpResponseAssertion> assertions, List<HttpResponseVariable> variables) {
        this.request = Preconditions.checkNotNull(request);
        this.assertions = Preconditions.checkNotNull(assertions);
        this.variables = Preconditions.checkNotNull(variables);
    }

    /**
     * @return an action-compatible {@link MablscriptToken} representation of this argument.
     */
    @VisibleForTesting
    MablscriptToken toToken() {
        // Both list keys are always written, even when a list is empty, so reading the token back
        // gives empty lists rather than missing properties.
        Map<String, Object> properties = new HashMap<>(3);
        properties.put(REQUEST_PROPERTY, request.toToken());
        properties.put(ASSERTIONS_PROPERTY, MablscriptToken.of(StreamEx.of(assertions).map(HttpResponseAssertion::toToken).toList()));
        properties.put(VARIABLES_PROPERTY, MablscriptToken.of(StreamEx.of(variables).map(HttpResponseVariable::toToken).toList()));
        return MablscriptToken.fromMap(properties);
    }

    public HttpRequest getRequest() {
        return request;
    }

    /**
     * SendHttpRequestAction evaluates these in list order, and the first non-terminating failure
     * supplies its summary.
     */
    public List<HttpResponseAssertion> getAssertions() {
        return assertions;
    }

    public List<HttpResponseVariable> getVariables() {
        return variables;
    }
}
