/*
 * Sends keypress chords to the element that the previous step left on the execution stack. Each
 * argument token is an object with a "key" entry and optional modifier flags, which may also sit
 * under a "windows" or "mac" entry picked by the driver's platform. Every argument becomes one
 * string of active modifier keys followed by the key and is sent with one sendKeys call. Success
 * and failure summaries show the keys in readable form, masked for password inputs. The work
 * happens in runWithoutRetries, which the stale-element retry base class invokes.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptRunHistoryItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.com.mabl.mablscript.util.WebDriverUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.Keys;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;

/**
 * Sends keypresses to the element found by the previous step.
 */
public class SendKeypressAction extends WebDriverActionWithStaleElementRetry {
  private static final String INTERNAL_FAILURE_MESSAGE = "Internal failure. There was no element to send keys to";
  private static final String SUMMARY_ERROR_NO_ELEMENT = "Tried to send keypresses '%s' but could not find %s. %s";
  private static final String SUMMARY_SUCCESS_MESSAGE = "Sent keypresses '%s' to %s.";
  private static final Logger logger = LoggerFactory.getLogger(SendKeypressAction.class);
  /**
   * Key names listed here are sent as Selenium special keys; any other key value is sent as
   * literal text.
   */
  private static final Map<String, Keys> SUPPORTED_SPECIAL_KEYS = ImmutableMap.<String, Keys>builder()
      .put("Enter", Keys.ENTER)
      .put("Tab", Keys.TAB)
      .put("Backspace", Keys.BACK_SPACE)
      .put("Delete", Keys.DELETE)
      .put("ArrowUp", Keys.ARROW_UP)
      .put("ArrowDown", Keys.ARROW_DOWN)
      .put("ArrowLeft", Keys.ARROW_LEFT)
      .put("ArrowRight", Keys.ARROW_RIGHT)
      .put("Home", Keys.HOME)
      .put("End", Keys.END)
      .put("PageUp", Keys.PAGE_UP)
      .put("PageDown", Keys.PAGE_DOWN)
      .build();
  /**
   * ImmutableMap keeps insertion order, so active modifiers always enter a chord as Alt, Ctrl,
   * Meta, then Shift.
   */
  private static final Map<String, Keys> SUPPORTED_MODIFIER_KEYS = ImmutableMap.<String, Keys>builder()
      .put("altKey", Keys.ALT)
      .put("ctrlKey", Keys.CONTROL)
      .put("metaKey", Keys.META)
      .put("shiftKey", Keys.SHIFT)
      .build();
  /**
   * Gives the display names for the same flags in summaries; its keys must stay in step with
   * SUPPORTED_MODIFIER_KEYS.
   */
  private static final Map<String, String> MODIFIER_TO_NAME_MAP = ImmutableMap.<String, String>builder()
      .put("altKey", "Alt")
      .put("ctrlKey", "Ctrl")
      .put("metaKey", "Meta")
      .put("shiftKey", "Shift")
      .build();

  public SendKeypressAction() {
    super("send_keys");
  }

  @Override
  public void runWithoutRetries(List<MablscriptToken> arguments) {
    ExecutionStackItem previousResult;
    try {
      // Popping consumes the previous step's result; with nothing on the stack the failure summary
      // is built from the last history item instead.
      previousResult = this.getExecutionState().pop();
    } catch (EmptyStackException e) {
      throw prepareSystemErrorException(
          generateNoElementSummary(arguments, this.getExecutionState().lastHistoryItem()),
          "No element for sending keys to",
          e);
    }

    // A null previous result becomes a test failure whose detail names the previous action's
    // symbol and its arguments.
    WebElement keypressTarget = (WebElement) Optional.ofNullable(previousResult.getActionResult())
        .orElseThrow(() -> prepareTestFailureException(
            generateNoElementSummary(arguments, this.getExecutionState().lastHistoryItem()),
            String.format(
                "Cannot send keypresses to result from action %s on %s",
                previousResult.getActionPerformed().getSymbol(),
                previousResult.getArguments())));

    // The summary is built before any key is sent, so it describes the element as it was at that
    // moment.
    String successSummary = generateSuccessSummary(arguments, keypressTarget);
    try {

      arguments.forEach(argument -> {
        Map<String, MablscriptToken> osKeyInfo = getOsSpecificArgumentMap(argument);
        List<CharSequence> chordBuilder = new ArrayList<>();
        SUPPORTED_MODIFIER_KEYS.forEach((argumentKey, modifierSendKeyValue) -> {
          // A modifier counts only when its flag is present and true; a missing flag means the
          // modifier is not pressed.
          boolean isModifierActive = osKeyInfo.containsKey(argumentKey) && osKeyInfo.get(argumentKey).asBoolean();
          if (isModifierActive) {
            chordBuilder.add(modifierSendKeyValue);
          }
        });

        // Each argument map must carry a "key" entry.
        String primaryKey = osKeyInfo.get("key").asString();
        if (SUPPORTED_SPECIAL_KEYS.containsKey(primaryKey)) {
          chordBuilder.add(SUPPORTED_SPECIAL_KEYS.get(primaryKey));
        } else {
          chordBuilder.add(primaryKey);
        }

        // For {"ctrlKey": true, "key": "a"} the list holds Keys.CONTROL then "a", which are joined
        // and sent as one string.
        String chord = chordToStringWorkaround(chordBuilder);
        keypressTarget.sendKeys(chord);
      });
    } catch (WebDriverException e) {
      // Only exceptions that WebDriverUtils treats as ignorable are swallowed; all others
      // propagate.
      if (WebDriverUtils.isSafeToIgnore(e)) {
        // Errors known to be harmless after the keys were sent are only logged
        logger.warn("Ignored exception after sending keypress", e);
      } else {
        throw e;
      }
    }
    // Also reached after an ignored exception, so the step still reports success.
    this.getCurrentRunHistory().setSummary(successSummary);
  }

