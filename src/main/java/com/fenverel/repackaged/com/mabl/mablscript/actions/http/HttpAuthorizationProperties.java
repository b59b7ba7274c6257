package com.fenverel.repackaged.com.mabl.mablscript.actions.http;

import com.fenverel.repackaged.com.mabl.mablscript.MablscriptToken;

/**
 * An interface for authorization properties.
 */
public interface HttpAuthorizationProperties {

    /**
     * Generates the credentials required in the authorization header.
     *
     * @return Authorization header credentials.
     */
    String toCredentials();

    /**
     * Generates a token representing the authorization properties.
     *
     * @return Token representing authorization properties.
     */
    MablscriptToken toToken();
}
