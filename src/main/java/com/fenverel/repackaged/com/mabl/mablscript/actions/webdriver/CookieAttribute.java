/*
 * Names the cookie attributes an action can address and maps each to a getter on a Selenium
 * Cookie, with case-insensitive lookup by name.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import java.util.Date;
import java.util.Optional;
import java.util.function.Function;

import org.openqa.selenium.Cookie;

public enum CookieAttribute {
  domain(Cookie::getDomain),
  /**
   * Expiry is returned as epoch milliseconds, or null when the cookie has none.
   */
  expiry(cookie -> Optional.ofNullable(cookie.getExpiry()).map(Date::getTime).orElse(null)),
  http_only(cookie -> Optional.ofNullable(cookie.isHttpOnly()).orElse(null)),
  name(Cookie::getName),
  path(Cookie::getPath),
  secure(cookie -> Optional.ofNullable(cookie.isSecure()).orElse(null)),
  value(Cookie::getValue);

  private final Function<Cookie, Object> extractor;

  CookieAttribute(final Function<Cookie, Object> extractor) {
    this.extractor = extractor;
  }

  public Optional<Object> extractFrom(final Cookie cookie) {
    return Optional.ofNullable(extractor.apply(cookie));
  }

  /**
   * Compares against constant names ignoring case, so "HTTP_ONLY" finds http_only; unknown or null
   * names give empty.
   */
  public static Optional<CookieAttribute> of(final String name) {
    for (final CookieAttribute attribute : CookieAttribute.values()) {
      if (attribute.name().equalsIgnoreCase(name)) {
        return Optional.of(attribute);
      }
    }

    return Optional.empty();
  }

  /**
   * Empty when the name is unknown or the cookie lacks that attribute.
   */
  public static Optional<Object> extractAttributeFromCookie(final String attributeName, final Cookie cookie) {
    return CookieAttribute.of(attributeName).flatMap(attribute -> attribute.extractFrom(cookie));
  }
}
