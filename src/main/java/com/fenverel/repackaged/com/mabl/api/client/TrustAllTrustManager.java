package com.fenverel.repackaged.com.mabl.api.client;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * {@link TrustAllTrustManager} accepts every certificate chain, so it turns off SSL verification
 * (see {@link MablApiClient#disableSslVerification()}).
 */
class TrustAllTrustManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        // every client chain is trusted
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        // every server chain is trusted
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // An empty array names no accepted issuer.
        return new X509Certificate[0];
    }
}
