/*
 * Pairs an error message and cause with an HTTP status code. The status is 0 unless it is passed
 * in or copied from a wrapped exception of this type.
 */
package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.TraceableException;

/**
 * Error raised by the mabl API client
 */
public class MablApiClientException extends TraceableException {
    private static final long serialVersionUID = 8012369167709372990L;

    private int status;

    /**
     * The cause must be non-null, because its message is read first.
     */
    public MablApiClientException(Throwable cause) {
        this(cause.getMessage(), cause);
    }

    public MablApiClientException(String message) {
        super(message, null);
    }

    public MablApiClientException(String message, Throwable cause) {
        super(message, cause);

        // Copying the status keeps it when the retry loop wraps a failure, so a final 503 still
        // reports 503.
        if (cause instanceof MablApiClientException) {
            this.status = ((MablApiClientException) cause).status;
        }
    }

    public MablApiClientException(String message, int status) {
        super(message, null);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
