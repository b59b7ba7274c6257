package com.fenverel.repackaged.com.mabl.api.client;

import com.fenverel.model.VersionedObject;
import com.fenverel.repackaged.com.google.common.base.Preconditions;
import com.fenverel.repackaged.com.google.common.collect.Sets;
import com.fenverel.repackaged.com.mabl.api.client.apikey.ApiKeyClientPropertiesProvider;
import com.fenverel.repackaged.com.mabl.api.client.oauth.OAuthClientPropertiesProvider;
import com.fenverel.repackaged.io.longreen.api.v1.client.ApiClient;
import com.fenverel.repackaged.io.longreen.api.v1.client.auth.HttpBasicAuth;
import com.fenverel.repackaged.io.longreen.api.v1.client.auth.OAuth;
import com.fenverel.repackaged.io.longreen.api.v1.client.auth.OAuthFlow;
import com.fenverel.repackaged.org.apache.commons.lang3.StringUtils;
import com.fenverel.repackaged.org.slf4j.Logger;
import com.fenverel.repackaged.org.slf4j.LoggerFactory;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.Response;

import java.io.IOException;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.Collections;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.oltu.oauth2.client.request.OAuthClientRequest;
import org.apache.oltu.oauth2.common.message.types.GrantType;

/**
 * Abstract base class for the Launchpad and API Clients.
 */
public abstract class MablApiClient {
    /**
     * Sent as the User-Agent value by the constructors that take no custom value.
     */
    private static final String DEFAULT_USER_AGENT_HEADER = "mabl-java-api-client";
    private static final String ETAG_HEADER = "ETag";
    /**
     * Read only when a 2xx response has no ETag header; its first value then serves as the
     * version.
     */
    private static final String MABL_ENTITY_VERSION_HEADER = "x-mabl-entity-version";

    // retry configuration
    private static final int DEFAULT_MAX_API_CALL_ATTEMPTS = 3;
    /**
     * Fixed pause between attempts for failures outside the back-off statuses, used by the default
     * retry wrappers.
     */
    private static final Duration DEFAULT_API_RETRY_DELAY = Duration.ofSeconds(1);
    /**
     * Base for randomised back-off on 502/503/504: the linear policy caps a wait at 3 s times the
     * attempt number, the exponential one at 3 s to the power of the attempt number.
     */
    private static final Duration DEFAULT_UNAVAILABLE_API_RETRY_DELAY = Duration.ofSeconds(3);

    // timeout configuration
    private static final Duration DEFAULT_CONNECT_TIMEOUT = Duration.ofSeconds(120);
    /**
     * All three timeouts are applied by configureDefaults at construction; subclasses can override
     * them afterwards through the setters.
     */
    private static final Duration DEFAULT_READ_TIMEOUT = Duration.ofSeconds(120);
    private static final Duration DEFAULT_WRITE_TIMEOUT = Duration.ofSeconds(120);

    /**
     * Responses with these codes always get an empty body, whatever the server sent. The lenient
     * handlers also turn a 404 into an empty result rather than an error.
     */
    private static final Set<Integer> NO_CONTENT_RESPONSES = Collections.unmodifiableSet(Sets.newHashSet(
            204, 404));

    // status codes that should trigger a back-off retry policy
    private static final Set<Integer> BACKOFF_RESPONSES = Collections.unmodifiableSet(Sets.newHashSet(
            503, 502, 504));

    // status codes that should never trigger a retry
    private static final Set<Integer> NON_RETRIABLE_RESPONSE = Collections.unmodifiableSet(Sets.newHashSet(
            403, 412, 401
    ));

    // set up request gzip interceptor as instance
    private static final GzipRequestInterceptor gzipRequestInterceptor = new GzipRequestInterceptor();

    /**
     * getClass() names the logger after the concrete subclass, not this base class.
     */
    protected final Logger logger = LoggerFactory.getLogger(getClass());
    private final ApiClient apiClient;
    /**
     * Replaceable through the three-argument constructor so retry waits can be controlled.
     */
    private Consumer<Duration> sleepFunction = (duration) -> {
        // default sleep implementation just uses Thread#sleep
        try {
            Thread.sleep(duration.toMillis());
        } catch (InterruptedException e) {
            // per Java best-practices, when detecting an InterruptedException,
            // re-signal that the thread was interrupted by calling
            // interrupt() again on the thread to reset the flag
            Thread.currentThread().interrupt();
            // Thrown from inside the retry loop's catch block, so an interrupted wait ends all
            // further attempts.
            throw new MablApiClientException(e);
        }
    };
    /**
     * Used only to pick jitter within a back-off window.
     */
    private Random random = new Random();

