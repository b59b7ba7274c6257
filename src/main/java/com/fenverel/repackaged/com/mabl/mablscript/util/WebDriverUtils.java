/*
 * Static helpers for a Selenium WebDriver session. They detect the browser and host platform from
 * driver capabilities and classify timeout errors that callers may ignore. They also prepare URLs
 * for navigation: adding a missing scheme, rejecting local-file targets and normalizing non-ASCII
 * parts into ASCII form. Page scripts run through two wrappers that change the driver's script
 * timeout and then reset it to the configured default, so callers such as scrollElementIntoView
 * inherit that reset. Nothing is held per instance; the static state is the logger, the message
 * constant, the scroll script and the compiled file-URL pattern.
 */
package com.fenverel.repackaged.com.mabl.mablscript.util;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.org.apache.commons.lang3.SystemUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.net.IDN;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.openqa.selenium.Dimension;
import org.openqa.selenium.HasCapabilities;
import org.openqa.selenium.InvalidArgumentException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.TimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;

public class WebDriverUtils {
    private static final Logger logger = LoggerFactory.getLogger(WebDriverUtils.class);
    /**
     * Message of the InvalidArgumentException raised by assertSafeUrl; it is public, so code
     * outside this class can match that rejection by text.
     */
    public static final String ILLEGAL_LOCAL_FILE_ACCESS_ERROR_MESSAGE = "Access to local files is not permitted";

