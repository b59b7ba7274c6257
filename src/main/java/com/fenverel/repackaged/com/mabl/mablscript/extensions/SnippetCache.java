package com.fenverel.repackaged.com.mabl.mablscript.extensions;

import java.util.Map;

/**
 * Extension registered under EXTENSION_NAME that supplies the bodies and parameters of the
 * reusable JavaScript snippets a script refers to by id.
 */
public interface SnippetCache {
  /**
   * Extensions supplying snippets are looked up under this name.
   */
  String EXTENSION_NAME = "SNIPPETS";

  /**
   * @return the encoded body of the snippet, or null when the cache does not hold it
   */
  String getEncodedSnippetBody(String snippetId);

  /**
   * @return the snippet's parameters keyed by parameter id, or null when it has none
   */
  Map<String, SnippetParameter> getSnippetParameters(String snippetId);

  /**
   * One declared parameter of a snippet: its id, its name in the snippet and its default value
   * (null when it has none).
   */
  class SnippetParameter {
    private final String id;
    private final String name;
    private final String defaultValue;

    /**
     * Any field may be null; nothing is checked here.
     */
    public SnippetParameter(String id, String name, String defaultValue) {
      this.id = id;
      this.name = name;
      this.defaultValue = defaultValue;
    }

    public String getName() {
      return name;
    }

    /**
     * Null means the parameter has no default, which is not the same as an empty default.
     */
    public String getDefaultValue() {
      return defaultValue;
    }
  }
}
