/*
 * Creates, deletes and looks up mailbox addresses through Retrofit Calls.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Mailbox;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;

public interface MailboxApi {
    
    @Headers("Content-Type:application/json")
    @POST("mailbox/address")
    Call<Mailbox> createMailboxAddress(@Body Mailbox body);
    
    
    @Headers("Content-Type:application/json")
    @DELETE("mailbox/address/{id}")
    Call<Void> deleteMailboxAddress(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @GET("mailbox/address/{email_address}")
    Call<Mailbox> getMailboxAddress(@Path("email_address") String emailAddress);
    
}
