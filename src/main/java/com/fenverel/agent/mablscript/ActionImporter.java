package com.fenverel.agent.mablscript;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

import java.util.List;
import java.util.Map;

/**
 * Turns one Selenium command into mablscript steps; each instance handles exactly one recorded
 * command, created through its Factory.
 */
public abstract class ActionImporter {
    protected static final String ID_PARAMETER = "id";

    /**
     * Selectors maps WebDriver element ids to the tokens captured when earlier responses returned
     * those elements; an importer that acts on an element whose id is not there throws.
     */
    public abstract void record(String seleniumCommand, Map<?,?> parameters, Map<String,MablscriptToken> selectors);
    public abstract List<Step> getSteps();

    /**
     * Append selector imported by another action importer.  If the action was appended successfully this method must
     * return true.  If used appending is not supported or the append fails, false must be returned.
     * @param otherActionImporter action importer to append
     * @return true if the action importer was sucessfully appended, false otherwise
     */
    public boolean append(ActionImporter otherActionImporter) {
        // By default nothing merges, so every command becomes its own entry in the importer's step
        // list.
        return false;
    }

    protected String getIdParameter(Map<?,?> parameters) {
        return getRequiredStringParameter(parameters, ID_PARAMETER);
    }

    /**
     * Throws IllegalStateException when the value is missing or is not a String, for example an id
     * given as a number.
     */
    protected String getRequiredStringParameter(Map<?,?> parameters, String name) {
        Object value = getRequiredParameter(parameters, name);
        if (!(value instanceof String))
            throw new IllegalStateException(String.format("Expected parameter with name \"%s\" to have type String " +
                    "but found \"%s\"", name, value.getClass().getCanonicalName()));
        return (String)value;
    }

    protected Object getRequiredParameter(Map<?, ?> parameters, String name) {
        Object value = parameters.get(name);
        if (value == null)
            throw new IllegalStateException(String.format("Required parameter with name \"%s\" not found", name));
        return value;
    }

    public interface Factory {
        ActionImporter createImporter();
    }
}
