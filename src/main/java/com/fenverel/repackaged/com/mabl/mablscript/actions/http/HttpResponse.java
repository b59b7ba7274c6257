package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * <p>
 * A mablscript API definition of an HTTP response.
 * </p>
 *
 * <p>
 * The following parameters are expected per the mablscript API definition:
 * <ul>
 * <li><b>status</b> – HTTP response status.</li>
 * <li><b>headers</b> – HTTP response headers.</li>
 * <li><b>body</b> – Response body (optional).</li>
 * </ul>
 * </p>
 */
public interface HttpResponse {

    /**
     * All response parameters.
     */

    int getStatus();

    List<HttpHeader> getHeaders();

    Optional<String> getBody();

    Optional<MablscriptToken> getJsonBody();

    /**
     * Generates a token representing the HTTP response.
     *
     * @return Token representing an HTTP response, per the mablscript API definition.
     */
    default MablscriptToken toToken() {
        final Map<String, Object> properties = new HashMap<>(4);
        properties.put("status", getStatus());
        // Groups response headers by name, keeping first-seen order within each name.
        final Map<HttpHeader.HeaderName, List<String>> headersByName = StreamEx.of(getHeaders())
            .foldLeft(new LinkedHashMap<>(), (headersMap, header) -> {
                headersMap
                    .computeIfAbsent(header.getName(), name -> new ArrayList<>(1))
                    .add(header.getValue());

                return headersMap;
            });
        // A list of 0 becomes null, 1 becomes the bare string, and several stay a list; for
        // example two Set-Cookie values stay a list.
        properties.put("headers", EntryStream.of(headersByName)
            .mapKeys(Object::toString)
            // Single values are flattened; multiple values stay a list
            .mapValues(values -> {
                switch (values.size()) {
                    case 0:
                        return null;
                    case 1:
                        return values.get(0);
                    default:
                        return values;
                }
            })
            .toImmutableMap());
        // The body key is left out when there is no body, rather than set to null.
        getBody().ifPresent(body -> properties.put("body", body));

        return MablscriptToken.fromMap(properties);
    }
}
