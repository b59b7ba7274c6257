/*
 * Blocks until the execution state reports no pending upload items. It polls an upload strategy
 * once per loop pass and counts distinct completed upload ids. An optional first argument is
 * forwarded as the strategy's poll parameter; without it, the strategy's own settings apply. A
 * strategy exception or a timed-out result becomes a test failure, so the loop ends either when no
 * upload items remain or by throwing.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;

import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Waits for any ongoing uploads.
 */
public final class AwaitUploadsAction extends WebDriverAction {
    public static final String SYMBOL = "await_uploads";
    public static final List<MablscriptToken> NO_ARGUMENTS = Collections.emptyList();

    protected static final String SUMMARY_SUCCESS_MESSAGE = "Observed %d successfully uploaded files.";
    private static final String STRATEGY_FAILURE_MESSAGE = "Unexpected error encountered while waiting for upload strategy.";
    private static final String TIMEOUT_FAILURE_MESSAGE = "Timed out while waiting for upload to finish.";

    /**
     * The default constructor passes these to the strategy as 30-second and 2-second durations.
     */
    private static final int DEFAULT_POLL_TIMEOUT_SECONDS = 30;
    private static final int DEFAULT_POLL_PERIOD_SECONDS = 2;
    private final AwaitUploadStrategy strategy;

    public AwaitUploadsAction() {
        this(new SetTimeAwaitUploadStrategy(Duration.ofSeconds(DEFAULT_POLL_TIMEOUT_SECONDS), Duration.ofSeconds(DEFAULT_POLL_PERIOD_SECONDS)));
    }

    public AwaitUploadsAction(AwaitUploadStrategy awaitUploadStrategy) {
        super(SYMBOL);
        this.strategy = awaitUploadStrategy;
    }

    @Override
    public void run(List<MablscriptToken> arguments) {
        // This is read before the run history's arguments are cleared, and the pushed stack item
        // still receives the full list.
        Optional<MablscriptToken> pollParameters = arguments.stream().findFirst();
        getCurrentRunHistory().setArguments(Collections.emptyList());

        Set<String> uploadedFiles = new HashSet<>();

        // Starts as a non-timed-out empty result, so if no uploads are pending the loop is
        // skipped, the summary reports 0 files and this empty result is pushed.
        AwaitUploadResult uploadResult = new AwaitUploadResult(Collections.emptyMap());
        while (getExecutionState().firstUploadItem() != null) {
            uploadResult = waitForResults(pollParameters);

            // The set counts each id once, so two complete polls for the same upload give a count
            // of 1.
            if (uploadResult.isUploadComplete() && uploadResult.maybeGetUploadId().isPresent()) {
                uploadedFiles.add(uploadResult.maybeGetUploadId().get());
            }
        }

        getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS_MESSAGE, uploadedFiles.size()));
        getCurrentRunHistory().setSuccessful(true);
        // Holds the result of the last poll only.
        getExecutionState().push(new ExecutionStackItem(this, arguments, uploadResult));
    }

    private AwaitUploadResult waitForResults(Optional<MablscriptToken> pollParameters) {
        AwaitUploadResult uploadResult;
        try {
            uploadResult = pollParameters
                    .map(pollParameter -> strategy.execute(getExecutionState(), pollParameter))
                    .orElseGet(() -> strategy.execute(getExecutionState()));
        } catch (RuntimeException exception) {
            throw prepareTestFailureException(
                    STRATEGY_FAILURE_MESSAGE,
                    STRATEGY_FAILURE_MESSAGE,
                    exception);
        }
        if (uploadResult.isTimedOut()) {
            throw prepareTestFailureException(TIMEOUT_FAILURE_MESSAGE);
        }
        return uploadResult;
    }
}
