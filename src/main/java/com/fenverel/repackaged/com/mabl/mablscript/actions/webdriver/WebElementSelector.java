package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.actions.Selector;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

/**
 * Selector over a live element. All its properties are read from the page in one script call, on
 * the first getter, and kept: the script returns plain strings only, never elements, so it is safe
 * to use while a WebDriver command is being intercepted.
 */
public class WebElementSelector implements Selector {

  /**
   * Script arguments: the element, the map of property key to attribute name, and the text length
   * to keep. Returns a map of property key to string (or null). Whitespace is collapsed with the
   * class that getText uses in Java, so the page sends no more text than needed.
   */
  private static final String READ_PROPERTIES_SCRIPT = String.join("\n",
      "var el = arguments[0], attributes = arguments[1], max = arguments[2], result = {};",
      "function text(value) {",
      "  return value == null ? null : String(value)",
      "    .replace(/[ \\t\\u00a0\\u1680\\u180e\\u2000-\\u200a\\u202f\\u205f\\u3000\\n\\u000b\\f\\r\\u0085\\u2028\\u2029]+/g, ' ')",
      "    .substring(0, 2 * max + 2);",
      "}",
      "function innerText(node) { return text(node.innerText != null ? node.innerText : node.textContent); }",
      "function attribute(name) {",
      "  if (name === 'value' && typeof el.value === 'string') return el.value;",
      "  if ((name === 'href' || name === 'src') && el.hasAttribute(name) && typeof el[name] === 'string') return el[name];",
      "  return el.getAttribute(name);",
      "}",
      "for (var key in attributes) { result[key] = attribute(attributes[key]); }",
      "result.tag_name = el.tagName.toLowerCase();",
      "result.text = innerText(el);",
      "result.label = el.labels && el.labels.length ? innerText(el.labels[0]) : null;",
      "result.title = document.title;",
      "result.url = window.location.href;",
      "var steps = '', node = el;",
      "while (node.parentElement && node.tagName.toLowerCase() !== 'html') {",
      "  var tag = node.tagName.toLowerCase(), siblings = node.parentElement.children, index = 0;",
      "  for (var i = 0; i < siblings.length; i++) {",
      "    if (siblings[i].tagName.toLowerCase() === tag) { index++; if (siblings[i] === node) break; }",
      "  }",
      "  steps = '/' + tag + '[' + index + ']' + steps;",
      "  node = node.parentElement;",
      "}",
      "result.xpath = '//html[1]' + steps;",
      "var box = el.getBoundingClientRect();",
      "result.bounding_x = String(Math.floor(box.left));",
      "result.bounding_y = String(Math.floor(box.top));",
      "result.bounding_width = String(Math.ceil(box.width));",
      "result.bounding_height = String(Math.ceil(box.height));",
      "result.visible = String(!!(el.offsetWidth || el.offsetHeight || el.getClientRects().length)",
      "  && window.getComputedStyle(el).visibility !== 'hidden');",
      "return result;");

  /**
   * Property keys read as element attributes, with the attribute each one reads.
   */
  private static final Map<String, String> ATTRIBUTE_PROPERTIES = StreamEx.of(PropertyKey.values())
      .mapToEntry(PropertyKey::attributeValue)
      .nonNullValues()
      .mapKeys(PropertyKey::stringValue)
      .toImmutableMap();

  private final WebDriver webDriver;
  private final WebElement element;
  private final Map<PropertyKey, String> externalProperties = new EnumMap<>(PropertyKey.class);
  private Map<?, ?> properties;

  public WebElementSelector(WebDriver webDriver, WebElement element) {
    this.webDriver = Preconditions.checkNotNull(webDriver);
    this.element = Preconditions.checkNotNull(element);
  }

  /**
   * The text WebDriver reports for the element; when that is empty, as for an element that is not
   * displayed, its innerText.
   */
  public static String getInnerTextDefault(WebElement element) {
    String text = element.getText();
    return StringUtils.isEmpty(text) ? getInnerTextByAttribute(element) : text;
  }

  public static String getInnerTextByAttribute(WebElement element) {
    return element.getAttribute("innerText");
  }

  public WebElement extractWebElement() {
    return element;
  }

  /**
   * A live element has no selector uuid: toToken(uuid) gives it one.
   */
  @Override
  public String getUuid() {
    return null;
  }

  @Override
  public String getLabel() {
    return getNormalizedText(PropertyKey.LABEL);
  }

  @Override
  public String getId() {
    return getProperty(PropertyKey.ID);
  }

  @Override
  public String getName() {
    return getProperty(PropertyKey.NAME);
  }

  @Override
  public String getTagName() {
    return getProperty(PropertyKey.TAG_NAME);
  }

  @Override
  public String getHref() {
    return getProperty(PropertyKey.HREF);
  }

  @Override
  public String getPlaceholder() {
    return getProperty(PropertyKey.PLACEHOLDER);
  }

  @Override
  public String getText() {
    return getNormalizedText(PropertyKey.TEXT);
  }

  /**
   * The page title.
   */
  @Override
  public String getTitle() {
    return getProperty(PropertyKey.TITLE);
  }

  @Override
  public String getValue() {
    return getProperty(PropertyKey.VALUE);
  }

