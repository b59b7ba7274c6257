/*
 * Names the email fields that an extraction can request, each tied to a lowercase key; toString
 * returns that key and fromString maps a key back to its constant.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

public enum EmailAttribute {
    FROM("from"),

    TO_RECEIVED("to_received"),
    SUBJECT("subject");
    private final String key;

    EmailAttribute(String name) {
        this.key = name;
    }

    public String toString() {
        return key;
    }

    /**
     * Matching is exact and case-sensitive, so "Subject" throws IllegalArgumentException instead
     * of returning SUBJECT.
     */
    public static EmailAttribute fromString(String value) {
        for (EmailAttribute attribute : EmailAttribute.values()) {
            if (attribute.key.equals(value)) {
                return attribute;
            }
        }
        throw new IllegalArgumentException("Unknown email attribute: " + value);
    }
}