    /**
     * Script run by scrollElementIntoView on Internet Explorer, with the element as arguments[0].
     * It climbs from the element through its parents and collects each scrollable ancestor up to
     * the document's scrolling element. It then computes a scrollTop and scrollLeft for each, in
     * 'if-needed' mode, and assigns them. No block or inline option is passed, so vertically the
     * element is centered and horizontally the nearest edge is aligned. alignNearest example:
     * scroll box 0 to 500, element 600 to 700, size 100 gives 700 - 500 + borderEnd, which is 200
     * plus the end border.
     */
    private static final String ieScrollJS = "function isElement(el) {\n" +
            "  return el != null && typeof el === 'object' && el.nodeType === 1;\n" +
            "}\n" +
            "function canOverflow(overflow, skipOverflowHiddenElements) {\n" +
            "  if (skipOverflowHiddenElements && overflow === 'hidden') {\n" +
            "    return false;\n" +
            "  }\n" +
            "  return overflow !== 'visible' && overflow !== 'clip';\n" +
            "}\n" +
            "function getFrameElement(el) {\n" +
            "  if (!el.ownerDocument || !el.ownerDocument.defaultView) {\n" +
            "    return null;\n" +
            "  }\n" +
            "  try {\n" +
            "    return el.ownerDocument.defaultView.frameElement;\n" +
            "  } catch (e) {\n" +
            "    return null;\n" +
            "  }\n" +
            "}\n" +
            "function isHiddenByFrame(el) {\n" +
            "  var frame = getFrameElement(el);\n" +
            "  if (!frame) {\n" +
            "    return false;\n" +
            "  }\n" +
            "  return (\n" +
            "    frame.clientHeight < el.scrollHeight || frame.clientWidth < el.scrollWidth\n" +
            "  );\n" +
            "}\n" +
            "function isScrollable(el, skipOverflowHiddenElements) {\n" +
            "  if (el.clientHeight < el.scrollHeight || el.clientWidth < el.scrollWidth) {\n" +
            "    var style = getComputedStyle(el, null);\n" +
            "    return (\n" +
            "      canOverflow(style.overflowY, skipOverflowHiddenElements) ||\n" +
            "      canOverflow(style.overflowX, skipOverflowHiddenElements) ||\n" +
            "      isHiddenByFrame(el)\n" +
            "    );\n" +
            "  }\n" +
            "  return false;\n" +
            "}\n" +
            "function alignNearest(\n" +
            "  scrollingEdgeStart,\n" +
            "  scrollingEdgeEnd,\n" +
            "  scrollingSize,\n" +
            "  scrollingBorderStart,\n" +
            "  scrollingBorderEnd,\n" +
            "  elementEdgeStart,\n" +
            "  elementEdgeEnd,\n" +
            "  elementSize\n" +
            ") {\n" +
            "  if (\n" +
            "    (elementEdgeStart < scrollingEdgeStart &&\n" +
            "      elementEdgeEnd > scrollingEdgeEnd) ||\n" +
            "    (elementEdgeStart > scrollingEdgeStart && elementEdgeEnd < scrollingEdgeEnd)\n" +
            "  ) {\n" +
            "    return 0;\n" +
            "  }\n" +
            "  if (\n" +
            "    (elementEdgeStart <= scrollingEdgeStart && elementSize <= scrollingSize) ||\n" +
            "    (elementEdgeEnd >= scrollingEdgeEnd && elementSize >= scrollingSize)\n" +
            "  ) {\n" +
            "    return elementEdgeStart - scrollingEdgeStart - scrollingBorderStart;\n" +
            "  }\n" +
            "  if (\n" +
            "    (elementEdgeEnd > scrollingEdgeEnd && elementSize < scrollingSize) ||\n" +
            "    (elementEdgeStart < scrollingEdgeStart && elementSize > scrollingSize)\n" +
            "  ) {\n" +
            "    return elementEdgeEnd - scrollingEdgeEnd + scrollingBorderEnd;\n" +
            "  }\n" +
            "  return 0;\n" +
            "}\n" +
            "function getScrollCoordinates(target, options) {\n" +
            "  var windowWithViewport = window;\n" +
            "  var scrollMode = options.scrollMode,\n" +
            "    block = options.block,\n" +
            "    inline = options.inline,\n" +
            "    boundary = options.boundary,\n" +
            "    skipOverflowHiddenElements = options.skipOverflowHiddenElements;\n" +
            "  var checkBoundary =\n" +
            "    typeof boundary === 'function'\n" +
            "      ? boundary\n" +
            "      : function (node) {\n" +
            "          return node !== boundary;\n" +
            "        };\n" +
            "  if (!isElement(target)) {\n" +
            "    throw new TypeError('Invalid target');\n" +
            "  }\n" +
            "  var scrollingElement = document.scrollingElement || document.documentElement;\n" +
            "  var frames = [];\n" +
            "  var cursor = target;\n" +
            "  while (isElement(cursor) && checkBoundary(cursor)) {\n" +
            "    cursor = cursor.parentNode;\n" +
            "    if (cursor === scrollingElement) {\n" +
            "      frames.push(cursor);\n" +
            "      break;\n" +
            "    }\n" +
            "    if (\n" +
            "      cursor === document.body &&\n" +
            "      isScrollable(cursor) &&\n" +
            "      !isScrollable(document.documentElement)\n" +
            "    ) {\n" +
            "      continue;\n" +
            "    }\n" +
            "    if (isScrollable(cursor, skipOverflowHiddenElements)) {\n" +
            "      frames.push(cursor);\n" +
            "    }\n" +
            "  }\n" +
            "  var viewportWidth = windowWithViewport.visualViewport\n" +
            "    ? windowWithViewport.visualViewport.width\n" +
            "    : innerWidth;\n" +
            "  var viewportHeight = windowWithViewport.visualViewport\n" +
            "    ? windowWithViewport.visualViewport.height\n" +
            "    : innerHeight;\n" +
            "  var viewportX = window.scrollX || pageXOffset;\n" +
            "  var viewportY = window.scrollY || pageYOffset;\n" +
            "  var _a = target.getBoundingClientRect(),\n" +
            "    targetHeight = _a.height,\n" +
            "    targetWidth = _a.width,\n" +
            "    targetTop = _a.top,\n" +
            "    targetRight = _a.right,\n" +
            "    targetBottom = _a.bottom,\n" +
            "    targetLeft = _a.left;\n" +
            "  var targetBlock =\n" +
            "    block === 'start' || block === 'nearest'\n" +
            "      ? targetTop\n" +
            "      : block === 'end'\n" +
            "      ? targetBottom\n" +
            "      : targetTop + targetHeight / 2;\n" +
            "  var targetInline =\n" +
            "    inline === 'center'\n" +
            "      ? targetLeft + targetWidth / 2\n" +
            "      : inline === 'end'\n" +
            "      ? targetRight\n" +
            "      : targetLeft;\n" +
            "  var computations = [];\n" +
            "  for (var index = 0; index < frames.length; index++) {\n" +
            "    var frame = frames[index];\n" +
            "    var _b = frame.getBoundingClientRect(),\n" +
            "      height = _b.height,\n" +
            "      width = _b.width,\n" +
            "      top_1 = _b.top,\n" +
            "      right = _b.right,\n" +
            "      bottom = _b.bottom,\n" +
            "      left = _b.left;\n" +
            "    if (\n" +
            "      scrollMode === 'if-needed' &&\n" +
            "      targetTop >= 0 &&\n" +
            "      targetLeft >= 0 &&\n" +
            "      targetBottom <= viewportHeight &&\n" +
            "      targetRight <= viewportWidth &&\n" +
            "      targetTop >= top_1 &&\n" +
            "      targetBottom <= bottom &&\n" +
            "      targetLeft >= left &&\n" +
            "      targetRight <= right\n" +
            "    ) {\n" +
            "      return computations;\n" +
            "    }\n" +
            "    var frameStyle = getComputedStyle(frame);\n" +
            "    var borderLeft = parseInt(frameStyle.borderLeftWidth, 10);\n" +
            "    var borderTop = parseInt(frameStyle.borderTopWidth, 10);\n" +
            "    var borderRight = parseInt(frameStyle.borderRightWidth, 10);\n" +
            "    var borderBottom = parseInt(frameStyle.borderBottomWidth, 10);\n" +
            "    var blockScroll = 0;\n" +
            "    var inlineScroll = 0;\n" +
            "    var scrollbarWidth =\n" +
            "      'offsetWidth' in frame\n" +
            "        ? frame.offsetWidth - frame.clientWidth - borderLeft - borderRight\n" +
            "        : 0;\n" +
            "    var scrollbarHeight =\n" +
            "      'offsetHeight' in frame\n" +
            "        ? frame.offsetHeight - frame.clientHeight - borderTop - borderBottom\n" +
            "        : 0;\n" +
            "    if (scrollingElement === frame) {\n" +
            "      if (block === 'start') {\n" +
            "        blockScroll = targetBlock;\n" +
            "      } else if (block === 'end') {\n" +
            "        blockScroll = targetBlock - viewportHeight;\n" +
            "      } else if (block === 'nearest') {\n" +
            "        blockScroll = alignNearest(\n" +
            "          viewportY,\n" +
            "          viewportY + viewportHeight,\n" +
            "          viewportHeight,\n" +
            "          borderTop,\n" +
            "          borderBottom,\n" +
            "          viewportY + targetBlock,\n" +
            "          viewportY + targetBlock + targetHeight,\n" +
            "          targetHeight\n" +
            "        );\n" +
            "      } else {\n" +
            "        blockScroll = targetBlock - viewportHeight / 2;\n" +
            "      }\n" +
            "      if (inline === 'start') {\n" +
            "        inlineScroll = targetInline;\n" +
            "      } else if (inline === 'center') {\n" +
            "        inlineScroll = targetInline - viewportWidth / 2;\n" +
            "      } else if (inline === 'end') {\n" +
            "        inlineScroll = targetInline - viewportWidth;\n" +
            "      } else {\n" +
            "        inlineScroll = alignNearest(\n" +
            "          viewportX,\n" +
            "          viewportX + viewportWidth,\n" +
            "          viewportWidth,\n" +
            "          borderLeft,\n" +
            "          borderRight,\n" +
            "          viewportX + targetInline,\n" +
            "          viewportX + targetInline + targetWidth,\n" +
            "          targetWidth\n" +
            "        );\n" +
            "      }\n" +
            "      blockScroll = Math.max(0, blockScroll + viewportY);\n" +
            "      inlineScroll = Math.max(0, inlineScroll + viewportX);\n" +
            "    } else {\n" +
            "      if (block === 'start') {\n" +
            "        blockScroll = targetBlock - top_1 - borderTop;\n" +
            "      } else if (block === 'end') {\n" +
            "        blockScroll = targetBlock - bottom + borderBottom + scrollbarHeight;\n" +
            "      } else if (block === 'nearest') {\n" +
            "        blockScroll = alignNearest(\n" +
            "          top_1,\n" +
            "          bottom,\n" +
            "          height,\n" +
            "          borderTop,\n" +
            "          borderBottom + scrollbarHeight,\n" +
            "          targetBlock,\n" +
            "          targetBlock + targetHeight,\n" +
            "          targetHeight\n" +
            "        );\n" +
            "      } else {\n" +
            "        blockScroll = targetBlock - (top_1 + height / 2) + scrollbarHeight / 2;\n" +
            "      }\n" +
            "      if (inline === 'start') {\n" +
            "        inlineScroll = targetInline - left - borderLeft;\n" +
            "      } else if (inline === 'center') {\n" +
            "        inlineScroll = targetInline - (left + width / 2) + scrollbarWidth / 2;\n" +
            "      } else if (inline === 'end') {\n" +
            "        inlineScroll = targetInline - right + borderRight + scrollbarWidth;\n" +
            "      } else {\n" +
            "        inlineScroll = alignNearest(\n" +
            "          left,\n" +
            "          right,\n" +
            "          width,\n" +
            "          borderLeft,\n" +
            "          borderRight + scrollbarWidth,\n" +
            "          targetInline,\n" +
            "          targetInline + targetWidth,\n" +
            "          targetWidth\n" +
            "        );\n" +
            "      }\n" +
            "      var scrollLeft = frame.scrollLeft,\n" +
            "        scrollTop = frame.scrollTop;\n" +
            "      blockScroll = Math.max(\n" +
            "        0,\n" +
            "        Math.min(\n" +
            "          scrollTop + blockScroll,\n" +
            "          frame.scrollHeight - height + scrollbarHeight\n" +
            "        )\n" +
            "      );\n" +
            "      inlineScroll = Math.max(\n" +
            "        0,\n" +
            "        Math.min(\n" +
            "          scrollLeft + inlineScroll,\n" +
            "          frame.scrollWidth - width + scrollbarWidth\n" +
            "        )\n" +
            "      );\n" +
            "      targetBlock += scrollTop - blockScroll;\n" +
            "      targetInline += scrollLeft - inlineScroll;\n" +
            "    }\n" +
            "    computations.push({ el: frame, top: blockScroll, left: inlineScroll });\n" +
            "  }\n" +
            "  return computations;\n" +
            "}\n" +
            "var newCoordinates = getScrollCoordinates(arguments[0], {\n" +
            "  scrollMode: 'if-needed',\n" +
            "});\n" +
            "for (let index = 0; index < newCoordinates.length; index++) {\n" +
            "  newCoordinates[index].el.scrollTop = newCoordinates[index].top;\n" +
            "  newCoordinates[index].el.scrollLeft = newCoordinates[index].left;\n" +
            "}\n";

