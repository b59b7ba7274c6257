/*
 * Lists the keys allowed in a find-email selector. FROM and TO_RECEIVED reuse the EmailAttribute
 * keys, so both enums share the same spelling for those fields.
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

public enum EmailSelectorAttribute {
    FROM(EmailAttribute.FROM.toString()),
    TO_RECEIVED(EmailAttribute.TO_RECEIVED.toString()),
    SELECTOR_TYPE("selector_type"),
    SUBJECT_EXACT("subject_exact"),
    UUID("uuid");
    private final String key;

    EmailSelectorAttribute(String name) {
        this.key = name;
    }

    public String toString() {
        return key;
    }
    public static final String UNKNOWN_ATTRIBUTE_ERROR = "Unknown email selector attribute: %s.";

    /**
     * An unknown key throws IllegalArgumentException with UNKNOWN_ATTRIBUTE_ERROR filled in.
     * Inside FindEmailAction's matching, that aborts the whole search rather than skipping the
     * key.
     */
    public static EmailSelectorAttribute fromString(String value) {
        for (EmailSelectorAttribute attribute : EmailSelectorAttribute.values()) {
            if (attribute.key.equals(value)) {
                return attribute;
            }
        }
        throw new IllegalArgumentException(String.format(UNKNOWN_ATTRIBUTE_ERROR, value));
    }
}