    /**
     * This constructor will use the default supplied {@code ApiClient} and user-agent.
     *
     * @param apiClient to use for building service consumers
     */
    protected MablApiClient(ApiClient apiClient) {
        this(apiClient, DEFAULT_USER_AGENT_HEADER);
    }

    /**
     * This constructor will use the default supplied {@code ApiClient} with a custom
     * user-agent.
     *
     * @param apiClient to use for building service consumers
     * @param userAgentHeader to use for the user agent
     */
    protected MablApiClient(ApiClient apiClient, String userAgentHeader) {
        // Every constructor rejects a null ApiClient before anything touches its builder.
        this.apiClient = Preconditions.checkNotNull(apiClient);
        // Only this constructor chain adds a User-Agent; the sleep/random constructor adds none.
        this.apiClient.getOkBuilder().addInterceptor(new UserAgentHeaderInterceptor(userAgentHeader));
        // Runs after apiClient is assigned, because the timeout setters write to its builder.
        configureDefaults();
    }

    /**
     * This constructor adds no user-agent header, but allows custom implementations of both
     * {@code ApiClient} and the {@code Consumer} and {@link Random} instances.
     *
     * @param apiClient to use as the base client
     * @param sleepFunction to use for pausing thread execution
     * @param random to use for obtaining a retry delay duration
     */
    protected MablApiClient(
            ApiClient apiClient,
            Consumer<Duration> sleepFunction,
            Random random) {
        this.apiClient = Preconditions.checkNotNull(apiClient);
        this.sleepFunction = sleepFunction;
        this.random = random;
        configureDefaults();
    }

    /**
     * Apply the default timeouts
     */
    private void configureDefaults() {
        setConnectTimeout(DEFAULT_CONNECT_TIMEOUT);
        setReadTimeout(DEFAULT_READ_TIMEOUT);
        setWriteTimeout(DEFAULT_WRITE_TIMEOUT);
    }

    /**
     * Override the default connect timeout.
     *
     * @param connectTimeout to use
     */
    protected void setConnectTimeout(Duration connectTimeout) {
        this.apiClient.getOkBuilder().connectTimeout(Preconditions.checkNotNull(connectTimeout));
    }

    /**
     * Override the default read timeout.
     *
     * @param readTimeout to use
     */
    protected void setReadTimeout(Duration readTimeout) {
        this.apiClient.getOkBuilder().readTimeout(Preconditions.checkNotNull(readTimeout));
    }

    /**
     * Override the default write timeout.
     *
     * @param writeTimeout to use
     */
    protected void setWriteTimeout(Duration writeTimeout) {
        this.apiClient.getOkBuilder().writeTimeout(Preconditions.checkNotNull(writeTimeout));
    }

