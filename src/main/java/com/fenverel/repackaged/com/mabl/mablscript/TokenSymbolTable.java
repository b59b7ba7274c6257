/*
 * Keeps every symbol in one nested object token keyed by dot-separated path segments, creating
 * intermediate object tokens when a symbol is registered. resolveSymbol walks paths with
 * resolveProperty and prefers a "user." entry over the bare name. The lookupSymbol overloads wrap
 * matches in MablscriptInterpreterToken chains, and the parent-based overload searches outward
 * through each context's previous tokens. Namespaced actions are stored twice, so they are found
 * both with and without their namespace.
 */
package com.fenverel.repackaged.com.mabl.mablscript;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.Optional;
import java.util.Queue;

public class TokenSymbolTable implements SymbolTable {
  private final MablscriptToken symbols = new MablscriptToken();

  @Override
  public void clear() {
    symbols.asObject().clear();
  }

  @Override
  public void clear(String namespace) {
    // The separator is escaped because split treats its argument as a regular expression.
    String[] tokens = namespace.split("\\" + MablscriptVocabulary.NAMESPACE_SEPARATOR);
    Optional<MablscriptToken> nestedSymbols = Optional.of(symbols);
    // Walks every segment except the last. A missing or non-object segment empties the Optional,
    // so nothing is removed. "user.x" removes key "x" from the "user" object, and a single-segment
    // name removes a top-level key.
    for (int i = 0; i < tokens.length - 1; i++) {
      final String parentNamespace = tokens[i];
      nestedSymbols = nestedSymbols.filter(MablscriptToken::isObject).map(MablscriptToken::asObject).map(namespaceMap -> namespaceMap.get(parentNamespace));
    }
    nestedSymbols.filter(MablscriptToken::isObject).map(MablscriptToken::asObject).ifPresent(namespaceMap -> {
      namespaceMap.remove(tokens[tokens.length - 1]);
    });
  }

  @Override
  public void registerSymbol(String canonicalName, MablscriptToken value) {
    String[] tokens = canonicalName.split("\\" + MablscriptVocabulary.NAMESPACE_SEPARATOR);
    registerSymbol(symbols, new LinkedList<String>(Arrays.asList(tokens)), value);
    // namespaced actions are also reachable without their namespace prefix
    if (isNamespacedAction(tokens)) {
      // "web.click" is also stored as "click"; both keys refer to the same token instance.
      registerSymbol(String.join(".", Arrays.copyOfRange(tokens, 1, tokens.length)), value);
    }
  }

  private boolean isNamespacedAction(String[] tokens) {
    return tokens.length >= 2
        && MablscriptVocabulary.NAMESPACE_ACTIONS.containsKey(tokens[0]);
  }

  @Override
  public Optional<MablscriptInterpreterToken> lookupSymbol(MablscriptInterpreterToken parent, String name) {
    MablscriptToken value = resolveMemberProperty(parent, name);
    return Optional.ofNullable(value).map(symbolValue -> parent.withChild(name, symbolValue));
  }

  @Override
  public Optional<MablscriptInterpreterToken> lookupSymbol(String canonicalName) {
    // Checks only top-level keys, without splitting on dots, so "user.x" does not find a symbol
    // nested under "user".
    return Optional.ofNullable(symbols.asObject().get(canonicalName)).map(symbolValue -> MablscriptInterpreterToken.of(symbols).withChild(canonicalName, symbolValue));
  }

  public Optional<MablscriptToken> resolveSymbolsInNamespace(String namespace) {
    return symbols.resolveProperty(namespace);
  }

  @Override
  public Optional<MablscriptToken> resolveSymbol(String canonicalName) {
    // user-scoped symbols take precedence
    final Optional<MablscriptToken> userScopedSymbol =
        symbols.resolveProperty(MablscriptVocabulary.USER_NAMESPACE + MablscriptVocabulary.NAMESPACE_SEPARATOR + canonicalName);
    if (userScopedSymbol.isPresent()) return userScopedSymbol;
    return symbols.resolveProperty(canonicalName);
  }

  /**
   * Walks from the given context back through its previous tokens and returns the first object
   * holding the key, or null once the chain runs out.
   */
  private MablscriptToken resolveMemberProperty(MablscriptInterpreterToken context, String propertyName) {
    if (context == null)
      return null;
    if (context.getValue().isObject()) {
      MablscriptToken value = context.getValue().asObject().get(propertyName);
      if (value != null) return value;
    }
    return resolveMemberProperty(context.getPrevious().orElse(null), propertyName);
  }

  /**
   * The last segment stores the value, replacing any existing entry. Intermediate segments reuse
   * an existing entry or create an empty object, and if an existing intermediate entry is not an
   * object, asObject throws ClassCastException.
   */
  private void registerSymbol(MablscriptToken context, Queue<String> objectPath, MablscriptToken value) {
    String name = objectPath.poll();
    if (objectPath.peek() == null) {
      context.asObject().put(name, value);
    } else {
      MablscriptToken token =
          context
              .asObject()
              .computeIfAbsent(name, notUsed -> new MablscriptToken());
      registerSymbol(token, objectPath, value);
    }
  }

  /**
   * Returns the live root token rather than a copy, so changes made through it change the table.
   */
  public MablscriptToken getAllSymbols() {
    return symbols;
  }
}
