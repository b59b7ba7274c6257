/*
 * An OkHttp interceptor that rebuilds each outgoing request with one header and passes it down the
 * chain; the name and value are checked non-null once, at construction.
 */
package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.Response;

import java.io.IOException;

/**
 * {@link AddHeaderInterceptor} sets one header, with a fixed value, on every request.
 */
class AddHeaderInterceptor implements Interceptor {
    private final String name;
    private final String value;

    AddHeaderInterceptor(String name, String value) {
        this.name = Preconditions.checkNotNull(name);
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any value already set under that name instead of adding a second one.
        return chain.proceed(chain.request().newBuilder()
                .header(name, value)
                .build());
    }
}
