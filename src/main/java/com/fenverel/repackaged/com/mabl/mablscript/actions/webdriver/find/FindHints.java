/*
 * Holds the per-find hints that steer element lookup: whether the element is expected present or
 * missing, per-selector property substitutions, and two flags that mark assertion finds and
 * presence evaluations. The hints are parsed from a script token, can be copied, changed through
 * setters, and written back with toToken. Substitutions are kept as immutable nested maps. Their
 * one mutator rebuilds both levels instead of editing in place, so a map already returned by
 * getSelectorSubstitutions is not altered by later calls.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.javax.annotation.Nullable;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Hints that help find strategies locate elements.
 */
public class FindHints {

  /**
   * Key under which substitutions for a null selector id are stored and looked up. It is shared by
   * getSelectorSubstitutions and setSelectorSubstitutionIfAbsent.
   */
  private static final String DEFAULT_PRIMARY_SELECTOR_ID = "DEFAULT_SELECTOR_ID";

  public static final String ELEMENT_EXPECTATION_PROPERTY = "elementExpectation";
  public static final String SELECTOR_SUBSTITUTIONS_PROPERTY = "selectorSubstitutions";
  public static final String IS_FIND_FOR_ASSERTION_PROPERTY = "isFindForAssertion";
  public static final String IS_ELEMENT_PRESENCE_EVALUATION = "isElementPresenceEvaluation";

  private ElementExpectation elementExpectation;

  /**
   * Immutable map of selector property substitutions, keyed by selector id and then by property
   * name.
   */
  private Map<String, Map<String, String>> selectorSubstitutions;

  private boolean isFindForAssertion;
  private boolean isElementPresenceEvaluation;

  public FindHints() {
    this((MablscriptToken) null);
  }

  public FindHints(@Nullable MablscriptToken findHintsObject) {
    // A missing or non-object token yields all defaults: PRESENT, no substitutions, and both flags
    // false.
    if (findHintsObject == null || !findHintsObject.isObject()) {
      this.elementExpectation = ElementExpectation.PRESENT;
      this.selectorSubstitutions = Collections.emptyMap();
      this.isFindForAssertion = false;
      this.isElementPresenceEvaluation = false;

      return;
    }

    // An unrecognised expectation string makes fromValue return null, which Optional.map turns
    // into empty. It therefore falls back to PRESENT, the same as an absent property.
    this.elementExpectation = findHintsObject.getProperty(ELEMENT_EXPECTATION_PROPERTY)
        .map(MablscriptToken::asString)
        .map(ElementExpectation::fromValue)
        .orElse(ElementExpectation.PRESENT);

    // Only an object-valued property is read, with each selector id mapped to its own immutable
    // substitution map. Any other shape leaves the map empty.
    this.selectorSubstitutions = findHintsObject.getProperty(SELECTOR_SUBSTITUTIONS_PROPERTY)
        .filter(MablscriptToken::isObject)
        .map(MablscriptToken::asObject)
        .map(EntryStream::of)
        .map(entries -> entries.mapValues(FindHints::substitutionMapFromToken).toImmutableMap())
        .orElseGet(Collections::emptyMap);

    this.isFindForAssertion =
        findHintsObject
            .getProperty(IS_FIND_FOR_ASSERTION_PROPERTY)
            .map(MablscriptToken::asBoolean)
            .orElse(false);

    this.isElementPresenceEvaluation =
        findHintsObject
            .getProperty(IS_ELEMENT_PRESENCE_EVALUATION)
            .map(MablscriptToken::asBoolean)
            .orElse(false);
  }

  public MablscriptToken toToken() {
    // Writes elementExpectation as its string value, the same form fromValue parses back. Every
    // other field is written as it currently stands.
    return MablscriptToken.fromMap(
        ImmutableMap.of(
            ELEMENT_EXPECTATION_PROPERTY, elementExpectation.value(),
            SELECTOR_SUBSTITUTIONS_PROPERTY, selectorSubstitutions,
            IS_FIND_FOR_ASSERTION_PROPERTY, isFindForAssertion,
            IS_ELEMENT_PRESENCE_EVALUATION, isElementPresenceEvaluation
        )
    );
  }

  /**
   * Creates a copy of the input {@link FindHints}.
   */
  public FindHints(FindHints other) {
    this.elementExpectation = other.elementExpectation;
    // Each inner map is copied into an ImmutableMap, so the copy never depends on a mutable map of
    // the source. The cast only widens the value type so toImmutableMap accepts it.
    this.selectorSubstitutions = EntryStream.of(other.selectorSubstitutions)
        .mapValues(ImmutableMap::copyOf)
        .mapValues(substitutions -> (Map<String, String>) substitutions)
        .toImmutableMap();
    this.isFindForAssertion = other.isFindForAssertion;
    this.isElementPresenceEvaluation = other.isElementPresenceEvaluation;
  }