    /**
     * Empty when the driver does not implement HasCapabilities; the browser-name checks below then
     * count that as no match.
     */
    public static Optional<String> getBrowserName(WebDriver webDriver) {
        return webDriver instanceof HasCapabilities ?
                Optional.of(((HasCapabilities) webDriver).getCapabilities().getBrowserName()) : Optional.empty();
    }

    /**
     * Same capability lookup as getBrowserName, for the version string; empty for drivers without
     * capabilities.
     */
    public static Optional<String> getBrowserVersion(WebDriver webDriver) {
        return webDriver instanceof HasCapabilities ?
                Optional.of(((HasCapabilities) webDriver).getCapabilities().getVersion()) : Optional.empty();
    }

    /**
     * Case-insensitive, so "Internet Explorer" and "INTERNET EXPLORER" both match; a driver
     * without capabilities gives false.
     */
    public static boolean isInternetExplorer(WebDriver webDriver) {
        return getBrowserName(webDriver)
                .map(browserName -> "internet explorer".equalsIgnoreCase(browserName))
                .orElse(false);
    }

    /**
     * Overload for a name already in hand; a null name gives false instead of throwing.
     */
    public static boolean isInternetExplorer(String browserName) {
        return Optional.ofNullable(browserName)
                .map(name -> "internet explorer".equalsIgnoreCase(name))
                .orElse(false);
    }

