package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.find;

import com.fenverel.repackaged.com.google.common.collect.ImmutableMap;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * A message POJO used to deserialize and serialize the waitUntil object. The object is used to
 * specify options around what conditions should be satisfied prior to a successful find execution.
 *
 * In a mablscript action serialization, it looks like:
 * {
 *   waitUntil: {
 *     timeoutSeconds: <number of seconds>,
 *     properties: {
 *       trackId: [propertyName, propertyName, ...],
 *       ...
 *     }
 *   }
 * }
 */
public class FindWaitUntil {

  public static final String TIMEOUT_SECONDS_PROPERTY = "timeoutSeconds";
  public static final String PROPERTIES_PROPERTY = "properties";

  public FindWaitUntil() {
    this(Optional.empty());
  }

  public FindWaitUntil(MablscriptToken waitUntilObject) {
    this(Optional.ofNullable(waitUntilObject));
  }

  /**
   * Copy constructor: each property list is copied and the map is made immutable, so later changes
   * to the source's lists do not show through.
   */
  public FindWaitUntil(FindWaitUntil other) {
    this.timeout = other.timeout;
    this.properties = EntryStream
        .of(other.properties)
        .mapValues(ArrayList::new)
        .<List<String>>mapValues(list -> list)
        .toImmutableMap();
  }

  private FindWaitUntil(Optional<MablscriptToken> waitUntilObject) {
    // Fractional seconds are truncated, e.g. 2.9 becomes 2 seconds. A missing or non-numeric value
    // leaves the timeout empty.
    this.timeout = waitUntilObject
        .flatMap(waitUntil -> waitUntil.getProperty(TIMEOUT_SECONDS_PROPERTY))
        .filter(MablscriptToken::isNumeric)
        .map(MablscriptToken::asNumeric)
        .map(Number::doubleValue)
        .map(Double::longValue)
        .map(Duration::ofSeconds);
    // Each property value is read as an array of names; the map is empty when properties is
    // missing or not an object.
    this.properties = waitUntilObject
        .flatMap(waitUntil -> waitUntil.getProperty(PROPERTIES_PROPERTY))
        .filter(MablscriptToken::isObject)
        .map(MablscriptToken::asObject)
        .map(EntryStream::of)
        .map(entries -> entries.mapToValue(
            (k, v) -> StreamEx.of(v.asArray())
                .map(MablscriptToken::toUnquotedString)
                .toList())
        )
        .map(EntryStream::toMap)
        .map(Collections::unmodifiableMap)
        .orElseGet(Collections::emptyMap);
  }

  /**
   * Get the timeout duration from this object.
   * Note that if the timeout is expected to be overridden, the client will need to be interrogated.
   *
   * @return The timeout duration specified in the serialized object, if preset
   */
  public Optional<Duration> getTimeout() {
    return timeout;
  }

  private final Optional<Duration> timeout;

  /**
   * Get the preset trackId->property map within this object.
   * Note that if the properties are expected to be overridden, the client preferences will need
   * to be interrogated along with these.
   *
   * @return The trackId->property map specified in the serialized object
   */
  public Map<String, List<String>> getProperties() {
    return properties;
  }

  private Map<String, List<String>> properties;

  /**
   * Serialize this into a {@link MablscriptToken} to be sent to the agent.
   * @return A MablscriptToken representing this object
   */
  public MablscriptToken toToken() {
    // The properties key is always written when a timeout is present, even if empty; without a
    // timeout it is written only when non-empty.
    return MablscriptToken.fromMap(
        timeout.isPresent() ? (Map<String, Object>) ImmutableMap.<String, Object>of(
            TIMEOUT_SECONDS_PROPERTY, timeout.get().getSeconds(),
            PROPERTIES_PROPERTY, properties
        ) : (properties.isEmpty() ? ImmutableMap.of() : ImmutableMap.of(PROPERTIES_PROPERTY, properties))
    );
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FindWaitUntil)) {
      return false;
    }
    FindWaitUntil that = (FindWaitUntil) o;
    return getTimeout().equals(that.getTimeout()) && getProperties().equals(that.getProperties());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getTimeout(), getProperties());
  }
}
