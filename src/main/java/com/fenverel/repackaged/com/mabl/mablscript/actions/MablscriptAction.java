package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.mabl.mablscript.FingerprintUtilities;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptTerminationException;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptVocabulary;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;
import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/**
 * This class represents an action that can be executed in a mablscript.
 */
public abstract class MablscriptAction implements Consumer<List<MablscriptToken>>, Action {
    private final static Logger logger = LoggerFactory.getLogger(MablscriptAction.class);
    private ExecutionState executionState = new ExecutionState();
    private String symbol;
    private String namespace;
    private boolean conditionalExitAction;
    public static final String DEFAULT_SKIPPED_MESSAGE = "Skipping...";
    public static final String INACTIVE_CONDITIONAL_MESSAGE = "Conditional block is not active, skipping...";
    public static final String DISABLED_STEP_MESSAGE = "Step is disabled, skipping...";

    public MablscriptAction(String symbol) {
        this(null, symbol, false);
    }

    public MablscriptAction(String symbol, boolean conditionalExitAction) {
        this(null, symbol, conditionalExitAction);
    }

    public MablscriptAction(@Nullable String namespace, String symbol) {
        this(namespace, symbol, false);
    }

    public MablscriptAction(String namespace, String symbol, boolean conditionalExitAction) {
        this.symbol = symbol;
        this.namespace = namespace;
        this.conditionalExitAction = conditionalExitAction;
    }

    public String getActionName() {
        return symbol;
    }

    public String getNamespace() {
        return namespace;
    }

    /**
     * @return Fully qualified symbol for this action (namespace + symbol)
     */
    public String getSymbol() {
        return MablscriptVocabulary.createActionIdentifier(namespace, symbol);
    }

    public void setExecutionLogging(Consumer<ExecutionDetail> loggingFunction) {
        executionState.setExecutionLogging(loggingFunction);
    }

    public final ExecutionState getExecutionState() {
        return executionState;
    }

    public MablscriptAction setExecutionState(ExecutionState executionState) {
        this.executionState = executionState;
        return this;
    }

    /**
     * @return True if this action represents a conditional exit
     */
    public boolean isConditionalExitAction() {
        return conditionalExitAction;
    }

    /**
     * Final, so every action records its run history the same way. Subclasses supply behaviour
     * through run and beforeRun.
     */
    @Override
    final public void accept(List<MablscriptToken> token) {
        // The exception is held rather than rethrown inside the catch so that the history item is
        // marked failed before it propagates. Only RuntimeException is caught; Errors pass through
        // without updating the history.
        RuntimeException capturedException = null;
        try {
            beforeRun(token);
            this.run(token);
        } catch (RuntimeException exception) {
            capturedException = exception;
            // This overwrites any cause and success flag the action set itself. Summary and error
            // message are left as the action wrote them.
            getCurrentRunHistory().setCause(exception);
            getCurrentRunHistory().setSuccessful(false);
        }

        // Rethrow after the run history has been updated
        Optional.ofNullable(capturedException).ifPresent(exception -> {
            throw exception;
        });
    }

    public final MablscriptRunHistoryItem getCurrentRunHistory() {
        return executionState.getCurrentRunHistory();
    }

    /**
     * This resets the shared current history item, marking it successful up front. The run method
     * must set successful to false itself, or throw, to report failure.
     */
    protected void beforeRun(List<MablscriptToken> token) {
        getCurrentRunHistory().setActionPerformed(this);
        getCurrentRunHistory().setArguments(token);
        getCurrentRunHistory().setSuccessful(true);
        getCurrentRunHistory().setBrowserState(getExecutionState().getBrowserState());
    }

