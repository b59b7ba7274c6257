/*
 * String helpers for downloaded file names: removing a "(n)" counter placed before the extension,
 * and taking the last segment of a path.
 */
package com.fenverel.repackaged.com.mabl.mablscript.util;

import com.fenverel.repackaged.one.util.streamex.StreamEx;

import java.nio.file.FileSystems;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DownloadFileUtils {

  /**
   * For "report (2).pdf", name is "report", the optional space is skipped, number is "(2)" and
   * extension is ".pdf". The extension needs at least one character, so "file (1)" does not match.
   */
  private static final Pattern AUTO_NUMBERED_FILENAME_REGEX =
      Pattern.compile("^(?<name>.+\\S|.+)\\s?(?<number>\\(\\d+\\))(?<extension>.+)$");

  /**
   * Joins name and extension, dropping the counter: "report (2).pdf" becomes "report.pdf". A name
   * that doesn't match is returned unchanged.
   */
  public static String removeFileAutoNumbering(String filename) {
    final Matcher matcher = AUTO_NUMBERED_FILENAME_REGEX.matcher(filename);
    if (matcher.matches()) {
      String filePart = matcher.group("name");
      String extensionPart = matcher.group("extension");
      return filePart + extensionPart;
    }

    return filename;
  }

  /**
   * Splits on the platform separator, quoted so that "\" is not read as a regex escape, and
   * returns the last segment: "dl/report.pdf" gives "report.pdf" where the separator is "/".
   * Trailing empty segments are dropped by split, so "a/b/" gives "b".
   */
  public static String downloadPathToFilename(String filePath) {
    String fileSeparator = FileSystems.getDefault().getSeparator();

    return StreamEx.ofReversed(filePath.split(Pattern.quote(fileSeparator)))
        .findFirst()
        .orElse(filePath);
  }
}