  /**
   * Returns whether the find step expects the element to be present or missing.
   */
  public ElementExpectation getElementExpectation() {
    return elementExpectation;
  }

  /**
   * Returns the substitutions for the given selector id (or the default selector when null), or an
   * empty map if there are none.
   */
  public Map<String, String> getSelectorSubstitutions(@Nullable String selectorId) {
    // A null id is looked up under the default key. An unknown id returns an empty map rather than
    // null.
    return selectorSubstitutions.getOrDefault(
        Optional.ofNullable(selectorId).orElse(DEFAULT_PRIMARY_SELECTOR_ID),
        Collections.emptyMap()
    );
  }

  /**
   * Set the element expectation for the current find request.
   */
  public void setElementExpectation(ElementExpectation expectation) {
    this.elementExpectation = expectation;
  }

  public boolean isFindForAssertion() {
    return isFindForAssertion;
  }

  public boolean isElementPresenceEvaluation() {
    return isElementPresenceEvaluation;
  }

  public void setIsFindForAssertion(boolean isFindForAssertion) {
    this.isFindForAssertion = isFindForAssertion;
  }

  public void setIsElementPresenceEvaluation(boolean isElementPresenceEvaluation) {
    this.isElementPresenceEvaluation = isElementPresenceEvaluation;
  }

  /*
   * Registers a single substitution for the given selector (or the default selector when null) and
   * property name, unless a substitution for that property is already present.
   *
   * @see #SELECTOR_SUBSTITUTIONS_PROPERTY
   */
  public void setSelectorSubstitutionIfAbsent(
      @Nullable String selectorId,
      String propertyName,
      String value) {

    // Copy-on-write: the outer map and the selector's inner map are copied into HashMaps, changed,
    // then frozen again, because the stored maps are immutable. Example: starting from {"x":
    // {"text": "a"}}, the call ("x", "text", "b") keeps "a", while ("x", "id", "b") yields {"x":
    // {"text": "a", "id": "b"}}.
    String finalSelectorId = Optional.ofNullable(selectorId).orElse(DEFAULT_PRIMARY_SELECTOR_ID);

    HashMap<String, Map<String, String>> updatedSubstitutionMap = new HashMap<>(selectorSubstitutions);

    Map<String, String> updatedSelectorSubstitutions = new HashMap<>(
        selectorSubstitutions.getOrDefault(finalSelectorId, Collections.emptyMap())
    );
    updatedSelectorSubstitutions.putIfAbsent(propertyName, value);

    updatedSubstitutionMap.put(finalSelectorId, ImmutableMap.copyOf(updatedSelectorSubstitutions));

    this.selectorSubstitutions = ImmutableMap.copyOf(updatedSubstitutionMap);
  }

  /**
   * Converts one selector's substitution token. A null or non-object token gives an empty map, and
   * each value becomes its unquoted string form.
   */
  private static Map<String, String> substitutionMapFromToken(MablscriptToken substitutionsToken) {
    return Optional.ofNullable(substitutionsToken)
        .filter(MablscriptToken::isObject)
        .map(MablscriptToken::asObject)
        .map(
            substitutionMap ->
                EntryStream.of(substitutionMap)
                    .mapValues(MablscriptToken::toUnquotedString)
                    .toImmutableMap())
        .orElseGet(Collections::emptyMap);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FindHints)) {
      return false;
    }

    FindHints findHints = (FindHints) o;
    // Compares all four fields: the enum by identity and the substitution maps by content.
    return isFindForAssertion() == findHints.isFindForAssertion()
        && isElementPresenceEvaluation() == findHints.isElementPresenceEvaluation()
        && getElementExpectation() == findHints.getElementExpectation()
        && selectorSubstitutions.equals(findHints.selectorSubstitutions);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the two consistent.
    return Objects.hash(getElementExpectation(), selectorSubstitutions, isFindForAssertion(),
        isElementPresenceEvaluation());
  }

  public enum ElementExpectation {
    MISSING("missing"),
    PRESENT("present"),
    ;

    private String value;

    ElementExpectation(String value) {
      this.value = value;
    }

    public String value() {
      return this.value;
    }

    /**
     * Matches the exact lowercase value, so "missing" gives MISSING. Any other text, including
     * null, returns null.
     */
    public static ElementExpectation fromValue(String text) {
      return StreamEx.of(values())
          .findFirst(v -> v.value.equals(text))
          .orElse(null);
    }
  }
}
