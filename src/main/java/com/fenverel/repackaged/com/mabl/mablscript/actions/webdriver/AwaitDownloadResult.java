/*
 * Holds the outcome of a download wait. It is either the shared TIMED_OUT instance with an empty
 * map, or a successful result wrapping a map of file properties. On construction the file name is
 * derived from the local path entry and written back into that map, so later readers find it under
 * FILE_NAME. Equality and hashing use both the timeout flag and the map.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.mabl.mablscript.util.DownloadFileUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * Result of `await_download`, pushed onto the ExecutionStack. Either timed out, modeled without
 * any fields, or a successful download that encapsulates the downloaded file's properties.
 */
public final class AwaitDownloadResult {

    public static final AwaitDownloadResult TIMED_OUT = new AwaitDownloadResult();
    private final boolean timedOut;

    private final Map<String, Object> jsonObject;

    public AwaitDownloadResult(Map<String, Object> jsonObject) {
        this.jsonObject = Preconditions.checkNotNull(jsonObject);
        this.timedOut = false;
        // The given map is written to rather than copied, so it must accept put whenever it holds
        // a local file path, and the cast to String requires that entry to be a string.
        maybeCleanupFilename();
    }

    /**
     * Derive the file name from the local file path, with the autonumbered parentheticals removed,
     * and store it in the result.
     */
    private void maybeCleanupFilename() {
        final Optional<String> maybeFilename =
                Optional.ofNullable(jsonObject.get(AssertDownloadType.FILE_PATH_LOCAL.toString()))
                .map(filePath -> DownloadFileUtils.removeFileAutoNumbering(DownloadFileUtils.downloadPathToFilename((String)filePath)));
        maybeFilename.ifPresent(s -> jsonObject.put(AssertDownloadType.FILE_NAME.toString(), s));
    }

    private AwaitDownloadResult() {
        this.jsonObject = Collections.emptyMap();
        this.timedOut = true;
    }

    public Map<String, Object> getJsonObject() {
        // Because of this guard, maybeGetFilename also throws for TIMED_OUT, while getFilePath has
        // no such guard and returns null from the empty map.
        Preconditions.checkState(!timedOut);
        return jsonObject;
    }

    public String getFilePath() {
        return (String) jsonObject.get(AssertDownloadType.FILE_PATH_LOCAL.toString());
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public Optional<String> maybeGetFilename() {
        return Optional.ofNullable((String) getJsonObject().get(AssertDownloadType.FILE_NAME.toString()));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AwaitDownloadResult)) {
            return false;
        }
        AwaitDownloadResult that = (AwaitDownloadResult) o;
        return timedOut == that.timedOut && Objects.equals(jsonObject, that.jsonObject);
    }

    @Override
    public int hashCode() {
        return Objects.hash(timedOut, jsonObject);
    }
}
