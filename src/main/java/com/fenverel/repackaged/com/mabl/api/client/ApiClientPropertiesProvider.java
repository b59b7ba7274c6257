package com.fenverel.repackaged.com.mabl.api.client;

/**
 * Provides the properties of an API client, among them the API base URL.
 */
public interface ApiClientPropertiesProvider extends PropertiesProvider {
    /**
     * This property contains the base URL of the API.
     */
    String API_BASE_URL_PROPERTY = "com.fenverel.api.baseUrl";

    /**
     * @return the base URL of the API, or null when the property is absent
     */
    default String getApiBaseUrl() {
        // Reads the "com.fenverel.api.baseUrl" key, including defaults of the Properties object.
        return getProperties().getProperty(API_BASE_URL_PROPERTY);
    }
}
