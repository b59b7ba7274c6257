/*
 * Names the two ways the select action chooses an option. They map to and from the lowercase
 * strings "any" and "exact" for JSON and script arguments. fromValue matches case-sensitively and
 * returns null for anything else, including null and "ANY".
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.select;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonCreator;
import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;

/**
 * Select action option selection method enum.
 */
public enum SelectionMethod {
    ANY("any"),
    EXACT("exact");

    private String value;
    SelectionMethod(String value) {
        this.value = value;
    }
    @JsonValue
    public String stringValue() {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return stringValue();
    }

    @JsonCreator
    public static SelectionMethod fromValue(String text) {
        for (SelectionMethod b : SelectionMethod.values()) {
            if (String.valueOf(b.value).equals(text)) {
                return b;
            }
        }
        return null;
    }
}
