package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.google.common.annotations.VisibleForTesting;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * <p>
 * A mablscript API definition of an HTTP request.
 * </p>
 *
 * <p>
 * The following parameters are supported per the mablscript API definition:
 * <ul>
 * <li><b>method</b> – HTTP request method type, one of: {@code GET}, {@code POST}, {@code PUT}, {@code PATCH},
 * {@code DELETE}, {@code OPTIONS}, {@code HEAD} or {@code TRACE} (required).</li>
 * <li><b>url</b> – URL to send the request to (required).</li>
 * <li><b>authorization</b> – HTTP request authorization (optional, default: {@code undefined}).</li>
 * <li><b>headers</b> – HTTP request headers (optional, default: {@code undefined}).</li>
 * <li><b>body</b> – Request body (optional, default: {@code undefined}).</li>
 * </ul>
 * </p>
 *
 * <p>
 * Use a {@link HttpRequestProvider} to obtain an {@link HttpResponse} for this request.
 * </p>
 */
public class HttpRequest {

    private static final String METHOD_PROPERTY = "method";
    private static final String URL_PROPERTY = "url";
    private static final String AUTHORIZATION_PROPERTY = "authorization";
    private static final String HEADERS_PROPERTY = "headers";
    private static final String BODY_PROPERTY = "body";

    private final Method method;
    private final String url;
    private final Optional<HttpAuthorization> authorization;
    private final Set<HttpHeader> headers;
    private final Map<HttpHeader.HeaderName, List<String>> headersMap;
    private final Optional<String> body;

    /**
     * Supported HTTP request methods.
     */
    public enum Method {
        OPTIONS,
        GET,
        HEAD,
        POST,
        PUT,
        PATCH,
        DELETE,
        TRACE,
    }

    /**
     * <p>
     * Public constructor.
     * </p>
     *
     * <p>
     * The token must contain an object with the following properties:
     * <ul>
     * <li><b>method</b> – String representation of {@link Method}.</li>
     * <li><b>url</b> – URL to send request to.</li>
     * <li><b>authorization</b> – Authorization properties for the request (optional, refer to
     * {@link HttpAuthorization} for the structure of the properties).</li>
     * <li><b>headers</b> – List of headers to include in the request (optional, defaults to no headers).</li>
     * <li><b>body</b> – Request body (optional, defaults to no body).</li>
     * </ul>
     * </p>
     *
     * @param token Hash map representing a mablscript API definition of an HTTP request.
     */
    public HttpRequest(final MablscriptToken token) {
        // A method string that is not a Method constant makes valueOf throw. Headers must be an
        // array token; a missing body gives no body.
        this(
            token.getStringProperty(METHOD_PROPERTY)
                .map(Method::valueOf)
                .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + METHOD_PROPERTY)),
            token.getStringProperty(URL_PROPERTY)
                .orElseThrow(() -> new IllegalArgumentException("Missing required property: " + URL_PROPERTY)),
            token.getProperty(AUTHORIZATION_PROPERTY).map(HttpAuthorization::new),
            token.getProperty(HEADERS_PROPERTY)
                .map(MablscriptToken::asArray)
                .map(headers -> StreamEx.of(headers)
                    .map(HttpHeader::new)
                    .toList())
                .orElseGet(Collections::emptyList),
            token.getStringProperty(BODY_PROPERTY)
        );
    }

    @VisibleForTesting
    @SuppressWarnings("SameParameterValue")
    HttpRequest(final Method method, final String url, final Optional<HttpAuthorization> authorization,
                final List<HttpHeader> headers, final Optional<String> body) {

        this.method = Preconditions.checkNotNull(method);
        this.url = Preconditions.checkNotNull(url);
        this.authorization = Preconditions.checkNotNull(authorization);
        // Duplicate header objects are collapsed while keeping first-seen order.
        this.headers = new LinkedHashSet<>(Preconditions.checkNotNull(headers));
        // Groups values under each header name in insertion order, so repeated names become one
        // multi-valued entry.
        this.headersMap = StreamEx.of(this.headers).foldLeft(new LinkedHashMap<>(), (headersMap, header) -> {
            headersMap
                .computeIfAbsent(header.getName(), name -> new ArrayList<>(1))
                .add(header.getValue());

            return headersMap;
        });
        this.body = Preconditions.checkNotNull(body);
    }

    /**
     * Generates a token representing an HTTP request.
     *
     * @return Token representing an HTTP request, per the mablscript API definition.
     */
    @VisibleForTesting
    MablscriptToken toToken() {
        final Map<String, Object> properties = new HashMap<>(5);
        properties.put(METHOD_PROPERTY, method.toString());
        properties.put(URL_PROPERTY, url);
        authorization.map(HttpAuthorization::toToken).ifPresent(auth -> properties.put(AUTHORIZATION_PROPERTY, auth));
        // Headers are always written, as an empty list when there are none, unlike authorization
        // and body.
        properties.put(HEADERS_PROPERTY, MablscriptToken.of(StreamEx.of(headers).map(HttpHeader::toToken).toList()));
        body.ifPresent(bodyValue -> properties.put(BODY_PROPERTY, bodyValue));

        return MablscriptToken.fromMap(properties);
    }

    /**
     * Getters.
     */

    public Method getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    /**
     * An authorization header replaces any Authorization values given in headers; the stored map
     * itself is left unchanged and a fresh map is returned.
     */
    public Map<HttpHeader.HeaderName, List<String>> getHeaders() {
        return StreamEx.of(authorization
            .map(auth -> {
                final Map<HttpHeader.HeaderName, List<String>> headersWithAuth = new LinkedHashMap<>(headersMap);
                final HttpHeader authHeader = auth.toHeader();
                headersWithAuth.put(authHeader.getName(), Arrays.asList(authHeader.getValue()));

                return headersWithAuth;
            }).orElse(headersMap).entrySet())
            .toMap(Map.Entry::getKey, Map.Entry::getValue);
    }

    public Optional<String> getBody() {
        return body;
    }
}