    /**
     * True if the JVM host is macOS, or if the browser is Safari even when the host is not. For
     * example, a Windows host driving Safari gives true.
     */
    public static boolean isMacOS(WebDriver webDriver) {
        return SystemUtils.IS_OS_MAC || getBrowserName(webDriver)
                .map(browserName -> "safari".equalsIgnoreCase(browserName))
                .orElse(false);
    }

    /**
     * True if the JVM host is Windows, or if the browser is Internet Explorer regardless of host
     * OS.
     */
    public static boolean isWindows(WebDriver webDriver) {
        return SystemUtils.IS_OS_WINDOWS || getBrowserName(webDriver)
                .map(browserName -> "internet explorer".equalsIgnoreCase(browserName))
                .orElse(false);
    }

    /**
     * Only the exception itself and its immediate cause are checked; a SocketTimeoutException
     * wrapped two levels deep gives false.
     */
    public static boolean isSafeToIgnore(WebDriverException e) {
        return e instanceof TimeoutException || Optional.ofNullable(e.getCause())
                .map(t -> t instanceof SocketTimeoutException)
                .orElse(false);
    }

    /**
     * Converts a token to a URL.  If the protocol is not specified in the URL, then it will be prepended (http is the default).
     *
     * @param url variable containing the URL
     * @return the URL, with protocol prepended, if needed
     */
    public static String tokenToUrl(MablscriptToken url) {
        return addProtocolIfMissing(url.asString());
    }

