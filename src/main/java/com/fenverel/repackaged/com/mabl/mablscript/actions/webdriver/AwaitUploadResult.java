/*
 * Wraps one upload-status object returned by an upload strategy, or the shared TIMED_OUT sentinel
 * for a poll that ended without a result. Callers must check isTimedOut first, because every read
 * of the status map goes through getJsonObject, which throws IllegalStateException on the
 * sentinel. The id, state and completion helpers read string fields by key and return empty when a
 * key is absent.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class AwaitUploadResult {
    public static final AwaitUploadResult TIMED_OUT = new AwaitUploadResult();

    public static final String UPLOAD_FILENAME_FIELD = "name";
    public static final String UPLOAD_STATE_FIELD = "upload_state";
    public static final String UPLOAD_UUID_FIELD = "id";
    public static final String COMPLETE_STATE = "complete";

    private final boolean timedOut;
    private final Map<String, Object> jsonObject;

    /**
     * A null map is rejected immediately with NullPointerException.
     */
    public AwaitUploadResult(Map<String, Object> jsonObject) {
        this.jsonObject = Preconditions.checkNotNull(jsonObject);
        this.timedOut = false;
    }

    /**
     * Private, so TIMED_OUT is the only timed-out instance; its empty map is never exposed.
     */
    private AwaitUploadResult() {
        this.jsonObject = Collections.emptyMap();
        this.timedOut = true;
    }

    public Map<String, Object> getJsonObject() {
        Preconditions.checkState(!timedOut);
        return jsonObject;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public Optional<String> maybeGetUploadId() {
        return maybeGetUploadAttribute(UPLOAD_UUID_FIELD);
    }

    public Optional<String> maybeGetUploadState() {
        return maybeGetUploadAttribute(UPLOAD_STATE_FIELD);
    }

    /**
     * True only when the upload_state value equals complete exactly; a missing state gives false.
     */
    public boolean isUploadComplete() {
        return maybeGetUploadState()
                .map(state -> COMPLETE_STATE.equals(state))
                .orElse(false);
    }

    private Optional<String> maybeGetUploadAttribute(String attribute) {
        // Values are cast to String, so a present non-string value throws ClassCastException
        // instead of returning empty.
        return Optional.ofNullable((String) getJsonObject().get(attribute));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof AwaitUploadResult)) {
            return false;
        }

        AwaitUploadResult that = (AwaitUploadResult) o;
        return timedOut == that.timedOut
                && Objects.equals(jsonObject, that.jsonObject);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timedOut, jsonObject);
    }
}
