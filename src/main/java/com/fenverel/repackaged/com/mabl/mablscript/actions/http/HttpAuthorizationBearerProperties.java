package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;

/**
 * A mablscript API definition for HTTP bearer authentication.
 */
public class HttpAuthorizationBearerProperties implements HttpAuthorizationProperties {

    private static final String TOKEN_PROPERTY = "token";

    private final String token;

    /**
     * <p>
     * HTTP bearer authorization properties.
     * </p>
     *
     * <p>
     * The provided token must be an object containing the following property:
     * <ul>
     * <li><b>token</b> – The bearer token (non-BASE64 encoded) to include in the request (required).</li>
     * </ul>
     * </p>
     *
     * @param token Token containing properties.
     */
    HttpAuthorizationBearerProperties(final MablscriptToken token) {
        this(token
            .getStringProperty(TOKEN_PROPERTY)
            .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + TOKEN_PROPERTY)));
    }

    @VisibleForTesting
    HttpAuthorizationBearerProperties(final String token) {
        this.token = Preconditions.checkNotNull(token);
    }

    @Override
    public String toCredentials() {
        // Returned as is with no Base64 encoding, unlike basic credentials.
        return token;
    }

    @Override
    public MablscriptToken toToken() {
        return MablscriptToken.fromMap(Collections.singletonMap(TOKEN_PROPERTY, token));
    }
}
