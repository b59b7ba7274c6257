package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver;

/**
 * Property names allowed in an 'assert_download' instruction.
 */
public enum AssertDownloadType {
    /**
     * toString returns this key, and the key is also used to store the value in the download data.
     */
    FILE_NAME("file_name"),                // related to remote name of the file
    FILE_PATH_LOCAL("file_path_local"),    // path to the downloaded file on the disk
    FILE_MIME_TYPE("file_mime_type"),      // mime type information, like "text/plain"

    // hash of the file contents, converted to a readable format via Guava functions
    // no assertion is supported for the local file path
    FILE_MD5("file_md5"),
    FILE_SHA256("file_sha256"),
    FILE_SIZE_BYTES("file_size_bytes"),
    FILE_SIZE_BYTES_MIN("file_size_bytes_min"),
    FILE_SIZE_BYTES_MAX("file_size_bytes_max");

    public final String key;

    AssertDownloadType(String name) {
        this.key = name;
    }

    @Override
    public String toString() {
        return key;
    }
}
