package com.fenverel.repackaged.com.mabl.api.client;

import com.google.cloud.kms.v1.DecryptResponse;
import com.google.cloud.kms.v1.KeyManagementServiceClient;
import com.google.cloud.storage.BlobId;
import com.google.cloud.storage.StorageOptions;
import com.google.protobuf.ByteString;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * Reads client properties from a Google Cloud Storage object that is encrypted with a Cloud KMS
 * key: the object is read, decrypted with the key and loaded as a properties file.
 */
public class EncryptedCloudStoragePropertiesProvider implements PropertiesProvider {
    /**
     * Key URIs may carry this scheme in front of the key's resource name.
     */
    private static final String KMS_KEY_URI_PREFIX = "gcp-kms://";

    /**
     * Filled once, in the constructor. getProperties() returns this same object each time.
     */
    private final Properties properties = new Properties();

    /**
     * Reads and decrypts the object once, with the credentials of the runtime environment.
     *
     * @param bucketName of the storage bucket
     * @param objectName of the encrypted properties object
     * @param keyUri of the KMS key, "projects/.../cryptoKeys/..." with or without "gcp-kms://"
     */
    public EncryptedCloudStoragePropertiesProvider(String bucketName, String objectName, String keyUri) {
        // Checked before any call to Cloud Storage, so a null key fails before the object is read.
        Preconditions.checkNotNull(keyUri);
        // The whole object is read into memory. A null bucket or object name throws
        // NullPointerException before the read.
        byte[] encrypted = StorageOptions.getDefaultInstance().getService()
                .readAllBytes(BlobId.of(Preconditions.checkNotNull(bucketName), Preconditions.checkNotNull(objectName)));

        try (KeyManagementServiceClient kmsClient = KeyManagementServiceClient.create()) {
            DecryptResponse response = kmsClient.decrypt(
                    StringUtils.removeStart(keyUri, KMS_KEY_URI_PREFIX), ByteString.copyFrom(encrypted));
            // The plaintext is decoded as UTF-8 and read through a Reader. Properties.load with a
            // stream would read it as ISO-8859-1.
            properties.load(new StringReader(response.getPlaintext().toStringUtf8()));
        } catch (IOException e) {
            // The constructor declares no checked exception, so failures creating or closing the
            // KMS client are rethrown unchecked.
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Properties getProperties() {
        return properties;
    }
}
