package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.google.common.collect.Maps;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptUploadItem;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;

import java.time.Duration;
import java.util.Collections;
import java.util.Map;

/**
 * Completes the oldest queued upload item at once, marking it complete without polling anything.
 */
public class SetTimeAwaitUploadStrategy implements AwaitUploadStrategy {

    private static final AwaitUploadResult EMPTY_RESULT = createEmptyPayload();

    public SetTimeAwaitUploadStrategy() {
        this(WebDriverConfiguration.getInstance().pollTimeout(), WebDriverConfiguration.getInstance().pollPeriod());
    }

    /**
     * The timeout and period must not be null but are not stored.
     */
    SetTimeAwaitUploadStrategy(Duration defaultPollTimeout, Duration defaultPollPeriod) {
        Preconditions.checkNotNull(defaultPollTimeout);
        Preconditions.checkNotNull(defaultPollPeriod);
    }

    @Override
    public AwaitUploadResult execute(ExecutionState executionState) {
        MablscriptUploadItem uploadItem = executionState.removeFirstUploadItem();

        // A missing item or an empty file map gives the shared empty result.
        if (uploadItem == null || uploadItem.getFile().isEmpty()) {
            return EMPTY_RESULT;
        }

        // create a mutable copy of the upload's file map
        Map<String, Object> newUpload = Maps.newHashMap(uploadItem.getFile());

        // at this point, we have a valid upload.  Make sure that upload_state is set to complete.
        newUpload.put("upload_state", "complete");

        // The copy keeps the queued item's map unchanged.
        return new AwaitUploadResult(newUpload);
    }

    @Override
    public AwaitUploadResult execute(ExecutionState executionState, MablscriptToken pollParameters) {
        if (pollParameters.isNumeric()) {
            // The number is in seconds, e.g. 1.5 gives 1500 ms; a non-numeric token means no wait.
            final long sleepTime = (long) (pollParameters.asNumeric() * 1000.0);
            try {
                // Wait the requested number of seconds before pulling the upload item from the queue.
                Thread.sleep(sleepTime);
            } catch (InterruptedException e) {
                // swallow the exception, and pull the item from the queue immediately
            }
        }

        // If the sleep is interrupted, the item is still taken at once and the interrupt flag is
        // not restored.
        return execute(executionState);
    }

    private static AwaitUploadResult createEmptyPayload() {
        return new AwaitUploadResult(Collections.emptyMap());
    }
}
