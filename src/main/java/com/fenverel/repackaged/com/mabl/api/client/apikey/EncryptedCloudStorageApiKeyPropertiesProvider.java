package com.fenverel.repackaged.com.mabl.api.client.apikey;

import com.fenverel.repackaged.com.mabl.api.client.EncryptedCloudStoragePropertiesProvider;

/**
 * Reads the API key client properties from an encrypted properties file in cloud storage.
 */
public class EncryptedCloudStorageApiKeyPropertiesProvider extends EncryptedCloudStoragePropertiesProvider implements ApiKeyClientPropertiesProvider {
    /**
     * All loading is done by the superclass; this class only adds the API key getters over the
     * loaded properties.
     */
    public EncryptedCloudStorageApiKeyPropertiesProvider(String bucketName, String objectName, String keyUri) {
        super(bucketName, objectName, keyUri);
    }
}
