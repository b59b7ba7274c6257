/*
 * Holds function definitions keyed by symbol, together with a symbol table. Registering a function
 * also records its symbol in the table, so the function can be resolved as a call target. clear
 * empties both so they stay consistent.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptAction;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class MablscriptSymbols {
  /**
   * Registering a second function with the same symbol replaces the first one.
   */
  private final Map<String, MablscriptAction> functionDefinitions = new HashMap<>();
  private final SymbolTable symbolTable;

  public MablscriptSymbols() {
    this(new TokenSymbolTable());
  }

  public MablscriptSymbols(SymbolTable symbolTable) {
    this.symbolTable = symbolTable;
  }

  /**
   * Returns the live map, so changes made by the caller affect lookups.
   */
  public Map<String, MablscriptAction> getFunctionDefinitions() {
    return functionDefinitions;
  }

  public void clear() {
    functionDefinitions.clear();
    symbolTable.clear();
  }

  public void registerFunction(MablscriptAction function) {
    functionDefinitions.put(function.getSymbol(), function);
    // The value stored is the symbol string itself, so resolving the name returns the string that
    // operations store.
    registerSymbol(function.getSymbol(), new MablscriptToken(function.getSymbol()));
  }

  public void registerSymbol(String canonicalName, MablscriptToken value) {
    symbolTable.registerSymbol(canonicalName, value);
  }

  public Optional<MablscriptInterpreterToken> lookupSymbol(String symbol) {
    return symbolTable.lookupSymbol(symbol);
  }

  public Optional<MablscriptInterpreterToken> lookupSymbol(MablscriptInterpreterToken parent, String symbol) {
    return symbolTable.lookupSymbol(parent, symbol);
  }

  public SymbolTable getAllSymbols() {
    return symbolTable;
  }

  public Optional<MablscriptToken> resolveSymbol(String symbol) {
    return symbolTable.resolveSymbol(symbol);
  }
}
