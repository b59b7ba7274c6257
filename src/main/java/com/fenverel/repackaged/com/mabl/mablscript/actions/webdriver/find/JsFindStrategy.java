/*
 * Locates page elements by running a bundled JavaScript find function in the browser through
 * WebDriver, then turns the map it returns into find results. execute prepares a descriptor,
 * records tracking events and calls runJsFind, which retries tryJS after WebDriver or
 * interrupted-find failures. tryJS builds positional arguments and uses the computed JS timeout to
 * decide whether to poll. runAndGetResult then either returns the first call's response or calls
 * pollResult with a shared execution id until a deadline. toResult turns the entry under
 * jsResponseKey into a target result, paired with an ancestor result when auxiliary results are
 * present.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.common.FindResultLogUtils;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HumanizeElements;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.WebElementSelector;
import com.fenverel.repackaged.com.mabl.mablscript.runtime.webdriver.configuration.WebDriverConfiguration;
import com.fenverel.repackaged.com.mabl.mablscript.util.JavascriptLibrary;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.openqa.selenium.JavascriptException;
import org.openqa.selenium.ScriptTimeoutException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

public class JsFindStrategy extends AbstractFindStrategy {
  /**
   * Retries allowed after the first attempt; runJsFind gives up only once attempts exceeds this,
   * so up to four executions run in total.
   */
  private static final Integer MAX_SCRIPT_RETRIES = 3;
  /**
   * Added to the max wait time so the browser-side script timeout outlasts the find itself,
   * letting the script stop and return results before WebDriver aborts it.
   */
  private static final Long JS_EXECUTION_TIME_BUFFER_SECONDS = 15L;
  /**
   * When polling, this caps the initial find call and each pollResult call separately, instead of
   * the whole JS timeout.
   */
  private static final Duration FIND_START_AND_PER_POLL_JS_EXECUTION_TIMEOUT =
      Duration.ofSeconds(10);
  /**
   * Default cap on a single JS call; if the computed JS timeout exceeds it, shouldUsePolling
   * switches to polling.
   */
  private static final Duration DEFAULT_MAX_JS_CALL_TIME = Duration.ofSeconds(55);
  /**
   * Pause between retry attempts in runJsFind.
   */
  private static final Duration SLEEP_WAIT = Duration.ofMillis(200);
  /**
   * Name under which the bundled script is registered with JavascriptLibrary; the find and poll
   * functions are invoked through it.
   */
  private static final String JS_LIBRARY_NAME = "mabl_mablscript_locators";
  /**
   * Resource file names, resolved under the "javascript/" classpath directory by the constructor.
   */
  protected static final String DEFAULT_JS_LIBRARY_FILENAME = "mablLocatorsCompiled.default.js";
  protected static final String IE_JS_LIBRARY_FILENAME = "mablLocatorsCompiled.ie.js";
  /**
   * Used when the constructor gets a null pollPeriod; runAndGetResult sleeps this long before each
   * poll.
   */
  private static final Duration DEFAULT_POLL_PERIOD = Duration.ofMillis(250);

  private static final Logger logger = LoggerFactory.getLogger(JsFindStrategy.class);

  protected final JavascriptLibrary jsLibrary;
  protected final String description;
  protected final String jsFindFunction;
  /**
   * Called with the execution id as its only argument to fetch the stored result of an earlier
   * find call.
   */
  protected final String jsPollResultFunction = "pollResult";
  /**
   * Key read from the response map by tryJS; its value is what toResult converts.
   */
  protected final String jsResponseKey;
  protected final Duration maxJsExecutionTime;
  /**
   * Appended after the seven standard arguments built in getArguments, so the JS function sees
   * them from the eighth position on.
   */
  protected final Object[] additionalArguments;

  /**
   * Runs a javascript function included in the mabl_mablscript_locators lib and executes the given
   * function with the FindDescriptor's mablscript token and additional arguments.
   *
   * @param pollTimeout Timeout for the find strategy.
   * @param pollPeriod Interval between polls for the JS find result.
   * @param maxJsExecutionTime Maximum time allowed for JS executions (in case there is a cap on the
   *     browser)
   * @param jsLibraryFilename the bundled JS library file path
   * @param jsFindFunction The JS function to execute to get the element.
   * @param jsResponseKey The result key we need to convert to a find result
   * @param additionalArguments additional arguments for the jsFindFunction
   */
  JsFindStrategy(
      @Nullable Duration pollTimeout,
      @Nullable Duration pollPeriod,
      @Nullable Duration maxJsExecutionTime,
      @Nullable String jsLibraryFilename,
      String description,
      String jsFindFunction,
      String jsResponseKey,
      Object... additionalArguments) {
    // A null pollTimeout falls back to the configuration singleton's pollTimeout, read when the
    // strategy is built, not on each find.
    super(
        Optional.ofNullable(pollTimeout).orElseGet(WebDriverConfiguration.getInstance()::pollTimeout),
        Optional.ofNullable(pollPeriod).orElse(DEFAULT_POLL_PERIOD));
    // A null cap falls back to 55 seconds, which decides when polling is used.
    this.maxJsExecutionTime = Optional.ofNullable(maxJsExecutionTime).orElse(DEFAULT_MAX_JS_CALL_TIME);
    this.description = description;
    this.jsFindFunction = jsFindFunction;
    this.jsResponseKey = jsResponseKey;
    this.additionalArguments = additionalArguments;

    // See if we have a path to a library file specified, if not just use the default, which should
    // be the one that
    // works for all browsers except IE.
    String jsLibraryScript = String.format("javascript/%s", Optional.ofNullable(jsLibraryFilename)
        .orElse(DEFAULT_JS_LIBRARY_FILENAME));

    // The script stream comes from the class loader of AbstractJSExpectedCondition, so the
    // resource must sit on that loader's classpath under "javascript/".
    jsLibrary = new JavascriptLibrary(
        JS_LIBRARY_NAME,
        AbstractJSExpectedCondition.class.getClassLoader().getResourceAsStream(jsLibraryScript));
  }

  @Override
  public String toString() {
    // The description passed to the constructor doubles as the strategy's printed name.
    return description;
  }

  /**
   * Accepts every descriptor, so the failed-result branch in execute is not taken for this class
   * as written.
   */
  public boolean canFindBy(FindDescriptor descriptor) {
    return true;
  }

  /**
   * Extracts the arguments for the find functions
   *
   */
  protected List<Object> getArguments(
      FindDescriptor descriptor,
      FindExecutionConfiguration configuration,
      boolean willPollResult,
      String executionId,
      WebDriver webDriver) {
    // Computed here and again in getJsTimeout through getMaxWaitTime, from the same configuration.
    final long maxWaitTimeMs = getMaxWaitTime(configuration).toMillis();
    final long findStartTimeMs = configuration.findTracker
        .getFindStartTime()
        .toEpochMilli();

    // Argument order is positional for the JS function: token JSON, context element or 0, max wait
    // ms, find start epoch ms, poll flag, IE flag, execution id, then additionalArguments.
    List<Object> arguments = new ArrayList<>();
    arguments.add(descriptor.toToken().toJsonString());
    // The number 0 stands in for an absent context element because the argument list must keep its
    // positions.
    arguments.add(
        Optional.<Object>ofNullable(configuration.contextElement)
            .orElse(0)); // optional param - custom find functions should handle this being the
    // number 0 instead of an element
    arguments.add(maxWaitTimeMs);
    arguments.add(findStartTimeMs);
    // Tells the script whether to store its result for later pollResult calls rather than only
    // returning it.
    arguments.add(willPollResult);
    arguments.add(WebDriverUtils.isInternetExplorer(webDriver));
    // The same id is later passed to pollResult, which is how the poll finds this execution's
    // stored result.
    arguments.add(executionId);
    arguments.addAll(Arrays.asList(additionalArguments));

    logger.debug("JS find using descriptor argument: {}", descriptor.toToken().toJsonString());

    return arguments;
  }

  /**
   * @return the larger of the wait-until timeout and the effective poll timeout. Javascript find or
   * poll should be stopped before this time so we can return the results - if we let
   * execution get aborted then it doesn't return results, but just fails the find.
   */
  protected Duration getMaxWaitTime(FindExecutionConfiguration configuration) {
    // Both values are Optionals; absent ones are dropped below, and if both are absent the result
    // is Duration.ZERO.
    final var waitUntilTime = configuration.options.getWaitUntil().getTimeout();
    final var maxFindTime = effectiveTimeout(this.pollTimeout, configuration.maxTimeout);

    // For example, a 20 s wait-until timeout and a 30 s effective poll timeout give 30 s.
    return StreamEx.of(waitUntilTime, maxFindTime)
        .filter(Optional::isPresent)
        .map(Optional::get)
        .max(Comparator.naturalOrder())
        .orElse(Duration.ZERO);
  }

  protected String getArgumentDescription(
      final FindDescriptor descriptor, final FindExecutionConfiguration configuration) {
    // The selector token JSON, used only in log messages.
    return descriptor.toToken().toJsonString();
  }

  protected FindMultiResult getFailedResult(
      FindDescriptor descriptor, FindExecutionConfiguration configuration) {
    // Built from the descriptor's selector token and wrapped as a single-result multi result.
    return wrapSingleResult(toFailedResult(descriptor.getSelectorAsToken()));
  }

  /**
   * Returns the computed JS timeout for the given descriptor and configuration. The JS timeout
   * defaults to the find timeout plus a buffer, if this value is less than the configured default
   * timeout, then the default timeout is returned instead.
   */
  protected Duration getJsTimeout(
      FindDescriptor descriptor, FindExecutionConfiguration configuration) {
    // getSeconds drops any fraction, so a 30.9 s max wait becomes 30 s, plus the 15 s buffer gives
    // 45 s.
    Long findTimeoutSeconds =
        getMaxWaitTime(configuration).getSeconds() + JS_EXECUTION_TIME_BUFFER_SECONDS;
    // The configured default acts as a floor: with a 20 s default and a 45 s find timeout the
    // result is 45 s; with a 60 s default it is 60 s.
    Long defaultSeconds =
        Integer.valueOf(WebDriverConfiguration.getInstance().javascriptTimeoutDefaultSeconds())
            .longValue();

    return Duration.ofSeconds(Math.max(findTimeoutSeconds, defaultSeconds));
  }

  /** Returns whether we should use polling for the given find input. */
  protected boolean shouldUsePolling(
      FindDescriptor descriptor, FindExecutionConfiguration configuration) {
    // Polls only when the cap is strictly below the JS timeout: with the 55 s default cap, a 45 s
    // timeout runs as one call, while a 75 s timeout (60 s max wait plus buffer) is polled.
    return this.maxJsExecutionTime.compareTo(getJsTimeout(descriptor, configuration)) < 0;
  }

  /**
   * Runs the initial mabl_mablscript_locators.findX(...args, willPollResult, findExecutionId) or
   * derivative find function, and, if appropriate, polls for the result via
   * mabl_mablscript_locators.pollResult(findExecutionId).
   *
   * @param webDriver the SeleniumHQ WebDriver instance.
   * @param jsTimeout the overall timeout for the find strategy
   * @param arguments the find function arguments.
   * @param findExecutionId unique id for the execution of the find function.
   * @param doPoll whether to poll for result or return result from initial mabl_mablscript_locators
   *     find call.
   * @return the result map (initial result map or poll result map), if available before timeout.
   */
  @SuppressWarnings("unchecked")
  private Optional<Map<String, Object>> runAndGetResult(
      WebDriver webDriver,
      Duration jsTimeout,
      List<Object> arguments,
      String findExecutionId,
      boolean doPoll) {

    // The deadline is fixed before the first call, so the initial find's run time counts against
    // the polling budget.
    Instant timeoutTime = Instant.now().plus(jsTimeout);

    // If poll is enabled, aka result must be returned by poll, then we only require that the
    // initial find call return within a reasonable timeout.
    Duration callTimeout = doPoll ? FIND_START_AND_PER_POLL_JS_EXECUTION_TIMEOUT : jsTimeout;

    long startTime = System.currentTimeMillis();
    Map<String, Object> resultResponse =
        (Map<String, Object>)
            jsLibrary.callWithTimeout(webDriver, jsFindFunction, Optional.of(callTimeout),
                arguments.toArray());
    long endTime = System.currentTimeMillis();

    // A null response means the script returned nothing; throwing lets runJsFind count this as a
    // retryable failure.
    if (resultResponse == null) {
      throw new FindInterruptedException(
          "JS find execution could not be started, null response received");
    }

    // Without polling, the initial response itself holds the result, and tryJS reads jsResponseKey
    // from it.
    if (!doPoll) {
      return Optional.of(resultResponse);
    }

    // Missing or non-Boolean flags count as false, so a response without them aborts polling.
    Boolean success = getFlagFromResponse(resultResponse, "success", false);
    Boolean resultStorageInitialized =
        getFlagFromResponse(resultResponse, "resultStorageInitialized", false);

    if (!(success && resultStorageInitialized)) {
      // Polling is only allowed once the initial find call has succeeded and initialized the
      // result storage; otherwise report the failure and abort.
      long executionRuntime = endTime - startTime;
      logResponseIfFailure(resultResponse, "N/A", executionRuntime);
      throw new FindInterruptedException(
          "JS find execution could not be started for subsequent result polling");
    }

    logger.info(
        "Polling for JS find result with total timeout [{}].",
        jsTimeout.toString());

    // The list is built once and reused for every poll call in the loop.
    List<Object> pollArguments = Collections.singletonList(findExecutionId);
    while (Instant.now().isBefore(timeoutTime)) {
      try {
        // Sleeping before each poll, including the first, gives the script time to make progress;
        // with the 250 ms default about four polls run per second.
        Thread.sleep(pollPeriod.toMillis());
      } catch (InterruptedException e) {
        // Restores the interrupt flag before converting to the find exception, so callers can
        // still see the interruption.
        Thread.currentThread().interrupt();
        throw new FindInterruptedException("Find polling interrupted", e);
      }

      startTime = System.currentTimeMillis();
      Map<String, Object> pollResponse =
          (Map<String, Object>)
              jsLibrary.callWithTimeout(webDriver, jsPollResultFunction,
                  Optional.of(callTimeout), pollArguments.toArray());
      endTime = System.currentTimeMillis();

      if (pollResponse == null) {
        // On poll we are never expecting to get a null response since we check for script
        // storage and initial succes before polling, report anomaly, continue to poll
        logResponseIfFailure(pollResponse, "N/A", endTime - startTime);
        // A null poll response is logged and skipped; the loop keeps going until completion or the
        // deadline.
        continue;
      }

      Boolean pollStatusSuccess = getFlagFromResponse(pollResponse, "completed", false);
      // A completed poll returns its "result" map, which may be empty if the script stored none;
      // tryJS then reads jsResponseKey from it.
      if (pollStatusSuccess) {
        return Optional.ofNullable((Map<String, Object>) pollResponse.get("result"));
      }

      Boolean pollSuccess = getFlagFromResponse(pollResponse, "started", false);

      // A poll that reports neither completed nor started means the stored execution is gone, so
      // polling stops with an exception instead of waiting out the deadline.
      if (!pollSuccess) {
        // JS might have failed altogether with cancellation or exception in max JS call duration
        // window, return error result.
        logResponseIfFailure(pollResponse, "N/A", endTime - startTime);
        throw new FindInterruptedException("JS find result storage was not available on poll");
      }
    }

    // Reached only when the deadline passes without a completed poll; tryJS turns this into a
    // failed result.
    return Optional.empty();
  }

  private FindMultiResult tryJS(
      FindDescriptor descriptor,
      FindExecutionConfiguration configuration,
      WebDriver webDriver,
      String executionId) {
    String argumentDescription = getArgumentDescription(descriptor, configuration);

    // Decided before building arguments because the poll flag is one of the positional arguments.
    boolean doPoll = shouldUsePolling(descriptor, configuration);
    List<Object> arguments = getArguments(descriptor, configuration, doPoll, executionId, webDriver);
    Duration jsTimeout = getJsTimeout(descriptor, configuration);

    logger.info(
        "Executing JS find with timeout [{} seconds] and input: {}",
        jsTimeout.getSeconds(),
        argumentDescription);

    long startTime = System.currentTimeMillis();
    final Optional<Map<String, Object>> maybeResponse =
        runAndGetResult(webDriver, jsTimeout, arguments, executionId, doPoll);
    long endTime = System.currentTimeMillis();

    if (maybeResponse.isEmpty()) {
      logger.error("No response received from JS find strategy. Input: [{}]", argumentDescription);
      // An empty response happens only when polling timed out, and it produces a failed result
      // rather than an exception, so no retry follows.
      return getFailedResult(descriptor, configuration);
    }
    final var response = maybeResponse.get();

    // Converted before the success flag is checked, so a response marked unsuccessful can still
    // yield whatever element result it carries.
    FindMultiResult result =
        toResult(webDriver, response.get(jsResponseKey), descriptor, configuration);

    Boolean success = getFlagFromResponse(response, "success", false);
    // Assumes "runtime" arrives as a Long when present; a missing value is reported as 0.
    Long scriptRuntime = Optional.ofNullable((Long) response.get("runtime")).orElse(0L);

    long executionRuntime = endTime - startTime;

    if (success) {
      // Formatting the full response can throw; in that case the completion is logged at info
      // level without the response.
      try {
        logger.debug(
            "Completed JS find strategy (execution time: {} ms; script internal run time: {} ms)."
                + " Result: {}.",
            executionRuntime,
            scriptRuntime,
            response);
      } catch (Exception e) {
        logger.info(
            "Completed JS find strategy (execution time: {} ms; script internal run time: {} ms).",
            executionRuntime,
            scriptRuntime);
      }
    } else {
      logResponseIfFailure(response, argumentDescription, executionRuntime);
    }
    return result;
  }

  public FindMultiResult runJsFind(
      FindDescriptor descriptor,
      FindExecutionConfiguration configuration,
      WebDriver webDriver) {

    String argumentDescription = getArgumentDescription(descriptor, configuration);

    int attempts = 0;
    // One id is generated per runJsFind call and reused across retries, so every attempt's script
    // and polls share it.
    String executionId = UUID.randomUUID().toString();

    // Exits only by returning: a result, or a failed result after retries are exhausted, an
    // interrupt, or an unexpected exception.
    while (true) {
      try {
        return tryJS(descriptor, configuration, webDriver, executionId);
      } catch (WebDriverException | FindInterruptedException e) {
        attempts++;
        // This check only picks the log level; both branches fall through to the same sleep and
        // retry.
        if ((e instanceof JavascriptException)
            || (e instanceof ScriptTimeoutException)
            || (e instanceof FindInterruptedException)
            || e.getMessage().contains("SocketTimeoutException")) {
          logger.warn(
              "JS execution exception caught on try {} of {} for JS execution of {}. This might be "
                  + "an attempt to execute JS in the middle of a "
                  + "page/iframe load or tab/iframe switch. Input: {}",
              attempts,
              MAX_SCRIPT_RETRIES,
              jsFindFunction,
              argumentDescription,
              e);
        } else {
          logger.error(
              "Unexpected WebDriverException caught on try {} of {} for JS execution of {}. Input:"
                  + " {}",
              attempts,
              MAX_SCRIPT_RETRIES,
              jsFindFunction,
              argumentDescription,
              e);
        }
        // wait a bit before the next attempt
        try {
          // The 200 ms pause gives the page or frame time to settle before the next attempt.
          TimeUnit.MILLISECONDS.sleep(SLEEP_WAIT.toMillis());
        } catch (InterruptedException e1) {
          Thread.currentThread().interrupt();
          logger.error(
              "Failed to execute JS find after {} attempts using input: {}",
              attempts,
              argumentDescription);
          // If interrupted while waiting, the interrupt flag is restored and the find fails at
          // once instead of retrying.
          return getFailedResult(descriptor, configuration);
        }
        // Checked after sleeping: after the fourth failure attempts is 4, which exceeds 3, so the
        // failed result is returned.
        if (attempts > MAX_SCRIPT_RETRIES) {
          logger.error(
              "Failed to execute JS find after {} attempts using input: {}",
              attempts,
              argumentDescription);
          return getFailedResult(descriptor, configuration);
        }
      } catch (RuntimeException e) {
        logger.error(
            "Unexpected exception caught on try {} of {} for JS execution of {} with input: {}",
            attempts + 1,
            MAX_SCRIPT_RETRIES,
            jsFindFunction,
            argumentDescription,
            e);
        return getFailedResult(descriptor, configuration);
      }
    }
  }

  @Override
  public List<FindMultiResult> execute(
      WebDriver webDriver,
      MablscriptToken targetSelectorToken,
      List<MablscriptToken> auxiliarySelectorTokens,
      FindExecutionConfiguration configuration) {

    FindDescriptor descriptor =
        prepareDescriptor(targetSelectorToken, auxiliarySelectorTokens, configuration);

    if (!canFindBy(descriptor)) {
      return Collections.singletonList(wrapSingleResult(toFailedResult(targetSelectorToken)));
    }

    // Tracking runs in a fixed order: strategy start, selector attempt, the find, empty scored
    // candidates, then strategy end.
    configuration
        .findTracker
        .trackStrategyStart(this, descriptor.getSelector().getUuid());
    trackSelectorFindAttempt(targetSelectorToken, true);
    FindMultiResult result = runJsFind(descriptor, configuration, webDriver);
    // This strategy does not score candidates, so an empty map is recorded.
    configuration
        .findTracker
        .trackScoredCandidates(Collections.emptyMap());
    // Records the found element's selector, or null when there is no primary element result, with
    // a fixed score of 0.0.
    configuration
        .findTracker
        .trackStrategyEnd(
            targetSelectorToken,
            result.getPrimaryElementResult().map(t -> t.webElementSelector).orElse(null),
            0.0);
    return Collections.singletonList(result);
  }

  @Override
  public boolean isAdaptive() {
    return false;
  }

  @Override
  public boolean isComposite() {
    return false;
  }

  @Override
  public Optional<String> findAttemptDescription(
      String findInputDescription,
      MablscriptToken targetSelectorToken,
      FindExecutionConfiguration findConfiguration) {
    return Optional.empty();
  }

  @Override
  public String getStrategyVersion() {
    return "1_0";
  }

  protected FindMultiResult toResult(
      WebDriver webDriver,
      Object resultObject,
      FindDescriptor descriptor,
      FindExecutionConfiguration configuration) {

    // A missing value under jsResponseKey becomes a failed result without reading logs or
    // auxiliary results.
    if (resultObject == null) {
      return getFailedResult(descriptor, configuration);
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> findResultMap = (Map<String, Object>) resultObject;

    // Log entries the script embedded in the result map are forwarded to this logger and the
    // configuration's execution detail log function.
    FindResultLogUtils.processFindResultLogs(
        findResultMap, logger, configuration.executionDetailLogFunction);

    FindResult targetResult = toIndividualResult(webDriver, findResultMap, descriptor, configuration);

    Optional<FindResult> ancestorResult = Optional.empty();
    // Anything other than a map under this key is treated as no auxiliary results.
    Map<String, Object> auxiliaryFindResults =
        Optional.ofNullable(findResultMap.get("auxiliaryFindResults"))
            .filter(Map.class::isInstance)
            .map(Map.class::cast)
            .orElseGet(Collections::emptyMap);

    if (!auxiliaryFindResults.isEmpty()) {
      try {
        // Only the first auxiliary descriptor is treated as the ancestor; its result is looked up
        // in the map by that descriptor's selector UUID.
        Optional<FindDescriptor> maybeAncestorDescriptor =
            descriptor.getAuxiliaryDescriptors().stream().findFirst();
        ancestorResult = maybeAncestorDescriptor.flatMap(ancestorDescriptor -> {
          String ancestorUuid = ancestorDescriptor.getSelector().getUuid();
          return Optional.ofNullable(auxiliaryFindResults.get(ancestorUuid))
              .filter(Map.class::isInstance).map(ancestorResultMap -> toIndividualResult(
                  webDriver,
                  (Map<String, Object>) ancestorResultMap,
                  ancestorDescriptor,
                  configuration));
        });

        // Auxiliary results were present but none matched the ancestor UUID; this is logged and
        // the target result is returned alone.
        if (!ancestorResult.isPresent()) {
          logger.error(
              "Received auxiliary find result but could not retrieve ancestor result from {}",
              auxiliaryFindResults);
        }
      } catch (RuntimeException e) {
        logger.error(
            "Exception thrown while attempting to extract ancestor result from {}",
            auxiliaryFindResults,
            e);
      }
    }

    // With an ancestor result the target is composed with it; otherwise it is wrapped on its own.
    return ancestorResult
        .map(value -> composeFinalResult(value, targetResult))
        .orElseGet(() -> wrapSingleResult(targetResult));
  }

  protected FindResult toIndividualResult(
      WebDriver webDriver,
      Map<String, Object> findResultMap,
      FindDescriptor descriptor,
      FindExecutionConfiguration configuration) {
    // A null or empty map, or one without "foundElement", yields a failed result carrying the
    // target selector token.
    if (findResultMap == null || findResultMap.isEmpty()) {
      return toFailedResult(descriptor.getSelectorAsToken());
    }

    WebElement element = (WebElement) findResultMap.get("foundElement");
    if (element == null) {
      return toFailedResult(descriptor.getSelectorAsToken());
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> findSummaryMap =
        Optional.ofNullable((Map<String, Object>) findResultMap.get("findSummary"))
            .orElseGet(Collections::emptyMap);

    @SuppressWarnings("unchecked")
    Map<String, Object> foundCandidateMap =
        Optional.ofNullable((Map<String, Object>) findResultMap.get("foundCandidate"))
            .orElseGet(Collections::emptyMap);

    final WebElementSelector foundElementSelector = new WebElementSelector(webDriver, element);
    final MablscriptToken targetToken = descriptor.getSelectorAsToken();
    final Selector targetSelector = descriptor.getSelector();
    // A missing "foundSelector" gives a token built from an empty map, so the found selector
    // description is still generated.
    final MablscriptToken foundToken =
        MablscriptToken.fromMap(
            Optional.ofNullable(findResultMap.get("foundSelector"))
                .map(foundSelectorMap -> (Map<String, Object>) foundSelectorMap)
                .orElse(Collections.emptyMap()));
    final Selector foundSelector = new MablscriptTokenSelector(foundToken);
    // Missing success or strategyId entries default to false and "JavaScriptStrategy".
    final boolean success = Optional.ofNullable((Boolean) findResultMap.get("success")).orElse(false);
    final String strategyId =
        Optional.ofNullable((String) findResultMap.get("strategyId")).orElse("JavaScriptStrategy");
    // isUpdate stays absent unless the script sent a real Boolean, which lets the equivalence
    // check below serve as the fallback.
    final Optional<Boolean> isUpdate = Optional.ofNullable(findResultMap.get("isUpdate"))
        .filter(Boolean.class::isInstance)
        .map(Boolean.class::cast);
    final boolean isHeal = Optional.ofNullable(findResultMap.get("isHeal"))
        .filter(Boolean.class::isInstance)
        .map(Boolean.class::cast)
        .orElse(false);

    // Without an isUpdate flag, the result is a hypothesis when the found element is not
    // match-equivalent to the target selector.
    final boolean isHypothesis =
        isUpdate.orElseGet(() -> !isMatchEquivalent(foundElementSelector, targetSelector));
    // Confirmation is needed for an uncertain hypothesis or any heal; for example, with isUpdate
    // absent and an equivalent match, isHypothesis is false and requiresConfirmation equals
    // isHeal.
    final boolean requiresConfirmation =
        (isHypothesis && !isMatchCertain(foundElementSelector, targetSelector)) || (isHeal);
    return FindResult.builder()
        .setSelectorId(targetSelector.getUuid())
        .setTargetSelector(targetToken)
        .setTargetSelectorDescription(HumanizeElements.generateSelectorDetailDescription(targetSelector))
        .setFoundSelector(foundToken)
        .setFoundSelectorDescription(HumanizeElements.generateSelectorDetailDescription(foundSelector))
        .setElement(element)
        .setWebElementSelector(foundElementSelector)
        .setIsHypothesis(isHypothesis)
        .setRequiresConfirmation(requiresConfirmation)
        .setSuccess(success)
        .setFindSummary(
            toFindSummary(
                findSummaryMap,
                foundCandidateMap,
                foundSelector,
                descriptor,
                configuration))
        .setStrategyId(strategyId)
        .build();
  }

  public FindSummary toFindSummary(
      Map<String, Object> findSummaryMap,
      Map<String, Object> foundCandidateMap,
      @Nullable Selector foundSelector,
      FindDescriptor descriptor,
      FindExecutionConfiguration configuration) {

    String selectorUuid = descriptor.getSelector().getUuid();
    // The builder is set up before the try block so that a partly filled summary can still be
    // built if extraction throws.
    FindSummary.Builder builder = FindSummary.builder().selectorUuid(selectorUuid);

    try {
      // Missing or non-numeric counts default to 1 for both candidateMatches and validMatches.
      builder.candidateMatches(
          Optional.ofNullable(findSummaryMap.get("candidateMatches"))
              .filter(Number.class::isInstance)
              .map(Number.class::cast)
              .map(Number::intValue)
              .orElse(1));

      builder.validMatches(
          Optional.ofNullable(findSummaryMap.get("validMatches"))
              .filter(Number.class::isInstance)
              .map(Number.class::cast)
              .map(Number::intValue)
              .orElse(1));

      final var findStartTime =
          configuration.findTracker.getFindStartTime().toEpochMilli();
      builder.findStartTimeEpochMs(findStartTime);

      // Entries whose values are not numbers are dropped; the rest are converted to longs.
      @SuppressWarnings("unchecked")
      Map<String, Long> locatorsCandidateCount =
          Optional.ofNullable(findSummaryMap.get("locatorsCandidateCount"))
              .filter(Map.class::isInstance)
              .map(map -> (Map<String, Object>) map)
              .map(
                  map ->
                      EntryStream.of(map)
                          .filterValues(Number.class::isInstance)
                          .mapValues(Number.class::cast)
                          .mapValues(Number::longValue)
                          .toMap())
              .orElseGet(Collections::emptyMap);
      builder.locatorsCandidateCount(locatorsCandidateCount);

      List<String> locatedWithProperties =
          Optional.ofNullable(findSummaryMap.get("locatedWithProperties"))
              .filter(List.class::isInstance)
              .map(List.class::cast)
              .orElseGet(Collections::emptyList);
      builder.locatedWithProperties(locatedWithProperties);

      if (foundSelector != null) {
        Optional<Long> firstFoundTime =
            Optional.ofNullable(findSummaryMap.get("firstFoundTime"))
                .filter(Number.class::isInstance)
                .map(Number.class::cast)
                .map(Number::longValue);

        Optional<Double> score =
            Optional.ofNullable(foundCandidateMap.get("score"))
                .filter(Number.class::isInstance)
                .map(Number.class::cast)
                .map(Number::doubleValue);

        Optional<String> xpath =
            Optional.ofNullable(foundCandidateMap.get("xpath")).filter(String.class::isInstance)
                .map(String.class::cast);

        // Falls back to the found selector's own xpath, and below to an empty string, when the
        // candidate map has no string xpath.
        if (xpath.isEmpty()) {
          xpath = Optional.ofNullable(foundSelector).map(Selector::getXpath);
        }

        CandidateFindSummary.Builder chosenCandidateBuilder = CandidateFindSummary.builder();

        chosenCandidateBuilder.xpath(xpath.orElse(""));
        chosenCandidateBuilder.firstFoundEpochMs(firstFoundTime.orElse(0L));
        // Measured from the find start: a first-found time of 1,000,500 ms and a start of
        // 1,000,000 ms give 500; a missing time gives 0.
        chosenCandidateBuilder.firstFoundTimeFromStartMs(
            firstFoundTime
                .map((foundTime) -> foundTime - findStartTime)
                .orElse(0L));

        // Score is set only when present, leaving the builder's own default otherwise.
        score.ifPresent(chosenCandidateBuilder::score);

        builder.chosenCandidate(chosenCandidateBuilder.build());
      }
    } catch (RuntimeException e) {
      logger.error(
          "Could not generate find summary (for selector UUID {}) from {}",
          selectorUuid,
          findSummaryMap,
          e);
    }

    return builder.build();
  }

  private FindMultiResult composeFinalResult(FindResult ancestorResult, FindResult targetResult) {

    FindMultiResult.FindMultiResultBuilder builder = FindMultiResult.builder();
    // An unsuccessful ancestor is left out; the target is always added and always marked as the
    // primary selector.
    if (ancestorResult != null && ancestorResult.success) {
      builder.addSelectorResult(ancestorResult);
    }

    return builder
        .addSelectorResult(targetResult)
        .setPrimarySelectorId(targetResult.selectorId)
        .build();
  }

  private boolean getFlagFromResponse(
      Map<String, Object> response, String flagKey, boolean defaultValue) {
    // Values that are not Booleans, such as the string "true", count as missing and return the
    // default.
    return Optional.ofNullable(response.get(flagKey))
        .filter(Boolean.class::isInstance)
        .map(Boolean.class::cast)
        .orElse(defaultValue);
  }

  private void logResponseIfFailure(
      @Nullable Map<String, Object> response, String argumentDescription, long executionRuntime) {
    // With a null response only the input is logged, since there are no flags to report.
    if (response == null) {
      logger.error("No response received from JS find strategy. Input: [{}]", argumentDescription);
      return;
    }
    // Successful responses produce no log, so callers can pass any response without checking
    // success first.
    if (getFlagFromResponse(response, "success", false)) {
      return;
    }

    Boolean xpathQueryInitialized =
        getFlagFromResponse(response, "xpathQueryInitialized", false);
    Boolean resultStorageInitialized =
        getFlagFromResponse(response, "resultStorageInitialized", false);
    Object error = response.get("error");
    Long scriptRuntime = Optional.ofNullable((Long) response.get("runtime")).orElse(0L);

    logger.error(
        "Encountered problem while executing JS find strategy (execution time: {} ms; script "
            + "internal run time: {} ms}). Existing document.evaluate or WickedGoodXPath "
            + "initialized: {}. Result "
            + "storage initialized: {}.  Error: [{}].  Input: [{}]",
        executionRuntime,
        scriptRuntime,
        xpathQueryInitialized,
        resultStorageInitialized,
        error,
        argumentDescription);
  }

  /** Indicates that a JS find execution or its result polling could not proceed. */
  private class FindInterruptedException extends RuntimeException {
    /**
     * Unchecked, so it passes out of the JS call path without declarations; runJsFind treats it as
     * a retryable failure.
     */
    public FindInterruptedException(String message) {
      super(message);
    }

    public FindInterruptedException(String message, Throwable cause) {
      super(message, cause);
    }
  }
}