    /**
     * This method allows for disabling ssl verification.  You should __NEVER__ use this in code where direct access
     * to mabl's api endpoint may occur.
     */
    protected void disableSslVerification() {
        // this code disables all SSL handshake verification
        try {
            // create a trust manager that does not validate certificate chains
            final TrustAllTrustManager trustAllCerts = new TrustAllTrustManager();

            // install the all-trusting trust manager
            final SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, new TrustManager[] {trustAllCerts}, new SecureRandom());

            // create an ssl socket factory with our all-trusting manager
            final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            apiClient.getOkBuilder().sslSocketFactory(sslSocketFactory, trustAllCerts);
            apiClient.getOkBuilder().hostnameVerifier((hostname, session) -> true);

        } catch (Exception e) {
            throw new MablApiClientException(e);
        }
    }

    /**
     * This method enables the request gzip compression (must be supported by the
     * service side for upstream requests to be accepted).
     */
    protected void compressRequests() {
        // lowest resource-cost way of ensuring that
        // its only added once to this client - this
        // is just an object compare
        if (!apiClient.getOkBuilder().interceptors().contains(gzipRequestInterceptor)) {
            // The shared static instance makes the contains check a reference compare, so repeated
            // calls register it only once.
            apiClient.getOkBuilder().addInterceptor(gzipRequestInterceptor);
        }
    }

    /**
     * @param clazz to build the service from
     * @param <T> the class type to build a consumer for
     * @return the newly constructed object using the {@link ApiClient}
     */
    protected <T> T createService(Class<T> clazz) {
        return apiClient.createService(clazz);
    }

    /**
     * Handles an API response to transform the supplied {@link Response} into a
     * return type.  If the response succeeded (ie a 200/201), then the wrapped response
     * pulled out an {@link Optional}.
     *
     * If the status code doesn't indicate that the response was successful, then an exception
     * is thrown, except for a 404, which yields an empty {@link Optional}.
     *
     * @param response to inspect
     * @param <T>the type to pull from the response
     * @return the wrapped response
     */
    protected <T> Optional<T> handleResponse(Response<T> response) {
        // Lenient: a 404 yields an empty Optional instead of an exception.
        return handleResponseWithETag(response).getBody();
    }

    /**
     * Handles an API response to transform the supplied {@link Response} into a
     * return type.  If the response succeeded (ie a 200/201), then the wrapped response
     * pulled out an {@link Optional}.
     *
     * If the status code doesn't indicate that the response was successful, then an exception
     * is thrown.
     *
     * Note: when strict processing is enabled, a 404 also results in an exception.
     *
     * @param response to inspect
     * @param <T>the type to pull from the response
     * @return the wrapped response
     */
    protected <T> Optional<T> handleResponseStrict(Response<T> response) {
        // A 404 throws here; a 204 still returns an empty Optional because it is 2xx.
        return handleResponseWithETagStrict(response).getBody();
    }

    /**
     * Handles an API response to transform the supplied {@link Response} into a
     * return type along with an ETag for concurrency management.  If the response
     * succeeded (ie a 200/201/404), then an {@link ApiResponseWithETag} object is
     * returned where the inner body object may or may not be present.
     *
     * If the status code doesn't indicate that the response was successful, then an exception
     * is thrown.
     *
     * Note: when strict processing is not enabled, no exception is thrown
     * for a 404, but instead a {@link ApiResponseWithETag} with empty {@link Optional}
     * and empty ETag value are returned.
     *
     * @param response to inspect
     * @param <T>the type to pull from the response
     * @return the wrapped response and ETag when supplied
     */
    protected <T> ApiResponseWithETag<T> handleResponseWithETag(Response<T> response) {
        try {
            // Any non-2xx status reaches the catch below carrying its code. A 204 returns
            // normally, so of the no-content codes only a 404 is caught.
            return handleResponseWithETagStrict(response);
        } catch (MablApiClientException e) {
            // Exceptions without an HTTP status report 0, which is not in the set, so they are
            // rethrown.
            if (NO_CONTENT_RESPONSES.contains(e.getStatus())) {
                // no content: return an empty body and no ETag
                return new ApiResponseWithETag<>(Optional.empty(), Optional.empty());
            } else {
                throw e;
            }
        }
    }

    /**
     * Handles an API response to transform the supplied {@link Response} into a
     * return type along with an ETag for concurrency management.  If the response
     * succeeded (ie a 2xx), then an {@link ApiResponseWithETag} object is
     * returned where the inner body object may or may not be present.  Unlike
     * {@link #handleResponseWithETag(Response)}, a 404 results in an exception.
     *
     * If the status code doesn't indicate that the response was successful,
     * then an exception is thrown.
     *
     * @param response to inspect
     * @param <T>the type to pull from the response
     * @return the wrapped response and ETag when supplied
     */
    protected <T> ApiResponseWithETag<T> handleResponseWithETagStrict(Response<T> response) {
        Optional<T> body;
        // Decided before the status check so a 204 yields an empty body even on success.
        if (NO_CONTENT_RESPONSES.contains(response.code())) {
            body = Optional.empty();
        } else {
            // A 2xx response with no decoded body gives an empty Optional, not an error.
            body = Optional.ofNullable(response.body());
        }

        if (response.code() >= 200 && response.code() < 300) {
            // prefer extracting the ETag header
            Optional<String> eTag = response.headers().values(ETAG_HEADER).stream().findFirst();

            if (!eTag.isPresent()) {
                // fall back to using the mabl entity version header
                eTag = response.headers().values(MABL_ENTITY_VERSION_HEADER).stream().findFirst();
            }

            return new ApiResponseWithETag<>(body, eTag);
        } else {
            StringBuilder errorMessage = new StringBuilder("Unexpected response from API: ")
                    .append(response.toString());

            // Reading the error body is best effort: if it fails, the status exception is still
            // thrown without the body text.
            Optional.ofNullable(response.errorBody())
                    .ifPresent(errorBody -> {
                        try {
                            errorMessage.append(": ").append(errorBody.string());
                        } catch (IOException e) {
                            // do nothing
                        }
                    });

            // The status is attached so callers can tell 404 and the retry classes apart from
            // other failures.
            throw new MablApiClientException(errorMessage.toString(), response.code());
        }
    }

    /**
     * Wraps a {@link Call} into the default (linear-delay) API retry logic.
     *
     * @param call to execute and retry under various conditions
     * @param <T> the object type to unmarshall
     * @return the result of transforming the {@link Response} from a {@link Call} or throws
     * an exception
     */
    protected <T> Optional<T> withRetries(Supplier<Call<T>> call) {
        // Unwraps to the body alone, dropping the ETag; use withRetriesVersioned to keep it.
        return withRetries(call, DEFAULT_MAX_API_CALL_ATTEMPTS, Optional.of(DEFAULT_API_RETRY_DELAY))
                .map(VersionedObject::getObject);
    }

    /**
     * Wraps a {@link Call} into the default (linear-delay) API retry logic, parsing a response
     * from the underlying API and returning a {@link VersionedObject}.
     *
     * @param call to execute and retry under various conditions
     * @param <T> the object type to unmarshall
     * @return the result of transforming the {@link Response} from a {@link Call} or throws
     * an exception
     */
    protected <T> Optional<VersionedObject<T>> withRetriesVersioned(Supplier<Call<T>> call) {
        return withRetries(call, DEFAULT_MAX_API_CALL_ATTEMPTS, Optional.of(DEFAULT_API_RETRY_DELAY));
    }

    /**
     * Wraps a {@link Call} into a retry loop for up to a given number of attempts.
     * If the call succeeds, the response body is returned along with its ETag,
     * otherwise an exception is thrown.
     *
     * Important: exceptions thrown by this method are the API client's {@link MablApiClientException}
     * which extends {@link RuntimeException}.
     *
     * @param call to execute and retry under various conditions
     * @param maxAttempts to attempt the request
     * @param retryDelay to introduce between retries - when none provided,
     *                   no delay is used
     * @param <T> the class type to unmarshall into
     * @return the Optional object or an empty if the call was successful by not finding the call
     */
    protected <T> Optional<VersionedObject<T>> withRetries(Supplier<Call<T>> call, int maxAttempts, Optional<Duration> retryDelay) {
        // Only invoked for back-off statuses and only when retryDelay is present; the fixed delay
        // passed in is ignored. Example: attempt 1 gives nextInt(3), a wait of 0 to 2 s; attempt 2
        // gives 0 to 5 s.
        return withRetriesBase(call, maxAttempts, retryDelay, (delay, attemptNumber) ->  {
            // Used a linear distribution here, may be worth adjusting this to an exponential
            // for a steeper retry in the future.
            int maxWaitSeconds = (int) DEFAULT_UNAVAILABLE_API_RETRY_DELAY.getSeconds() * attemptNumber;

            // The bound is at least 3 because attempts start at 1, so nextInt never gets zero.
            return Duration.ofSeconds(random.nextInt(maxWaitSeconds));
        });
    }

    /**
     * Wraps a {@link Call} into a retry loop for up to a given number of attempts, using
     * exponential backoff.
     * If the call succeeds, the response body is returned along with its ETag,
     * otherwise an exception is thrown.
     *
     * Important: exceptions thrown by this method are the API client's {@link MablApiClientException}
     * which extends {@link RuntimeException}.
     *
     * @param call to execute and retry under various conditions
     * @param maxAttempts to attempt the request
     * @param retryDelay to introduce between retries - when none provided,
     *                   no delay is used
     * @param <T> the class type to unmarshall into
     * @return the Optional object or an empty if the call was successful by not finding the call
     */
    protected <T> Optional<VersionedObject<T>> withRetriesExponential(Supplier<Call<T>> call, int maxAttempts, Optional<Duration> retryDelay) {
        // Example: attempt 1 waits 0 to 2 s, attempt 2 waits 0 to 8 s, attempt 3 waits 0 to 26 s.
        // From attempt 20, 3^20 exceeds int range and the cast clamps to Integer.MAX_VALUE.
        return withRetriesBase(call, maxAttempts, retryDelay, (delay, attemptNumber) ->  {
            // exponential distribution: the maximum wait grows as a power of the attempt number
            int maxWaitSeconds = (int) Math.pow(DEFAULT_UNAVAILABLE_API_RETRY_DELAY.getSeconds(), attemptNumber);

            return Duration.ofSeconds(random.nextInt(maxWaitSeconds));
        });
    }

    /**
     * Wraps a {@link Call} into a retry loop for up to a given number of attempts.
     * If the call succeeds, the response body is returned along with its ETag,
     * otherwise an exception is thrown.
     *
     * Important: exceptions thrown by this method are the API client's {@link MablApiClientException}
     * which extends {@link RuntimeException}.
     *
     * @param call to execute and retry under various conditions
     * @param maxAttempts to attempt the request
     * @param retryDelay to introduce between retries - when none provided,
     *                   no delay is used
     * @param backOffDelayFunction to use for calculating the next delay to use between attempts
     *
     * @param <T> the class type to unmarshall into
     * @return the Optional object or an empty if the call was successful by not finding the call
     */
    private <T> Optional<VersionedObject<T>> withRetriesBase(Supplier<Call<T>> call, int maxAttempts, Optional<Duration> retryDelay, BiFunction<Duration, Integer, Duration> backOffDelayFunction) {
        // must support _at least_ 1 attempt - any _less_ is a programming bug
        Preconditions.checkArgument(maxAttempts > 0, "maxAttempts must be > 0");

        // Always set before the final throw, because the loop only falls through after a caught
        // exception.
        Exception lastException = null;

        // A new Call is taken from the supplier on every attempt, since a Retrofit Call can be
        // executed only once.
        for (int attempt = 1; attempt <= maxAttempts; attempt++) {
            try {
                // The lenient handler is used, so a 404 ends the loop with an empty result instead
                // of being retried.
                ApiResponseWithETag<T> etagResponse = handleResponseWithETag(call.get().execute());
                // A successful response without a body returns empty, and its ETag is discarded.
                return etagResponse.getBody()
                        .map(body -> new VersionedObject<>(body, etagResponse.getETag()));
            } catch (Exception e) {
                // store the exception so that, once all attempts are used up,
                // an exception can be thrown with the last attempt information
                // outside the loop
                lastException = e;

                // determine whether a delay should be introduced - for back-off statuses,
                // a random backoff delay is used
                if (attempt < maxAttempts) {
                    // effectively final copy of the attempt number for use in the lambda below
                    int mostRecentAttemptNumber = attempt;

                    // Default is the fixed delay for every other failure, including IOExceptions
                    // and statuses such as 500. The whole block is skipped on the last attempt, so
                    // a non-retriable status there is wrapped below, with its status kept, instead
                    // of rethrown as is.
                    Optional<Duration> backoffDelayOptional = retryDelay;
                    if (e instanceof MablApiClientException) {
                        int statusCode = ((MablApiClientException) e).getStatus();

                        // check against back-off statuses first, otherwise, check non-retriable then
                        // bail out immediately if this is a non-retriable error
                        if (BACKOFF_RESPONSES.contains(statusCode)) {
                            // With no retryDelay, back-off statuses retry immediately too.
                            backoffDelayOptional = retryDelay.map(delay -> backOffDelayFunction.apply(delay, mostRecentAttemptNumber));
                        } else if (NON_RETRIABLE_RESPONSE.contains(statusCode)) {
                            // Rethrown unwrapped and without further attempts, so callers see the
                            // original status and message.
                            throw (MablApiClientException) e;
                        }
                    }

                    // Text is only for the log line; it plays no part in the decision.
                    String delayString = backoffDelayOptional
                            .map(delay -> " in " + delay + " ")
                            .orElse(" ");

                    logger.warn(String.format("Retrying API call %s (attempt %d of %s): ",
                            delayString, attempt, maxAttempts), e);

                    // Any exception from the sleep function propagates out of the method and stops
                    // the retries.
                    backoffDelayOptional.ifPresent(delay -> sleepFunction.accept(delay));
                }
            }
        }

        // all attempts failed
        throw new MablApiClientException("Call failed after " + maxAttempts
                + " attempts: " + lastException, lastException);
    }

    /**
     * Constructs a {@link ApiClient} that uses Bearer-token authentication.
     *
     * @param apiBaseUrl to use for requests
     * @param token value
     * @return an {@link ApiClient} using Bearer-token authentication
     */
    public static ApiClient withBearer(String apiBaseUrl, String token) {
        // Both values must be non-blank; other factories here skip this check.
        Preconditions.checkArgument(StringUtils.isNotBlank(apiBaseUrl));
        Preconditions.checkArgument(StringUtils.isNotBlank(token));

        ApiClient apiClient = new ApiClient();
        apiClient.setAdapterBuilder(
                apiClient.getAdapterBuilder().baseUrl(normalizeBaseUrl(apiBaseUrl)));

        // Configure Bearer authorization
        apiClient.addAuthorization("Bearer", new BearerAuth(token));

        return apiClient;
    }

    /**
     * Constructs a {@link ApiClient} that uses OAuth 2.0 authentication.
     *
     * @param apiBaseUrl to use for requests
     * @param tokenUrl to use for authentication purposes
     * @param audience for the token
     * @param clientId for the client
     * @param clientSecret to use
     * @return an {@link ApiClient} using OAuth 2.0
     */
    protected static ApiClient withOAuth(
            String apiBaseUrl,
            String tokenUrl,
            String audience,
            String clientId,
            String clientSecret) {
        Preconditions.checkArgument(StringUtils.isNotBlank(apiBaseUrl));
        Preconditions.checkArgument(StringUtils.isNotBlank(tokenUrl));
        Preconditions.checkArgument(StringUtils.isNotBlank(audience));
        Preconditions.checkArgument(StringUtils.isNotBlank(clientId));
        Preconditions.checkArgument(StringUtils.isNotBlank(clientSecret));

        // The client-credentials grant carries audience as an extra token request parameter.
        OAuthClientRequest.TokenRequestBuilder tokenRequestBuilder = new OAuthClientRequest.TokenRequestBuilder(tokenUrl)
                .setGrantType(GrantType.CLIENT_CREDENTIALS)
                .setClientId(clientId)
                .setClientSecret(clientSecret)
                .setParameter("audience", audience);

        return withOAuth(
                apiBaseUrl,
                new OAuth(tokenRequestBuilder));
    }

    /**
     * Constructs a {@link ApiClient} that uses OAuth 2.0 authentication.
     *
     * @param oAuthPropertiesProvider to source configuration properties
     * @return an {@link ApiClient} using OAuth 2.0
     */
    protected static ApiClient withOAuth(OAuthClientPropertiesProvider oAuthPropertiesProvider) {
        return withOAuth(
                oAuthPropertiesProvider.getApiBaseUrl(),
                oAuthPropertiesProvider.getOAuth());
    }

    /**
     * Constructs a {@link ApiClient} that uses OAuth 2.0 authentication.
     *
     * @param apiBaseUrl to use for requests
     * @param oAuth to use for authentication
     * @return an {@link ApiClient} using OAuth 2.0
     */
    private static ApiClient withOAuth(String apiBaseUrl, OAuth oAuth) {
        ApiClient apiClient = new ApiClient();
        apiClient.setAdapterBuilder(
                apiClient.getAdapterBuilder().baseUrl(normalizeBaseUrl(apiBaseUrl)));

        // Configure OAuth authorization
        apiClient.addAuthorization(OAuthFlow.implicit.name(), oAuth);

        return apiClient;
    }

    /**
     * Constructs a {@link ApiClient} that uses Basic Auth credentials.
     *
     * @param apiBaseUrl to use for requests
     * @param key value
     * @return an {@link ApiClient} using Basic Auth user:pass being key:emptystring
     */
    protected static ApiClient withApiKey(String apiBaseUrl, String key) {
        // The API key is the user name and the password is empty. Inputs are not validated; a null
        // base URL fails in normalizeBaseUrl.
        HttpBasicAuth basicAuth = new HttpBasicAuth();
        basicAuth.setCredentials(key, StringUtils.EMPTY);

        ApiClient apiClient = new ApiClient();
        apiClient.setAdapterBuilder(
                apiClient.getAdapterBuilder().baseUrl(normalizeBaseUrl(apiBaseUrl)));

        // Configure Basic authorization
        apiClient.addAuthorization("Basic", basicAuth);

        return apiClient;
    }

    /**
     * Constructs a {@link ApiClient} that uses an OAuth bearer token.
     *
     * @param apiBaseUrl to use for requests
     * @param oauthToken the jwt token
     * @return an {@link ApiClient} using the OAuth token as a bearer token
     */
    protected static ApiClient withApiOAuthToken(String apiBaseUrl, String oauthToken) {
        ApiClient apiClient = new ApiClient();
        apiClient.setAdapterBuilder(
                apiClient.getAdapterBuilder().baseUrl(normalizeBaseUrl(apiBaseUrl)));

        // Configure OAuth token authorization
        apiClient.addAuthorization("OAuth", new BearerAuth(oauthToken));

        return apiClient;
    }


    /**
     * Constructs a {@link ApiClient} that uses Basic Auth credentials.
     *
     * @param apiKeyProvider that provides the api key and the API base url
     * @return an {@link ApiClient} using Basic Auth
     */
    protected static ApiClient withApiKey(ApiKeyClientPropertiesProvider apiKeyProvider) {
        return withApiKey(apiKeyProvider.getApiBaseUrl(), apiKeyProvider.getApiKey());
    }
    
    /**
     * Constructs a {@link ApiClient} that uses Basic Auth or OAuth token.
     *
     * @param apiKeyProvider that provides the api key, oauth token, and the API base url
     * @return an {@link ApiClient} using Basic Auth or OAuth, depending on what tokens are present
     */
    protected static ApiClient withApiPropertyProvider(ApiKeyClientPropertiesProvider apiKeyProvider) {
        // A non-null API key wins even when an OAuth token is also set; only null counts as
        // absent.
        Optional<String> maybeApiKey = Optional.ofNullable(apiKeyProvider.getApiKey());
        if (maybeApiKey.isPresent()) {
            return withApiKey(apiKeyProvider.getApiBaseUrl(), maybeApiKey.get());
        } else {
        Optional<String> maybeOauthToken = Optional.ofNullable(apiKeyProvider.getOauthToken());
            if (maybeOauthToken.isPresent()) {
                return withApiOAuthToken(apiKeyProvider.getApiBaseUrl(), maybeOauthToken.get());
            } else {
                // Reached only when both the key and the token are null.
                throw new IllegalArgumentException("Neither API Key nor OAuth token passed in ApiKeyClientPropertiesProvider");
            }
        }
    }

    /**
     * Normalizes the provided URL to ensure that it ends with a slash so that the REST
     * endpoint is parsed correctly by retrofit.
     *
     * @param baseUrl to normalize - must be non-empty, non-blank and non-null
     * @return the normalized URL
     */
    protected static String normalizeBaseUrl(String baseUrl) {
        // Retrofit rejects a base URL whose path does not end in a slash, so ".../v1" becomes
        // ".../v1/". Calling this with null throws NullPointerException.
        return baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
    }

    protected <T> ApiResponseWithETag<T> executeCallWithETag(Call<T> call) {
        return executeCallWithETag(call, Optional.empty());
    }

    /**
     * Single attempt in strict mode, so a 404 is logged as an error and passed to the handler. An
     * IOException is logged only and never reaches the handler. Either way an empty body and ETag
     * are returned; other runtime exceptions propagate.
     */
    protected <T> ApiResponseWithETag<T> executeCallWithETag(Call<T> call,
            Optional<Consumer<MablApiClientException>> errorHandler) {
        try {
            return handleResponseWithETagStrict(call.execute());
        } catch (MablApiClientException e) {
            logger.error("mabl API returned " + e.getStatus(), e);
            errorHandler.ifPresent(handler -> handler.accept(e));
        } catch (IOException e) {
            logger.error("Error sending API request", e);
        }

        return new ApiResponseWithETag<>(Optional.empty(), Optional.empty());
    }
}
