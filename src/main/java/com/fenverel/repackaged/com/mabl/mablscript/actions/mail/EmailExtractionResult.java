/*
 * Holds one extracted email field. ExtractionResult keeps the name and value, and the description
 * names only the attribute, e.g. the email attribute "subject".
 */
package com.fenverel.repackaged.com.mabl.mablscript.actions.mail;

import com.fenverel.repackaged.com.mabl.mablscript.actions.common.ExtractionResult;

public class EmailExtractionResult extends ExtractionResult {

    public EmailExtractionResult(String attributeName, String extractedValue) {
        super(attributeName, extractedValue);
    }

    @Override
    public String generateDescription() {
        return String.format("the email attribute \"%s\"", getAttributeName());
    }
}
