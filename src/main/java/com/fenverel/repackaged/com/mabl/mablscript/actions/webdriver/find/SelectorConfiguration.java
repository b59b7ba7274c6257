/*
 * Holds an optional ordinal preference and a map of per-property preferences for a selector. It
 * parses them from an object-valued token and writes them back to a token under the same two keys.
 * Missing, null or non-object input yields an empty configuration, and the getter hands out the
 * map as an immutable copy. Equality and hashing compare both parts through the getters.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.EntryStream;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Ordinal and property preferences of a selector, convertible to and from a {@link MablscriptToken}.
 */
public class SelectorConfiguration {

  public static final String ORDINAL_PREFERENCE_PROPERTY = "ordinalPreference";

  public static final String SELECTOR_PROPERTY_PREFERENCES_PROPERTY = "propertyPreferences";

  /**
   * A preferred return ordinal for the find result matching the live selector.
   */
  private final Optional<FindOrdinalPreference> ordinalPreference;

  private final Map<String, FindPropertyPreference> propertyPreferences;

  public SelectorConfiguration() {
    this.ordinalPreference = Optional.empty();
    this.propertyPreferences = new HashMap<>();
  }

  public SelectorConfiguration(MablscriptToken configuration) {
    this(Optional.ofNullable(configuration));
  }

  public SelectorConfiguration(Optional<MablscriptToken> configuration) {
    // A null or non-object token is treated as an empty map, so both preferences end up absent
    // instead of failing.
    Map<String, MablscriptToken> configurationMap = configuration.filter(MablscriptToken::isObject)
        .map(MablscriptToken::asObject)
        .orElseGet(Collections::emptyMap);
    // The ordinal value is passed to the FindOrdinalPreference constructor as is, without the
    // object check that the property preferences get.
    this.ordinalPreference = Optional.ofNullable(configurationMap.get(ORDINAL_PREFERENCE_PROPERTY))
        .map(FindOrdinalPreference::new);
    // For example, propertyPreferences of {id: X, name: Y} becomes a map with keys id and name,
    // each value wrapped by FindPropertyPreference. A non-object value under that key is ignored
    // and gives an empty map.
    this.propertyPreferences = Optional.ofNullable(
        configurationMap.get(SELECTOR_PROPERTY_PREFERENCES_PROPERTY))
        .filter(MablscriptToken::isObject)
        .map(MablscriptToken::asObject)
        .map(EntryStream::of)
        .map(entries -> entries.mapValues(FindPropertyPreference::new).toMap())
        .orElseGet(Collections::emptyMap);
  }

  public Optional<FindOrdinalPreference> getOrdinalPreference() {
    return this.ordinalPreference;
  }

  public Map<String, FindPropertyPreference> getPropertyPreferences() {
    return ImmutableMap.copyOf(this.propertyPreferences);
  }

  public MablscriptToken toToken() {
    HashMap<String, Object> tokenMap = new HashMap<>();
    this.ordinalPreference.ifPresent(
        preference -> tokenMap.put(ORDINAL_PREFERENCE_PROPERTY, preference.toToken())
    );
    // An empty property map is left out of the token rather than written as an empty object, so a
    // default configuration is built from an empty map.
    if (!this.propertyPreferences.isEmpty()) {
      tokenMap.put(SELECTOR_PROPERTY_PREFERENCES_PROPERTY,
          EntryStream.of(this.propertyPreferences)
              .mapValues(FindPropertyPreference::toToken)
              .toMap()
      );
    }
    return MablscriptToken.fromMap(tokenMap);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SelectorConfiguration)) {
      return false;
    }
    SelectorConfiguration that = (SelectorConfiguration) o;
    return getOrdinalPreference().equals(that.getOrdinalPreference())
        && getPropertyPreferences().equals(that.getPropertyPreferences());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getOrdinalPreference(), getPropertyPreferences());
  }
}
