package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;
import com.fenverel.repackaged.com.google.common.collect.ImmutableList;
import com.fenverel.repackaged.com.google.common.hash.Hasher;
import com.fenverel.repackaged.com.google.common.hash.Hashing;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.codec.binary.Base64;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Represents a mabl selector and provides basic accessor methods.
 * Selectors can come from several different sources and have several different representations.
 */
public interface Selector {
  String TAG_NAME_ANCHOR = "a";
  String TAG_NAME_BUTTON = "button";
  String TAG_NAME_INPUT = "input";
  String TAG_NAME_LABEL = "label";
  String TAG_NAME_SELECT = "select";
  String TAG_NAME_IFRAME = "iframe";

  /**
   * Upper bound on element text length. MablscriptTokenSelector.getText truncates to 300
   * characters.
   */
  int MAX_SELECTOR_INNER_TEXT_LENGTH = 300;

  /**
   * Page-level properties. They are left out of isEquivalent and of elementPropertiesHash.
   */
  List<PropertyKey> PAGE_PROPERTIES = ImmutableList.of(PropertyKey.URL, PropertyKey.TITLE);

  /**
   * Get the UUID for this selector.
   *
   * @return UUID string
   */
  String getUuid();

  /**
   * Get the {label} string for this selector.
   * Currently mabl does not expose how we store the label attribute.  Some of our backends map a
   * different attribute to a label property.
   *
   * @return label string
   */
  String getLabel();

  /**
   * Get the {id} element attribute for this selector.
   *
   * @return id string
   */
  String getId();

  /**
   * Get the {name} element attribute for this selector.
   *
   * @return name string
   */
  String getName();

  /**
   * Get the element's tag name for this selector.
   *
   * @return tag name string
   */
  String getTagName();

  /**
   * Get the {href} element attribute for this selector.
   *
   * @return href attribute string
   */
  String getHref();

  /**
   * Get the {placeholder} text for this selector.
   *
   * @return placeholder string
   */
  String getPlaceholder();

  /**
   * Get the element's text for this selector.
   *
   * @return element text string
   */
  String getText();

  /**
   * Get the {title} element attribute for this selector.
   *
   * @return title attribute string
   */
  String getTitle();

  /**
   * Get the element's value for this selector.
   *
   * @return element value string
   */
  String getValue();

  /**
   * Get the {type} element attribute for this selector.
   *
   * @return input element type attribute string
   */
  String getInputElementType();

  /**
   * Get the element's full xpath for this selector.
   *
   * @return element full xpath string
   */
  String getXpath();

  /**
   * Get the element's URL for this selector.
   *
   * @return element URL string
   */
  String getUrl();

  /**
   * Get the element's CSS query for this selector.
   *
   * @return element CSS query string
   */
  String getCssQuery();

  /**
   * Get the element's {class} for this selector.
   *
   * @return class attribute string
   */
  String getClassName();

  /**
   * Get the element's {src}  for this selector.
   *
   * @return element {src} attribute string
   */
  String getSrc();

  /**
   * Get the element's {alt} attribute for this selector.
   *
   * @return element {alt} attribute string
   */
  String getAlt();

  /**
   * Get the element form name for this selector.
   *
   * @return element form name string
   */
  String getForm();

  /**
   * Get the value of the element's "for" attribute.
   *
   * @return value of the element's "for" attribute
   */
  String getFor();

  /**
   * Get the element's {autocomplete} attribute for this selector.
   *
   * @return element {autocomplete} attribute string
   */
  String getAutocomplete();

  /**
   * Get the element's {maxlength} attribute for this selector.
   *
   * @return element {maxlength} attribute string
   */
  String getMaxlength();

  /**
   * Get the element's {role} attribute for this selector.
   *
   * @return element {role} attribute string
   */
  String getRole();

  /**
   * Get the element's {tabindex} attribute for this selector.
   *
   * @return element {tabindex} attribute string
   */
  String getTabIndex();

  /**
   * Get the element's {aria-controls} attribute for this selector.
   *
   * @return element {aria-controls} attribute string
   */
  String getAriaControls();

  /**
   * Get the element's {ng-class} attribute for this selector.
   *
   * @return element {ng-class} attribute string
   */
  String getNgClass();

  /**
   * Get the element's {aria-labelledby} attribute for this selector.
   *
   * @return element {aria-labelledby} attribute string
   */
  String getAriaLabelledby();

  /**
   * Get the element's {aria-owns} attribute for this selector.
   *
   * @return element {aria-owns} attribute string
   */
  String getAriaOwns();

