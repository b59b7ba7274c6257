/*
 * Turns an evaluate_js call into a browser script, runs it through Selenium's asynchronous script
 * execution and records the outcome. run chooses the script source: a Base64 string, an inline
 * snippet body, or a reusable snippet from the SNIPPETS extension. It merges parameter defaults
 * with overrides from the options argument, decodes the body and wraps it in a generated sandbox
 * function. The generated script reports back through one object whose keys are read here, so the
 * string builders and the key constants must stay in step.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.TokenSymbolTable;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionDetail;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.SnippetCache;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.apache.commons.text.StringEscapeUtils;
import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.ScriptTimeoutException;

/**
 * Executes a user-provided JavaScript snippet and pushes its result onto the mablscript execution state.
 *
 * Usage: ``.evaluate_js(javascriptSnippet, options)``
 *
 * The snippet may be a plain encoded script, an inline snippet object or a reference to a reusable snippet.
 * A non-null result is pushed as a token; a null result is pushed as null.
 */
public class EvaluateJavaScriptAction extends WebDriverAction {

    private static final Logger logger = LoggerFactory.getLogger(EvaluateJavaScriptAction.class);


    /**
     * These keys name the properties of the object that buildCallback passes to Selenium's
     * callback; renaming one here without changing the generated script leaves that value unread.
     */
    private static final String RESPONSE_KEY = "response";
    private static final String ERROR_KEY = "error";
    private static final String LOG_KEY = "logs";
    private static final String LOG_MESSAGE_KEY = "message";
    private static final String LOG_TYPE_KEY = "type";
    private static final String LOGS_TRUNCATED_KEY = "logsTruncated";
    /**
     * Overrides come from the second argument's parameter_overrides array, while id, name and
     * default_value describe inline snippet parameters.
     */
    private static final String SNIPPET_PARAMETER_OVERRIDES = "parameter_overrides";
    private static final String SNIPPET_PARAMETER_ID = "id";
    private static final String SNIPPET_PARAMETER_NAME = "name";
    private static final String SNIPPET_PARAMETER_DEFAULT_VALUE = "default_value";
    private static final String SNIPPET_PARAMETER_VALUE = "value";
    /**
     * Prefixed to each parameter name to form its JavaScript variable, so a parameter called
     * callback becomes sp_callback and does not shadow the sandbox function's own callback
     * argument.
     */
    private static final String SNIPPET_PARAMETER_DEFINITION_PREFIX = "sp_";
    /**
     * Wrapped in Optional because executeAsyncJavascriptWithTimeout takes an optional limit;
     * TIMEOUT_SUMMARY reads the same value and so reports 60 seconds.
     */
    private static final Optional<Duration> MAX_SCRIPT_TIME_ALLOWED = Optional.of(Duration.ofSeconds(60));
    private static final int MAX_SCRIPT_OUTPUT_LENGTH = 50;

    private static final String WRONG_RESPONSE_TYPE_JAVASCRIPT_ERROR = "Unable to execute provided javascript.  " +
            "This is most commonly caused by syntax errors.";

    private static final String JAVASCRIPT_ERROR = "Error evaluating JavaScript: \"%s\"";
    private static final String SUCCESS_SUMMARY = "Successfully ran JavaScript step with no output";
    private static final String SUCCESS_SUMMARY_RESULT = "Successfully ran JavaScript step with output of: %s";
    private static final String TIMEOUT_SUMMARY = String.format("JavaScript did not complete execution within allowed time (%s seconds).", MAX_SCRIPT_TIME_ALLOWED.get().getSeconds());

    public static final String SNIPPET_PARAMETERS_SUMMARY = "Snippet will be executed with the following parameters: %s";

    public static final String SNIPPET_ID_PROPERTY = "id";
    private static final String SNIPPET_INVARIANT_ID_PROPERTY = "invariant_id";
    private static final String INLINE_SNIPPET_BODY_PROPERTY = "body";
    private static final String INLINE_SNIPPET_PARAMETERS_PROPERTY = "parameters";
    public static final String UNABLE_TO_PARSE_LOGS_FOR_THIS_JAVASCRIPT_STEP = "Unable to parse logs for this javascript step";
    /**
     * The 10 here must match maxLogLines in the script built by buildCallback, which does the
     * actual truncation.
     */
    public static final String LOGS_TRUNCATED = "Logs truncated to first 10 lines";

