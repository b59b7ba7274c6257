/*
 * Wraps a file descriptor map and returns that same reference from getFile, so changes made
 * through either holder are shared.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import java.util.Map;

public class MablscriptUploadItem {
  public static String FILENAME_FIELD = "name";
  public static String INPUT_TARGET_NAME_FIELD = "input_target_name";
  public static String UUID_FIELD = "id";
  private Map<String, Object> fileDescriptor;

  public MablscriptUploadItem(Map<String, Object> fileDescriptor) {
    this.fileDescriptor = fileDescriptor;
  }

  public Map<String, Object> getFile() {
    return fileDescriptor;
  }
}