    public static String addProtocolIfMissing(String url) {
        // does the destination url include the scheme, if not add it
        if (url.matches("^https?://.*")) {
            return url;
        }

        return "http://" + url;
    }

    public static String maybeRemoveVerticalWhitespaceChars(String url) {
        // This is removing all vertical whitespace characters from url.
        return url.replaceAll("\\v", "");
    }

    // Disallow access to local files.
    public static void assertSafeUrl(String untrustedUrl) {
        // Selenium's InvalidArgumentException is unchecked, so callers need no throws clause.
        if (isLocalFileUrl(untrustedUrl)) {
            throw new InvalidArgumentException(ILLEGAL_LOCAL_FILE_ACCESS_ERROR_MESSAGE);
        }
    }

    public static boolean isLocalFileUrl(String untrustedUrl) {
        // matches() must cover the whole string; the pattern's trailing .* lets any text follow
        // the file prefix.
        return IS_LOCAL_FILE_URL_PATTERN.matcher(untrustedUrl).matches();
    }

    /**
     * Normalizes a URL that may or may not conform to URI spec.
     * @param url candidate URL string
     * @return a sanitized URL string. IRIs are converted to ASCII URLs
     */
    public static String normalizeUrl(String url) {
        // Two kinds of IllegalArgumentException land here: syntax errors from URI.create and the
        // missing-authority check in normalizeUrl(URI). Either way the input is returned unchanged
        // with a warning. For example, "example.com/path" parses as a relative URI with no
        // authority, so it comes back as is.
        try {
            return normalizeUrl(URI.create(url));
        } catch (IllegalArgumentException e) {
            logger.warn("Illegal URI {}, unable to normalize.", url);
            return url;
        }
    }

    /**
     * Round-trips through URI; a URISyntaxException from toURI or a MalformedURLException from the
     * rebuilt string returns the original URL. An IllegalArgumentException from the authority
     * check is not caught here and reaches the caller, for example for "file:/x", which has no
     * authority.
     */
    public static URL normalizeUrl(URL url) {
        try {
            return new URL(normalizeUrl(url.toURI()));
        } catch (URISyntaxException | MalformedURLException e) {
            logger.warn("Illegal URI {}, unable to normalize.", url.toExternalForm());
            return url;
        }
    }