    /**
     * Supplies the user, flow, defaults and runtime namespaces handed to the script, and the
     * values used to resolve snippet parameter values.
     */
    private final MablscriptSymbols symbols;

    public EvaluateJavaScriptAction(MablscriptSymbols symbols) {
        super("evaluate_js");
        this.symbols = symbols;
    }

    @Override
    public void run(List<MablscriptToken> arguments) {

        MablscriptToken scriptOrSnippetReference = arguments.get(0);

        // Stays empty for a plain script, so the merge below yields an empty map and no sp_
        // variables are generated.
        Map<String, SnippetCache.SnippetParameter> snippetParameters = Collections.emptyMap();

        String encodedString;
        // Any object token is treated as a snippet reference; every other token must be a Base64
        // string holding the script.
        if (isSnippetReference(scriptOrSnippetReference)) {
            SnippetCache snippetCache = getExecutionState().getDrivers()
                    .getExtension("SNIPPETS", SnippetCache.class)
                    .orElseThrow(() -> prepareSystemErrorException("Missing extension", "Extension SNIPPETS not registered", null));

            boolean reusable = !scriptOrSnippetReference.getStringProperty(INLINE_SNIPPET_BODY_PROPERTY).isPresent();
            if (reusable) {
                // invariant_id is preferred, and id is consulted only when it is absent; having
                // neither is a system error.
                String snippetInvariantId = scriptOrSnippetReference
                        .getStringProperty(SNIPPET_INVARIANT_ID_PROPERTY)
                        .orElseGet(() -> scriptOrSnippetReference
                                .getStringProperty(SNIPPET_ID_PROPERTY)
                                .orElseThrow(() -> prepareSystemErrorException("Missing arguments",
                                        "Reusable Javascript snippet reference must include " + SNIPPET_INVARIANT_ID_PROPERTY + " or " + SNIPPET_ID_PROPERTY, null)));

                // Body and parameters are looked up by the same id; a null body is a system error,
                // while null parameters mean none.
                encodedString = Optional.ofNullable(snippetCache.getEncodedSnippetBody(snippetInvariantId)).orElseThrow(() -> prepareSystemErrorException("Missing snippet", "Reusable snippet id " + snippetInvariantId + " is missing from Mablscript execution context", null));
                snippetParameters = Optional.ofNullable(snippetCache.getSnippetParameters(snippetInvariantId)).orElse(Collections.emptyMap());
            } else {
                encodedString = scriptOrSnippetReference
                        .getStringProperty(INLINE_SNIPPET_BODY_PROPERTY)
                        .orElseThrow(() -> prepareSystemErrorException("Missing snippet", "One-time Javascript Snippet code is missing", null));

                // The map is keyed by parameter id so that overrides, which name parameters by id,
                // can be matched later; a missing default_value stays null and becomes undefined
                // in the script.
                snippetParameters = scriptOrSnippetReference.getProperty(INLINE_SNIPPET_PARAMETERS_PROPERTY)
                        .map(MablscriptToken::asArray)
                        .map(parameters -> StreamEx.of(parameters)
                                .map(MablscriptToken::toMap)
                                .mapToEntry(parameter -> parameter.get(SNIPPET_PARAMETER_ID).toString(), parameter -> new SnippetCache.SnippetParameter(parameter.get(SNIPPET_PARAMETER_ID).toString(), parameter.get(SNIPPET_PARAMETER_NAME).toString(), Optional.ofNullable(parameter.get(SNIPPET_PARAMETER_DEFAULT_VALUE)).map(Object::toString).orElse(null)))
                                .toImmutableMap())
                        .orElse(Collections.emptyMap());
            }
        } else {
            encodedString = scriptOrSnippetReference.asString();
        }

        List<MablscriptToken> snippetParameterOverrides = Collections.emptyList();
        // The options argument is optional; a missing or non-object second argument, or a
        // non-array parameter_overrides, leaves the override list empty.
        if (arguments.size() >= 2 && arguments.get(1).isObject()) {
            Map<String, MablscriptToken> snippetOptions = arguments.get(1).asObject();
            if (snippetOptions.containsKey(SNIPPET_PARAMETER_OVERRIDES) && snippetOptions.get(SNIPPET_PARAMETER_OVERRIDES).isArray()) {
                // Overrides missing an id or value are ignored; the parameter then keeps its default value.
                snippetParameterOverrides = snippetOptions.get(SNIPPET_PARAMETER_OVERRIDES).asArray();
            }
        }

        // Sorted by parameter name so the let definitions and the call arguments generated from
        // this map come out in the same order.
        SortedMap<String, String> combinedSnippetParameters = buildAndSortCombinedSnippetParameters(snippetParameters, snippetParameterOverrides);

        String decodedScript = decodeJavaScript(encodedString);
        String finalJavaScriptCode = buildJavaScriptFunction(decodedScript, combinedSnippetParameters);

        // Parameters are logged before execution, so they appear in the run history even when the
        // script fails.
        logSnippetParameters(combinedSnippetParameters);

        Object jsResult;
        // A thrown script error arrives as JavascriptException and an overrun of the 60 second
        // limit as ScriptTimeoutException; both become test failures rather than system errors.
        try {
            jsResult = executeAsyncJavascriptWithTimeout(finalJavaScriptCode, MAX_SCRIPT_TIME_ALLOWED);
        } catch (JavascriptException | ScriptTimeoutException e) {
            String javascriptErrorSummary = (e instanceof ScriptTimeoutException)
                    ? TIMEOUT_SUMMARY
                    : generateJavaScriptErrorSummary((JavascriptException) e);
            throw prepareTestFailureException(javascriptErrorSummary, javascriptErrorSummary, e);
        }

        if (jsResult instanceof Map) {
            @SuppressWarnings("unchecked")
            Map<String, Object> jsResultMap = (Map<String, Object>) jsResult;

            Object response = jsResultMap.get(RESPONSE_KEY);
            // Logs are recorded before the error check, so console output written before a failure
            // still reaches the run history.
            handleLogs(jsResultMap);
            Object error = jsResultMap.get(ERROR_KEY);

            // The error value comes from callback(undefined, e.message) in the generated wrapper,
            // or from the snippet calling callback with a second argument.
            if (error != null) {
                String errorString = generateJavaScriptErrorSummary(error.toString());
                throw prepareTestFailureException(errorString, errorString, null);
            }

            // Null leaves inside the response become the string "null" before it is wrapped in a
            // token; a null response itself is pushed as null and summarised as having no output.
            response = Optional.ofNullable(response).map(this::removeNullReferencesFromObject).map(MablscriptToken::of).orElse(null);
            getExecutionState().push(new ExecutionStackItem(this, scriptOrSnippetReference, response));
            getCurrentRunHistory().setSummary(generateSuccessSummary(response));

        } else if (jsResult != null) {
            throw prepareSystemErrorException(WRONG_RESPONSE_TYPE_JAVASCRIPT_ERROR,
                    String.format("Unexpected return from javascript step.  %s", jsResult.getClass().getCanonicalName()),
                    null);
        } else {
            //response was null;
            logger.warn("Null result returned from execute JavaScript Step.");
            Object response = null;
            getExecutionState().push(new ExecutionStackItem(this, scriptOrSnippetReference, response));
            getCurrentRunHistory().setSummary(generateSuccessSummary(response));
        }

    }

