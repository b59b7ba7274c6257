/*
 * Loads API credentials from a Google Secret Manager secret once, during construction, and serves
 * them as properties. The shorter constructors delegate step by step: the one-argument form uses
 * the default project and the "latest" version, and the three-argument form creates a client. The
 * four-argument form reads the secret version, parses its JSON payload into a MablApiSpec, and
 * stores the key and url. After that, getProperties returns the same Properties object each time.
 */
package com.fenverel.repackaged.com.mabl.api.client.apikey;

import com.google.cloud.ServiceOptions;
import com.google.cloud.secretmanager.v1.AccessSecretVersionResponse;
import com.google.cloud.secretmanager.v1.SecretManagerServiceClient;
import com.google.cloud.secretmanager.v1.SecretVersionName;
import com.fenverel.model.JacksonFactory;
import com.fenverel.repackaged.com.fasterxml.jackson.databind.ObjectReader;

import java.io.IOException;
import java.util.Properties;

/**
 * This implementation reads the API credentials from a Google Secret Manager secret.
 *
 * Format of the Secret Manager secret:
 *  {
 *     "type": "apiKey",
 *     "url": "<api base url>",
 *     "key": "<api key>",
 *   }
 */
public class CloudSecretApiKeyProvider implements ApiKeyClientPropertiesProvider {

    private final Properties properties = new Properties();

    public CloudSecretApiKeyProvider(String secretId) throws IOException {
        this(secretId, ServiceOptions.getDefaultProjectId(), "latest");
    }

    /**
     * Opens a new Secret Manager client and passes it on, so callers do not supply one.
     */
    public CloudSecretApiKeyProvider(String secretId, String projectId, String version) throws IOException {
        this(secretId, projectId, version, getSecretManagerServiceClient());
    }

    public CloudSecretApiKeyProvider(String secretId, String projectId, String version, SecretManagerServiceClient secretManagerServiceClient) throws IOException {
        AccessSecretVersionResponse response = secretManagerServiceClient.accessSecretVersion(SecretVersionName.of(projectId, secretId, version));
        // A version with no payload fails at this point, before any parsing runs.
        if (!response.hasPayload()) {
            throw new RuntimeException("Expected the secret to contain a json payload");
        }
        MablApiSpec apiSpec = parseSecret(response.getPayload().getData().toByteArray());
        // Properties extends Hashtable, which rejects null values, so a secret without "key" or
        // "url" makes this constructor throw a NullPointerException.
        properties.setProperty(ApiKeyClientPropertiesProvider.API_KEY_PROPERTY, apiSpec.key);
        properties.setProperty("com.fenverel.api.baseUrl", apiSpec.url);
    }

    /**
     * Jackson fills the spec through its setters, so a JSON field needs a matching setter to be
     * read.
     */
    protected static MablApiSpec parseSecret (byte[] jsonBytes) throws IOException {
        ObjectReader objectReader = JacksonFactory.createObjectMapper().readerFor(MablApiSpec.class);
        return objectReader.readValue(jsonBytes);
    }

    private static SecretManagerServiceClient getSecretManagerServiceClient() throws IOException {
        return SecretManagerServiceClient.create();
    }

    @Override
    public Properties getProperties() {
        return properties;
    }

    /**
     * Holds the parsed secret fields. Only key and url are copied into the properties.
     */
    protected static class MablApiSpec {
        String type;
        String url;
        String key;

        public void setKey(String key) {
            this.key = key;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