  /**
   * Get the element's {ng-show} attribute for this selector.
   *
   * @return element {ng-show} attribute string
   */
  String getNgShow();

  /**
   * Get the element's {ng-model} attribute for this selector.
   *
   * @return element {ng-model} attribute string
   */
  String getNgModel();

  /**
   * Get the element's {data-automation-id} attribute for this selector.
   *
   * @return element {data-automation-id} attribute string
   */
  String getDataAutomationId();

  /**
   * Get the element's {data-test-id} attribute for this selector.
   *
   * @return element {data-test-id} attribute string
   */
  String getDataTestId();

  /**
   * Get the element's {data-testid} attribute for this selector.
   *
   * @return element {data-testid} attribute string
   */
  String getDataTestid();

  /**
   * Get the element's {test-id} attribute for this selector.
   *
   * @return element {test-id} attribute string
   */
  String getTestId();

  /**
   * Get the {label} attribute for this selector.  This must be explicitly requested and not the
   * local label.
   *
   * @return attribute string
   */
  String getLabelAttr();

  /**
   * Get the {aria-label} attribute for this selector.
   *
   * @return attribute string
   */
  String getAriaLabel();

  /**
   * Get the {title} attribute for this selector.
   * This uses the {title} attribute directly and not the local element title.
   *
   * @return attribute string
   */
  String getTitleAttr();

  /**
   * Get the {data-tracking} attribute for this selector.
   *
   * @return text of the {data-tracking} attribute
   */
  String getDataTracking();

  /**
   * Get the height of the bounding box for the element.
   *
   * @return Height of the element's bounding box
   */
  String getHeight();

  /**
   * Get the width of the bounding box for the element.
   *
   * @return Width of the element's bounding box
   */
  String getWidth();

  /**
   * Get the {style} attribute of this element
   *
   * @return Value of the {style} attribute for this element
   */
  String getStyle();

  /**
   * Get the {target} attribute of this element
   *
   * @return Value of the {target} attribute for this element
   */
  String getTarget();

  /**
   * Get the X value of the bounding box for the element.
   *
   * @return X value of the element's bounding box
   */
  String getBoundingX();

  /**
   * Get the Y value of the bounding box for the element.
   *
   * @return Y value of the element's bounding box
   */
  String getBoundingY();

  /**
   * Get the height of the bounding box for the element.
   *
   * @return Height value of the element's bounding box
   */
  String getBoundingHeight();

  /**
   * Get the width of the bounding box for the element.
   *
   * @return Width value of the element's bounding box
   */
  String getBoundingWidth();

  /**
   * Get the visibility state of the element.
   *
   * @return State of the element's visibility for a selector
   */
  String getVisible();

  /**
   * Get the value of a property on this selector.
   *
   * @param propertyKey the key for the property to get as a string
   * @return node property value
   */
  default String getByKey(String propertyKey) {
    // An unrecognised key string gives a null PropertyKey, and the call below then throws
    // NullPointerException.
    return getByKey(PropertyKey.fromValue(propertyKey));
  }

  /**
   * Get the value of a property on this selector.
   *
   * @param propertyKey the key for the property to get
   * @return node property value
   */
  default String getByKey(PropertyKey propertyKey) {
    return propertyKey.getProperty(this);
  }

  /**
   * Used to get values for keys that are not calculated/stored in the base representation of the
   * selector. Keys that don't have corresponding information should return null.
   *
   * @param key the key for the external selector property.
   * @return the value
   */
  String getExternalProperty(PropertyKey key);

  /**
   * Used to set external properties of the Selector - currently only supported for properties
   * related to ancestor or descendant Selectors.
   *
   * @param key   the key for the external selector property
   * @param value the string to set the value for the given key
   */
  void setExternalProperty(PropertyKey key, String value);

  /**
   * Converts this selector to a MablscriptToken
   *
   * @return a new MablscriptToken that represents this selector
   */
  default MablscriptToken toToken() {
    return toToken(getUuid());
  }

  /**
   * Converts this selector to a MablscriptToken with an overridden element id.
   *
   * <p>
   * This method should only be used when generating tokens for representing intermediate
   * selectors.
   * 
   * @param uuid the selector uuid to use
   * @return a new MablscriptToken that represents this selector
   */
  default MablscriptToken toToken(String uuid) {
    // The uuid argument replaces whatever uuid the property map held. Null, empty and non-set
    // properties are absent, because toPropertyMap drops them.
    Map<String, Object> properties = EntryStream.of(toPropertyMap()).mapValues(s -> (Object) s).toMap();

    properties.put(PropertyKey.UUID.stringValue(), uuid);

    return MablscriptToken.fromMap(properties);
  }

