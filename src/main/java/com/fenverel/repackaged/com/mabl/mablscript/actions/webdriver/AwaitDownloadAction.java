/*
 * Runs a script step that waits for a file download through a pluggable AwaitDownloadStrategy and
 * pushes the outcome onto the execution stack for later steps. If a first argument is present, it
 * is passed to the strategy as poll parameters. Errors and timeouts become test failures, and on
 * success the downloaded file name goes into the run history summary.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public final class AwaitDownloadAction extends WebDriverAction {

  public static final String SYMBOL = "await_download";
  public static final List<MablscriptToken> NO_ARGUMENTS = Collections.emptyList();
  private static final int DEFAULT_POLL_TIMEOUT_SECONDS = 30;
  private static final int DEFAULT_POLL_PERIOD_SECONDS = 2;
  private final AwaitDownloadStrategy strategy;

  @SuppressWarnings("unused")
  public AwaitDownloadAction() {
    // The default wait uses a no-op strategy built with a 30 second timeout and a 2 second poll
    // period.
    this(
        new NoopAwaitDownloadStrategy(
            Duration.ofSeconds(DEFAULT_POLL_TIMEOUT_SECONDS),
            Duration.ofSeconds(DEFAULT_POLL_PERIOD_SECONDS)));
  }

  public AwaitDownloadAction(AwaitDownloadStrategy awaitDownloadStrategy) {
    super(SYMBOL);
    this.strategy = awaitDownloadStrategy;
  }

  @Override
  public void run(List<MablscriptToken> arguments) {
    getCurrentRunHistory().setArguments(Collections.emptyList());

    AwaitDownloadResult downloadResult;
    try {
      final Optional<MablscriptToken> pollParameters = arguments.stream().findFirst();
      downloadResult =
          pollParameters
              .map(strategy::execute)
              // without poll parameters, fall back to the parameterless variant
              .orElseGet(strategy::execute);
    } catch (RuntimeException exception) {
      throw prepareTestFailureException(
          "error during download", "error during download", exception);
    }

    // The timeout check must come before the filename lookup, because maybeGetFilename reads
    // getJsonObject, which throws IllegalStateException on a timed-out result.
    if (downloadResult.isTimedOut()) {
      throw prepareTestFailureException("timed out waiting for download");
    }

    final String downloadLabel = downloadResult.maybeGetFilename().orElse("<Unknown Name>");

    getCurrentRunHistory().setSummary(String.format("Downloaded file \"%s\"", downloadLabel));
    getCurrentRunHistory().setSuccessful(true);

    getExecutionState().push(new ExecutionStackItem(this, arguments, downloadResult));
  }
}
