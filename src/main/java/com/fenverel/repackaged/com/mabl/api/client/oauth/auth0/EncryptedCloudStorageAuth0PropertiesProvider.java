package com.fenverel.repackaged.com.mabl.api.client.oauth.auth0;

import com.fenverel.repackaged.com.mabl.api.client.EncryptedCloudStoragePropertiesProvider;

/**
 * Reads the Auth0 client properties from an encrypted properties file in cloud storage.
 */
public class EncryptedCloudStorageAuth0PropertiesProvider extends EncryptedCloudStoragePropertiesProvider implements Auth0ClientPropertiesProvider {
    /**
     * Loading is done by the superclass; this class supplies the Auth0 token request built from
     * those properties.
     */
    public EncryptedCloudStorageAuth0PropertiesProvider(String bucketName, String objectName, String keyUri) {
        super(bucketName, objectName, keyUri);
    }
}