  /**
   * Determines is this selector has equivalent properties with another selector.  Does not
   * compare selector's uuids, so it's possible for this to return true and for selector
   * equality to return false.
   * @param other The other selector to compare this one with.
   *
   * @return true if the 2 selectors have equivalent properties, false otherwise.
   */
  default boolean isEquivalent(Selector other) {
    // Ignores uuid, url and title, so the same element seen on two pages or under two uuids is
    // equivalent.
    return toNonPagePropertyMap().equals(other.toNonPagePropertyMap());
  }

  /**
   * Gets a string map of the selector, but excludes page properties like URL and title.
   *
   * @return the selector map
   */
  default Map<String, String> toNonPagePropertyMap() {
    List<String> ignoreProperties =
        StreamEx
            .of(PAGE_PROPERTIES)
            .append(PropertyKey.UUID)
            .map(PropertyKey::stringValue)
            .toList();

    return EntryStream.of(toPropertyMap())
        .filterKeys(key -> !ignoreProperties.contains(key))
        .toMap();
  }

  /**
   * Gets a string map of the selector property keys and values.
   * @return the selector map
   */
  default Map<String, String> toPropertyMap() {
    // Visits every PropertyKey in declaration order, and the external ones go through
    // getExternalProperty. Null and empty values are dropped, so an empty string and an absent
    // value look the same.
    return StreamEx.of(PropertyKey.values())
        .mapToEntry(this::getByKey)
        .nonNullValues()
        .filterValues(value -> !value.isEmpty())
        .mapKeys(PropertyKey::stringValue)
        .toMap();
  }

  /**
   * Returns a hash of the selector's properties.
   * @param includeUuid whether to include the UUID in the hash.
   *
   * @return a hash for the selector.
   */
  default String elementPropertiesHash(boolean includeUuid) {
    // Page properties are always excluded. The uuid is excluded unless includeUuid is true.
    List<PropertyKey> ignoreProperties =
        StreamEx
            .of(PAGE_PROPERTIES)
            .append(includeUuid ? Collections.emptyList() : Collections.singletonList(PropertyKey.UUID))
            .toList();

    return hashProperties(
        StreamEx
            .of(PropertyKey.values())
            .filter(key -> !ignoreProperties.contains(key))
            .toList());
  }

  /**
   * The charset is fixed, so the same property values always give the same hash bytes.
   */
  Charset HASH_CHARSET = Charset.forName("utf-8");
  /**
   * Returns a hash of the selector property values identified by a list of {@link PropertyKey}s,
   * taken in sorted key order.
   * @param keys the keys for selector properties
   */
  default String hashProperties(List<PropertyKey> keys) {
    Hasher hasher = Hashing.murmur3_128().newHasher();

    // Sorting by enum declaration order makes the hash independent of the order of keys passed in.
    // A null or empty value hashes as "MABL_NULL_VALUE", so empty and missing properties give the
    // same hash. Values are fed in with no separator, so "ab"+"c" and "a"+"bc" hash alike.
    StreamEx
        .of(keys)
        .sorted()
        .map(this::getByKey)
        .map( value -> (value == null || value.isEmpty()) ? "MABL_NULL_VALUE" : value)
        .forEach(value -> hasher.putString(value, HASH_CHARSET));

    // The 128-bit murmur3 digest is 16 bytes. That encodes to 22 URL-safe Base64 characters with
    // no padding.
    return Base64.encodeBase64URLSafeString(hasher.hash().asBytes());
  }

