package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.AssertionOptions;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.HttpRequestProvider;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.List;
import java.util.Optional;

/**
 * Sends an HTTP request.
 *
 */
public class SendHttpRequestAction extends MablscriptAction implements SingleArgumentAction {

    /**
     * The action name this class is registered under in scripts.
     */
    public static final String SYMBOL = "send_http_request";
    private static final String ASSERTION_FAIL_SUMMARY = "Failed assertion that %s on response %s.";
    private static final String VARIABLE_BIND_FAIL_SUMMARY = "Failed to bind %s in response %s.";
    private static final String SUCCESS_SUMMARY = "HTTP %s request to %s completed with response code %d";
    private static final String FAILURE_SUMMARY = "HTTP %s request to %s failed: %s";


    private final MablscriptSymbols symbols;

    public SendHttpRequestAction(MablscriptSymbols symbols) {
        super(SYMBOL);
        this.symbols = symbols;
    }

    @Override
    public void run(MablscriptToken token) {
        // Make sure the extension for HTTP requests is registered with the framework.
        HttpRequestProvider httpRequestProvider = getExecutionState().getDrivers()
                .getExtension("HTTP_REQUESTS", HttpRequestProvider.class)
                .orElseThrow(() -> prepareSystemErrorException(
                        "Missing extension",
                        "Extension HTTP_REQUESTS not registered",
                        null));

        // Parsing throws IllegalArgumentException for missing required properties before any
        // invalid-token check runs.
        SendHttpRequestArgument argument = new SendHttpRequestArgument(token);
        HttpRequest request = argument.getRequest();

        // An invalid token fails the step before any request is sent.
        if (token.getInvalidTokenReason() != null) {
            String summary = String.format(FAILURE_SUMMARY, request.getMethod(), request.getUrl(), token.getInvalidTokenReason());
            throw prepareTestFailureException(summary, token.getInvalidTokenReason(), null);
        }

        // Delegate actually sending the request to the extension.
        HttpResponse response;
        try {
            // The wrapper makes body read errors become test failures during evaluation rather
            // than escaping as raw exceptions.
            response = new HttpResponseWrapper(httpRequestProvider.sendHttpRequest(
                    request.getMethod().toString(),
                    request.getUrl(),
                    request.getHeaders(),
                    request.getBody()));
        }
        catch(Exception e) {
            // If there is a request-level failure, report it.
            String summary = String.format(FAILURE_SUMMARY, request.getMethod(), request.getUrl(), e.getMessage());
            // Any exception from the extension, including transport errors, fails the test with
            // its message.
            throw prepareTestFailureException(summary, e.getMessage(), e);
        }

        // Evaluate all of the assertions and variable bindings we're supposed to run.
        Optional<String> assertionErrorSummary = evaluateAssertions(argument.getAssertions(), response);
        // Variables are bound even when a non-terminating assertion failed, so later steps can
        // still use them.
        Optional<String> bindErrorSummary = bindVariables(argument.getVariables(), response);

        // If any of the assertions failed, set the summary and exit.
        if(assertionErrorSummary.isPresent()) {
            // Assertion failures take precedence over binding failures in the summary; the step
            // is marked unsuccessful.
            getCurrentRunHistory().setSummary(assertionErrorSummary.get());
            getCurrentRunHistory().setSuccessful(false);
            return;
        }
        // Otherwise if the request completed but one or more variables could not be bound,
        // set the failed summary and exit.
        else if(bindErrorSummary.isPresent()) {
            getCurrentRunHistory().setSummary(bindErrorSummary.get());
            getCurrentRunHistory().setSuccessful(false);
            return;
        }
        // Otherwise, mark the step as having succeded.
        else {
            getCurrentRunHistory().setSummary(
                    String.format(SUCCESS_SUMMARY,
                            request.getMethod(),
                            request.getUrl(),
                            response.getStatus()));
            // Success is set only when every assertion passed and every variable was bound.
            getCurrentRunHistory().setSuccessful(true);
        }
    }

