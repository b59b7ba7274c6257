package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.repackaged.com.google.common.base.Preconditions;

import java.util.Optional;

/**
 * The body of an API response, when it had one, along with its ETag, when the server sent one.
 *
 * @param <T> the type of the body
 */
public class ApiResponseWithETag<T> {
    private final Optional<T> body;
    private final Optional<String> eTag;

    public ApiResponseWithETag(Optional<T> body, Optional<String> eTag) {
        // An absent body or ETag must be Optional.empty(); a null throws NullPointerException
        // here.
        this.body = Preconditions.checkNotNull(body);
        this.eTag = Preconditions.checkNotNull(eTag);
    }

    public Optional<T> getBody() {
        return body;
    }

    public Optional<String> getETag() {
        return eTag;
    }
}
