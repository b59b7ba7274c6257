/*
 * Converts a get command into a visit_url step, taking the url parameter, which must be a String.
 */
package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VisitUrlActionImporter extends ActionImporter {
    static final String URL_PARAMETER = "url";

    private String url;

    @Override
    public void record(String seleniumCommand, Map<?, ?> parameters, Map<String, MablscriptToken> selectors) {
        // A missing url or one that is not a String throws IllegalStateException, which drops the
        // command.
        url = getRequiredStringParameter(parameters, URL_PARAMETER);
    }

    @Override
    public List<Step> getSteps() {
        // E.g. "/home" gives "Visit URL /home" and visit_url("/home"), and the step also carries
        // the URL itself.
        return Collections.singletonList(new Step("Visit URL " + url, String.format("visit_url(\"%s\")", url), url));
    }

    public static class Factory implements ActionImporter.Factory {
        @Override
        public VisitUrlActionImporter createImporter() {
            return new VisitUrlActionImporter();
        }
    }
}
