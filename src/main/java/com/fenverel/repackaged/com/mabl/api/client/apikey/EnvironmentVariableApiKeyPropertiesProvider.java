/*
 * Builds API-key client properties once, in the constructor, from the MABL_REST_API_KEY and
 * MABL_REST_API_URL environment variables. getProperties then returns that same filled instance.
 */
package com.fenverel.repackaged.com.mabl.api.client.apikey;

import com.fenverel.repackaged.com.mabl.api.client.EnvironmentVariablePropertiesProvider;

import java.util.Properties;

public class EnvironmentVariableApiKeyPropertiesProvider implements ApiKeyClientPropertiesProvider, EnvironmentVariablePropertiesProvider {

    private final Properties properties = new Properties();

    public EnvironmentVariableApiKeyPropertiesProvider() {
        properties.setProperty(ApiKeyClientPropertiesProvider.API_KEY_PROPERTY, getEnvironmentVariable("MABL_REST_API_KEY"));
        properties.setProperty("com.fenverel.api.baseUrl", getEnvironmentVariable("MABL_REST_API_URL"));
    }

    @Override
    public Properties getProperties() {
        return properties;
    }
}