    /**
     * Evaluates the supplied list of assertions against the given {@link HttpResponse}.
     * On failure, assertions with a {@link AssertionOptions.OnFailureBehavior#TERMINATE} will throw a
     * test failure exception. Otherwise, the first failure summary returned as an {@link Optional#of(Object)}.
     *
     * @param assertions The list of assertions to evaluate.
     * @param response The response to evaluate against.
     * @return An {@link Optional#of(Object)} {@link String} containing a failure summary.
     */
    private Optional<String> evaluateAssertions(List<HttpResponseAssertion> assertions, HttpResponse response) {
        // The fold keeps the first non-terminating failure summary; a terminating failure throws
        // at once and skips the remaining assertions.
        return StreamEx.of(assertions)
                .foldLeft(Optional.empty(), (existingErrorSummary, assertion) -> {
                    // If the assertion failed, build a failure summary.
                    if (!assertion.evaluate(response)) {
                        // The whole response token is embedded in the message, so the summary
                        // grows with the response.
                        String errorSummary = String.format(ASSERTION_FAIL_SUMMARY, assertion.getAssertionSummary(), response.toToken());

                        // If the handler for this assertion is to terminate, throw an exception.
                        if(assertion.getOnFailureBehavior() == AssertionOptions.OnFailureBehavior.TERMINATE) {
                            throw prepareTestFailureException(errorSummary);
                        }
                        // Otherwise, carry the failure summary along and continue on.
                        else {
                            return existingErrorSummary.isPresent() ? existingErrorSummary : Optional.of(errorSummary);
                        }
                    }
                    // The assertion passed, keep any existing error summary and continue on.
                    return existingErrorSummary;
                });
    }

    /**
     * Evaluates the supplied list of variables against the given {@link HttpResponse}.
     * On failure, variables with a {@link AssertionOptions.OnFailureBehavior#TERMINATE} will throw a
     * test failure exception. Otherwise, the first failure summary returned as an {@link Optional#of(Object)}.
     *
     * @param variables The list of variables to evaluate.
     * @param response The response to evaluate against.
     * @return An {@link Optional#of(Object)} {@link String} containing a failure summary.
     */
    private Optional<String> bindVariables(List<HttpResponseVariable> variables, HttpResponse response) {
        return StreamEx.of(variables)
                .foldLeft(Optional.empty(), (existingErrorSummary, variable) -> {
                    // Each variable is registered as soon as it is extracted, so a later
                    // terminating failure still leaves earlier variables bound.
                    Optional<MablscriptToken> maybeValue = variable.extractTargetFromResponse(response);
                    if(!maybeValue.isPresent()) {
                        String errorSummary = String.format(VARIABLE_BIND_FAIL_SUMMARY, variable.getBindSummary(), response.toToken());

                        // If the handler for this variable is to terminate, throw an exception.
                        if(variable.getOnFailureBehavior() == AssertionOptions.OnFailureBehavior.TERMINATE) {
                            throw prepareTestFailureException(errorSummary);
                        }
                        // Otherwise, carry the failure summary along and continue on.
                        else {
                            return existingErrorSummary.isPresent() ? existingErrorSummary : Optional.of(errorSummary);
                        }
                    }

                    // Try to bind the target value, if we have one.
                    String userSymbol = String.format("%s.%s", "user", variable.getVariableName());
                    maybeValue.ifPresent(value -> symbols.registerSymbol(userSymbol, value));

                    // Continue on, keeping any existing error summary.
                    return existingErrorSummary;
                });
    }

    /**
     * Implements wrapping behavior for the {@link HttpResponse} returned from the extension so that
     * exception thrown from failures are surfaced through the Mablscript framework instead of failing the entire test.
     */
    private class HttpResponseWrapper implements HttpResponse {

        private final HttpResponse wrapped;

        public HttpResponseWrapper(HttpResponse wrapped) {
            // A null response from the extension fails here, inside the try in run, and becomes a
            // request failure.
            this.wrapped = Preconditions.checkNotNull(wrapped);
        }

        @Override
        public int getStatus() {
            return wrapped.getStatus();
        }

        @Override
        public List<HttpHeader> getHeaders() {
            return wrapped.getHeaders();
        }

        @Override
        public Optional<String> getBody() {
            try {
                return wrapped.getBody();
            }
            catch(Exception e) {
                throw prepareTestFailureException(
                        "Error obtaining HTTP response body: " + e.getMessage(),
                        e.getMessage(),
                        e);
            }
        }

        @Override
        public Optional<MablscriptToken> getJsonBody() {
            try {
                return wrapped.getJsonBody();
            }
            catch(Exception e) {
                throw prepareTestFailureException(
                        "Error obtaining JSON response body: " + e.getMessage(),
                        e.getMessage(),
                        e);
            }
        }
    }
}