    public static String normalizeUrl(URI javaURI) {
        // Inputs without an authority, such as "mailto:a@b" or relative references, are rejected
        // here, which the String overload turns into returning the input unchanged.
        if (javaURI.getRawAuthority() == null) {
            throw new IllegalArgumentException("invalid authority found");
        }
        // ASCII-escaped form of the URI, used for the parts that contain non-ASCII characters.
        URI sanitizedURI = URI.create(javaURI.toASCIIString());
        // Each part is rebuilt only when it holds non-ASCII text, so ASCII parts keep their
        // original raw form. The host goes through IDN; for example, "bücher.example" becomes
        // "xn--bcher-kva.example". Path, query and fragment take the percent-escaped UTF-8 from
        // the ASCII form; for example, "/straße" becomes "/stra%C3%9Fe".
        String authority = requiresNormalization(javaURI.getRawAuthority()) ? encodeAuthority(javaURI.getRawAuthority()) : javaURI.getRawAuthority();
        String path = requiresNormalization(javaURI.getRawPath()) ? sanitizedURI.getRawPath() : javaURI.getRawPath();
        String query = requiresNormalization(javaURI.getRawQuery()) ? sanitizedURI.getRawQuery() : javaURI.getRawQuery();
        String fragment = requiresNormalization(javaURI.getRawFragment()) ? sanitizedURI.getRawFragment() : javaURI.getRawFragment();
        // The scheme is passed through as parsed; the authority check above ensures an authority
        // is present here.
        return constructUrl(javaURI.getScheme(), authority, path, query, fragment);
    }

    /**
     * Reassembles scheme:, //authority, path, ?query and #fragment. Each delimiter is added only
     * when its part is non-null, so an empty query "" still yields "?", while a null query yields
     * nothing.
     */
    private static String constructUrl(String scheme, String authority, String path, String query, String fragment) {
        StringBuilder sb = new StringBuilder();
        if (scheme != null) {
            sb.append(scheme);
            sb.append(':');
        }
        if (authority != null) {
            sb.append("//");
            sb.append(authority);
        }
        if (path != null) {
            sb.append(path);
        }
        if (query != null) {
            sb.append('?');
            sb.append(query);
        }
        if (fragment != null) {
            sb.append('#');
            sb.append(fragment);
        }
        return sb.toString();
    }

    private static boolean requiresNormalization(String s) {
        // Null means the part is absent, so it needs no work. A new encoder is made per call
        // because CharsetEncoder instances keep state and are not thread-safe. For example, "café"
        // gives true and "cafe" gives false.
        return s != null && !StandardCharsets.US_ASCII.newEncoder().canEncode(s);
    }

    private static String encodeAuthority(String rawAuthority) {
        int userInfoEnd = rawAuthority.indexOf('@');
        return userInfoEnd == -1 ? IDN.toASCII(rawAuthority) : rawAuthority.substring(0, userInfoEnd) + '@' + IDN.toASCII(rawAuthority.substring(userInfoEnd + 1));
    }

    /**
     * Executes the specified runnable, restoring the previous window size afterwards on macOS.
     *
     * @param runnable code block during which window size is maintained
     * @param webdriver current webdriver under test
     */
    public static void withRestoreWindowSize(Runnable runnable, WebDriver webdriver) {
        // Null means the size was not captured; a failed capture is only logged, the runnable
        // still runs, and the restore is skipped.
        Dimension currentSize = null;
        try {
            currentSize = webdriver.manage().window().getSize();
        } catch (Exception e) {
            logger.warn("Unable to capture current window size", e);
        }
        // There is no finally, so if the runnable throws, the exception propagates and the window
        // is not resized back.
        runnable.run();
        // Restores the size only when isMacOS holds, that is, a macOS host or a Safari browser.
        if (isMacOS(webdriver) && currentSize != null) {
            webdriver.manage().window().setSize(currentSize);
        }
    }

