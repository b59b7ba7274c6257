/*
 * intercept swaps each request body for the wrapper that gzip builds. The wrapper keeps the
 * original content type and compresses only when OkHttp writes it, streaming the original bytes
 * through a gzip sink.
 */
package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.MediaType;
import com.fenverel.repackaged.okhttp3.Request;
import com.fenverel.repackaged.okhttp3.RequestBody;
import com.fenverel.repackaged.okhttp3.Response;
import com.fenverel.repackaged.okio.BufferedSink;
import com.fenverel.repackaged.okio.GzipSink;
import com.fenverel.repackaged.okio.Okio;

import java.io.IOException;

/**
 * {@link GzipRequestInterceptor} compresses request bodies with gzip and marks them with
 * {@code Content-Encoding: gzip}; requests without a body pass unchanged.
 */
class GzipRequestInterceptor implements Interceptor {
    private static final String CONTENT_ENCODING_HEADER = "Content-Encoding";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.body() == null) {
            return chain.proceed(request);
        }

        // Passing the original method keeps the verb while swapping in the compressed body.
        return chain.proceed(request.newBuilder()
                .header(CONTENT_ENCODING_HEADER, "gzip")
                .method(request.method(), gzip(request.body()))
                .build());
    }

    private static RequestBody gzip(RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() {
                // unknown until compressed
                return -1;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // Closing the gzip sink writes the gzip trailer and closes the sink under it;
                // without the close the compressed body would be incomplete.
                try (BufferedSink gzipSink = Okio.buffer(new GzipSink(sink))) {
                    body.writeTo(gzipSink);
                }
            }
        };
    }
}
