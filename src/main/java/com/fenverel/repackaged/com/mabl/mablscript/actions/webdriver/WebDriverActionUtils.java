/*
 * Provides static helpers that measure an element's bounding box, either through JavaScript or
 * through WebDriver location and size, and scroll the window while waiting for a target element to
 * move. JavaScript is run through a caller-supplied function that takes a script and one argument,
 * so the helpers hold no driver. Stale-element and missing-element exceptions from a bounding-box
 * lookup propagate; other failures there are logged and returned as an empty Optional.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.Point;
import org.openqa.selenium.Rectangle;
import org.openqa.selenium.StaleElementReferenceException;
import org.openqa.selenium.WebElement;

public class WebDriverActionUtils {
    private static final Logger logger = LoggerFactory.getLogger(WebDriverActionUtils.class);

    /**
     * Uses this class's logger; the overload below accepts one from the caller.
     */
    public static Optional<Rectangle> getBoundingBoxJavascript(WebElement element, BiFunction<String, Object, Object> jsExecutor) {
        return getBoundingBoxJavascript(element, jsExecutor, logger);
    }

    protected static Optional<Rectangle> getBoundingBoxJavascript(WebElement element, BiFunction<String, Object, Object> jsExecutor, Logger logger) {
        // Floors the left and top edges and ceils height and width, so a box with left 10.7 and
        // width 20.2 gives x 10 and width 21. When a property is undefined, it falls back to x/y
        // or to right-left and bottom-top.
        String jsCode = "var element = arguments[0]; " +
                        "var rectangle = element.getBoundingClientRect(); " +
                        "return  { " +
                        " x: Math.floor(rectangle.left !== undefined ? rectangle.left : rectangle.x), " +
                        " y: Math.floor(rectangle.top !== undefined ? rectangle.top : rectangle.y), " +
                        " height: rectangle.height !== undefined ? Math.ceil(rectangle.height) : (Math.ceil(rectangle.bottom - rectangle.top)), " +
                        " width: rectangle.width !== undefined ? Math.ceil(rectangle.width) : (Math.ceil(rectangle.right - rectangle.left))" +
                        "};";

        Object response = null;
        try {
            response = jsExecutor.apply(jsCode, element);
            // Selenium's Rectangle constructor takes (x, y, height, width), hence this argument
            // order; a null response gives an empty Optional.
            return Optional
                    .ofNullable(response)
                    .map(Map.class::cast)
                    .map(map -> new Rectangle(
                            ((Number) map.get("x")).intValue(),
                            ((Number) map.get("y")).intValue(),
                            ((Number) map.get("height")).intValue(),
                            ((Number) map.get("width")).intValue()
                    ));
        } catch (StaleElementReferenceException | NoSuchElementException e) {
            // These propagate so callers can find the element again instead of treating a vanished
            // element as having no box.
            throw e;
        } catch (RuntimeException e) {
            // Any other failure, such as a missing key (null unboxing) or a non-map or non-numeric
            // response (cast failure), is logged with the raw response and reported as empty.
            logger.warn(String.format("Unable to get bounding box via Javascript for element %s and response %s", element, Optional.ofNullable(response).orElse("<NULL>")), e);

            return Optional.empty();
        }
    }

    protected static Optional<Rectangle> getBoundingBoxWebDriver(WebElement element, BiFunction<String, Object, Object> executor) {
        return getBoundingBoxWebDriver(element, executor, logger);
    }

    /**
     * Uses the WebDriver location and size calls; any failure other than a stale or missing
     * element returns empty so the caller can try the JavaScript variant, as the log message says.
     */
    protected static Optional<Rectangle> getBoundingBoxWebDriver(WebElement element, BiFunction<String, Object, Object> jsExecuter, Logger logger) {
        try {
            Point point = element.getLocation();
            Dimension dimension = element.getSize();
            return Optional.of(new Rectangle(point, dimension));
        } catch (StaleElementReferenceException | NoSuchElementException e) {
            throw e;
        } catch (Exception e) {
            logger.warn(String.format("Unable to get bounding box via webdriver for element %s, attempting Javascript instead", element), e);

            return Optional.empty();
        }
    }

    /**
     * Scrolls vertically by scrollDistance, then polls the target's y about every 500 ms until it
     * has moved at least scrollDistance minus scrollDistanceEpsilon or the timeout passes; for
     * example, distance 300 and epsilon 20 stop once the shift reaches 280 px. It returns true
     * whenever the loop ends, even by timeout.
     */
    protected static Boolean scrollPage(int scrollDistance,
                                        int scrollDistanceEpsilon,
                                        int scrollTimeoutMS,
                                        WebElement clickTarget,
                                        Logger logger,
                                        BiFunction<String, Object, Object> jsExecuter) {
        // Scroll until element is at least global scroll distance from its original location
        // or until timeout occurs
        long startTime = System.currentTimeMillis();

        // Scroll window
        jsExecuter.apply(String.format("window.scrollBy(0, %d);", scrollDistance), null);
        // The baseline y is measured only after scrollBy has been issued, and lookups use the
        // class logger rather than the logger passed in.
        Optional<Rectangle> rectangle = getBoundingBoxJavascript(clickTarget, jsExecuter);
        if (!rectangle.isPresent()) {
            try {
                // This path still takes about scrollTimeoutMS before returning false.
                Thread.sleep(scrollTimeoutMS);
            } catch (InterruptedException e) {
                // Re-sets the interrupt flag so callers can still see the interrupt.
                Thread.currentThread().interrupt();
            }
            return false; // Didn't do any scrolling
        }
        int originalY = rectangle.get().getY();

        while (System.currentTimeMillis() - startTime < scrollTimeoutMS) {
           rectangle = getBoundingBoxJavascript(clickTarget, jsExecuter);
           // An empty box in one iteration counts as not yet moved, and polling continues.
           if (rectangle.isPresent() && Math.abs(originalY - rectangle.get().getY()) >= scrollDistance - scrollDistanceEpsilon) {
               break;
           }

            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // Re-sets the interrupt flag and stops early, returning false.
                Thread.currentThread().interrupt();
                logger.info(e.toString());
                return false; // Interrupt occurred
            }
        }
        long endTime = System.currentTimeMillis();
        logger.info("Time for scroll loop to finish: " + String.valueOf(endTime - startTime));

        // If unable to get a final y coord, will log default value of zero
        logger.info("Element starting y: " + String.valueOf(originalY) + " : Element ending y: " + String.valueOf(rectangle.map(Rectangle::getY).orElse(0)));

        return true;
    }

}
