/*
 * Adapts a mablscript object token to the Selector interface by copying its entries into a private
 * map keyed by property-key strings. Every getter goes through getPropertyValue, which returns a
 * value only when the stored token is a string and null otherwise. Tag name and text are also
 * normalized on the way out. setExternalProperty writes into the same map, so later reads,
 * equality and hash codes all see the change.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class MablscriptTokenSelector implements Selector {
  /**
   * Keys are PropertyKey string values such as "tag_name" or "css_query", not HTML attribute
   * names. Entries may hold non-string tokens, which the getters treat as absent.
   */
  private HashMap<String, MablscriptToken> selector;

  public MablscriptTokenSelector(MablscriptToken token) {
    // Copying into a new HashMap means later setExternalProperty calls change only this selector's
    // map, not the map returned by asObject.
    selector = new HashMap<>(token.asObject());
  }

  /**
   * Convert a raw selector map into an easier-to-access MablscriptTokenSelector
   *
   * <p>
   * The raw selector map contains keys that match some of the
   * keys in the {@link PropertyKey} enum.
   * @param inMap The raw map representing the selector
   * @return A MablscriptTokenSelector for easier use of the selector data
   */
  public static MablscriptTokenSelector fromMap(Map<String, Object> inMap) {
    // The raw map is first wrapped as a token so the constructor can read it back through
    // asObject; its top-level entries become the selector's properties.
    return new MablscriptTokenSelector(MablscriptToken.fromMap(inMap));
  }

  @Override
  public String getUuid() {
    return getPropertyValue(Selector.PropertyKey.UUID);
  }

  @Override
  public String getLabel() {
    return getPropertyValue(Selector.PropertyKey.LABEL);
  }

  @Override
  public String getId() {
    return getPropertyValue(Selector.PropertyKey.ID);
  }

  @Override
  public String getName() {
    return getPropertyValue(Selector.PropertyKey.NAME);
  }

  @Override
  public String getTagName() {
    // Lowercases the stored tag name so it compares against constants like TAG_NAME_BUTTON; for
    // example "BUTTON" becomes "button", and a missing or non-string value stays null.
    return Optional.ofNullable(getPropertyValue(Selector.PropertyKey.TAG_NAME))
        .map(String::toLowerCase)
        .orElse(null);
  }

  @Override
  public String getHref() {
    return getPropertyValue(Selector.PropertyKey.HREF);
  }

  @Override
  public String getPlaceholder() {
    return getPropertyValue(Selector.PropertyKey.PLACEHOLDER);
  }

  @Override
  public String getText() {
    // Collapses every run of vertical or horizontal whitespace to one space, trims, then keeps at
    // most MAX_SELECTOR_INNER_TEXT_LENGTH (300) characters, so "  Sign\n\n  in " becomes "Sign
    // in". Truncation happens after trimming, so a cut text can end in a space.
    return Optional.ofNullable(getPropertyValue(Selector.PropertyKey.TEXT))
        .map(text -> StringUtils.left(text.replaceAll("(\\v|\\h)+", " ").trim(), MAX_SELECTOR_INNER_TEXT_LENGTH))
        .orElse(null);
  }

  @Override
  public String getTitle() {
    return getPropertyValue(Selector.PropertyKey.TITLE);
  }

  @Override
  public String getValue() {
    return getPropertyValue(Selector.PropertyKey.VALUE);
  }

  @Override
  public String getInputElementType() {
    return getPropertyValue(Selector.PropertyKey.INPUT_ELEMENT_TYPE);
  }

  @Override
  public String getXpath() {
    return getPropertyValue(Selector.PropertyKey.XPATH);
  }

  @Override
  public String getUrl() {
    return getPropertyValue(Selector.PropertyKey.URL);
  }

  @Override
  public String getCssQuery() {
    return getPropertyValue(Selector.PropertyKey.CSS_QUERY);
  }

  @Override
  public String getClassName() {
    return getPropertyValue(Selector.PropertyKey.CLASS_NAME);
  }

  @Override
  public String getSrc() {
    return getPropertyValue(Selector.PropertyKey.SRC);
  }

  @Override
  public String getAlt() {
    return getPropertyValue(Selector.PropertyKey.ALT);
  }

  @Override
  public String getForm() {
    return getPropertyValue(Selector.PropertyKey.FORM);
  }

  @Override
  public String getFor() {
    return getPropertyValue(Selector.PropertyKey.FOR_ATTR);
  }

  @Override
  public String getAutocomplete() {
    return getPropertyValue(Selector.PropertyKey.AUTOCOMPLETE);
  }

  @Override
  public String getMaxlength() {
    return getPropertyValue(Selector.PropertyKey.MAXLENGTH);
  }

  @Override
  public String getRole() {
    return getPropertyValue(Selector.PropertyKey.ROLE);
  }

  @Override
  public String getTabIndex() {
    return getPropertyValue(Selector.PropertyKey.TABINDEX);
  }

  @Override
  public String getAriaControls() {
    return getPropertyValue(Selector.PropertyKey.ARIA_CONTROLS);
  }

  @Override
  public String getNgClass() {
    return getPropertyValue(Selector.PropertyKey.NG_CLASS);
  }

  @Override
  public String getAriaLabelledby() {
    return getPropertyValue(Selector.PropertyKey.ARIA_LABELLEDBY);
  }

  @Override
  public String getAriaOwns() {
    return getPropertyValue(Selector.PropertyKey.ARIA_OWNS);
  }

  @Override
  public String getNgShow() {
    return getPropertyValue(Selector.PropertyKey.NG_SHOW);
  }

  @Override
  public String getNgModel() {
    return getPropertyValue(Selector.PropertyKey.NG_MODEL);
  }

  @Override
  public String getDataAutomationId() {
    return getPropertyValue(Selector.PropertyKey.DATA_AUTOMATION_ID);
  }

  @Override
  public String getDataTestId() {
    return getPropertyValue(Selector.PropertyKey.DATA_TEST_ID);
  }

  @Override
  public String getDataTestid() {
    return getPropertyValue(Selector.PropertyKey.DATA_TESTID);
  }

  @Override
  public String getTestId() {
    return getPropertyValue(Selector.PropertyKey.TEST_ID);
  }

  @Override
  public String getLabelAttr() {
    return getPropertyValue(Selector.PropertyKey.LABEL_ATTR);
  }

  @Override
  public String getAriaLabel() {
    return getPropertyValue(Selector.PropertyKey.ARIA_LABEL);
  }

  @Override
  public String getTitleAttr() {
    return getPropertyValue(Selector.PropertyKey.TITLE_ATTR);
  }

  @Override
  public String getDataTracking() {
    return getPropertyValue(Selector.PropertyKey.DATA_TRACKING);
  }

  @Override
  public String getHeight() {
    return getPropertyValue(Selector.PropertyKey.HEIGHT);
  }

  @Override
  public String getWidth() {
    return getPropertyValue(Selector.PropertyKey.WIDTH);
  }

  @Override
  public String getStyle() {
    return getPropertyValue(Selector.PropertyKey.STYLE);
  }

  @Override
  public String getTarget() {
    return getPropertyValue(Selector.PropertyKey.TARGET);
  }

  @Override
  public String getBoundingX() {
    return getPropertyValue(Selector.PropertyKey.BOUNDING_X);
  }

  @Override
  public String getBoundingY() {
    return getPropertyValue(Selector.PropertyKey.BOUNDING_Y);
  }

  @Override
  public String getBoundingHeight() {
    return getPropertyValue(Selector.PropertyKey.BOUNDING_HEIGHT);
  }

  @Override
  public String getBoundingWidth() {
    return getPropertyValue(Selector.PropertyKey.BOUNDING_WIDTH);
  }

  @Override
  public String getVisible() {
    return getPropertyValue(Selector.PropertyKey.VISIBLE);
  }

  @Override
  public String getExternalProperty(PropertyKey key) {
    // Reads any key straight from the map, so values stored by setExternalProperty, such as the
    // findable ancestor uuid, come back under the same string-only rule.
    return getPropertyValue(key);
  }

  @Override
  public void setExternalProperty(PropertyKey key, String value) {
    // Stores the value under the key's string form, replacing any earlier entry for that key,
    // including one from the original token.
    selector.put(key.stringValue(), MablscriptToken.of(value));
  }

  private String getPropertyValue(PropertyKey property) {
    MablscriptToken value = selector.get(property.stringValue());

    // A token that is present but not a string yields null, the same as a missing key, so callers
    // cannot tell the two apart.
    if (value != null && value.isString()) {
      return value.asString();
    }

    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only other MablscriptTokenSelector instances can be equal; another Selector implementation
    // with the same properties is not, though isEquivalent may still match it.
    if (!(o instanceof MablscriptTokenSelector)) {
      return false;
    }
    MablscriptTokenSelector that = (MablscriptTokenSelector) o;
    // Compares the whole map, uuid and external properties included, so two selectors with the
    // same element data but different uuids are unequal.
    return selector.equals(that.selector);
  }

  @Override
  public int hashCode() {
    // Hashes the same map that equals compares, keeping the two consistent. Because
    // setExternalProperty changes the hash, a selector mutated after being placed in a hash-based
    // collection can no longer be found there.
    return Objects.hash(selector);
  }
}
