package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.ExecutionState;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Collections;
import java.util.Optional;

/**
 * Awaits and opens a downloaded PDF in a viewer.
 * This action operates by waiting for a PDF download, moving it to a local webserver,
 * and then loading a (local) PDF viewer page to render the PDF.
 */
public final class AwaitPdfAction extends WebDriverAction implements SingleArgumentAction {
    /**
     * Script keyword that selects this action; it is also the name passed to the superclass.
     */
    public static final String SYMBOL = "await_pdf";

    private static final String ERROR_DURING_PDF_DOWNLOAD = "Error during PDF download";
    private final AwaitDownloadStrategy strategy;
    /**
     * The same five-minute limit is handed to the tab opener below, so it bounds how long the
     * viewer page may take to load.
     */
    private final Duration TAB_RENDER_WAIT_TIME = Duration.ofMinutes(5);

    private final OpenTabAction tabAction = new OpenTabAction(TAB_RENDER_WAIT_TIME);

    private static final Logger logger = LoggerFactory.getLogger(AwaitPdfAction.class);

    public AwaitPdfAction() {
        // With the no-op strategy the wait does not poll for a real download.
        this(new NoopAwaitDownloadStrategy());
    }

    public AwaitPdfAction(AwaitDownloadStrategy awaitDownloadStrategy) {
        super(SYMBOL);
        strategy = awaitDownloadStrategy;
    }

    // Static URL prefix for the pdf viewer page
    private static final String PDF_VIEWER_BASE_URL = "http://localhost:9090/mabl_pdf_steps.html";
    
    /**
     * Read once at class load; if the property is unset, the copy target path begins with the text
     * "null".
     */
    private static final String PDF_SERVER_ROOT = System.getProperty("com.fenverel.execution.pdfServerRoot");

    @Override
    public MablscriptAction setExecutionState(ExecutionState executionState) {
        // Need to pass the execution state to tab action
        tabAction.setExecutionState(executionState);
        return super.setExecutionState(executionState);
    }

    /**
     * Run the "await pdf" action.
     * First it will await downloading of a PDF file, then copy that file to a PDF viewer server root,
     * then open a new tab at a PDF viewer URL, pointing at the static PDF viewer HTML page, with the PDF
     * file path added as a URL parameter.
     * Finally, saves the newly-opened tab and the download result onto the execution stack.
     * @param argument parameter object, containing a string uuid, for the PDF viewer to register later
     */
    @Override
    public void run(MablscriptToken argument) {
        // Clear any inputs from the run history
        getCurrentRunHistory().setArguments(Collections.emptyList());

        // The argument must be an object holding a string "uuid"; the same value names the viewer
        // tab and is its registration key.
        String tabUuid = argument.asObject().get("uuid").asString();

        // The viewer page is expected to use this title, so the opener can pick out the right tab.
        String expectedTabTitle = String.format("mabl PDF: %s", tabUuid);
        AwaitDownloadResult downloadResult = getAwaitDownloadResult();

        Optional<String> downloadLabel = downloadResult.maybeGetFilename();
        if (!downloadLabel.isPresent()) {
            throw prepareTestFailureException(
                "Error loading PDF",
                "PDF download file name was not found");
        }

        // Copy the download file to the PDF server root for serving
        Path pdfFinalLocation = copyPdfToServer(downloadResult);

        // Construct the final URL call for the PDF viewer "steps" page
        String renderedPdfUrl = getRenderedPdfUrl(pdfFinalLocation, tabUuid);

        // An empty result means no matching tab appeared in time, and the action fails instead of
        // registering a handle.
        Optional<TabReference> tab = tabAction.openTab(renderedPdfUrl, expectedTabTitle);

        String tabHandle = tab.map(TabReference::getHandle)
                              .orElseThrow(() -> prepareTestFailureException(
                                      "Failed to open PDF viewer",
                                      String.format(
                                              "Failed to open new tab for PDF viewer at \"%s\"",
                                              renderedPdfUrl)));

        // Register the opened tab under the given uuid
        getExecutionState().getTabState().registerTab(tabUuid, tabHandle);

        // The stack item holds the download result, so later steps can read the file details.
        getExecutionState().push(new ExecutionStackItem(this, argument, downloadResult));

        getCurrentRunHistory().setSummary(String.format(
                "Downloaded PDF \"%s\" and opened in viewer",
                downloadLabel.get()));
        getCurrentRunHistory().setSuccessful(true);
    }

    private AwaitDownloadResult getAwaitDownloadResult() {
        AwaitDownloadResult downloadResult;
        try {
            // Any runtime failure in the strategy becomes a test failure with the original cause
            // attached.
            downloadResult = strategy.execute();
        } catch (RuntimeException exception) {
            throw prepareTestFailureException(
                ERROR_DURING_PDF_DOWNLOAD,
                ERROR_DURING_PDF_DOWNLOAD,
                exception);
        }

        // A timeout is checked only after a normal return, because a timed-out result carries no
        // file.
        if (downloadResult.isTimedOut()) {
            throw prepareTestFailureException("Timed out waiting for PDF download");
        }
        return downloadResult;
    }

    private Path copyPdfToServer(AwaitDownloadResult downloadResult) {
        Path downloadFilePath = Paths.get(downloadResult.getFilePath());
        // Only the file name is kept, so the file lands in "pdfs" under the server root. Two
        // downloads with the same name overwrite each other because of REPLACE_EXISTING.
        Path finalLocation = Paths.get(PDF_SERVER_ROOT + File.separator + "pdfs"
            + File.separator + downloadFilePath.getFileName());
        logger.info("Copying downloaded PDF from "
            + downloadFilePath + " to " + finalLocation);
        try {
            Files.copy(
                downloadFilePath,
                finalLocation,
                StandardCopyOption.REPLACE_EXISTING);

            return finalLocation;
        } catch (IOException e) {
            throw prepareTestFailureException(
                "Error loading PDF",
                String.format(
                    "PDF could not be moved from \"%s\" to PDF viewer server root \"%s\"",
                    downloadFilePath.toAbsolutePath().toString(),
                    finalLocation.toAbsolutePath().toString()));
        }
    }

    private String getRenderedPdfUrl(Path pdfFinalLocation, String tabUuid) {
        // The name is URL-encoded so spaces or "&" cannot break the query. For example "my
        // file.pdf" becomes "my+file.pdf".
        String pdfPath = pdfFinalLocation.getFileName().toString();
        String encodedParameters;
        try {
            encodedParameters = "?file=pdfs/" + URLEncoder.encode(pdfPath, "UTF-8")
                + "&name=" + URLEncoder.encode(tabUuid, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw prepareTestFailureException(
                "Error loading PDF",
                String.format(
                    "PDF download file name \"%s\" could not be URL encoded", pdfPath, e));
        }
        // Example result: the viewer URL followed by "?file=pdfs/a.pdf&name=<uuid>".
        return PDF_VIEWER_BASE_URL + encodedParameters;
    }
}
