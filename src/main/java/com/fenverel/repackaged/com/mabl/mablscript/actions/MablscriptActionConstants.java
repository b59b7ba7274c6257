package com.fenverel.repackaged.com.mabl.mablscript.actions;

import java.io.File;

/**
 * Common constants of instances of {@link MablscriptAction} subclasses.
 */
public final class MablscriptActionConstants {
    
    /**
     * Property used to store type-specific result of 'find'/'finds' action in the {@link MablscriptRunHistoryItem
     * MablscriptRunHistoryItem}.
     */
    public static final String HISTORY_PROPERTY_FIND_RESULT = "find_result";

    /**
     * Property used to store all the elements found by find strategies during mabl script execution.
     */
    public static final String HISTORY_PROPERTY_ALL_FIND_STRATEGY_RESULTS = "all_find_strategy_results";

    /**
     * Property used to store element/coordinates to be searched by find strategies during mabl script execution.
     */
    public static final String HISTORY_PROPERTY_OBSERVATION_SCOPE = "observation_scope";

    /**
     * Property used to store the desired cookie during script execution.
     */
    public static final String HISTORY_PROPERTY_DESIRED_COOKIE = "desired_cookie";

    /**
     * XPATH separator used in xpath expressions.
     */
    public static final String XPATH_SEP = "/";

    public static final String XPATH_ANY_NODE_CHILDREN_SEP = "//";

    public static final String PDF_ROOT_DIRECTORY_PROPERTY = "com.fenverel.execution.pdfServerRoot";

    /**
     * Example: with tmpdir "/tmp" this gives "/tmp/<id>/<name>", and with "/tmp/" no second
     * separator is added. Neither fileUploadId nor name is sanitised.
     */
    public static String getFileUploadLocalStorageLocation(String fileUploadId, String name) {
        String fileSeparator = File.separator;
        String tempDir = System.getProperty("java.io.tmpdir");
        return String.format("%s%s%s%s%s", tempDir, tempDir.endsWith(File.separator) ? "" : fileSeparator, fileUploadId, fileSeparator, name);
    }
}
