/*
 * An OkHttp interceptor that rebuilds each request with an Authorization header of the form
 * "Bearer " plus the token, then passes it on.
 */
package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.Response;

import java.io.IOException;

/**
 * {@link BearerAuth} authorizes every request with a fixed bearer token.
 */
class BearerAuth implements Interceptor {
    private final String token;

    BearerAuth(String token) {
        this.token = Preconditions.checkNotNull(token);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header replaces any Authorization value set earlier, so this token is the one sent.
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + token)
                .build());
    }
}
