package com.fenverel.repackaged.com.mabl.api.client;

/**
 * {@link UserAgentHeaderInterceptor} adds the User-Agent header to request to
 * be able to identify the client making requests to mabl.
 */
class UserAgentHeaderInterceptor extends AddHeaderInterceptor {
    private static final String USER_AGENT_HEADER = "User-Agent";

    /**
     * The header name is fixed; only the value varies, supplied by each client constructor.
     */
    UserAgentHeaderInterceptor(String value) {
        super(USER_AGENT_HEADER, value);
    }
}
