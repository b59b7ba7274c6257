/*
 * Parses the select action's options map into optional criteria. uuid, text and value become
 * non-empty strings; index and position become integers truncated from numeric coercion.
 * SelectAction reads the getters to decide which criteria to try, and uses maybeGetByAttribute to
 * echo the criterion that worked. Equality and hashing cover every field except uuid.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.select;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class SelectOptionsSelector {

  public static final String POSITION_PROPERTY = "position";
  public static final String INDEX_PROPERTY = "index";
  public static final String UUID_PROPERTY = "uuid";
  public static final String TEXT_PROPERTY = "text";
  public static final String VALUE_PROPERTY = "value";

  private Optional<String> uuid;
  private Optional<Integer> index;
  private Optional<Integer> position;
  private Optional<String> text;
  private Optional<String> value;

  @SuppressWarnings("OptionalUsedAsFieldOrParameterType")
  public SelectOptionsSelector(Map<String, MablscriptToken> options) {
    this.uuid =
        Optional.ofNullable(options.get(UUID_PROPERTY))
            .map(MablscriptToken::asString)
            .filter(s -> !s.isEmpty());
    // Double::intValue truncates toward zero, so 2.9 becomes 2; a token that doesn't coerce to a
    // number leaves the field empty.
    this.index =
        Optional.ofNullable(options.get(INDEX_PROPERTY))
            .flatMap(MablscriptToken::coerceAsNumeric)
            .map(Double::intValue);
    this.position =
        Optional.ofNullable(options.get(POSITION_PROPERTY))
            .flatMap(MablscriptToken::coerceAsNumeric)
            .map(Double::intValue);
    // Empty strings count as absent, so {text: ''} never triggers a text attempt.
    this.text =
        Optional.ofNullable(options.get(TEXT_PROPERTY))
            .map(MablscriptToken::asString)
            .filter(s -> !s.isEmpty());
    this.value =
        Optional.ofNullable(options.get(VALUE_PROPERTY))
            .map(MablscriptToken::asString)
            .filter(s -> !s.isEmpty());
  }

  /**
   * Position and index are rendered as decimal strings; any attribute without a case gives empty.
   */
  Optional<String> maybeGetByAttribute(SelectOptionAttribute attribute) {
    switch (attribute) {
      case VALUE:
        return value;
      case TEXT:
        return text;
      case POSITION:
        return position.map(Object::toString);
      case INDEX:
        return index.map(Object::toString);
      default:
        return Optional.empty();
    }
  }

  public Optional<String> getUuid() {
    return uuid;
  }

  public Optional<Integer> getIndex() {
    return index;
  }

  public Optional<Integer> getPosition() {
    return position;
  }

  public Optional<String> getText() {
    return text;
  }

  public Optional<String> getValue() {
    return value;
  }

  /**
   * uuid is left out, so two selectors that differ only in uuid are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SelectOptionsSelector that = (SelectOptionsSelector) o;
    return index.equals(that.index)
        && position.equals(that.position)
        && text.equals(that.text)
        && value.equals(that.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(index, position, text, value);
  }
}