  @Override
  public String getInputElementType() {
    return getProperty(PropertyKey.INPUT_ELEMENT_TYPE);
  }

  @Override
  public String getXpath() {
    return getProperty(PropertyKey.XPATH);
  }

  /**
   * The page URL.
   */
  @Override
  public String getUrl() {
    return getProperty(PropertyKey.URL);
  }

  /**
   * A CSS query is given by a script, never read from an element.
   */
  @Override
  public String getCssQuery() {
    return null;
  }

  @Override
  public String getClassName() {
    return getProperty(PropertyKey.CLASS_NAME);
  }

  @Override
  public String getSrc() {
    return getProperty(PropertyKey.SRC);
  }

  @Override
  public String getAlt() {
    return getProperty(PropertyKey.ALT);
  }

  @Override
  public String getForm() {
    return getProperty(PropertyKey.FORM);
  }

  @Override
  public String getFor() {
    return getProperty(PropertyKey.FOR_ATTR);
  }

  @Override
  public String getAutocomplete() {
    return getProperty(PropertyKey.AUTOCOMPLETE);
  }

  @Override
  public String getMaxlength() {
    return getProperty(PropertyKey.MAXLENGTH);
  }

  @Override
  public String getRole() {
    return getProperty(PropertyKey.ROLE);
  }

  @Override
  public String getTabIndex() {
    return getProperty(PropertyKey.TABINDEX);
  }

  @Override
  public String getAriaControls() {
    return getProperty(PropertyKey.ARIA_CONTROLS);
  }

  @Override
  public String getNgClass() {
    return getProperty(PropertyKey.NG_CLASS);
  }

  @Override
  public String getAriaLabelledby() {
    return getProperty(PropertyKey.ARIA_LABELLEDBY);
  }

  @Override
  public String getAriaOwns() {
    return getProperty(PropertyKey.ARIA_OWNS);
  }

  @Override
  public String getNgShow() {
    return getProperty(PropertyKey.NG_SHOW);
  }

  @Override
  public String getNgModel() {
    return getProperty(PropertyKey.NG_MODEL);
  }

  @Override
  public String getDataAutomationId() {
    return getProperty(PropertyKey.DATA_AUTOMATION_ID);
  }

  @Override
  public String getDataTestId() {
    return getProperty(PropertyKey.DATA_TEST_ID);
  }

  @Override
  public String getDataTestid() {
    return getProperty(PropertyKey.DATA_TESTID);
  }

  @Override
  public String getTestId() {
    return getProperty(PropertyKey.TEST_ID);
  }

  @Override
  public String getLabelAttr() {
    return getProperty(PropertyKey.LABEL_ATTR);
  }

  @Override
  public String getAriaLabel() {
    return getProperty(PropertyKey.ARIA_LABEL);
  }

  @Override
  public String getTitleAttr() {
    return getProperty(PropertyKey.TITLE_ATTR);
  }

  @Override
  public String getDataTracking() {
    return getProperty(PropertyKey.DATA_TRACKING);
  }

  @Override
  public String getHeight() {
    return getProperty(PropertyKey.HEIGHT);
  }

  @Override
  public String getWidth() {
    return getProperty(PropertyKey.WIDTH);
  }

  @Override
  public String getStyle() {
    return getProperty(PropertyKey.STYLE);
  }

  @Override
  public String getTarget() {
    return getProperty(PropertyKey.TARGET);
  }

  @Override
  public String getBoundingX() {
    return getProperty(PropertyKey.BOUNDING_X);
  }

  @Override
  public String getBoundingY() {
    return getProperty(PropertyKey.BOUNDING_Y);
  }

  @Override
  public String getBoundingHeight() {
    return getProperty(PropertyKey.BOUNDING_HEIGHT);
  }

  @Override
  public String getBoundingWidth() {
    return getProperty(PropertyKey.BOUNDING_WIDTH);
  }

  @Override
  public String getVisible() {
    return getProperty(PropertyKey.VISIBLE);
  }

  @Override
  public String getExternalProperty(PropertyKey key) {
    return externalProperties.get(key);
  }

  @Override
  public void setExternalProperty(PropertyKey key, String value) {
    externalProperties.put(key, value);
  }

  /**
   * Whitespace runs become one space and the ends are trimmed, as MablscriptTokenSelector reads
   * text, then the text is cut at MAX_SELECTOR_INNER_TEXT_LENGTH.
   */
  private String getNormalizedText(PropertyKey key) {
    return Optional.ofNullable(getProperty(key))
        .map(text -> StringUtils.left(text.replaceAll("(\\v|\\h)+", " ").trim(),
            MAX_SELECTOR_INNER_TEXT_LENGTH))
        .orElse(null);
  }

  private String getProperty(PropertyKey key) {
    if (properties == null) {
      Object result = ((JavascriptExecutor) webDriver).executeScript(READ_PROPERTIES_SCRIPT,
          element, ATTRIBUTE_PROPERTIES, MAX_SELECTOR_INNER_TEXT_LENGTH);
      properties = result instanceof Map ? (Map<?, ?>) result : Collections.emptyMap();
    }
    return Objects.toString(properties.get(key.stringValue()), null);
  }
}