    /**
     * Copies maps and lists recursively into new HashMap and ArrayList instances, turning every
     * null at any depth into the string "null" and leaving other values as they are. Example: {a:
     * null, b: [1, null]} becomes {a: "null", b: [1, "null"]}.
     */
    @VisibleForTesting
    public Object removeNullReferencesFromObject(Object object){
        if(object instanceof Map){
            Map<String, Object> mappedObject = new HashMap<>();
            for( Map.Entry<String, Object> entry: ((Map<String, Object>) object).entrySet()){
                mappedObject.put(entry.getKey(), removeNullReferencesFromObject(entry.getValue()));
            }
            return mappedObject;
        } else if (object instanceof List){
            List<Object> mappedObject = new ArrayList<>();
            for( Object entry: (List<Object>) object){
                mappedObject.add(removeNullReferencesFromObject(entry));
            }
            return mappedObject;
        } else if( object == null){
            return "null";
        }
        return object;
    }

    /**
     * Appends one execution detail per log entry, with a missing message shown as an empty string,
     * plus an info detail when logsTruncated is the Boolean true. Any exception while reading,
     * such as a missing list or an entry that is not a map, becomes a single warning detail
     * instead of failing the step; entries appended before it remain.
     */
    @SuppressWarnings("unchecked")
    private void handleLogs(Map<String, Object> jsResultMap) {
        try {
            List<Map<String, Object>> logs = (List<Map<String, Object>>) jsResultMap.get(LOG_KEY);
            logs.forEach(log -> getCurrentRunHistory().appendExecutionDetail(ExecutionDetail.DetailType.valueOfIgnoreCase(
                    (String) log.get(LOG_TYPE_KEY)),
                    Optional.ofNullable(log.get(LOG_MESSAGE_KEY))
                            .orElse("")
                            .toString()));
            Object wasTruncated = jsResultMap.get(LOGS_TRUNCATED_KEY);

            if (Optional.ofNullable(wasTruncated)
                    .filter(Boolean.class::isInstance)
                    .map(Boolean.class::cast)
                    .orElse(false)) {

                getCurrentRunHistory().appendExecutionDetail(ExecutionDetail.DetailType.INFO,
                        LOGS_TRUNCATED);
            }
        } catch (Exception e) {
            getCurrentRunHistory().appendExecutionDetail(ExecutionDetail.DetailType.WARN,
                    UNABLE_TO_PARSE_LOGS_FOR_THIS_JAVASCRIPT_STEP);
            logger.error("Unable to parse logs from javascript response", e);
        }
    }