  /**
   * Declaration order matters: hashProperties sorts by it, so reordering or inserting constants
   * changes every hash. keyString is the serialized key. attributeName is the DOM attribute, or
   * null for values that are not attributes.
   */
  enum PropertyKey {
    UUID("uuid") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getUuid();
      }
    },
    HREF("href", "href") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getHref();
      }
    },
    ID("id", "id") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getId();
      }
    },
    NAME("name", "name") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getName();
      }
    },
    INPUT_ELEMENT_TYPE("inputElementType", "type") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getInputElementType();
      }
    },
    LABEL("label") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getLabel();
      }
    },
    PLACEHOLDER("placeholder", "placeholder") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getPlaceholder();
      }
    },
    TAG_NAME("tag_name") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getTagName();
      }
    },
    TEXT("text") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getText();
      }
    },
    TITLE("title") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getTitle();
      }
    },
    VALUE("value", "value") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getValue();
      }
    },
    XPATH("xpath") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getXpath();
      }
    },
    /**
     * Not held in the base representation. It is read through getExternalProperty, which
     * setExternalProperty can fill.
     */
    ANCESTOR_RELATIVE_XPATH("relative_xpath") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getExternalProperty(this);
      }
    },
    FINDABLE_ANCESTOR_UUID("findable_ancestor_uuid") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getExternalProperty(this);
      }
    },
    URL("url") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getUrl();
      }
    },
    CSS_QUERY("css_query") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getCssQuery();
      }
    },
    CLASS_NAME("class_name", "class") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getClassName();
      }
    },
    SRC("src", "src") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getSrc();
      }
    },
    ALT("alt", "alt") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getAlt();
      }
    },
    FORM("form", "form") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getForm();
      }
    },
    FOR_ATTR("for_attr", "for") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getFor();
      }
    },
    DATA_TRACKING("data_tracking", "data-tracking") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getDataTracking();
      }
    },
    /**
     * Shares the "title" attribute with no other constant, because TITLE has no attribute name.
     * LABEL_ATTR likewise owns "label", not LABEL.
     */
    TITLE_ATTR("title_attr", "title") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getTitleAttr();
      }
    },
    ARIA_LABEL("aria_label", "aria-label") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getAriaLabel();
      }
    },
    LABEL_ATTR("label_attr", "label") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getLabelAttr();
      }
    },
    DATA_AUTOMATION_ID("data_automation_id", "data-automation-id") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getDataAutomationId();
      }
    },
    DATA_TEST_ID("data_test_id", "data-test-id") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getDataTestId();
      }
    },
    DATA_TESTID("data_testid", "data-testid") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getDataTestid();
      }
    },
    TEST_ID("test_id", "test-id") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getTestId();
      }
    },
    NG_MODEL("ng_model", "ng-model") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getNgModel();
      }
    },
    NG_SHOW("ng_show", "ng-show") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getNgShow();
      }
    },
    ARIA_OWNS("aria_owns", "aria-owns") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getAriaOwns();
      }
    },
    ARIA_LABELLEDBY("aria_labelledby", "aria-labelledby") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getAriaLabelledby();
      }
    },
    NG_CLASS("ng_class", "ng-class") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getNgClass();
      }
    },
    ARIA_CONTROLS("aria_controls", "aria-controls") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getAriaControls();
      }
    },
    TABINDEX("tabindex", "tabindex") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getTabIndex();
      }
    },
    ROLE("role", "role") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getRole();
      }
    },
    MAXLENGTH("maxlength", "maxlength") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getMaxlength();
      }
    },
    AUTOCOMPLETE("autocomplete", "autocomplete") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getAutocomplete();
      }
    },
    HEIGHT("height", "height") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getHeight();
      }
    },
    WIDTH("width", "width") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getWidth();
      }
    },
    STYLE("style", "style") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getStyle();
      }
    },
    TARGET("target", "target") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getTarget();
      }
    },
    BOUNDING_X("bounding_x") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getBoundingX();
      }
    },
    BOUNDING_Y("bounding_y") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getBoundingY();
      }
    },
    BOUNDING_HEIGHT("bounding_height") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getBoundingHeight();
      }
    },
    BOUNDING_WIDTH("bounding_width") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getBoundingWidth();
      }
    },
    VISIBLE("visible") {
      @Override
      public String getProperty(Selector selector) {
        return selector.getVisible();
      }

    };

    private String keyString;
    private String attributeName;

    PropertyKey(String key, String attribute) {
      this.keyString = key;
      this.attributeName = attribute;
    }

    PropertyKey(String key) {
      this(key, null);
    }

    public abstract String getProperty(Selector selector);

    @JsonValue
    public String stringValue() {
      // String.valueOf turns a null key into "null" instead of throwing. All constants here pass
      // non-null keys.
      return String.valueOf(keyString);
    }

    public String attributeValue() {
      return attributeName;
    }


    @Override
    public String toString() {
      return stringValue();
    }

    @JsonCreator
    public static PropertyKey fromValue(String text) {
      // Exact, case-sensitive match on the serialized key. Unknown text, or null, gives null.
      return StreamEx.of(PropertyKey.values())
          .findFirst(key -> key.keyString.equals(text))
          .orElse(null);
    }

    public static PropertyKey fromAttributeValue(String text) {
      // Constants without an attribute name are skipped, so keys like uuid or text cannot be found
      // by attribute. The first match in declaration order wins.
      return StreamEx
          .of(PropertyKey.values())
          .filter(key -> key.attributeName != null)
          .findFirst(key -> key.attributeName.equals(text))
          .orElse(null);
    }
  }
}
