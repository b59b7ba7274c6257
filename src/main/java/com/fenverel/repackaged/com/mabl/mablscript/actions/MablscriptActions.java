/*
 * Builds a MablscriptSymbols table preloaded with the base vocabulary: three object names holding
 * empty tokens, plus a NoOpAction for every root-level and namespaced action symbol in
 * MablscriptVocabulary. Subclasses then add variables and functions through the protected register
 * helpers. The no-argument constructor starts from a new MablscriptSymbols instance.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptSymbols;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.MablscriptVocabulary;

import java.util.Arrays;

public class MablscriptActions {
    private final MablscriptSymbols symbols;

    public MablscriptActions(MablscriptSymbols symbols) {
        this.symbols = symbols;

        this.symbols.registerSymbol(
                "user",
                new MablscriptToken()
        );

        this.symbols.registerSymbol(
                "web",
                new MablscriptToken()
        );

        this.symbols.registerSymbol(
                "flow",
                new MablscriptToken()
        );

        // Initialize NoOpActions for each action
        MablscriptVocabulary.ROOT_NAMESPACE_ACTIONS.forEach(
                symbol -> registerFunction(new NoOpAction(null, symbol))
        );

        // Namespaced actions use their map key as namespace. For example, an entry mapping one key
        // to two symbols yields two NoOpActions that share that key, while the root actions above
        // get a null namespace.
        MablscriptVocabulary.NAMESPACE_ACTIONS.forEach(
                (key, value) -> Arrays.stream(value).forEach(
                        action -> registerFunction(new NoOpAction(key, action))
                )
        );
    }

    public MablscriptActions() {
        this(new MablscriptSymbols());
    }

    protected void registerVariable(String canonicalName) {
        symbols.registerSymbol(
                canonicalName,
                new MablscriptToken()
        );
    }

    /**
     * Joins the two names with a dot, so ("user", "email", v) registers "user.email" with a token
     * made from v.
     */
    protected void registerVariable(String objectName, String propertyName, Object value) {
        registerVariable(
                String.format("%s.%s", objectName, propertyName),
                value
        );
    }

    protected void registerVariable(String canonicalName, Object value) {
        symbols.registerSymbol(
                canonicalName,
                MablscriptToken.of(value)
        );
    }

    protected void registerFunction(MablscriptAction function) {
        symbols.registerFunction(function);
    }

    public MablscriptSymbols getSymbols() {
        return symbols;
    }
}
