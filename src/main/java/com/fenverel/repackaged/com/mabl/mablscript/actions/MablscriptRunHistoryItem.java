package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * This represents a state change or action taken by mablscript during execution.
 */
public class MablscriptRunHistoryItem {
    private String summary;
    /**
     * This list is appended to in order and returned by reference from getExecutionDetail. Adding
     * to it directly bypasses the log listener.
     */
    private List<ExecutionDetail> executionDetail = new ArrayList<>();
    private MablscriptAction actionPerformed;
    private List<MablscriptToken> arguments;
    private List<Object> stackConsumed = new ArrayList<>();
    /**
     * The default is false until beforeRun or skipRun sets it explicitly.
     */
    private boolean successful;
    private boolean skipped;
    private boolean disabled = false;
    private Map<String, Object> properties = new HashMap<>();
    private String errorMessage;
    private Throwable cause;
    private ExecutionIndex executionIndex;
    private BrowserState browserState;
    private boolean willRetryStep = false;

    // Fingerprint information used for tracking run history events across script versions
    private String actionFingerprint;
    private String legacyStepFingerprint;
    private String fullStepFingerprint;
    private Integer stepFingerprintOccurrenceIndex;

    /**
     * Optional logging callback. If callback is set, then execution details are pushed to it as they are appended.
     */
    private Optional<Consumer<ExecutionDetail>> executionLogListener = Optional.empty();

    /**
     * Passing null clears the listener. Only details appended after registration are forwarded;
     * earlier ones are not replayed.
     */
    public void registerLogListener(Consumer<ExecutionDetail> executionLogListener) {
        this.executionLogListener = Optional.ofNullable(executionLogListener);
    }

    /**
     * Gets the execution index of this run.
     *
     * @return execution index.
     */
    public ExecutionIndex getExecutionIndex() {
        return executionIndex;
    }

    /**
     * Sets the execution index for this run.
     *
     * @param executionIndex execution index to associate with this run.
     */
    public void setExecutionIndex(ExecutionIndex executionIndex) {
        this.executionIndex = executionIndex;
    }

    /**
     * Sets the execution index for this run.
     *
     * @param executionIndex execution index to associate with this run.
     * @return this run history instance.
     */
    public MablscriptRunHistoryItem executionIndex(ExecutionIndex executionIndex) {
        this.executionIndex = executionIndex;
        return this;
    }

    /**
     * Get the browser state currently associated with this run.
     *
     * @return browser state
     */
    public BrowserState getBrowserState() {
        return browserState;
    }

    /**
     * Set the browser state currently associated with this run.
     * @param browserState the new browser state
     */
    public void setBrowserState(BrowserState browserState) {
        this.browserState = browserState;
    }

    /**
     * Get the current summary message
     * @return summary message text
     */
    public String getSummary() {
        return summary;
    }

    /**
     * Set the current summary message
     *
     * @param summary summary message text
     */
    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Get the current execution detail list
     * @return execution detail list
     */
    public List<ExecutionDetail> getExecutionDetail() {
        return executionDetail;
    }

    /**
     * Append an information message to the current execution detail list
     *
     * @param stepDescription the message to append
     */
    public void appendExecutionDetail(String stepDescription) {
        appendExecutionDetail(
                ExecutionDetail.DetailType.INFO,
                stepDescription
        );
    }

    /**
     * Append a message with an arbitrary type to the current execution detail list.
     *
     * @param detailType the execution detail type to append
     * @param stepDescription the message to append
     */
    public void appendExecutionDetail(ExecutionDetail.DetailType detailType, String stepDescription) {
        // The detail is stored before the listener is notified, so an exception thrown by the
        // listener still leaves the detail recorded.
        ExecutionDetail executionDetail = new ExecutionDetail(detailType, stepDescription);
        this.executionDetail.add(executionDetail);
        executionLogListener.ifPresent(
                consumer -> consumer.accept(executionDetail)
        );
    }

    /**
     * Returns the action performed in this step.
     *
     * @return mablscript action for this run
     */
    public MablscriptAction getActionPerformed() {
        return actionPerformed;
    }

    /**
     * Sets the action performed in this step.
     *
     * @param actionPerformed action performed in this run
     */
    public void setActionPerformed(MablscriptAction actionPerformed) {
        this.actionPerformed = actionPerformed;
    }

    /**
     * Returns the arguments passed to this run
     *
     * @return argument list
     */
    public List<MablscriptToken> getArguments() {
        return arguments;
    }

    /**
     * Sets the arguments passed to this run.
     * @param arguments parsed arguments passed to this run
     */
    public void setArguments(List<MablscriptToken> arguments) {
        this.arguments = arguments;
    }

