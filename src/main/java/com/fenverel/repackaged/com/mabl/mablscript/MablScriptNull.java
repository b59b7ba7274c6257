package com.fenverel.repackaged.com.mabl.mablscript;

/**
 * The intended representation of a null value in MablScript expressions.
 */
public class MablScriptNull {

    /**
     * Shared single instance; the constructor is private so no other instance exists.
     */
    public static MablScriptNull INSTANCE = new MablScriptNull();

    private MablScriptNull() {}

    @Override
    public String toString() {
        // Prints as empty string, so a null inside "a${x}b" yields "ab".
        return ""; // In expressions, nulls resolve to empty strings.
    }
}
