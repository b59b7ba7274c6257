package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * <p>
 * A mablscript API definition of one HTTP header.
 * </p>
 *
 * <p>
 * The token form is an object with two properties:
 * <ul>
 * <li><b>name</b> – The header name (required).</li>
 * <li><b>value</b> – The header value (required).</li>
 * </ul>
 * Header names compare ignoring case, as HTTP defines them.
 * </p>
 */
public class HttpHeader {

    private static final String NAME_PROPERTY = "name";
    private static final String VALUE_PROPERTY = "value";

    private final HeaderName name;
    private final String value;

    /**
     * A header name that equals any other spelling of itself, and prints as it was given.
     */
    public static class HeaderName {
        private final String name;

        public HeaderName(final String name) {
            this.name = Preconditions.checkNotNull(name);
        }

        @Override
        public boolean equals(final Object other) {
            // Compares ignoring case, so "Content-Type" equals "content-type". hashCode lowercases
            // to match.
            return other instanceof HeaderName && name.equalsIgnoreCase(((HeaderName) other).name);
        }

        @Override
        public int hashCode() {
            // Locale.ROOT keeps lowercasing the same in every default locale. Names that equal
            // each other ignoring case get the same hash.
            return name.toLowerCase(Locale.ROOT).hashCode();
        }

        @Override
        public String toString() {
            // Prints the spelling it was given, not the lowercase form.
            return name;
        }
    }

    /**
     * @param token Object token with the properties {@code name} and {@code value}.
     */
    public HttpHeader(final MablscriptToken token) {
        // Both properties are required and the name is checked first. A missing one throws
        // IllegalArgumentException naming it.
        this(
            token.getStringProperty(NAME_PROPERTY)
                .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + NAME_PROPERTY)),
            token.getStringProperty(VALUE_PROPERTY)
                .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + VALUE_PROPERTY)));
    }

    public HttpHeader(final String name, final String value) {
        // A null name throws NullPointerException inside HeaderName.
        this.name = new HeaderName(name);
        this.value = Preconditions.checkNotNull(value);
    }

    public HeaderName getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return true if this header has the given name, ignoring case.
     */
    public boolean nameEquals(final String otherName) {
        // A null otherName throws NullPointerException.
        return name.equals(new HeaderName(otherName));
    }

    /**
     * @return Token representing this header, per the mablscript API definition.
     */
    MablscriptToken toToken() {
        final Map<String, Object> properties = new HashMap<>(2);
        // Written with its original spelling, so a token round trip keeps it.
        properties.put(NAME_PROPERTY, name.toString());
        properties.put(VALUE_PROPERTY, value);

        return MablscriptToken.fromMap(properties);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpHeader)) {
            return false;
        }
        final HttpHeader that = (HttpHeader) other;
        // The name ignores case but the value does not: "Accept: a" equals "accept: a", but not
        // "accept: A".
        return name.equals(that.name) && value.equals(that.value);
    }

    @Override
    public int hashCode() {
        // Uses HeaderName.hashCode, so headers that are equal get the same hash.
        return Objects.hash(name, value);
    }
}
