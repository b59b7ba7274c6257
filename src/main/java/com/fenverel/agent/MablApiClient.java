/*
 * Extends a shared API client to upload captured steps. Construction reads the configured base URL
 * and key, sets a 120-second read timeout and an optional HTTP proxy, and resolves the workspace
 * ID by looking up the key itself. It also creates the flow and journey services. createJourney
 * posts the steps as one script flow, then wraps that flow in a new journey, with each request
 * going through withRetries.
 */
package com.fenverel.agent;

import com.fenverel.agent.mablscript.Step;
import com.fenverel.repackaged.io.longreen.api.v1.client.ApiClient;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.ApiKey;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Flow;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.Journey;
import com.fenverel.repackaged.io.longreen.api.v1.client.services.ApiKeyApi;
import com.fenverel.repackaged.io.longreen.api.v1.client.services.FlowApi;
import com.fenverel.repackaged.io.longreen.api.v1.client.services.JourneyApi;
import com.fenverel.repackaged.okhttp3.Authenticator;
import com.fenverel.repackaged.okhttp3.Credentials;
import com.fenverel.repackaged.okhttp3.Request;
import com.fenverel.repackaged.okhttp3.Response;
import com.fenverel.repackaged.okhttp3.Route;
import com.fenverel.repackaged.one.util.streamex.StreamEx;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.time.Duration;
import java.util.List;
import java.util.Optional;

import static com.fenverel.agent.AgentUtils.log;
import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/** Type oriented mabl API client for Selenium import. */
public class MablApiClient extends com.fenverel.repackaged.com.mabl.api.client.MablApiClient {

  /**
   * Workspace ID from the key lookup, stamped on every flow and journey this client creates.
   */
  private final String organizationId;
  private final FlowApi flowApi;
  private final JourneyApi journeyApi;
  /**
   * Empty when the version could not be read; when present it is set as the flow's import source
   * version.
   */
  private final Optional<String> agentVersion;

  /**
   * Throws IllegalStateException when no API key is configured, before any request is made.
   */
  public MablApiClient() throws IOException {

    this(
        withApiKey(
            AgentConfiguration.getConfiguration().getApiBaseUrl(),
            AgentConfiguration.getConfiguration().getApiKey()
                .orElseThrow(() -> new IllegalStateException("mabl API key not configured"))));

  }

  private MablApiClient(com.fenverel.repackaged.io.longreen.api.v1.client.ApiClient apiClient) throws IOException {

    super(apiClient, "mabl Selenium Agent " + AgentProperties.load().getVersion());

    setReadTimeout(Duration.ofSeconds(120));

    // The proxy is set on the client's OkHttp builder before any service is created below.
    AgentConfiguration
        .getConfiguration()
        .getProxyConfiguration()
        .ifPresent(proxyConfiguration -> configureHttpProxy(apiClient, proxyConfiguration));

    Optional<String> agentVersion = Optional.empty();
    try {
      agentVersion = Optional.ofNullable(AgentProperties.load().getVersion());
    } catch (IOException e) {
      if (logger.isDebugEnabled()) {
        logger.debug("Unable to determine import source version", e);
      }
    }
    this.agentVersion = agentVersion;

    ApiKeyApi apiKeyApi = createService(ApiKeyApi.class);

    // withRetries yields empty when it fails, which becomes an exception here, so construction
    // fails if the key cannot be resolved.
    ApiKey apiKey = withRetries(() -> apiKeyApi.getApiKeySelf(false))
        .orElseThrow(() -> new RuntimeException("Failed to obtain workspace ID for API key"));

    this.organizationId = checkNotNull(apiKey.getOrganizationId());
    this.flowApi = createService(FlowApi.class);
    this.journeyApi = createService(JourneyApi.class);

    log(String.format("API client initialized with workspace ID %s", this.organizationId));

  }