    /**
     * @return The stack of items consumed during this run history item.
     */
    public List<Object> getStackConsumed() {
        return stackConsumed;
    }

    /**
     * Adds an item to the stack consumed for this run history item.
     * @param consumedItem item consumed from the stack.
     */
    public void addItemToStackConsumed(Object consumedItem) {
        stackConsumed.add(consumedItem);
    }

    /**
     * Returns true if the execution was successful.
     *
     * @return True on success, false if otherwise
     */
    public boolean isSuccessful() {
        return successful;
    }

    /**
     * Sets the overall result of the current run to successful or not.
     *
     * @param successful True if successful, false if otherwise
     */
    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    /**
     * Returns true if the current run was skipped (e.g. not executed due to disabled step configuration or statement
     * within an inactive conditional block).
     *
     * @return true if skipped, false if otherwise
     */
    public boolean isSkipped() {
        return skipped;
    }

    /**
     * Sets the overall skipped state for the current run.
     *
     * @param isSkipped True if skipped, otherwise false.
     */
    public void setSkipped(boolean isSkipped) {
        this.skipped = isSkipped;
    }

    /**
     * Returns the disabled state of the current step.
     *
     * @return disabled state of this step.
     */
    public boolean isDisabled() {
        return disabled;
    }

    /**
     * Sets the disabled step state for this run.
     * @param disabled the new disabled state for the current step.
     */
    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Returns the error message set as a result of this run (null if successful)
     *
     * @return error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Sets the error message for this run.
     *
     * @param errorMessage the new error message for this run
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * @return the exception thrown during this run
     */
    public Throwable getCause() {
        return cause;
    }

    /**
     * @param cause the exception thrown during this run
     */
    public void setCause(Throwable cause) {
        this.cause = cause;
    }

    /**
     * Get the optional value of an arbitrary property associated with the current run's state.
     *
     * @param key the key to fetch from the current state object's properties
     * @return property value, or empty if it does not exist
     */
    public Optional<?> getProperty(String key) {
        // A key mapped to a null value returns empty here, yet hasProperty still reports it as
        // present.
        return Optional.ofNullable(properties.get(key));
    }

    /**
     * Sets the optional value of an arbitrary property associated with the current run's state
     * @param key the key to fetch from the current state object's properties
     * @param value the value to associate with the given key
     */
    public <V> void setProperty(String key, V value) {
        // This replaces any existing value for the key. The map is a HashMap, so it allows null
        // keys and null values.
        properties.put(key, value);
    }

    public boolean hasProperty(String key) {
        return properties.containsKey(key);
    }

    public void setWillRetryStep(boolean willRetryStep) {
        this.willRetryStep = willRetryStep;
    }

    public boolean willRetryStep() {
        return this.willRetryStep;
    }

    /**
     * These fingerprints are only stored here. This class never computes them; see
     * MablscriptAction.getFingerprint for the action hash.
     */
    public String getActionFingerprint() {
        return actionFingerprint;
    }

    public void setActionFingerprint(String actionFingerprint) {
        this.actionFingerprint = actionFingerprint;
    }

    public MablscriptRunHistoryItem actionFingerprint(String actionFingerprint) {
        setActionFingerprint(actionFingerprint);
        return this;
    }

    public String getLegacyStepFingerprint() {
        return legacyStepFingerprint;
    }

    public void setLegacyStepFingerprint(String legacyStepFingerprint) {
        this.legacyStepFingerprint = legacyStepFingerprint;
    }

    public MablscriptRunHistoryItem legacyStepFingerprint(String stepFingerprint) {
        setLegacyStepFingerprint(stepFingerprint);
        return this;
    }

    public String getFullStepFingerprint() {
        return fullStepFingerprint;
    }

    public void setFullStepFingerprint(String fullStepFingerprint) {
        this.fullStepFingerprint = fullStepFingerprint;
    }

    public MablscriptRunHistoryItem fullStepFingerprint(String stepFingerprint) {
        setFullStepFingerprint(stepFingerprint);
        return this;
    }

    public Integer getStepFingerprintOccurrenceIndex() {
        return stepFingerprintOccurrenceIndex;
    }

    public void setStepFingerprintOccurrenceIndex(Integer stepFingerprintOccurrenceIndex) {
        this.stepFingerprintOccurrenceIndex = stepFingerprintOccurrenceIndex;
    }

    /**
     * This assigns the field directly, unlike the other fluent setters, which go through their
     * setter. Keep the two in step if setter logic is added.
     */
    public MablscriptRunHistoryItem stepFingerprintOccurrenceIndex(Integer stepFingerprintOccurrenceIndex) {
        this.stepFingerprintOccurrenceIndex = stepFingerprintOccurrenceIndex;
        return this;
    }
}
