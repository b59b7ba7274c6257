package com.fenverel.repackaged.io.longreen.api.v1.client;

import com.fenverel.repackaged.okhttp3.Interceptor;
import com.fenverel.repackaged.okhttp3.OkHttpClient;
import com.fenverel.repackaged.retrofit2.Retrofit;
import com.fenverel.repackaged.retrofit2.converter.gson.GsonConverterFactory;
import com.fenverel.repackaged.retrofit2.converter.scalars.ScalarsConverterFactory;

import static com.fenverel.repackaged.com.google.common.base.Preconditions.checkNotNull;

/**
 * Builds the Retrofit services of the API over one OkHttp client configuration.
 */
public class ApiClient {

  private static final String DEFAULT_BASE_URL = "https://api.fenverel.com/";

  /**
   * This builder is shared and kept: each later service is built from everything added to it so
   * far.
   */
  private final OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

  /**
   * Scalars come first so that {@code String} bodies and answers pass as plain text; Gson reads
   * and writes the models through their {@code @SerializedName} and {@code @JsonAdapter}
   * annotations.
   */
  private Retrofit.Builder adapterBuilder = new Retrofit.Builder()
      .baseUrl(DEFAULT_BASE_URL)
      .addConverterFactory(ScalarsConverterFactory.create())
      .addConverterFactory(GsonConverterFactory.create());

  public Retrofit.Builder getAdapterBuilder() {
    return adapterBuilder;
  }

  public void setAdapterBuilder(Retrofit.Builder adapterBuilder) {
    // Replacing the builder also replaces the base URL and the converters set above.
    this.adapterBuilder = checkNotNull(adapterBuilder);
  }

  /**
   * The builder of the HTTP client that every service created later uses; callers add
   * interceptors, timeouts, SSL and proxy settings to it.
   */
  public OkHttpClient.Builder getOkBuilder() {
    return okBuilder;
  }

  /**
   * Adds an interceptor that authorizes each request.
   *
   * @param authName name of the authorization scheme
   * @param authorization interceptor adding the credentials
   */
  public void addAuthorization(String authName, Interceptor authorization) {
    checkNotNull(authName);
    // The interceptor reaches only services created after this call. authName is checked but not
    // kept.
    okBuilder.addInterceptor(checkNotNull(authorization));
  }

  /**
   * The HTTP client is built here, so it carries every setting made on {@link #getOkBuilder()}
   * until this call.
   */
  public <S> S createService(Class<S> serviceClass) {
    // This also sets the client on the shared adapter builder, replacing any client set there
    // before.
    return adapterBuilder
        .client(okBuilder.build())
        .build()
        .create(serviceClass);
  }

}