    /**
     * Mark the current run history event as skipped, including the skipping reason.
     *
     * @param token the arguments originally passed to the action
     * @param disabledFlag true if this is due to a disabled step option, false if otherwise
     * @param details the reason for skipping
     * @return a pointer to run history item following skipping
     */
    public MablscriptRunHistoryItem skipRun(List<MablscriptToken> token, boolean disabledFlag, String details) {
        getCurrentRunHistory().setActionPerformed(this);
        getCurrentRunHistory().setArguments(token);
        getCurrentRunHistory().setSuccessful(false);
        getCurrentRunHistory().setSkipped(true);
        getCurrentRunHistory().setDisabled(disabledFlag);
        getCurrentRunHistory().setBrowserState(getExecutionState().getBrowserState());
        getCurrentRunHistory().setSummary(details);
        return executionState.getCurrentRunHistory();
    }

    /**
     * Mark the current run history event as failed, including the failure message and exception cause chain.
     */
    public void failRun(List<MablscriptToken> token, String details, Throwable cause) {
        getCurrentRunHistory().setActionPerformed(this);
        getCurrentRunHistory().setArguments(token);
        getCurrentRunHistory().setSuccessful(false);
        getCurrentRunHistory().setBrowserState(getExecutionState().getBrowserState());
        getCurrentRunHistory().setSummary(details);
        getCurrentRunHistory().setCause(cause);
    }

    @Override
    public String toString() {
        return symbol;
    }

    /**
     * The symbol includes the namespace, so the same action name under two namespaces yields
     * different fingerprints.
     */
    public String getFingerprint(List<MablscriptToken> arguments) {
        return FingerprintUtilities.hashFingerprintValues(
            ImmutableList.of(
                getSymbol(),
                getArgumentsFingerprint(arguments)
            )
        );
    }

    @VisibleForTesting
    public String getArgumentsFingerprint(List<MablscriptToken> arguments) {
        return FingerprintUtilities.hashFingerprintValues(
            StreamEx.of(arguments).map(MablscriptToken::toJsonString).toList()
        );
    }

    /**
     * The first namespace whose action list contains the symbol wins. If a symbol appears in
     * several namespaces, the iteration order of NAMESPACE_ACTIONS decides the result.
     */
    private static Optional<String> getDefaultNamespace(String actionSymbol) {
        return EntryStream.of(MablscriptVocabulary.NAMESPACE_ACTIONS)
            .filterValues(
                actionSymbols -> Arrays.asList(actionSymbols).contains(actionSymbol)
            )
            .keys()
            .findFirst();
    }

    /**
     * Example: with "click" listed under namespace "web", this returns "web.click". A symbol in no
     * namespace is returned unchanged.
     */
    public static String getDefaultScopedSymbol(String actionSymbol) {
        return getDefaultNamespace(actionSymbol)
            .map(namespace -> namespace + "." + actionSymbol)
            .orElse(actionSymbol);
    }

    /**
     * Set the current run history item to an *error* state, using the message of the cause as the error details.
     * @param errorMessage the error message
     * @param cause the original exception cause
     */
    protected void setCurrentRunHistoryErrorState(String errorMessage, Throwable cause) {
        // This reads cause.getMessage() directly, so a null cause throws NullPointerException
        // here. Use the three-argument form when there is no cause.
        setCurrentRunHistoryErrorState(
            errorMessage,
            cause.getMessage(),
            cause
        );
    }

    /**
     * Set the current run history item to an *error* state, including all related metadata
     * @param errorMessage the error message
     * @param fullErrorDetails the full error details
     * @param cause the original exception cause
     */
    private void setCurrentRunHistoryErrorState(String errorMessage, String fullErrorDetails, Throwable cause) {
        getCurrentRunHistory().setSuccessful(false);
        getCurrentRunHistory().setErrorMessage(fullErrorDetails);
        // A null cause leaves any cause already recorded on the item in place.
        Optional.ofNullable(cause).ifPresent(
            value -> getCurrentRunHistory().setCause(value)
        );
        getCurrentRunHistory().setSummary(errorMessage);
    }

    /**
     * Helper function for creating a standard exception that gets thrown during execution to mark a failure.
     * @param errorMessage the error message
     * @param fullErrorDetails the full error details
     * @return exception that can be thrown
     */
    protected RuntimeException prepareSystemErrorException(String errorMessage, String fullErrorDetails, Throwable cause) {
        setCurrentRunHistoryErrorState(
            errorMessage,
            fullErrorDetails,
            cause
        );
        return new RuntimeException(fullErrorDetails, cause);
    }

