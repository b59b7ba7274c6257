package com.fenverel.repackaged.com.mabl.api.client;

/**
 * Reads provider properties from the process environment.
 */
public interface EnvironmentVariablePropertiesProvider {

    /**
     * @param name of the environment variable
     * @return its value, or null when it is not set
     */
    default String getEnvironmentVariable(String name) {
        // Read on every call, never cached, so changes to the environment show up.
        return System.getenv(name);
    }
}
