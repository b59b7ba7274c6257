/*
 * Tests the API client against a JDK HttpServer on a loopback port. Each test queues canned
 * answers, and the handler records every request (path, headers and body). It replies with the
 * next queued answer, so the order of answer calls must match the order of requests the client
 * makes. The tests cover basic auth, user agent, ETag, request bodies, retry on 503 but not on
 * 401, 404 read as empty, and OAuth token fetch and refresh.
 */
package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.model.VersionedObject;
import com.fenverel.repackaged.com.mabl.api.client.oauth.auth0.Auth0ClientPropertiesProvider;
import com.fenverel.repackaged.io.longreen.api.v1.client.ApiClient;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ApiKey;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.User;
import com.fenverel.repackaged.io.longreen.api.v1.client.services.ApiKeyApi;
import com.fenverel.repackaged.io.longreen.api.v1.client.services.UserApi;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Random;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MablApiClientTest {

  /** One answer of the test server: status, body and extra headers. */
  private static final class Answer {
    final int status;
    final String body;
    final Map<String, String> headers;

    Answer(int status, String body, Map<String, String> headers) {
      this.status = status;
      this.body = body;
      this.headers = headers;
    }
  }

  /** One request the test server received. */
  private static final class Received {
    final String path;
    final Headers headers;
    final String body;

    Received(String path, Headers headers, String body) {
      this.path = path;
      this.headers = headers;
      this.body = body;
    }
  }

  /**
   * The server thread appends to received and polls answers under a lock on the test instance; the
   * tests read received after each call returns.
   */
  private final Deque<Answer> answers = new ArrayDeque<>();
  private final List<Received> received = new ArrayList<>();
  private HttpServer server;
  private String baseUrl;

  @BeforeEach
  void startServer() throws IOException {
    // Port 0 lets the system choose a free port, which is read back when baseUrl is built.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      Answer answer;
      synchronized (this) {
        received.add(new Received(exchange.getRequestURI().getPath(), exchange.getRequestHeaders(), body));
        // Answers are consumed first in, first out, one per request, whether the test or a retry
        // made it.
        answer = answers.poll();
      }
      byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
      answer.headers.forEach(exchange.getResponseHeaders()::add);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body. The
      // empty 503 and 404 answers take the -1 path.
      exchange.sendResponseHeaders(answer.status, bytes.length == 0 ? -1 : bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    // baseUrl ends in /api, so the service path apiKeys/self reaches the server as
    // /api/apiKeys/self.
    baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api";
  }

  @AfterEach
  void stopServer() {
    server.stop(0);
  }

  private void answer(int status, String body, Map<String, String> headers) {
    answers.add(new Answer(status, body, headers));
  }

  /** A client as the agent makes one: a subclass of the base client over one of its ApiClients. */
  private static final class TestClient extends MablApiClient {
    final ApiKeyApi apiKeyApi;

    TestClient(ApiClient apiClient) {
      super(apiClient, "test-agent 1.0");
      apiKeyApi = createService(ApiKeyApi.class);
    }

    /**
     * The pause function is sleeps::add and the random generator has a fixed seed. Each retry
     * pause is recorded in the list, and any jitter repeats from run to run.
     */
    TestClient(ApiClient apiClient, List<Duration> sleeps) {
      super(apiClient, sleeps::add, new Random(1));
      apiKeyApi = createService(ApiKeyApi.class);
    }
  }

  @Test
  void apiKeyClientSendsBasicAuthAndUserAgentAndReturnsETag() {
    // The ETag value keeps its quotes, and getETag is expected to return it unchanged.
    answer(200, "{\"organization_id\":\"org-1\",\"name\":\"unknown field\"}", Map.of("ETag", "\"v7\""));
    TestClient client = new TestClient(MablApiClient.withApiKey(baseUrl, "secret-key"));

    Optional<VersionedObject<ApiKey>> result = client.withRetriesVersioned(() -> client.apiKeyApi.getApiKeySelf(false));

    assertEquals("org-1", result.get().getObject().getOrganizationId());
    assertEquals(Optional.of("\"v7\""), result.get().getETag());
    Received request = received.get(0);
    assertEquals("/api/apiKeys/self", request.path);
    // The key is the basic-auth user name with an empty password, so the encoded text is the key
    // followed by a colon.
    assertEquals("Basic " + Base64.getEncoder().encodeToString("secret-key:".getBytes(StandardCharsets.UTF_8)),
        request.headers.getFirst("Authorization"));
    assertEquals("test-agent 1.0", request.headers.getFirst("User-Agent"));
  }

  @Test
  void updateSelfSendsTheUserAsItsBody() {
    answer(200, "{}", Map.of());
    TestClient client = new TestClient(MablApiClient.withApiKey(baseUrl, "key"));

    // The service comes from createService at the call site; an empty User is expected to go out
    // as the JSON body {}.
    client.withRetries(() -> client.createService(UserApi.class).updateSelf(new User()));

    assertEquals("/api/self", received.get(0).path);
    assertEquals("{}", received.get(0).body);
  }

  @Test
  void retriesUnavailableButNotUnauthorizedAndReadsNotFoundAsEmpty() {
    List<Duration> sleeps = new ArrayList<>();
    TestClient client = new TestClient(MablApiClient.withApiKey(baseUrl, "key"), sleeps);

    // 503 then 200: one retry gives two requests and one recorded pause.
    answer(503, "", Map.of());
    answer(200, "{\"organization_id\":\"org-2\"}", Map.of());
    assertEquals("org-2", client.withRetries(() -> client.apiKeyApi.getApiKeySelf(false)).get().getOrganizationId());
    assertEquals(2, received.size());
    assertEquals(1, sleeps.size());

    // 401 must fail at once: only one more request (three in all), no new pause, and the queued
    // 200 is left unused.
    answer(401, "no", Map.of());
    answer(200, "{}", Map.of());
    MablApiClientException e = assertThrows(MablApiClientException.class,
        () -> client.withRetries(() -> client.apiKeyApi.getApiKeySelf(false)));
    assertEquals(401, e.getStatus());
    assertEquals(3, received.size());
    assertEquals(1, sleeps.size());

    // Clears that unused 200 so the 404 is the next answer served.
    answers.clear();
    answer(404, "", Map.of());
    // A 404 comes back as an empty Optional rather than an exception.
    assertEquals(Optional.empty(), client.withRetries(() -> client.apiKeyApi.getApiKeySelf(false)));
  }

  @Test
  void oAuthClientCredentialsFetchesTokenAndSendsBearer() {
    Properties properties = new Properties();
    properties.setProperty("com.fenverel.api.baseUrl", baseUrl);
    properties.setProperty(Auth0ClientPropertiesProvider.TOKEN_URL_PROPERTY, baseUrl + "/oauth/token");
    properties.setProperty(Auth0ClientPropertiesProvider.CLIENT_ID_PROPERTY, "client-1");
    properties.setProperty(Auth0ClientPropertiesProvider.CLIENT_SECRET_PROPERTY, "shh");
    properties.setProperty(Auth0ClientPropertiesProvider.AUDIENCE_PROPERTY, "the-api");
    // The provider is given as a lambda that returns these properties.
    Auth0ClientPropertiesProvider provider = () -> properties;

    // The first answer serves the token request and the second serves the API call, in that order.
    answer(200, "{\"access_token\":\"token-1\",\"token_type\":\"Bearer\",\"expires_in\":60}", Map.of());
    answer(200, "{\"organization_id\":\"org-3\"}", Map.of());
    TestClient client = new TestClient(MablApiClient.withOAuth(provider));

    assertEquals("org-3", client.withRetries(() -> client.apiKeyApi.getApiKeySelf(false)).get().getOrganizationId());

    String tokenRequest = received.get(0).body;
    assertEquals("/api/oauth/token", received.get(0).path);
    // The form fields are checked with contains, so their order in the body does not matter.
    assertTrue(tokenRequest.contains("grant_type=client_credentials") && tokenRequest.contains("client_id=client-1")
        && tokenRequest.contains("client_secret=shh") && tokenRequest.contains("audience=the-api"), tokenRequest);
    assertEquals("Bearer token-1", received.get(1).headers.getFirst("Authorization"));

    // With OAuth, a 401 is not final. The call with token-1 (request 2) gets 401, a new token is
    // fetched (request 3), and the call is repeated with token-2 (request 4).
    answer(401, "", Map.of());
    answer(200, "{\"access_token\":\"token-2\",\"token_type\":\"Bearer\",\"expires_in\":60}", Map.of());
    answer(200, "{\"organization_id\":\"org-3\"}", Map.of());
    assertEquals("org-3", client.withRetries(() -> client.apiKeyApi.getApiKeySelf(false)).get().getOrganizationId());
    assertEquals("Bearer token-2", received.get(4).headers.getFirst("Authorization"));
  }
}
