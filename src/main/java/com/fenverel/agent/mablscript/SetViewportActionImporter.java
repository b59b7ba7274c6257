/*
 * Converts a setCurrentWindowSize command into a set_viewport step whose arguments hold only the
 * width, nested as size.width.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SetViewportActionImporter extends ActionImporter {
    static final String SIZE_PARAMETER = "size";
    static final String WIDTH_PARAMETER = "width";

    /**
     * Token object shaped {"size": {"width": n}}; a second record call would replace the size
     * entry.
     */
    private MablscriptToken arguments = new MablscriptToken();

    /**
     * The width must be an Integer; a missing width throws IllegalStateException, and another type
     * throws ClassCastException.
     */
    @Override
    public void record(String seleniumCommand, Map<?, ?> parameters, Map<String, MablscriptToken> selectors) {
        // Selenium driver has a setCurrentWindowSize command
        arguments.asObject().put(SIZE_PARAMETER,
                new MablscriptToken(Collections.singletonMap(WIDTH_PARAMETER,
                        MablscriptToken.of((Integer)getRequiredParameter(parameters, WIDTH_PARAMETER)))));
    }

    @Override
    public List<Step> getSteps() {
        // Reads the width back from the token, e.g. width 1024 gives "Set viewport size to width
        // 1024".
        return Collections.singletonList(new Step(String.format("Set viewport size to width %d",
                arguments.asObject().get(SIZE_PARAMETER).getNumericProperty(WIDTH_PARAMETER).get().intValue()),
                String.format("set_viewport(%s)", arguments)));
    }

    public static class Factory implements ActionImporter.Factory {
        @Override
        public SetViewportActionImporter createImporter() {
            return new SetViewportActionImporter();
        }
    }
}