  /**
   * Makes two requests: first the flow, then a journey that references the returned flow's ID and
   * takes its URL.
   */
  public Journey createJourney(List<Step> steps, String name) throws IOException {

    Flow flow = withRetries(() -> flowApi.createFlow(stepsToFlow(steps), null))
        .orElseThrow(() -> new RuntimeException("Failed to save flow"));

    Journey journey = withRetries(() -> journeyApi.createJourney(
        new Journey()
            .organizationId(organizationId)
            .name(name)
            .url(flow.getUrl())
            .addFlowsItem(flow.getId()), null))
        .orElseThrow(() -> new RuntimeException("Failed to save journey"));

    return journey;

  }

  /**
   * Description and script each join one line per step, in order. Selectors from all steps are
   * flattened into one list of strings. The URL comes from the first step that has one: steps with
   * URLs empty, A, B give A, and none leaves it unset.
   */
  private Flow stepsToFlow(List<Step> steps) {
    Flow flow = new Flow()
        .organizationId(organizationId)
        .flowType(Flow.FlowTypeEnum.MABLSCRIPT)
        .reusable(false)
        .importSourceId(Flow.ImportSourceIdEnum.SELENIUM_JAVA_AGENT);

    agentVersion.ifPresent(flow::setImportSourceVersion);

    flow.scriptDescription(StreamEx.of(steps).map(Step::getDescription).joining("\n"));
    flow.script(StreamEx.of(steps).map(Step::getMablscript).joining("\n"));
    flow.selectors(StreamEx.of(steps).map(Step::getSelectors).flatMap(StreamEx::of).map(Object::toString).toList());
    StreamEx.of(steps)
        .map(Step::getUrl).filter(Optional::isPresent).map(Optional::get)
        .findFirst()
        .ifPresent(flow::url);

    return flow;
  }

  private static void configureHttpProxy(ApiClient apiClient,
                                         ProxyConfiguration proxyConfiguration) {
    configureHttpProxy(apiClient, proxyConfiguration.getAddress(), proxyConfiguration.getUser(), proxyConfiguration.getPassword());
  }

  private static void configureHttpProxy(ApiClient apiClient,
                                         InetSocketAddress proxyAddress,
                                         Optional<String> user,
                                         Optional<String> password) {
    // Routes all of this client's requests through the proxy as plain HTTP proxy traffic.
    apiClient.getOkBuilder().proxy(new Proxy(Proxy.Type.HTTP, proxyAddress));

    // Blank strings count as absent. The authenticator is added when either value is non-blank,
    // and the other is then sent as an empty string.
    boolean hasUser = user.map(StringUtils::isNotBlank).orElse(false);
    boolean hasPassword = password.map(StringUtils::isNotBlank).orElse(false);

    if (hasUser || hasPassword) {
      apiClient.getOkBuilder().proxyAuthenticator(new BasicProxyAuthenticator(user, password));
    }

  }

  /**
   * Answers a proxy's authentication challenge by resending the request with Basic credentials.
   */
  private static class BasicProxyAuthenticator implements Authenticator {

    private static final String PROXY_AUTHORIZATION_HEADER = "proxy-authorization";

    private final Optional<String> username;
    private final Optional<String> password;

    public BasicProxyAuthenticator(Optional<String> username, Optional<String> password) {
      this.username = checkNotNull(username);
      this.password = checkNotNull(password);
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
      // If the rejected request already carried the header, the credentials failed; returning null
      // tells OkHttp to stop retrying.
      if (response.request().header(PROXY_AUTHORIZATION_HEADER) != null) { // Give up, we've already attempted to authenticate.
        log("Proxy authorization failed: " + response.code() + " " + response.message());
        return null;
      }

      // Credentials.basic Base64-encodes "user:password" under the Basic scheme, with an absent
      // part sent as empty.
      String credential = Credentials.basic(username.orElse(""), password.orElse(""));
      return response.request().newBuilder()
          .header(PROXY_AUTHORIZATION_HEADER, credential)
          .build();
    }

  }

}