    /**
     * Helper function for creating a standard exception that gets thrown during execution to mark a failure.
     * @param errorMessage the error message
     * @return exception that can be thrown
     */
    protected RuntimeException prepareTestFailureException(String errorMessage) {
        return prepareTestFailureException(errorMessage, errorMessage, null);
    }

    /**
     * Helper function for creating a standard exception that gets thrown during execution to mark a failure.
     * @param errorMessage the error message
     * @param fullErrorDetails the full error details
     * @return exception that can be thrown
     */
    protected RuntimeException prepareTestFailureException(String errorMessage, String fullErrorDetails, Throwable cause) {
        setCurrentRunHistoryErrorState(
            errorMessage,
            fullErrorDetails,
            cause
        );
        return new MablscriptTerminationException(fullErrorDetails, cause);
    }

    /**
     * Helper function for creating a standard exception that gets thrown during execution to mark a failure.
     * @param errorMessage the error message
     * @param fullErrorDetails the full error details
     * @return exception that can be thrown
     */
    protected RuntimeException prepareTestFailureException(String errorMessage, String fullErrorDetails) {
        return prepareTestFailureException(errorMessage, fullErrorDetails, null);
    }

    /**
     * Helper function that outputs an info level message to the current run history item
     * @param message the message to output
     */
    protected void outputInfoMessage(String message) {
        getCurrentRunHistory().appendExecutionDetail(
            ExecutionDetail.DetailType.INFO,
            message
        );
    }

    /**
     * Helper function that outputs a warn level message to the current run history item
     * @param message the message to output
     */
    protected void outputWarnMessage(String message) {
        getCurrentRunHistory().appendExecutionDetail(
            ExecutionDetail.DetailType.WARN,
            message
        );
    }

    /**
     * Helper function that outputs an error level message to the current run history item
     * @param message the message to output
     */
    protected void outputErrorMessage(String message) {
        getCurrentRunHistory().appendExecutionDetail(
            ExecutionDetail.DetailType.ERROR,
            message
        );
    }

    /**
     * Extracts a required argument from the argument list, throwing an {@link IllegalArgumentException} if unable to do so.
     *
     * @param extractor      the extraction function, which returns an {@link Optional} with the type of
     *                       the extracted value on success, and {@link Optional#empty()} on failure.
     * @param arguments      the argument list.
     * @param exceptionMessage the exception message, if extraction fails.
     * @param <T>            the type of the value to extract.
     * @return the extracted argument.
     * @throws IllegalArgumentException if {@code extractor} returns an empty value.
     */
    protected static <T> T requireArgument(Function<List<MablscriptToken>, Optional<T>> extractor, List<MablscriptToken> arguments, String exceptionMessage) {
        return extractor.apply(arguments)
                .orElseThrow(() -> new IllegalArgumentException(exceptionMessage));
    }

    /**
     * Extracts a possibly-missing argument from the argument list. Attempted extraction first checks that an argument exists at the specified index, and then
     * apply {@code conversionFunction} to it if exists, and then return it.
     *
     * @param arguments          the argument list.
     * @param argumentIndex      the argument index in the list.
     * @param conversionFunction the conversion function, which is responsible for converting the argument to the desired type.
     * @param <T>                the type of the value to extract.
     * @return an {@link Optional} containing a possibly-missing value extracted at {@code argumentIndex} with {@code conversionFunction},
     * or {@link Optional#empty()} if none found.
     */
    protected static <T> Optional<T> extractArgument(List<MablscriptToken> arguments, int argumentIndex, Function<MablscriptToken, T> conversionFunction) {
        // A null list or an index beyond the end gives empty instead of throwing. A negative index
        // still reaches list.get and throws. If the conversion returns null, the result is also
        // empty.
        return Optional.ofNullable(arguments)
                .filter(list -> list.size() >= argumentIndex + 1)
                .map(list -> list.get(argumentIndex))
                .map(conversionFunction);
    }
}
