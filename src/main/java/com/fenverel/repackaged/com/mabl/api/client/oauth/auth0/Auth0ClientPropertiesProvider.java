package com.fenverel.repackaged.com.mabl.api.client.oauth.auth0;

import com.fenverel.repackaged.com.mabl.api.client.oauth.OAuthClientPropertiesProvider;
import com.fenverel.repackaged.io.longreen.api.v1.client.auth.OAuth;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.common.message.types.GrantType;

/**
 * This implementation sets the API client credentials to an oauth token, which is obtained from auth0 with the
 * client credentials grant, using the client id and secret specified in the provided property constants.
 */
public interface Auth0ClientPropertiesProvider extends OAuthClientPropertiesProvider {
    /**
     * This property contains the auth0 client secret used to obtain an oauth token.
     */
    String CLIENT_SECRET_PROPERTY = "com.fenverel.auth0.client.secret";

    /**
     * This property contains the auth0 client id used to obtain an oauth token.
     */
    String CLIENT_ID_PROPERTY = "com.fenverel.auth0.client.id";

    /**
     * This property contains the auth0 token url used to obtain an oauth token.
     */
    String TOKEN_URL_PROPERTY = "com.fenverel.auth0.token.url";

    /**
     * This property contains the audience for the oauth token.
     */
    String AUDIENCE_PROPERTY = "com.fenverel.auth0.audience";

    /**
     * @return the Auth0 OAuth token data to use for making API calls
     */
    @Override
    default OAuth getOAuth() {
        OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder;

        // Any of these four properties may be null when absent; they are passed to the token
        // request builder as read.
        tokenRequestBuilder = new OAuthClientRequest.TokenRequestBuilder(getProperties().getProperty(TOKEN_URL_PROPERTY))
                .setGrantType(GrantType.CLIENT_CREDENTIALS)
                .setClientId(getProperties().getProperty(CLIENT_ID_PROPERTY))
                .setClientSecret(getProperties().getProperty(CLIENT_SECRET_PROPERTY))
                .setParameter(OAUTH_AUDIENCE_PARAMETER, getProperties().getProperty(AUDIENCE_PROPERTY));

        // Builds only the request description; no token is fetched here.
        return new OAuth(tokenRequestBuilder);
    }

}
