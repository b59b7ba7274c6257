/*
 * Turns a Selector's recorded properties into short English phrases for user-facing messages.
 * generateDescription chooses a tag-specific generator from a fixed map keyed by the exact tag
 * name, uses a generic element description for other tags, and returns "the element" if reading
 * the selector throws WebDriverException. generateSelectorDetailDescription lists the selector's
 * non-null properties as "label = value" pairs in the order of FAILURE_DETAIL_PROPERTIES, and
 * generateNotFoundExampleDetailDescription wraps that list in an explanatory sentence. Every
 * method is static, and the class keeps no mutable state.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.util.Optional;
import java.util.function.Function;

import org.openqa.selenium.WebDriverException;

/**
 * Converts a selector/target element to a human-friendly description.
 */
public class HumanizeElements {
  private static final Logger logger = LoggerFactory.getLogger(HumanizeElements.class);

  /**
   * The lookup is case-sensitive, so a tag recorded as "INPUT" does not match here and gets the
   * generic element description.
   */
  private static final ImmutableMap<String, Function<Selector, String>> DESCRIPTION_GENERATORS =
      ImmutableMap.of("input", HumanizeElements::generateInputDescription,
          "a", HumanizeElements::generateLinkDescription,
          "button", HumanizeElements::generateButtonDescription,
          "select", HumanizeElements::generateSelectDescription,
          "iframe", HumanizeElements::generateIFrameDescription);

  /**
   * Map of properties to displayable labels for those properties, in the order they should be displayed in selector failure details
   */
  private static final ImmutableMap<Selector.PropertyKey, String> FAILURE_DETAIL_PROPERTIES = ImmutableMap.<Selector.PropertyKey, String>builder()
      .put(Selector.PropertyKey.HREF, "href attribute")
      .put(Selector.PropertyKey.ID, "id attribute")
      .put(Selector.PropertyKey.NAME, "name attribute")
      .put(Selector.PropertyKey.INPUT_ELEMENT_TYPE, "input type")
      .put(Selector.PropertyKey.LABEL, "input label")
      .put(Selector.PropertyKey.PLACEHOLDER, "placeholder attribute")
      .put(Selector.PropertyKey.TAG_NAME, "tag")
      .put(Selector.PropertyKey.TEXT, "text")
      .put(Selector.PropertyKey.VALUE, "value attribute")
      .put(Selector.PropertyKey.XPATH, "xpath")
      .put(Selector.PropertyKey.CLASS_NAME, "class attribute")
      .put(Selector.PropertyKey.SRC, "src attribute")
      .put(Selector.PropertyKey.ALT, "alt attribute")
      .put(Selector.PropertyKey.FOR_ATTR, "for attribute")
      .put(Selector.PropertyKey.DATA_AUTOMATION_ID, "data automation id attribute")
      .put(Selector.PropertyKey.DATA_TEST_ID, "data test id")
      .put(Selector.PropertyKey.DATA_TESTID, "data testid")
      .put(Selector.PropertyKey.DATA_TRACKING, "data tracking")
      .put(Selector.PropertyKey.TEST_ID, "test id")
      .build();

  /**
   * Only static helpers, so instances are not allowed.
   */
  private HumanizeElements() {}

  public static String generateDescription(final Selector targetSelector) {
    try {
      // Make sure targetSelector doesn't throw an exception
      Function<Selector, String> descriptionGenerator =
          DESCRIPTION_GENERATORS.get(targetSelector.getTagName());
      // Any tag without an entry in the map, including one of the listed tags with different
      // casing, uses the generic element description.
      if (descriptionGenerator == null) {
        descriptionGenerator = HumanizeElements::generateElementDescription;
      }

      return descriptionGenerator.apply(targetSelector);
    } catch (WebDriverException e) {
      logger.warn("Ignored exception while generating target selector description; fall back to tag name", e);
    }
    // Reached only when a WebDriverException was caught above.
    return "the element";
  }

  /**
   * ImmutableMap keeps insertion order, so pairs follow FAILURE_DETAIL_PROPERTIES. Example: ID
   * "email" and TAG_NAME "input" with everything else null give "id attribute = email; tag =
   * input". If every property is null, the result is an empty string.
   */
  public static String generateSelectorDetailDescription(final Selector targetSelector) {
    return EntryStream.of(FAILURE_DETAIL_PROPERTIES)
            .mapKeys(targetSelector::getByKey)  // Replace property key with the property value from the Selector
            .nonNullKeys()  // Drop null keys
            .map(entry -> String.format("%s = %s", entry.getValue(), entry.getKey()))
            .joining("; ");
  }

