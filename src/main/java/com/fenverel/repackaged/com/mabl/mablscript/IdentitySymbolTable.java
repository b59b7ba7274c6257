package com.fenverel.repackaged.com.mabl.mablscript;

import java.util.Optional;

/**
 * A SymbolTable that falls back to a symbol for whatever canonical name is provided when the root table has none.
 */
public class IdentitySymbolTable implements SymbolTable {
    /**
     * All storage is delegated; this wrapper only changes what failed lookups return.
     */
    SymbolTable rootTable;

    public IdentitySymbolTable(SymbolTable rootTable) {
        this.rootTable = rootTable;
    }

    @Override
    public void clear() {
        rootTable.clear();
    }

    @Override
    public void clear(String namespace) {
        rootTable.clear(namespace);
    }

    @Override
    public void registerSymbol(String canonicalName, MablscriptToken value) {
        rootTable.registerSymbol(canonicalName, value);
    }

    @Override
    public Optional<MablscriptInterpreterToken> lookupSymbol(String canonicalName) {
        // Always present: an unknown name resolves to a token holding the name itself.
        return Optional.of(rootTable.lookupSymbol(canonicalName).orElse(MablscriptInterpreterToken.of(MablscriptToken.of(canonicalName))));
    }

    @Override
    public Optional<MablscriptInterpreterToken> lookupSymbol(MablscriptInterpreterToken parent, String canonicalName) {
        // Fallback attaches the name as a child of the parent token, so chained lookups never come
        // back empty.
        return Optional.of(rootTable.lookupSymbol(parent, canonicalName).orElse(parent.withChild(canonicalName, MablscriptToken.of(canonicalName))));
    }

    /**
     * Attempts to resolve the provided canonical name, and if resolution fails, returns a {@link MablscriptToken}
     * wrapping a string with just the canonical name
     */
    @Override
    public Optional<MablscriptToken> resolveSymbol(String canonicalName) {
        // Never empty, so MablScriptReference.resolve cannot throw when given this table.
        return Optional.of(rootTable.resolveSymbol(canonicalName).orElse(MablscriptToken.of(canonicalName)));
    }
}
