/*
 * Implements the "as" action, which stores the result of the action just before it under a user
 * variable. It pops the top item off the shared execution stack and unwraps ExtractionResult and
 * CountResult to their raw values. It then registers the value as a token under "user.<name>" in
 * the symbol table and writes a summary to the current run history. The popped item is not pushed
 * back, so this must directly follow an action that pushed a result.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.common;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;

import java.util.EmptyStackException;
import java.util.Optional;

public class AsAction extends MablscriptAction implements SingleArgumentAction {

    private static final String DEFAULT_VALUE_DESCRIPTION = "the value \"%s\"";
    private static final String INTEGER_VALUE_DESCRIPTION = "the value %s";
    private static final String SUMMARY_SUCCESS = "Assigned %s to variable \"%s\".";
    private static final String SUMMARY_ERROR_NO_RESULT =
        "Tried to register symbol %s but did not find previous action result.";

    private final MablscriptSymbols symbols;

    public AsAction(MablscriptSymbols symbols) {
        super("as");
        this.symbols = symbols;
    }

    @Override
    public void run(MablscriptToken token) {

        // The single argument is the variable name, so it must be a string token.
        if (token == null) {
            throw new RuntimeException("Symbol argument is null");
        }

        if (!token.isString()) {
            throw new RuntimeException("Expected string argument but found " + token);
        }

        String symbol = token.asString();
        ExecutionStackItem previousResult;
        // An empty stack is reported as a system error, while a stack item whose result is null
        // (next step) is reported as a test failure.
        try {
            previousResult = this.getExecutionState().pop();
        } catch (EmptyStackException e) {
            throw prepareSystemErrorException(
                String.format(SUMMARY_ERROR_NO_RESULT, symbol),
                "No result for symbol registration",
                e);
        }

        Object actionResult =
            Optional.ofNullable(previousResult.getActionResult())
                .orElseThrow(() ->
                    prepareTestFailureException(
                        String.format(SUMMARY_ERROR_NO_RESULT, symbol),
                        "No result for symbol registration"
                    ));

        Object finalValue;
        String valueDescription;

        // Count values are described without quotes and everything else with them, e.g. a count of
        // 3 gives "the value 3" and an extraction of abc gives "the value \"abc\"".
        if (actionResult instanceof ExtractionResult) {
            ExtractionResult extractionResult = (ExtractionResult) actionResult;
            finalValue = extractionResult.getResult();
            valueDescription = String.format(DEFAULT_VALUE_DESCRIPTION, finalValue);
        } else if (actionResult instanceof CountResult) {
            CountResult countResult = (CountResult) actionResult;
            finalValue = countResult.getResult();
            valueDescription = String.format(INTEGER_VALUE_DESCRIPTION, finalValue);
        } else {
            finalValue = actionResult;
            valueDescription = String.format(DEFAULT_VALUE_DESCRIPTION, finalValue);
        }

        // Catches an ExtractionResult or CountResult that wraps null, which the earlier null check
        // on the stack item cannot see.
        if (finalValue == null) {
            throw prepareTestFailureException(
                String.format(SUMMARY_ERROR_NO_RESULT, symbol),
                "No result for symbol registration");
        }

        // For a symbol "total" the key is "user.total", and the summary reads: Assigned the value
        // 3 to variable "total".
        String userSymbol = String.format("%s.%s", "user", symbol);
        symbols.registerSymbol(userSymbol, MablscriptToken.of(finalValue));
        getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS, valueDescription, symbol));
    }
}
