package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;

/**
 * How an action waits on uploads; it returns a timed-out result rather than blocking forever.
 */
public interface AwaitUploadStrategy {

    /**
     * Poll for an ongoing upload and return the output.
     */
    AwaitUploadResult execute(ExecutionState executionState, MablscriptToken pollParameter);

    /**
     * Poll for an ongoing upload with implementation specific polling parameters and return the output.
     */
    AwaitUploadResult execute(ExecutionState executionState);
}