  /**
   * For {"shiftKey": true, "key": "Tab"} this yields "[Shift]+[Tab]"; several arguments are joined
   * with no separator, so keys "a" then "b" read "ab". A password target returns the mask text
   * before any argument is read.
   */
  private String keypressesValue(List<MablscriptToken> arguments, Selector targetSelector) {
    if ("password".equalsIgnoreCase(targetSelector.getInputElementType())) {
      // Don't record passwords in the run history!
      return "a password";
    } else {
      StringBuilder keypresses = new StringBuilder();
      arguments.forEach(argument -> {
        Map<String, MablscriptToken> osKeyInfo = getOsSpecificArgumentMap(argument);
        MODIFIER_TO_NAME_MAP.forEach((argumentKey, modifierName) -> {
          boolean isModifierActive = osKeyInfo.containsKey(argumentKey) && osKeyInfo.get(argumentKey).asBoolean();
          if (isModifierActive) {
            keypresses.append(String.format("[%s]+", modifierName));
          }
        });

        String keyVal = osKeyInfo.get("key").asString();

        if (SUPPORTED_SPECIAL_KEYS.containsKey(keyVal)) {
          keypresses.append(String.format("[%s]", keyVal));
        } else {
          keypresses.append(keyVal);
        }
      });
      return keypresses.toString();
    }
  }

  /**
   * The Mac check runs after the Windows check, so "mac" wins if both report true. When no
   * platform entry matches, the top-level map is used; e.g. {"key": "c", "ctrlKey": true, "mac":
   * {"key": "c", "metaKey": true}} sends Meta+c on Mac and Ctrl+c elsewhere.
   */
  private Map<String, MablscriptToken> getOsSpecificArgumentMap(MablscriptToken argument) {
    String osKey = null;
    WebDriver webDriver = getWebDriver();
    if (WebDriverUtils.isWindows(webDriver)) {
      osKey = "windows";
    }
    if (WebDriverUtils.isMacOS(webDriver)) {
      osKey = "mac";
    }

    Map<String, MablscriptToken> keyInfoMap = argument.asObject();

    if (osKey != null && keyInfoMap.containsKey(osKey)) {
      keyInfoMap = keyInfoMap.get(osKey).asObject();
    }

    return keyInfoMap;
  }

  /**
   * Without a last history item only the generic message is returned; otherwise the selector from
   * that item describes the element that was not found.
   */
  private String generateNoElementSummary(List<MablscriptToken> arguments, MablscriptRunHistoryItem lastItem) {
    if (lastItem == null) {
      return INTERNAL_FAILURE_MESSAGE;
    }

    Selector targetSelector = getFindRunHistoryTarget(lastItem);
    String targetDescription = HumanizeElements.generateDescription(targetSelector);
    String keypressesValue = keypressesValue(arguments, targetSelector);
    return String.format(
        SUMMARY_ERROR_NO_ELEMENT,
        keypressesValue,
        targetDescription,
        HumanizeElements.generateNotFoundExampleDetailDescription(targetSelector));
  }

  private String generateSuccessSummary(List<MablscriptToken> arguments, WebElement textEntryTarget) {
    // The selector is built from the live element, so its input type decides whether keys are
    // masked.
    WebElementSelector targetSelector = new WebElementSelector(this.getWebDriver(), textEntryTarget);
    String targetDescription = HumanizeElements.generateDescription(targetSelector);
    String inputValue = keypressesValue(arguments, targetSelector);
    return String.format(SUMMARY_SUCCESS_MESSAGE, inputValue, targetDescription);
  }

  /**
   * Keys implements CharSequence, so appending it writes its key character into the same string as
   * the plain text.
   */
  private static String chordToStringWorkaround(Iterable<CharSequence> value) {
    StringBuilder builder = new StringBuilder();
    for (CharSequence seq : value) {
      builder.append(seq);
    }
    return builder.toString();
  }
}
