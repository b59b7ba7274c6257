/*
 * Groups the three option parts of a find, which are hints, wait-until conditions and auto-heal
 * options, parsed from one script token. Each part is read from its own property and built with
 * its default constructor when absent, so the getters never return null. The copy constructor
 * copies every part through that part's own copy constructor. toToken writes the parts back under
 * the same property names.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Options for a find: hints, wait-until conditions and auto-heal options.
 */
public class FindOptions {

  public static final String HINTS_PROPERTY = "hints";
  public static final String WAIT_UNTIL_PROPERTY = "waitUntil";
  public static final String AUTO_HEAL_OPTIONS_PROPERTY = "autoHealOptions";

  private final FindHints hints;
  private final FindWaitUntil waitUntil;
  private final AutoHealOptions autoHealOptions;

  public FindOptions() {
    this(Optional.empty());
  }

  public FindOptions(MablscriptToken options) {
    // A null token is treated like an empty one.
    this(Optional.ofNullable(options));
  }

  /**
   * Creates a copy of the input {@link FindOptions}.
   */
  public FindOptions(FindOptions other) {
    this.hints = new FindHints(other.hints);
    this.waitUntil = new FindWaitUntil(other.waitUntil);
    this.autoHealOptions = new AutoHealOptions(other.autoHealOptions);
  }

  private FindOptions(Optional<MablscriptToken> options) {
    // A token that is not an object is ignored, giving all-default parts.
    Map<String, MablscriptToken> optionsMap = options
        .filter(MablscriptToken::isObject)
        .map(MablscriptToken::asObject)
        .orElseGet(Collections::emptyMap);

    this.hints = Optional.ofNullable(optionsMap.get(HINTS_PROPERTY))
        .map(FindHints::new)
        .orElseGet(FindHints::new);

    this.waitUntil = Optional.ofNullable(optionsMap.get(WAIT_UNTIL_PROPERTY))
        .map(FindWaitUntil::new)
        .orElseGet(FindWaitUntil::new);

    this.autoHealOptions = Optional.ofNullable(optionsMap.get(AUTO_HEAL_OPTIONS_PROPERTY))
        .map(AutoHealOptions::new)
        .orElseGet(AutoHealOptions::new);
  }

  public FindHints getHints() {
    return hints;
  }

  public FindWaitUntil getWaitUntil() {
    return waitUntil;
  }

  public AutoHealOptions getAutoHealOptions() {
    return autoHealOptions;
  }

  public MablscriptToken toToken() {
    ImmutableMap.Builder<String, Object> builder = ImmutableMap.builder();
    builder.put(HINTS_PROPERTY, hints.toToken());
    builder.put(AUTO_HEAL_OPTIONS_PROPERTY, autoHealOptions.toToken());

    // waitUntil is written only when it has properties, while hints and auto-heal options are
    // always written.
    if (!waitUntil.getProperties().isEmpty()) {
      builder.put(WAIT_UNTIL_PROPERTY, waitUntil.toToken());
    }

    return MablscriptToken.fromMap(builder.build());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FindOptions)) {
      return false;
    }

    FindOptions that = (FindOptions) o;
    // Compares the three parts by their own equals, matching the fields hashed below.
    return getHints().equals(that.getHints())
        && getWaitUntil().equals(that.getWaitUntil())
        && getAutoHealOptions().equals(that.getAutoHealOptions());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getHints(), getWaitUntil(), getAutoHealOptions());
  }
}
