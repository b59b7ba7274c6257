/*
 * Holds an optional username and password for HTTP Basic authorization, requiring at least one of
 * them, and produces both the Base64 credentials used after "Basic" in the Authorization header
 * and a token form. Construction from a token reads the two string properties; all constructors
 * funnel into the private one that enforces the rule.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Charsets;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A mablscript API definition for HTTP BASIC authentication.
 */
public class HttpAuthorizationBasicProperties implements HttpAuthorizationProperties {

    private static final String USERNAME_PROPERTY = "username";
    private static final String PASSWORD_PROPERTY = "password";

    private final Optional<String> username;
    private final Optional<String> password;

    /**
     * <p>
     * HTTP BASIC authorization properties.
     * </p>
     *
     * <p>
     * The provided token must be an object containing two optional properties:
     * <ul>
     * <li><b>username</b> – The basic authorization user name (optional).</li>
     * <li><b>password</b> – The basic authorization password (optional).</li>
     * </ul>
     * </p>
     *
     * @param token Token containing properties.
     */
    HttpAuthorizationBasicProperties(final MablscriptToken token) {
        this(
            token.getStringProperty(USERNAME_PROPERTY),
            token.getStringProperty(PASSWORD_PROPERTY)
        );
    }

    @VisibleForTesting
    HttpAuthorizationBasicProperties(final String username, final String password) {
        // Optional.of throws NullPointerException on null, so both values must be non-null on this
        // path.
        this(Optional.of(username), Optional.of(password));
    }

    private HttpAuthorizationBasicProperties(final Optional<String> username, final Optional<String> password) {
        this.username = Preconditions.checkNotNull(username);
        this.password = Preconditions.checkNotNull(password);

        // When both are absent the constructor fails with IllegalArgumentException, so an instance
        // always has at least one part.
        Preconditions.checkArgument(username.isPresent() || password.isPresent(),
            "HTTP basic authorization requires at least one of: { " + USERNAME_PROPERTY + ", " + PASSWORD_PROPERTY
                + " }");
    }

    @VisibleForTesting
    String getUsername() {
        // A missing part becomes an empty string so the credentials keep their colon separator.
        return username.orElse("");
    }

    @VisibleForTesting
    String getPassword() {
        return password.orElse("");
    }

    @Override
    public String toCredentials() {
        // A username of user with no password gives "user:", encoded as dXNlcjo=; characters
        // outside ISO-8859-1 are replaced by '?' before encoding.
        final String rawCredentials = String.format("%s:%s", getUsername(), getPassword());
        return Base64.getEncoder().encodeToString(rawCredentials.getBytes(Charsets.ISO_8859_1));
    }

    @Override
    public MablscriptToken toToken() {
        final Map<String, Object> properties = new HashMap<>(2);
        // Only present values are written, so reading the token back yields the same present and
        // absent parts.
        username.ifPresent(value -> properties.put(USERNAME_PROPERTY, value));
        password.ifPresent(value -> properties.put(PASSWORD_PROPERTY, value));

        return MablscriptToken.fromMap(properties);
    }
}
