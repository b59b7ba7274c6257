/*
 * Contract for a symbol store: register tokens under dotted names, clear all or one namespace, and
 * look symbols up as raw or interpreter tokens.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import java.util.Optional;

public interface SymbolTable {
  void clear();
  void clear(String namespace);
  void registerSymbol(String canonicalName, MablscriptToken value);
  Optional<MablscriptInterpreterToken> lookupSymbol(String canonicalName);
  Optional<MablscriptInterpreterToken> lookupSymbol(
      MablscriptInterpreterToken parent, String name);
  Optional<MablscriptToken> resolveSymbol(String name);
}
