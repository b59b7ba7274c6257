/*
 * Checks a finished download against expectations given as a script object, such as {file_md5:
 * "...", file_size_bytes_min: 100}. run pops the previous stack result, which must be an
 * AwaitDownloadResult, and takes its JSON map of download data. parseFileContentProperties then
 * reads the local file named under file_path_local, writes its size and any requested hashes into
 * that same map, and deletes the file. Each assertion is turned into an optional Discrepancy by
 * maybeDiscrepancy and assertMatch. An empty list marks the run successful and stores a summary;
 * otherwise a test failure is thrown that lists every discrepancy.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

import com.fenverel.repackaged.com.google.common.collect.Maps;
import com.fenverel.repackaged.com.google.common.hash.Hashing;
import com.fenverel.repackaged.com.google.common.io.Files;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.ExecutionStackItem;
import com.fenverel.repackaged.com.mabl.mablscript.actions.SingleArgumentAction;
import com.fenverel.repackaged.com.mabl.mablscript.util.DownloadFileUtils;
import com.fenverel.repackaged.javax.annotation.Nonnull;
import com.fenverel.repackaged.one.util.streamex.EntryStream;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.time.Instant;
import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class AssertDownloadAction extends WebDriverAction implements SingleArgumentAction {
    private final static Logger logger = LoggerFactory.getLogger(AssertDownloadAction.class);
    public static final String SYMBOL = "assert_download";
    public static final String DOWNLOAD_START_TIME_PROPERTY = "start_time";
    public static final String DOWNLOAD_END_TIME_PROPERTY = "end_time";

    /**
     * Maps each assertion type to the type whose key names the download-data entry it is checked
     * against. The min and max size bounds both read file_size_bytes, so {file_size_bytes_min:
     * 100} is compared with the same stored size as an exact size assertion.
     */
    private static final Map<AssertDownloadType, AssertDownloadType> ASSERTION_TO_PROPERTY_MAP = Maps.newHashMap();
    static {
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_NAME, AssertDownloadType.FILE_NAME);
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_MIME_TYPE, AssertDownloadType.FILE_MIME_TYPE);
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_MD5, AssertDownloadType.FILE_MD5);
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_SHA256, AssertDownloadType.FILE_SHA256);
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_SIZE_BYTES, AssertDownloadType.FILE_SIZE_BYTES);
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_SIZE_BYTES_MIN, AssertDownloadType.FILE_SIZE_BYTES);
        ASSERTION_TO_PROPERTY_MAP.put(AssertDownloadType.FILE_SIZE_BYTES_MAX, AssertDownloadType.FILE_SIZE_BYTES);
    }


    /**
     * Properties of a file computed from its 'file_path_local'. Each 'FileProperty' has 2 parts:
     * toString gives the key under which the value is stored in the download data,
     * obtainProperty knows how to compute the property.
     */
    private enum FileProperty {
        /**
         * Size in bytes from File.length as a decimal string, such as "2048"; assertMatch later
         * converts it back to a double.
         */
        FILE_SIZE_BYTES(AssertDownloadType.FILE_SIZE_BYTES.toString()) {
            @Override
            public String obtainProperty(File file) {
                return Long.toString(file.length());
            }
        },
        FILE_MD5(AssertDownloadType.FILE_MD5.toString()) {
            @Override
            public String obtainProperty(File file) throws IOException {
                // Reads the whole file through Guava and yields the digest as lowercase hex, which
                // is why assertMatch lowercases the expected hash before comparing.
                return Files.asByteSource(file).hash(Hashing.md5()).toString();
            }
        },
        FILE_SHA256(AssertDownloadType.FILE_SHA256.toString()) {
            @Override
            public String obtainProperty(File file) throws IOException {
                return Files.asByteSource(file).hash(Hashing.sha256()).toString();
            }
        };

        private final String name;
        /**
         * Keyed by the same text as the AssertDownloadType key, so an assertion type's toString
         * finds the property that computes it.
         */
        private static final Map<String, FileProperty> LOOKUP;
        static {
            LOOKUP = new HashMap<>();
            for (FileProperty fileProperty: FileProperty.values()) {
                LOOKUP.put(fileProperty.name, fileProperty);
            }
        }

        FileProperty(String name) {
            this.name = name;
        }

        /**
         * @throws IOException if the file contents cannot be read.
         */
        public abstract String obtainProperty(File file) throws IOException;

        @Override
        public String toString() {
            return name;
        }

        /**
         * Lowercases the argument's text before the lookup. It returns null for assertion types
         * that have no file-content property, such as file_name or file_size_bytes_min, and
         * callers filter those out.
         */
        static FileProperty byName(Object name) {
            return LOOKUP.get(name.toString().toLowerCase());
        }
    }


    public AssertDownloadAction() {
        super(SYMBOL);
    }

    @Override
    public void run(MablscriptToken argument) {
        if (!argument.isObject()) {
            return; // non-object arguments are ignored without signalling an error
        }

        final Object awaitDownloadResult;
        try {
            // Consumes the previous action's result, so the step before this one must have pushed
            // the download record; an empty stack becomes a system error.
            ExecutionStackItem previousResult = getExecutionState().pop();
            awaitDownloadResult = previousResult.getActionResult();
        } catch (EmptyStackException e) {
            throw prepareSystemErrorException(SYMBOL, "No result to assert against", e);
        }

        if (!AwaitDownloadResult.class.isAssignableFrom(awaitDownloadResult.getClass())) {
            throw prepareSystemErrorException(SYMBOL,
                    "wrong data type on the stack",
                    new IllegalArgumentException("Unhandled class type: " + awaitDownloadResult.getClass().getCanonicalName()));
        }

        // This map is shared and changed in place: parseFileContentProperties adds computed
        // entries to it, and both the checks and the success summary read them.
        final Map<String, Object> downloadData = (((AwaitDownloadResult) awaitDownloadResult).getJsonObject());

        // Keys are uppercased and resolved with Enum.valueOf, so "file_md5" becomes FILE_MD5. An
        // unknown key raises IllegalArgumentException before any file is touched.
        Map<AssertDownloadType, MablscriptToken> asserts = EntryStream.of(argument.asObject())
                .mapKeys(key -> AssertDownloadType.valueOf(key.toUpperCase())).toMap();

        // Must run before the discrepancies are computed, because the size and hash values exist
        // only after this call fills them in.
        parseFileContentProperties(downloadData, asserts);

        // Each assertion yields zero or one Discrepancy. Flattening the Optionals keeps only the
        // failures, which are rendered through Discrepancy.toString.
        final List<String> discrepancies = EntryStream.of(asserts)
                .mapKeyValue((type, expected) -> maybeDiscrepancy(type, expected, downloadData))
                .flatMap(StreamEx::of)
                .map(Object::toString)
                .toList();

        if (discrepancies.isEmpty()) {
            this.getCurrentRunHistory().setSuccessful(true);
            this.getCurrentRunHistory().setSummary(generateAssertSuccessSummary(asserts, downloadData));
        } else {
            this.getCurrentRunHistory().setSuccessful(false);
            throw prepareTestFailureException("assertions failed: " + discrepancies);
        }
    }

    /**
     * Opens the downloaded file and extracts the attributes the asserts need (hash, size, etc).
     * Enters each attribute with its value in the 'downloadData' map.
     * Deletes the file after it has been analyzed.
     *
     * Throws a system error if the file is missing or cannot be analyzed.
     */
    private void parseFileContentProperties(Map<String, Object> downloadData, Map<AssertDownloadType, MablscriptToken> asserts) {
        // Only assertion types that match a FileProperty survive the null filter; for example,
        // {file_md5, file_name} yields just FILE_MD5 before the size is added.
        Set<FileProperty> fileContentsProperties = StreamEx.of(asserts.keySet()).map(FileProperty::byName)
                .filter(Objects::nonNull).toSet();
        fileContentsProperties.add(FileProperty.FILE_SIZE_BYTES); // the size is always recorded

        Optional<File> maybeFile = Optional.empty();
        try {
            // A missing path entry gives null, which getFile turns into an empty Optional and so
            // into the not-found error.
            String localPath = (String) downloadData.get(AssertDownloadType.FILE_PATH_LOCAL.toString());
            maybeFile = getFile(localPath);
            if (!fileContentsProperties.isEmpty()) {
                if (!maybeFile.isPresent()) {
                    throw prepareSystemErrorException(SYMBOL,
                            "downloaded file not found",
                            new FileNotFoundException(String.format("Cannot find file: [%s]", localPath)));
                }

                File downloadedFile = maybeFile.get();
                fileContentsProperties.forEach(property -> {
                    try {
                        // Each value is stored under the property key and overwrites any entry of
                        // that name already in the download data.
                        downloadData.put(property.name, property.obtainProperty(downloadedFile));
                    } catch (IOException e) {
                        // The error text is stored before the throw, and the throw stops the
                        // remaining properties; the finally block still deletes the file.
                        downloadData.put(property.name, e.toString());
                        throw prepareSystemErrorException(SYMBOL, "error analyzing downloaded file", e);
                    }
                });
            }
        } finally {
            // Placeholder that stays in the log if getCanonicalPath fails before the real name is
            // known.
            String deletedFileName = "<Unknown File>";
            try {
                // Runs whether the analysis succeeded or threw, so a file that was found is
                // removed on every path.
                if (maybeFile.isPresent()) {
                    deletedFileName = maybeFile.get().getCanonicalPath();
                    logger.info(String.format("Deleting download file [%s]", deletedFileName));
                    maybeFile.get().delete();
                }
            } catch (SecurityException | IOException exception) {
                logger.error(String.format("Error deleting download file [%s]", deletedFileName), exception);
            }
        }
    }

    /**
     * Builds the run summary text. It writes one line per assertion with its expected token, then
     * file_name, start_time and end_time (absent ones print as null), then the duration when both
     * times exist.
     */
    private static String generateAssertSuccessSummary(Map<AssertDownloadType, MablscriptToken> asserts, Map<String, Object> downloadData) {
        StringBuilder sb = new StringBuilder(512);
        sb.append("download assertions verified:\n");
        EntryStream.of(asserts).forKeyValue((propertyName, expectedValue) ->
                sb.append(propertyName).append(" equals ").append(expectedValue).append('\n'));

        sb.append("download details:\n");
        Stream.of(AssertDownloadType.FILE_NAME, DOWNLOAD_START_TIME_PROPERTY, DOWNLOAD_END_TIME_PROPERTY)
                .map(Object::toString)
                .forEach(key -> sb.append(key).append(": ").append(downloadData.get(key)).append('\n'));
        // Both times must be ISO-8601 instant strings for Instant.parse. For example, a start at
        // 1000 ms and an end at 3500 ms since the epoch print "download duration 2500 ms".
        if (downloadData.containsKey(DOWNLOAD_START_TIME_PROPERTY) && downloadData.containsKey(DOWNLOAD_END_TIME_PROPERTY)) {
            long startTime = parseDateToMillis((String) downloadData.get(DOWNLOAD_START_TIME_PROPERTY));
            long endTime   = parseDateToMillis((String) downloadData.get(DOWNLOAD_END_TIME_PROPERTY));
            long totalMillis = endTime - startTime;
            sb.append("download duration ").append(totalMillis).append(" ms\n");
        }

        return sb.toString();
    }

    private static long parseDateToMillis(String dateTime) {
        return Instant.parse(dateTime).toEpochMilli();
    }

    /**
     * Empty for a null path, for a path that does not exist, or for a file the process cannot
     * read.
     */
    private static Optional<File> getFile(String name) {
        return Optional.ofNullable(name).map(File::new)
                .filter(File::exists)
                .filter(File::canRead);
    }

    /**
     * Internal data class used for analyzing assertions.
     */
    private static final class Discrepancy {
        private final String propertyName;
        private final Object expected;
        private final Optional<Object> actualOptional;

        Discrepancy(String propertyName, Object expected, Optional<Object> actualOptional) {
            this.propertyName = propertyName;
            this.expected = expected;
            this.actualOptional = actualOptional;
        }

        @Override
        public String toString() {
            // strings are quoted, other types use toString() directly
            String expectedString = expected instanceof String ? "'"+expected+"'" : expected.toString();

            // Example output: {file_mime_type: {expected: 'text/plain', actual: 'text/html'}}.
            // Numbers stay unquoted, and an absent actual value prints '<Value Not Found>'.
            return actualOptional
                    .map(actual -> {
                        String actualString = actual instanceof String ? "'"+actual+"'" : actual.toString();
                        return String.format("{%s: {expected: %s, actual: %s}}", propertyName, expectedString, actualString);
                    })
                    .orElseGet(() -> String.format("{%s: {expected: %s, actual: %s }}", propertyName, expectedString, "'<Value Not Found>'"));
        }

        /**
         * Value equality over all three fields, and hashCode is built from the same fields.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Discrepancy)) return false;
            Discrepancy that = (Discrepancy) o;
            return Objects.equals(propertyName, that.propertyName) &&
                    Objects.equals(expected, that.expected) &&
                    Objects.equals(actualOptional, that.actualOptional);
        }

        @Override
        public int hashCode() {
            return Objects.hash(propertyName, expected, actualOptional);
        }
    }

    /**
     * Looks up the stored value under the mapped data key. A missing or null value is itself a
     * discrepancy; otherwise assertMatch decides.
     */
    private Optional<Discrepancy> maybeDiscrepancy(AssertDownloadType type, MablscriptToken expected, Map<String, Object> downloadData) {
        String downloadDataKey = ASSERTION_TO_PROPERTY_MAP.get(type).key;
        final Optional<Object> foundOptional = Optional.ofNullable(downloadData.get(downloadDataKey));

        if (foundOptional.isPresent()) {
            return assertMatch(type, expected, foundOptional.get());
        } else {
            // object exposed in assertion exception message
            String expectedString = expected.toUnquotedString();
            // The label uses the assertion's own key, so a missing size for file_size_bytes_max is
            // reported as file_size_bytes_max, not as file_size_bytes.
            return Optional.of(new Discrepancy(type.key, expectedString, Optional.empty()));
        }
    }

    /**
     * Returns empty when the stored value satisfies the assertion, and otherwise a Discrepancy
     * that holds both normalized values. The text cases cast the stored value to String.
     */
    private Optional<Discrepancy> assertMatch(@Nonnull AssertDownloadType type, @Nonnull MablscriptToken expected, @Nonnull Object actual) {
        // discrepancyLabel is the key of the assertion type
        String discrepancyLabel = type.toString();

        Object actualNormalized; // possibly lower-cased or converted to a number
        Object expectedNormalized; // possibly lower-cased or converted to a number
        switch (type) {
            // Hashes compare case-insensitively, so an uppercase expected hex digest matches the
            // lowercase value that FileProperty computes.
            case FILE_MD5:
            case FILE_SHA256:
                actualNormalized = ((String) actual).toLowerCase();
                expectedNormalized = expected.asString().toLowerCase();
                if (expectedNormalized.equals(actualNormalized)) {
                    return Optional.empty();
                }
                break;

            case FILE_NAME:
                // The stored value is treated as a download path and reduced through the
                // DownloadFileUtils filename and auto-numbering helpers. The comparison with the
                // expected name is exact and case-sensitive.
                actualNormalized = DownloadFileUtils.removeFileAutoNumbering(DownloadFileUtils.downloadPathToFilename((String) actual));
                expectedNormalized = expected.asString();
                if (expectedNormalized.equals(actualNormalized)) {
                    return Optional.empty();
                }
                break;

            // MIME types compare case-insensitively, so "Text/Plain" matches "text/plain".
            case FILE_MIME_TYPE:
                actualNormalized = ((String) actual).toLowerCase();
                expectedNormalized = expected.asString().toLowerCase();
                if (expectedNormalized.equals(actualNormalized)) {
                    return Optional.empty();
                }
                break;

            // The stored size string "2048" becomes 2048.0 and must equal the expected number
            // exactly.
            case FILE_SIZE_BYTES:
                actualNormalized = toDouble(actual);
                expectedNormalized = expected.asNumeric();
                if (expected.asNumeric().equals(actualNormalized)) {
                    return Optional.empty();
                }
                break;

            // Inclusive lower bound: a size of 100 passes {file_size_bytes_min: 100}.
            case FILE_SIZE_BYTES_MIN:
                actualNormalized = toDouble(actual);
                expectedNormalized = expected.asNumeric();
                if ((double) actualNormalized >= expected.asNumeric()) {
                    return Optional.empty();
                }
                break;

            case FILE_SIZE_BYTES_MAX:
                actualNormalized = toDouble(actual);
                expectedNormalized = expected.asNumeric();
                if ((double) actualNormalized <= expected.asNumeric()) {
                    return Optional.empty();
                }
                break;

            // FILE_PATH_LOCAL is not an assertable property, and it falls through to the error
            // together with any other unhandled type.
            case FILE_PATH_LOCAL:
            default:
                throw new IllegalArgumentException(String.format("Unhandled assertion type [%s]", type.name()));
        }
        // Reached only through a break, that is, only when the case's comparison failed.
        return Optional.of(new Discrepancy(discrepancyLabel, expectedNormalized, Optional.ofNullable(actualNormalized)));
    }

    /**
     * Converts a stored size to a Double. Strings are parsed, and a non-numeric string raises
     * NumberFormatException; any Number is widened, so a Long 5 gives 5.0; other types give NaN.
     */
    private Double toDouble(Object value) {
        if (value instanceof String)  return Double.valueOf((String) value);
        if (value instanceof Integer) return ((Integer) value).doubleValue();
        if (value instanceof Double)  return (Double) value;
        if (value instanceof Number)  return ((Number)value).doubleValue();
        return Double.NaN;
    }
}
