/*
 * Waits for a download, with or without a poll-parameter token, and returns an
 * AwaitDownloadResult.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

public interface AwaitDownloadStrategy {
    AwaitDownloadResult execute(MablscriptToken pollParameters);
    AwaitDownloadResult execute();
}