    private boolean isSnippetReference(MablscriptToken argument) {
        return argument.isObject();
    }

    /**
     * Each literal plus is rewritten to %2B before URL decoding, so it survives as a plus instead
     * of becoming a space: "a+b" stays "a+b" while "a%20b" becomes "a b". Text that is not valid
     * URL encoding, such as one with a stray percent sign, is returned as Base64-decoded; invalid
     * Base64 is not caught and throws IllegalArgumentException.
     */
    static String decodeJavaScript(String encodedString) {
        String decodedString = new String(Base64.getDecoder().decode(encodedString));
        try {
            decodedString = URLDecoder.decode(decodedString.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // ignore & use original string
        }
        return decodedString;
    }

    /**
     * The snippet body is pasted after the shadowing lets, the console overrides and the sp_
     * definitions, so it must define a function named mablJavaScriptStep. The wrapper calls that
     * function with the input object, the callback and one argument per parameter in sorted name
     * order. A synchronous throw is caught and sent through the callback's error slot; otherwise
     * the script ends only when the callback runs or the time limit passes.
     */
    private String buildJavaScriptFunction(String decodedJs, SortedMap<String, String> snippetParameters) {
        String inputObject = buildJavaScriptInputObjectAsString();
        String overrides = buildBlackListedAPIsList();
        String callback = buildCallback();
        String loggingOverrides = buildLoggingOverrides();
        String snippetParameterDefinitions = buildSnippetParameterDefinitions(snippetParameters);
        String snippetParameterArguments = buildFunctionArgumentsForSnippetParameters(snippetParameters);

        return "let eval;'use strict';" +
                "let logs=[];" +
                callback +
                "let inputObject = " + inputObject + ";" +

                "function mablJavaScriptStepSandBoxed(mablInputs, callback) { " +
                overrides +
                loggingOverrides +

                snippetParameterDefinitions + decodedJs + "try {" +
                "return mablJavaScriptStep(mablInputs, callback" + snippetParameterArguments + ");" +
                "} catch (e) {callback(undefined, e.message)}};" +
                "mablJavaScriptStepSandBoxed(inputObject, callback);";
    }

    /**
     * Selenium passes its completion function as the last argument of an asynchronous script. This
     * wrapper sends one object holding at most the first 10 log entries, logsTruncated, response
     * and error; with 15 logged lines, 10 are sent and logsTruncated is true.
     */
    private String buildCallback() {
        return new StringBuilder()
                .append("let seleniumCallback=arguments[arguments.length - 1];")
                .append("let callback = function(response, error) { ")
                .append("let maxLogLines = 10;")
                .append("let truncatedLogs=logs.slice(0, maxLogLines);")
                .append("let wasTruncated=logs.length>truncatedLogs.length;")
                .append("let mablresponse={logs: truncatedLogs, logsTruncated: logs.length>truncatedLogs.length, response: response, error: error};")
                .append("seleniumCallback(mablresponse);")
                .append("};")
                .toString();
    }

    /**
     * Builds {variables: {user, flow, web: {defaults, runtime}}}, including each namespace only
     * when the symbol table resolves it and adding web only when defaults or runtime exists. The
     * token's string form is inserted after let inputObject = and reaches the snippet as
     * mablInputs.
     */
    @VisibleForTesting
    protected String buildJavaScriptInputObjectAsString() {
        TokenSymbolTable symbolTable = (TokenSymbolTable) symbols.getAllSymbols();

        Map<String, MablscriptToken> variablesMap = new HashMap<>();

        symbolTable.resolveSymbolsInNamespace("user")
                .ifPresent(user -> variablesMap.put("user", user));

        symbolTable.resolveSymbolsInNamespace("flow")
                .ifPresent(flow -> variablesMap.put("flow", flow));

        Map<String, MablscriptToken> webNamespaceVariables = new HashMap<>();

        symbolTable.resolveSymbolsInNamespace("defaults")
                .ifPresent(defaults -> webNamespaceVariables.put("defaults", defaults));

        symbolTable.resolveSymbolsInNamespace("runtime")
                .ifPresent(runtime -> webNamespaceVariables.put("runtime", runtime));

        if (webNamespaceVariables.size() > 0) {
            variablesMap.put("web", MablscriptToken.of(webNamespaceVariables));
        }

        MablscriptToken variables = MablscriptToken.of(variablesMap);

        MablscriptToken inputObject = MablscriptToken.of(Collections.singletonMap("variables", variables));

        return inputObject.toString();
    }

    /**
     * Inside the sandbox, each console.log, console.warn or console.error call pushes {message,
     * type} onto logs with type info, warn or error, then still writes its arguments through the
     * saved console.log. Only the first argument is recorded as the message.
     */
    private String buildLoggingOverrides() {
        return new StringBuilder()
                .append("let consoleLog=console.log;")
                .append("let actualWarn=console.warn;")
                .append("let consoleError=console.error;")
                .append("console.log=function(message) {")
                .append("logs.push({message: message, type: 'info'});")
                .append("consoleLog.apply(console, arguments);")
                .append("};")
                .append("console.warn=function(message) {")
                .append("logs.push({message: message, type: 'warn'});")
                .append("consoleLog.apply(console, arguments);")
                .append("};")
                .append("console.error=function(message) {")
                .append("logs.push({message: message, type: 'error'});")
                .append("consoleLog.apply(console, arguments);")
                .append("};")
                .toString();
    }

    /**
     * The let declarations take effect because this string is emitted inside the sandbox function
     * body, where they hide the same-named globals for the rest of that scope, including the
     * snippet.
     */
    private String buildBlackListedAPIsList() {
        // Shadows browser APIs so they are not reachable from the snippet.
        return new StringBuilder()
                .append("let browser;")
                .append("let performance;")
                .append("let open;")
                .append("let alert;")
                .append("let chrome;")
                .append("let self;")
                .append("let runtime;")
                .append("let history;")
                .append("let close;")
                .append("let minimize;")
                .append("let home;")
                .append("let openDialog;")
                .append("let print;")
                .append("let prompt;")
                .append("let stop;")
                .append("let location;")
                .append("'use strict';")
                .toString();
    }

    /**
     * Merges definitions keyed by id with overrides into a name-to-value map sorted by name; a
     * matching override wins over the default, and each non-null value is then resolved as a token
     * against all symbols. Example: parameter p1 named count with default "5" and override {id:
     * "p1", value: "7"} yields {count=7}. With no definitions, overrides are ignored; two valid
     * overrides sharing an id make toMap throw IllegalStateException.
     */
    @VisibleForTesting
    protected SortedMap<String, String> buildAndSortCombinedSnippetParameters(Map<String, SnippetCache.SnippetParameter> snippetParameters, List<MablscriptToken> snippetParameterOverridesList) {

        if (snippetParameters.size() == 0) {
            return Collections.emptySortedMap();
        }

        Map<String, String> snippetParameterOverrides = snippetParameterOverridesList
                .stream()
                .filter(MablscriptToken::isObject)
                .map(MablscriptToken::asObject)
                .filter(this::isValidSnippetParameterOverride)
                .collect(Collectors.toMap(override -> override.get(SNIPPET_PARAMETER_ID).asString(), override -> override.get(SNIPPET_PARAMETER_VALUE).asString()));

        SortedMap<String, String> snippetParameterNameValueMap = new TreeMap<>();
        snippetParameters.forEach((parameterId, snippetParameter) -> {
            if (snippetParameterOverrides.containsKey(parameterId)) {
                snippetParameterNameValueMap.put(snippetParameter.getName(), snippetParameterOverrides.get(parameterId));
            } else {
                snippetParameterNameValueMap.put(snippetParameter.getName(), snippetParameter.getDefaultValue());
            }
        });

        // Putting new values under existing keys does not change the TreeMap's structure, so
        // updating it while streaming its key set is allowed.
        snippetParameterNameValueMap.keySet().stream().filter(
                paramName -> snippetParameterNameValueMap.get(paramName) != null).forEach(
                paramName -> snippetParameterNameValueMap.put(paramName, MablscriptToken.of(snippetParameterNameValueMap.get(paramName)).resolve(symbols.getAllSymbols()).asString()));

        return snippetParameterNameValueMap;
    }

    /**
     * An override counts only if id and value are both present and both strings; other overrides
     * are dropped before merging.
     */
    private boolean isValidSnippetParameterOverride(Map<String, MablscriptToken> snippetParameterOverride) {
        return (
                snippetParameterOverride.containsKey(SNIPPET_PARAMETER_ID) &&
                        snippetParameterOverride.get(SNIPPET_PARAMETER_ID).isString() &&
                        snippetParameterOverride.containsKey(SNIPPET_PARAMETER_VALUE) &&
                        snippetParameterOverride.get(SNIPPET_PARAMETER_VALUE).isString()
        );
    }

    /**
     * Emits let sp_count = '7'; per parameter, escaping the value for a single-quoted ECMAScript
     * string so quotes or backslashes cannot end the literal, or let sp_count = undefined; for a
     * null value.
     */
    private String buildSnippetParameterDefinitions(Map<String, String> snippetParameters) {
        StringBuilder parameterDefinitions = new StringBuilder();

        snippetParameters.forEach((parameterName, parameterValue) -> {
            parameterDefinitions.append("let ").append(SNIPPET_PARAMETER_DEFINITION_PREFIX).append(parameterName).append(" = ");
            Optional<String> value = Optional.ofNullable(parameterValue);
            if (value.isPresent()) {
                parameterDefinitions.append("'").append(StringEscapeUtils.escapeEcmaScript(parameterValue)).append("';");
            } else {
                parameterDefinitions.append("undefined;");
            }
        });

        return parameterDefinitions.toString();
    }

    /**
     * Produces the extra call arguments in the same sorted order, for example ", sp_count,
     * sp_limit", or an empty string when there are no parameters.
     */
    private String buildFunctionArgumentsForSnippetParameters(SortedMap<String, String> snippetParameters) {
        StringBuilder parameterArguments = new StringBuilder();

        snippetParameters.keySet().forEach((parameterName) -> parameterArguments.append(", ").append(SNIPPET_PARAMETER_DEFINITION_PREFIX).append(parameterName));

        return parameterArguments.toString();
    }

    /**
     * Adds one info detail such as {count=7, limit=undefined}, showing null values as undefined;
     * nothing is added when there are no parameters.
     */
    private void logSnippetParameters(SortedMap<String, String> snippetParameters) {
        if (snippetParameters.size() == 0) {
            return;
        }
        ArrayList<String> parameterPairs = new ArrayList<>(snippetParameters.size());
        snippetParameters.forEach((name, value) -> {
            String parameterPair = name + "=" + Optional.ofNullable(value).orElse("undefined");
            parameterPairs.add(parameterPair);
        });
        String parameterPairsFormatted = "{" + String.join(", ", parameterPairs) + "}";

        String snippetParametersSummary = String.format(SNIPPET_PARAMETERS_SUMMARY, parameterPairsFormatted);
        getCurrentRunHistory().appendExecutionDetail(ExecutionDetail.DetailType.INFO, snippetParametersSummary);
    }

    /**
     * Only the first line of the message is kept: a message of "a\nb" gives Error evaluating
     * JavaScript: "a".
     */
    private String generateJavaScriptErrorSummary(JavascriptException error) {
        String[] errorString = error.getMessage().split("\\r?\\n");
        return generateJavaScriptErrorSummary(errorString[0]);
    }

    private String generateJavaScriptErrorSummary(String errorMessage) {
        return String.format(JAVASCRIPT_ERROR, errorMessage);
    }

    /**
     * Null gives the no-output summary; otherwise a response text longer than 50 characters is cut
     * to its first 50 followed by "...".
     */
    private String generateSuccessSummary(Object response) {
        if (response == null) {
            return SUCCESS_SUMMARY;
        }

        String responseText = response.toString();

        if (responseText.length() > MAX_SCRIPT_OUTPUT_LENGTH) {
            responseText = String.format("%s...", responseText.substring(0, MAX_SCRIPT_OUTPUT_LENGTH));
        }

        return String.format(SUCCESS_SUMMARY_RESULT, responseText);
    }
}
