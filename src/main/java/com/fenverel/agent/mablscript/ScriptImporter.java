/*
 * Handles executeScript commands by recognizing one exact click script and handing it to a
 * ClickElementActionImporter. Any other script, or a missing script parameter, yields no steps.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class ScriptImporter extends ActionImporter {
    static final String SCRIPT_PARAMETER = "script";
    static final String ARGS_PARAMETER = "args";
    static final String ELEMENT_ID_KEY = "ELEMENT";
    static final String CLICK_SCRIPT = "arguments[0].click();";

    /**
     * Empty when the script is absent or is not the click script; getSteps then returns an empty
     * list.
     */
    private Optional<ActionImporter> delegate;

    @Override
    public void record(String seleniumCommand, Map<?, ?> parameters, Map<String, MablscriptToken> selectors) {
        delegate = Optional.ofNullable(parameters.get(SCRIPT_PARAMETER)).map(script -> {
            // Exact string match only: any other text, even with different spacing, is not treated
            // as a click.
            if (script.equals(CLICK_SCRIPT)) {
                ClickElementActionImporter clickImporter = new ClickElementActionImporter();

                // click action has one parameter -- an element to click on
                Map<?, ?> element = (Map<?, ?>) ((List<?>) parameters.get(ARGS_PARAMETER)).get(0);
                // A script argument that is an element arrives as a map under "ELEMENT"; it is
                // rewrapped under "id" so the click importer can read it.
                Map<String, ?> target = Collections.singletonMap(ID_PARAMETER, element.get(ELEMENT_ID_KEY)); // translate into expected keys

                // An unknown element makes this throw out of record, so recordBefore drops the
                // whole script command.
                clickImporter.record("clickElement", target, selectors);
                return clickImporter;
            }

            // Returning null from map makes the Optional empty.
            return null;
        });
    }

    @Override
    public List<Step> getSteps() {
        return delegate.map(ActionImporter::getSteps).orElseGet(Collections::emptyList);
    }

    public static class Factory implements ActionImporter.Factory {
        @Override
        public ScriptImporter createImporter() {
            return new ScriptImporter();
        }
    }
}
