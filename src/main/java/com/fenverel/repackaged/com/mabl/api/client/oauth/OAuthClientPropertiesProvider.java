/*
 * Declares a properties provider that also yields an OAuth object, and names the "audience"
 * request parameter.
 */
package com.fenverel.repackaged.com.mabl.api.client.oauth;

import com.fenverel.repackaged.com.mabl.api.client.ApiClientPropertiesProvider;
import com.fenverel.repackaged.io.longreen.api.v1.client.auth.OAuth;

public interface OAuthClientPropertiesProvider extends ApiClientPropertiesProvider {
    String OAUTH_AUDIENCE_PARAMETER = "audience";

    OAuth getOAuth();
}
