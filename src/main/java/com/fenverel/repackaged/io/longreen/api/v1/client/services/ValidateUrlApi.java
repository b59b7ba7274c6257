package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.ValidateUrl;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.PUT;
import com.fenverel.repackaged.retrofit2.http.Path;

/**
 * Retrofit interface for ValidateUrl resources under validations/url. Unlike several other
 * services here, update is a PUT, so the body is sent as the whole resource rather than a partial
 * change. The optional If-Match value carries the expected current version and is omitted from the
 * request when null. Removal returns Call of Void, so nothing is read back from the response.
 */
public interface ValidateUrlApi {
    /**
     * createValidateUrl
     * This creates a ValidateUrl.
     * @param validateUrl  (required)
     * @return Call&lt;ValidateUrl&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("validations/url")
    Call<ValidateUrl> createValidateUrl(
        @Body ValidateUrl validateUrl
    );

    /**
     * getValidateUrl
     * This returns a ValidateUrl.
     * @param id  (required)
     * @return Call&lt;ValidateUrl&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("validations/url/{id}")
    Call<ValidateUrl> getValidateUrl(
        @Path("id") String id
    );

    /**
     * removeValidateUrl
     * This removes a ValidateUrl.
     * @param id  (required)
     * @return Call&lt;Void&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("validations/url/{id}")
    Call<Void> removeValidateUrl(
        @Path("id") String id
    );

    /**
     * updateValidateUrl
     * This updates a ValidateUrl.
     * @param id  (required)
     * @param validateUrl  (required)
     * @param ifMatch The expected current version of the changing resource. (optional)
     * @return Call&lt;ValidateUrl&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PUT("validations/url/{id}")
    Call<ValidateUrl> updateValidateUrl(
        @Path("id") String id, 
        @Body ValidateUrl validateUrl, 
        @Header("If-Match") String ifMatch
    );

}
