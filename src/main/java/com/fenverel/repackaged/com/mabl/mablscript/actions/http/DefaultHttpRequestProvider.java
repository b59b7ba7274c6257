/*
 * Sends HTTP requests through one shared OkHttp client and wraps each response as an HttpResponse.
 * sendHttpRequest turns the header map into OkHttp headers, builds the request body from the given
 * text or from a per-method default, and executes the call synchronously. The response adapter
 * computes headers, body text and parsed JSON only on first use and caches them; getJsonBody reads
 * through getBody, so the underlying body stream is consumed only once.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.extensions.HttpRequestProvider;
import com.fenverel.repackaged.okhttp3.Headers;
import com.fenverel.repackaged.okhttp3.MediaType;
import com.fenverel.repackaged.okhttp3.OkHttpClient;
import com.fenverel.repackaged.okhttp3.Request;
import com.fenverel.repackaged.okhttp3.RequestBody;
import com.fenverel.repackaged.okhttp3.Response;
import com.fenverel.repackaged.okhttp3.internal.Util;
import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Default {@link HttpRequestProvider} implementation, executing requests locally with OkHttp.
 */
public class DefaultHttpRequestProvider implements HttpRequestProvider {

    /**
     * One client instance serves every request sent through this provider.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public HttpResponse sendHttpRequest(final String method, final String url,
        final Map<HttpHeader.HeaderName, List<String>> headers,
        final Optional<String> maybeBody) throws Exception {

        final Headers okHttpHeaders = StreamEx.of(headers.entrySet())
            .foldLeft(new Headers.Builder(), (builder, entry) -> {
                // Each value becomes its own header line, so a name mapped to two values adds two
                // headers rather than one joined header.
                entry.getValue().forEach(value -> builder.add(entry.getKey().toString(), value));
                return builder;
            }).build();

        // A given body takes its media type from the Content-Type header, or a null media type
        // when that header is absent; with no body the method decides between an empty body and
        // none.
        final Request request = new Request.Builder()
            .method(
                method,
                maybeBody
                    .map(body -> RequestBody.create(
                        Optional.ofNullable(okHttpHeaders.get("Content-Type"))
                            .map(MediaType::parse)
                            .orElse(null),
                        body))
                    .orElseGet(() -> createDefaultRequestbody(method)))
            .url(url)
            .headers(okHttpHeaders)
            .build();

        return new HttpResponseAdapter(client.newCall(request).execute());
    }

    private static RequestBody createDefaultRequestbody(final String methodName) {
        // valueOf throws IllegalArgumentException for a name outside HttpRequest.Method, such as
        // lowercase "post"; this only runs when no body was given.
        switch (HttpRequest.Method.valueOf(methodName)) {
            case POST:
            case PUT:
            case PATCH:
                // OkHttp rejects POST, PUT and PATCH without a request body, so an empty one is
                // supplied.
                return Util.EMPTY_REQUEST;
            default:
                // No body, which OkHttp requires for methods such as GET and HEAD.
                return null;
        }
    }

    private static class HttpResponseAdapter implements HttpResponse {
        private final Response response;
        /**
         * These three fields are null until first requested and then hold the cached value.
         */
        private List<HttpHeader> headers;
        private Optional<String> body;
        private Optional<MablscriptToken> jsonBody;

        public HttpResponseAdapter(final Response response) {
            this.response = Preconditions.checkNotNull(response);
        }

        @Override
        public int getStatus() {
            return response.code();
        }

        @Override
        public List<HttpHeader> getHeaders() {
            if (headers == null) {
                // Each name is expanded to one HttpHeader per value, so two Set-Cookie values
                // yield two entries.
                headers = StreamEx.of(response.headers().names())
                    .mapToEntry(name -> response.headers().values(name))
                    .foldLeft(new ArrayList<>(), (httpHeaders, entry) -> {
                        entry.getValue().forEach(value -> httpHeaders.add(new HttpHeader(entry.getKey(), value)));
                        return httpHeaders;
                    });
            }
            return headers;
        }

        @Override
        public Optional<String> getBody() {
            if (body == null) {
                body = Optional.ofNullable(response)
                    .map(Response::body)
                    .map(responseBody -> {
                        try {
                            // OkHttp response bodies can be read only once, so caching the text
                            // here is what lets getBody and getJsonBody both be called repeatedly.
                            return responseBody.string();
                        } catch (IOException e) {
                            throw new RuntimeException("Error reading HTTP response body", e);
                        }
                    });
            }
            return body;
        }

        @Override
        public Optional<MablscriptToken> getJsonBody() {
            if (jsonBody == null) {
                jsonBody = getBody()
                    .map(json -> {
                        try {
                            // Jackson parses into generic maps, lists, strings and numbers, which
                            // are then wrapped as a token; any parse failure becomes an unchecked
                            // exception.
                            return MablscriptToken.of(new ObjectMapper().readValue(json, Object.class));
                        } catch (Exception e) {
                            throw new RuntimeException("Error parsing HTTP response body as JSON", e);
                        }
                    });
            }
            return jsonBody;
        }
    }
}
