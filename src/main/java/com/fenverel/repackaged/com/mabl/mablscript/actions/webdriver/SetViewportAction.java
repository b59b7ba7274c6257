/*
 * Resizes the browser window from a token's size property. Width and height are each optional,
 * truncated to whole numbers, and a height above the browser's maximum is clipped, with an info
 * detail added to the run history. A missing dimension keeps the window's current value, and
 * having neither is a test failure.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionDetail;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;

import java.util.Optional;

import org.openqa.selenium.Dimension;

public class SetViewportAction extends WebDriverAction implements SingleArgumentAction {

    static final String SIZE_PROPERTY = "size";
    static final String WIDTH_PROPERTY = "width";
    static final String HEIGHT_PROPERTY = "height";
    private static final String SUMMARY_SUCCESS = "Set viewport size to %s.";
    private static final String SUMMARY_ERROR = "Tried to set viewport size to %s and failed.";
    private static final String SUMMARY_CLIPPED_HEIGHT_MESSAGE =
        "Requested viewport height of %d is larger then maximum supported for %s.  Setting to %d, the maximum allowed.";
    /**
     * Height caps in pixels: 3000 when the browser is Internet Explorer, 7000 for any other
     * browser.
     */
    private static final int MAX_HEIGHT = 7000;
    private static final int MAX_HEIGHT_INTERNET_EXPLORER = 3000;

    public SetViewportAction() {
        super("set_viewport");
    }

    @Override
    public void run(MablscriptToken viewport) {
        // With no size property the action does nothing and leaves the run history untouched.
        viewport.getProperty(SIZE_PROPERTY).ifPresent(this::setViewportSize);
    }

    private void setViewportSize(MablscriptToken size) {

        // Double::intValue truncates, so 1024.9 becomes 1024; the height is clipped before the
        // both-missing check runs.
        Optional<Integer> width = size.getNumericProperty(WIDTH_PROPERTY).map(Double::intValue);
        Optional<Integer> height = size.getNumericProperty(HEIGHT_PROPERTY).map(Double::intValue)
            .map(this::applyHeightLimit);

        if (!width.isPresent() && !height.isPresent()) {
            String message =
                String.format("%s: At least one property of {%s, %s} required", getSymbol(),
                              WIDTH_PROPERTY, HEIGHT_PROPERTY);
            throw prepareTestFailureException(message);
        }

        Dimension currentSize = getWebDriver().manage().window().getSize();
        // Missing values come from the current window: a width of 800 alone on a 1280x720 window
        // gives 800x720.
        Dimension newSize = new Dimension(width.orElseGet(currentSize::getWidth),
                                          height.orElseGet(currentSize::getHeight));

        try {
            getWebDriver().manage().window().setSize(newSize);
            getCurrentRunHistory().setSuccessful(true);
            getCurrentRunHistory().setSummary(String.format(SUMMARY_SUCCESS, newSize));
        } catch (RuntimeException exception) {
            String message = String.format(SUMMARY_ERROR, newSize);
            throw prepareTestFailureException(message, message, exception);
        }
    }

    private Integer applyHeightLimit(Integer requestedHeight) {
        int maxHeight = WebDriverUtils.isInternetExplorer(getWebDriver()) ? MAX_HEIGHT_INTERNET_EXPLORER : MAX_HEIGHT;
        // Example: a request of 9000 on a non-Internet-Explorer browser logs the clip message and
        // returns 7000; 7000 itself passes unchanged.
        if (requestedHeight > maxHeight) {
            getCurrentRunHistory().appendExecutionDetail(ExecutionDetail.DetailType.INFO,
                                                         String.format(SUMMARY_CLIPPED_HEIGHT_MESSAGE, requestedHeight,
                                                                       WebDriverUtils.getBrowserName(getWebDriver())
                                                                           .orElse(""), maxHeight));
            return maxHeight;
        }
        return requestedHeight;
    }
}
