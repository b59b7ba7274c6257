/*
 * Turns a clickElement command into one click step on an element, found through the selector token
 * captured when an earlier response returned that element.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;
import com.fenverel.repackaged.com.mabl.mablscript.actions.MablscriptTokenSelector;
import com.fenverel.repackaged.com.mabl.mablscript.actions.webdriver.HumanizeElements;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class ClickElementActionImporter extends ActionImporter {
    /**
     * Set by record; getSteps relies on record having run first.
     */
    private MablscriptToken target;

    @Override
    public void record(String seleniumCommand, Map<?, ?> parameters, Map<String, MablscriptToken> selectors) {
        // The element must have appeared in an earlier response; otherwise the command is dropped,
        // as it has no selector to find the element by.
        target = selectors.get(getIdParameter(parameters));
        // The exception goes back to MablscriptImporter.recordBefore, which catches it and leaves
        // this importer out of the steps.
        if (target == null)
            throw new IllegalStateException(String.format("No selector was recorded for element \"%s\"", getIdParameter(parameters)));
    }

    @Override
    public List<Step> getSteps() {
        // The token's string form is placed inside find_one([...]), and the same token is attached
        // to the Step as its selector.
        return Collections.singletonList(new Step("Click " + HumanizeElements.generateDescription(new MablscriptTokenSelector(target)),
                String.format("find_one([%s]).click()", target), target));
    }

    public static class Factory implements ActionImporter.Factory {
        @Override
        public ClickElementActionImporter createImporter() {
            return new ClickElementActionImporter();
        }
    }
}
