package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * A mablscript API definition for HTTP request authorization.
 * </p>
 *
 * <p>
 * The following authorization types are supported per the mablscript API definition:
 * <ul>
 * <li><b>basic</b> – HTTP basic authentication with the following parameters:
 *     <ul>
 *     <li><b>username</b> – The basic authorization user name (optional).</li>
 *     <li><b>password</b> – The basic authorization password (optional).</li>
 *     </ul>
 * </li>
 * <li><b>bearer</b> – HTTP bearer authentication with the following parameter:
 *     <ul>
 *     <li><b>token</b> – The bearer token (non-BASE64 encoded) to include in the request (required).</li>
 *     </ul>
 * </li>
 * </ul>
 * </p>
 *
 * <p>
 * To obtain a {@link HttpHeader} representing the authorization, use {@link HttpAuthorization#toHeader()}.
 * </p>
 */
public class HttpAuthorization {

    private static final String TYPE_PROPERTY = "type";
    private static final String PROPERTIES_PROPERTY = "properties";
    private static final String AUTHORIZATION_HEADER_NAME = "Authorization";

    private final HttpAuthorizationType type;
    private final HttpAuthorizationProperties properties;

    /**
     * Enumeration of supported HTTP authorization types.
     */
    public enum HttpAuthorizationType {
        basic("Basic"),
        bearer("Bearer");

        private final String headerValue;

        HttpAuthorizationType(final String headerValue) {
            this.headerValue = Preconditions.checkNotNull(headerValue);
        }

        public String headerValue() {
            return headerValue;
        }
    }

    /**
     * <p>
     * Constructor.
     * </p>
     *
     * <p>
     * The provided token must be an object containing two properties:
     * <ul>
     * <li><b>type</b> – string representation of {@link HttpAuthorizationType}.</li>
     * <li><b>properties</b> – object containing properties for the {@link HttpAuthorizationType}.
     * Refer to {@link HttpAuthorization} class documentation for details.</li>
     * </ul>
     * </p>
     *
     * @param token Token containing the HTTP authorization type and properties.
     */
    HttpAuthorization(final MablscriptToken token) {
        // An unknown type string makes valueOf throw IllegalArgumentException; a missing type or
        // properties key throws with a named message.
        this(
            token.getStringProperty(TYPE_PROPERTY)
                .map(HttpAuthorizationType::valueOf)
                .orElseThrow(() -> new IllegalArgumentException("Missing required property: type")),
            token.getProperty(PROPERTIES_PROPERTY)
                .orElseThrow(() -> new IllegalArgumentException("Missing required property: properties"))
        );
    }

    private HttpAuthorization(final HttpAuthorizationType type, final MablscriptToken properties) {
        this(type, parseProperties(type, properties));
    }

    @VisibleForTesting
    HttpAuthorization(final HttpAuthorizationType type, final HttpAuthorizationProperties properties) {
        this.type = Preconditions.checkNotNull(type);
        this.properties = Preconditions.checkNotNull(properties);
    }

    /**
     * The properties token is validated by the chosen type's class, so a malformed token fails
     * here at construction rather than when the header is built.
     */
    private static HttpAuthorizationProperties parseProperties(final HttpAuthorizationType type,
                                                               final MablscriptToken properties) {
        switch (type) {
            case basic:
                return new HttpAuthorizationBasicProperties(properties);

            case bearer:
                return new HttpAuthorizationBearerProperties(properties);

            default:
                throw new IllegalArgumentException("Unexpected HTTP authorization type; " + type);
        }
    }

    /**
     * Generates an authorization header.
     *
     * @return HTTP authorization header.
     */
    HttpHeader toHeader() {
        // Header value is the scheme word, a space, then the credentials, for example "Bearer abc"
        // for bearer token abc.
        return new HttpHeader(
            AUTHORIZATION_HEADER_NAME,
            String.format("%s %s", this.type.headerValue(), this.properties.toCredentials()));
    }

    /**
     * Generates a token representing the HTTP authorization.
     *
     * @return HTTP authorization token.
     */
    MablscriptToken toToken() {
        // Round-trips the constructor's input shape: type as the enum constant name and properties
        // as their own token.
        final Map<String, Object> tokenProperties = new HashMap<>(2);
        tokenProperties.put(TYPE_PROPERTY, type.toString());
        tokenProperties.put(PROPERTIES_PROPERTY, properties.toToken());

        return MablscriptToken.fromMap(tokenProperties);
    }
}
