package com.fenverel.repackaged.com.mabl.api.client;

import java.util.Properties;

/**
 * Interface to implement for properties objects.
 */
public interface PropertiesProvider {

    /**
     * Implementations decide where the properties come from; this interface fixes only the
     * accessor.
     */
    Properties getProperties();
}
