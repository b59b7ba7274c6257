package com.fenverel.repackaged.com.mabl.mablscript;

import java.util.Optional;

/**
 * Represents a path to one of potentially many levels of a reference to something in the MablScript SymbolTable
 */
public class MablScriptReference {
    private String reference;
    /**
     * Null only for a root reference; children chain back to it.
     */
    private MablScriptReference parent;

    public MablScriptReference(String reference) {
        this.reference = reference;
    }

    private MablScriptReference(MablScriptReference parent, String reference){
        this.reference = reference;
        this.parent = parent;
    }

    /**
     * @return A new instance of a MablScriptReference with this reference as its parent
     */
    public MablScriptReference withChildReference(String reference) {
        return new MablScriptReference(this, reference);
    }

    /**
     * @return A resolved MablscriptToken from the provided SymbolTable
     * @throws MablscriptSymbolResolutionException if the symbol cannot be resolved
     */
    public MablscriptToken resolve(SymbolTable symbols) {
        // Error message uses the dotted path, e.g. "user.name".
        return resolveInternal(symbols).map(MablscriptInterpreterToken::getValue).orElseThrow(() ->
                new MablscriptSymbolResolutionException(
                        this.toString(),
                        String.format("'%s' is not defined", this.toString())
                )
        );
    }

    private Optional<MablscriptInterpreterToken> resolveInternal(SymbolTable symbols) {
        if (parent == null) {
            return resolveInRoot(symbols);
        }
        // Resolves the parent first; an unresolved parent leaves the whole chain empty.
        return parent.resolveInternal(symbols).flatMap(parentToken -> symbols.lookupSymbol(parentToken, reference));
    }

    /**
     * Resolves the reference as a property of the "user" namespace first and otherwise at the root of the symbol table.
     */
    private Optional<MablscriptInterpreterToken> resolveInRoot(SymbolTable symbols) {

        //  Use the referenced user variable, if defined
        Optional<MablscriptInterpreterToken> maybeUserNamespace = symbols.lookupSymbol("user");
        // A user property with the same name shadows a root-level symbol.
        if (maybeUserNamespace.isPresent()) {
            MablscriptToken userNamespace = maybeUserNamespace.get().getValue();
            Optional<MablscriptToken> maybeProperty = userNamespace.getProperty(reference);
            if (maybeProperty.isPresent()) return Optional.of(MablscriptInterpreterToken.of(maybeProperty.get()));
        }

        // Resolve at the root of the symbol table and return what we get, present or empty.
        return symbols.lookupSymbol(reference);
    }

    @Override
    public String toString() {
        return Optional.ofNullable(parent).map(parent -> String.format("%s.%s", parent.toString(), reference)).orElse(reference);
    }
}