    public static Object executeJavascriptWithTimeout(WebDriver webDriver, String script, Optional<Duration> timeoutSeconds, Object... arguments) {
        // A driver that does not implement JavascriptExecutor fails here with ClassCastException
        // before any timeout is changed.
        JavascriptExecutor jsExecutor = (JavascriptExecutor) webDriver;

        try {
            // Only whole seconds are applied; the fraction is dropped, so Duration.ofMillis(2500)
            // sets a 2-second timeout and anything under one second sets 0.
            timeoutSeconds.ifPresent(timeout -> webDriver.manage().timeouts().setScriptTimeout(timeout.getSeconds(), TimeUnit.SECONDS));
            return jsExecutor.executeScript(script, arguments);
        } finally {
            // The Optional itself is non-null whenever the call got past the try line, so the
            // configured default is restored after every call, including Optional.empty() and
            // scripts that threw. This applies whether or not a timeout was set.
            Optional.ofNullable(timeoutSeconds).ifPresent(timeout -> webDriver.manage().timeouts().setScriptTimeout(WebDriverConfiguration.getInstance().javascriptTimeoutDefaultSeconds(), TimeUnit.SECONDS));
        }
    }

    public static Object executeAsyncJavascriptWithTimeout(WebDriver webDriver, String script, Optional<Duration> timeoutSeconds, Object... arguments) {
        // Same timeout handling as executeJavascriptWithTimeout; per Selenium's async contract,
        // the script must invoke the callback passed as its last argument before the timeout
        // expires.
        JavascriptExecutor jsExecutor = (JavascriptExecutor) webDriver;

        try {
            timeoutSeconds.ifPresent(timeout -> webDriver.manage().timeouts().setScriptTimeout(timeout.getSeconds(), TimeUnit.SECONDS));
            return jsExecutor.executeAsyncScript(script, arguments);
        } finally {
            Optional.ofNullable(timeoutSeconds).ifPresent(timeout -> webDriver.manage().timeouts().setScriptTimeout(WebDriverConfiguration.getInstance().javascriptTimeoutDefaultSeconds(), TimeUnit.SECONDS));
        }
    }

    public static void moveToElement(WebDriver webDriver, WebElement targetElement) {
        // Internet Explorer scrolls the element into view instead of moving the pointer, with
        // catchException false, so scroll errors reach the caller.
        if (isInternetExplorer(webDriver)) {
            scrollElementIntoView(webDriver, targetElement, false);
        } else {
            // Other browsers get a native pointer move through the Actions API, which also brings
            // the element into view.
            new Actions(webDriver).moveToElement(targetElement).build().perform();
        }
    }

    /**
     * Scroll the specified element into view.
     * @param webDriver the current driver under test
     * @param targetElement the element to bring into view
     * @param catchException whether to catch the exception if one is thrown by <code>executeJavascriptWithTimeout</code>
     */
    public static void scrollElementIntoView(WebDriver webDriver, WebElement targetElement, boolean catchException) {
        try {
            // Both branches pass Optional.empty(), so no custom timeout is set, but the wrapper
            // still resets the driver to the configured default afterwards.
            if (WebDriverUtils.isInternetExplorer(webDriver)) {
                // Internet Explorer uses a customized scrollIntoView that scrolls each scrollable ancestor itself.
                executeJavascriptWithTimeout(webDriver, ieScrollJS, Optional.empty(), targetElement);
            } else {
                // false aligns the element to the bottom of the visible area.
                executeJavascriptWithTimeout(webDriver, "arguments[0].scrollIntoView(false);", Optional.empty(), targetElement);
            }
        } catch (RuntimeException e) {
            // The warning is logged in both modes, even when the exception is rethrown.
            logger.warn("Error trying to scroll element into view.", e);
            if (!catchException) {
                throw e;
            }
        }
    }

    private static final Pattern IS_LOCAL_FILE_URL_PATTERN = Pattern.compile("^\\s*(file:/|\\\\).*", Pattern.CASE_INSENSITIVE);
}
