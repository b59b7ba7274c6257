package com.fenverel.repackaged.com.mabl.api.client.apikey;

import com.fenverel.repackaged.com.mabl.api.client.ApiClientPropertiesProvider;

/**
 * Provides API client properties holding an API key or an OAuth token.
 */
public interface ApiKeyClientPropertiesProvider extends ApiClientPropertiesProvider {
    /**
     * This property contains the API key for the user of the API.
     */
    String API_KEY_PROPERTY = "com.fenverel.client.apiKey";

    /**
     * This property contains the API OAuth token.
     */
    String API_OAUTH_TOKEN_PROPERTY = "com.fenverel.client.apiOauthToken";

    /**
     * @return the API key to use when calling the mabl API
     */
    default String getApiKey() {
        // Returns null when the key property is absent; java.util.Properties does not throw for
        // missing keys.
        return getProperties().getProperty(API_KEY_PROPERTY);
    }

    /**
     * @return the API Oauth Token.
     */
    default String getOauthToken() {
        // Null unless a provider sets the token property; the secret, environment and cloud
        // storage constructors shown never set it.
        return getProperties().getProperty(API_OAUTH_TOKEN_PROPERTY);
    }

}
