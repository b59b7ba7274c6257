package com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.select;

import com.fenverel.repackaged.com.fasterxml.jackson.annotation.JsonValue;

/**
 * The option attribute that a select action chose its option by, in the order it tries them.
 */
public enum SelectOptionAttribute {
    VALUE("value"),
    TEXT("text"),
    POSITION("position"),
    INDEX("index");

    private String value;
    SelectOptionAttribute(String value) {
        this.value = value;
    }
    /**
     * JSON holds the lowercase string, so renaming a constant leaves serialized values unchanged.
     */
    @JsonValue
    public String stringValue() {
        return String.valueOf(value);
    }

    @Override
    public String toString() {
        return stringValue();
    }
}
