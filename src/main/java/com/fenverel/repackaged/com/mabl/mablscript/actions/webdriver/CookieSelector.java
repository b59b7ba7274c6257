/*
 * Holds required cookie attribute values and tests cookies against them. A selector can come from
 * one attribute and value, from an object token, or from an actual Cookie. Matching converts the
 * candidate cookie into a selector and compares attribute by attribute. It converts back to a
 * token or to a Cookie, and equality depends only on the attribute map.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Optional;

import org.openqa.selenium.Cookie;

public class CookieSelector {
  private final Map<CookieAttribute, Object> attributes;

  public CookieSelector(final CookieAttribute attribute, final Object value) {
    this(MablscriptToken.fromMap(Collections.singletonMap(attribute.toString(), value)));
  }

  public CookieSelector(final MablscriptToken token) {
    Preconditions.checkNotNull(token, "Token is null");
    if (!token.isObject()) {
      throw new IllegalArgumentException("Token is not an object");
    }
    // Token keys that name no cookie attribute are dropped. Expiry arrives as a Double and is
    // truncated to long, so 1234.9 becomes 1234 and can equal the Long a Cookie yields.
    this.attributes =
        StreamEx.of(MablscriptToken.toMap(token).entrySet())
            .mapToEntry(Map.Entry::getKey, Map.Entry::getValue)
            .mapKeys(CookieAttribute::of)
            .filter(entry -> entry.getKey().isPresent())
            .mapKeys(Optional::get)
            .mapToValue((attribute, value) -> {
              if (attribute == CookieAttribute.expiry) {
                return ((Double) value).longValue();
              }
              return value;
            })
            .toMap();
  }

  public CookieSelector(final Cookie cookie) {
    Preconditions.checkNotNull(cookie, "Cookie is null");
    // Only attributes with non-null values are kept.
    this.attributes = StreamEx.of(CookieAttribute.values())
        .mapToEntry(attribute -> attribute.extractFrom(cookie))
        .filter(entry -> entry.getValue().isPresent())
        .mapValues(Optional::get)
        .toMap();
  }

  public Optional<Object> getValue(final CookieAttribute attribute) {
    return Optional.ofNullable(attributes.get(attribute));
  }

  /**
   * An empty selector matches no cookie. Each required value must equal the candidate's with
   * equals, so types count: a Long expiry matches, but an Integer of the same number would not.
   */
  public boolean isSatisfiedBy(final Cookie cookie) {
    if (attributes.isEmpty()) {
      return false;
    }

    final CookieSelector candidate = new CookieSelector(cookie);
    return StreamEx.of(this.attributes.entrySet()).allMatch(entry -> {
      final CookieAttribute requiredAttribute = entry.getKey();
      final Object requiredValue = entry.getValue();

      return candidate.getValue(requiredAttribute).map(value -> value.equals(requiredValue)).orElse(false);
    });
  }

  /**
   * Keys become the enum constant names, the same spelling the token constructor accepts.
   */
  public MablscriptToken toMablscriptToken() {
    return MablscriptToken.fromMap(StreamEx.of(attributes.entrySet())
                                       .mapToEntry(entry -> entry.getKey().toString(), Map.Entry::getValue)
                                       .toMap());
  }

  /**
   * Name and value are required, and get() throws NoSuchElementException if either is absent.
   * Missing secure and http_only default to false, and expiry milliseconds become a Date.
   */
  public Cookie toCookie() {
    return new Cookie(getValue(CookieAttribute.name).map(Object::toString).get(),
            getValue(CookieAttribute.value).map(Object::toString).get(),
            getValue(CookieAttribute.domain).map(Object::toString).orElse(null),
            getValue(CookieAttribute.path).map(Object::toString).orElse(null),
            getValue(CookieAttribute.expiry).map(Long.class::cast).map(Date::new).orElse(null),
            getValue(CookieAttribute.secure).map(Boolean.class::cast).orElse(false),
            getValue(CookieAttribute.http_only).map(Boolean.class::cast).orElse(false)
    );
  }

  @Override
  public String toString() {
    return this.attributes.toString();
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((attributes == null) ? 0 : attributes.hashCode());
    return result;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    final CookieSelector other = (CookieSelector) obj;
    if (attributes == null) {
      if (other.attributes != null) {
        return false;
      }
    }
    else if (!attributes.equals(other.attributes)) {
      return false;
    }
    return true;
  }
}
