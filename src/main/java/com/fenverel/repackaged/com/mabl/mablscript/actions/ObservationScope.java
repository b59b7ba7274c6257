/*
 * Two scopes, page and element, each carrying its lowercase name. fromScope maps a name back
 * without regard to case and returns null for unknown names.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

public enum ObservationScope {
  PAGE("page"),
  ELEMENT("element");

  private final String scope;

  private ObservationScope(String scope) {
    this.scope = scope;
  }

  public String getScope() {
    return scope;
  }

  public static ObservationScope fromScope(String scope) {
    try {
      // valueOf matches constant names, so "Element" becomes "ELEMENT" and then ELEMENT; a null
      // scope throws NullPointerException, which is not caught here.
      return valueOf(scope.toUpperCase());
    } catch (IllegalArgumentException e) {
      return null;
    }
  }
}
