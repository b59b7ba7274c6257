package com.fenverel.repackaged.com.mabl.api.client.apikey;

import com.google.api.core.ApiFuture;
import com.google.api.core.ApiFutures;
import com.google.api.gax.rpc.ApiCallContext;
import com.google.api.gax.rpc.UnaryCallable;
import com.google.cloud.secretmanager.v1.AccessSecretVersionRequest;
import com.google.cloud.secretmanager.v1.AccessSecretVersionResponse;
import com.google.cloud.secretmanager.v1.SecretManagerServiceClient;
import com.google.cloud.secretmanager.v1.SecretPayload;
import com.google.cloud.secretmanager.v1.stub.SecretManagerServiceStub;
import com.google.protobuf.ByteString;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

class ApiKeyPropertiesProvidersTest {

  @Test
  void environmentProviderReadsKeyAndUrlAndFailsWhenOneIsUnset() {
    Map<String, String> environment = Map.of("MABL_REST_API_KEY", "env-key", "MABL_REST_API_URL", "http://127.0.0.1:1/api");
    // The environment lookup is overridden so the test does not depend on the real process
    // environment.
    ApiKeyClientPropertiesProvider provider = new EnvironmentVariableApiKeyPropertiesProvider() {
      @Override
      public String getEnvironmentVariable(String name) {
        return environment.get(name);
      }
    };
    assertEquals("env-key", provider.getApiKey());
    assertEquals("http://127.0.0.1:1/api", provider.getApiBaseUrl());

    // The plain constructor reads the real environment, so this check is skipped where that
    // variable is set.
    assumeTrue(System.getenv("MABL_REST_API_KEY") == null);
    // The no-arg provider reads its variables when it is built, so an unset key fails with
    // NullPointerException right away.
    assertThrows(NullPointerException.class, EnvironmentVariableApiKeyPropertiesProvider::new);
  }

  @Test
  void cloudSecretProviderReadsKeyAndUrlFromTheSecretJson() throws IOException {
    List<String> requestedNames = new ArrayList<>();
    SecretManagerServiceClient client = secretClient(requestedNames,
        "{\"type\":\"apiKey\",\"url\":\"http://127.0.0.1:2/api\",\"key\":\"secret-key\",\"comment\":\"ignored\"}");

    // The secret is read in the constructor, so the requested name can be checked before any
    // getter is called. The name has the form
    // projects/<project>/secrets/<secret>/versions/<version>.
    ApiKeyClientPropertiesProvider provider = new CloudSecretApiKeyProvider("api-secret", "project-1", "3", client);

    assertEquals(List.of("projects/project-1/secrets/api-secret/versions/3"), requestedNames);
    assertEquals("secret-key", provider.getApiKey());
    assertEquals("http://127.0.0.1:2/api", provider.getApiBaseUrl());
  }

  /** A Secret Manager client whose stub answers every access with the given secret text. */
  private static SecretManagerServiceClient secretClient(List<String> requestedNames, String secret) {
    // Only secret access is answered. The other stub methods are no-op lifecycle calls, so the
    // real client can wrap this stub with no network.
    UnaryCallable<AccessSecretVersionRequest, AccessSecretVersionResponse> access = new UnaryCallable<>() {
      @Override
      public ApiFuture<AccessSecretVersionResponse> futureCall(AccessSecretVersionRequest request, ApiCallContext context) {
        requestedNames.add(request.getName());
        return ApiFutures.immediateFuture(AccessSecretVersionResponse.newBuilder()
            .setName(request.getName())
            .setPayload(SecretPayload.newBuilder().setData(ByteString.copyFromUtf8(secret)))
            .build());
      }
    };
    return SecretManagerServiceClient.create(new SecretManagerServiceStub() {
      @Override
      public UnaryCallable<AccessSecretVersionRequest, AccessSecretVersionResponse> accessSecretVersionCallable() {
        return access;
      }

      @Override
      public void close() {
      }

      @Override
      public void shutdown() {
      }

      @Override
      public boolean isShutdown() {
        return false;
      }

      @Override
      public boolean isTerminated() {
        return false;
      }

      @Override
      public void shutdownNow() {
      }

      @Override
      public boolean awaitTermination(long duration, TimeUnit unit) {
        // Returning true lets the client close without waiting.
        return true;
      }
    });
  }
}
