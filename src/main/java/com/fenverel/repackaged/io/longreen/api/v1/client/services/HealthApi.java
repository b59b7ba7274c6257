/*
 * Declares three parameterless Retrofit GET probes under health/: isAlive and isHealthy return
 * Call<Void>, so only the HTTP status carries the result, while isHealthyVerbose decodes a
 * HealthCheckResponse body.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.HealthCheckResponse;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;

/** APIs for the platform to determine the health of the application. */
public interface HealthApi {
  @Headers("Content-Type:application/json")
  @GET("health/live")
  public Call<Void> isAlive(

  );

  @Headers("Content-Type:application/json")
  @GET("health")
  public Call<Void> isHealthy(

  );

  @Headers("Content-Type:application/json")
  @GET("health/verbose")
  public Call<HealthCheckResponse> isHealthyVerbose(

  );

}