  public static String generateNotFoundExampleDetailDescription(final Selector targetSelector) {
    return String.format("As an example, a previously-found version of this element included these characteristics: %s",
        generateSelectorDetailDescription(targetSelector));
  }

  /**
   * Example: an input of type "submit" with a blank value gives "a submit button". For other
   * inputs the label is used, and the placeholder only when the label is null; an empty label with
   * placeholder "Email" is therefore blank and falls through to the ID and name checks.
   */
  private static String generateInputDescription(final Selector selector) {
    if (isInputButton(selector)) {
      // Generate a button description, where value is the button text, with a fall back for submit buttons
      final String buttonLabel = selector.getValue();
      if (StringUtils.isNotBlank(buttonLabel)) {
        return String.format("the \"%s\" button", buttonLabel);
      } else {
        // No usable value, so fall back to a generic submit button.
        return "a submit button";
      }
    } else {
      // Generate an input description. Labels frequently correspond to text fields, so if present use it.
      final String fieldLabel = Optional.ofNullable(selector.getLabel()).orElseGet(selector::getPlaceholder);
      if (StringUtils.isNotBlank(fieldLabel)) {
        return String.format("the \"%s\" field", fieldLabel);
      } else if (StringUtils.isNotBlank(selector.getId())) {
        return String.format("the input field with ID \"%s\"", selector.getId());
      } else if (StringUtils.isNotBlank(selector.getName())) {
        return String.format("the input field with name \"%s\"", selector.getName());
      } else {
        return "a text field";
      }
    }
  }

  /**
   * This compares case-insensitively, while the dispatch map only routes exact "input" tags here,
   * so the tag check always passes on that path.
   */
  private static boolean isInputButton(final Selector selector) {
    return "input".equalsIgnoreCase(selector.getTagName()) && selector.getInputElementType() != null &&
        ("button".equalsIgnoreCase(selector.getInputElementType())
            || "submit".equalsIgnoreCase(selector.getInputElementType()));
  }

  private static String generateElementDescription(final Selector selector) {
    final String text = selector.getText();
    final String tagName = selector.getTagName();

    // Only null text drops the text clause; an empty string still produces 'with text ""'.
    if (text == null) {
      return String.format("the <%s> element", tagName);
    } else {
      return String.format("the <%s> element with text \"%s\"", tagName, text);
    }
  }

  private static String generateIFrameDescription(final Selector selector) {
    final String iFrameName = selector.getName();
    final String iFrameId = selector.getId();
    final String iFrameSrc = selector.getSrc();

    // Precedence is id, then name, then src, with src used even when it is null.
    if (iFrameId != null) {
      return String.format("the <iframe> element with id \"%s\"", iFrameId);
    } else if (iFrameName != null) {
      return String.format("the <iframe> element with name \"%s\"", iFrameName);
    } else {
      return String.format("the <iframe> element with src \"%s\"", iFrameSrc);
    }
  }

  private static String generateLinkDescription(final Selector selector) {
    final String text = selector.getText();
    final String href = selector.getHref();

    // Example: text "Home" and href "/" give 'the link "Home" to /'; either part alone is appended
    // without the other.
    if (text == null && href == null) {
      return "a link";
    } else {
      StringBuilder builder = new StringBuilder("the link");
      Optional.ofNullable(text).map(value -> String.format(" \"%s\"", value)).ifPresent(builder::append);
      Optional.ofNullable(href).map(value -> String.format(" to %s", value)).ifPresent(builder::append);
      return builder.toString();
    }
  }

  private static String generateButtonDescription(final Selector selector) {
    // Only a null text gives "a button"; empty text still produces a quoted, empty label.
    return Optional.ofNullable(selector.getText())
            .map(text -> String.format("the \"%s\" button", text))
            .orElse("a button");
  }

  private static String generateSelectDescription(final Selector selector) {
    final String name = selector.getName();
    final String id = selector.getId();

    // Unlike the iframe case, name takes precedence over id here.
    if (name != null) {
      return String.format("the <select> element with name \"%s\"", name);
    } else if (id != null) {
      return String.format("the <select> element with ID \"%s\"", id);
    } else {
      return "a <select> element";
    }
  }

}
