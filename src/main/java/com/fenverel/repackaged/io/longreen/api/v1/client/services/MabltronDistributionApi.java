/*
 * Provides two read-only lookups for the installer of a given platform and packaging: one returns
 * a redirect response for the download, the other the latest installer's info.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.MabltronInstallerInfo;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.RedirectResponse;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface MabltronDistributionApi {
    
    /**
     * Both arguments go in the query string, and a null one is omitted rather than sent empty.
     */
    @Headers("Content-Type:application/json")
    @GET("mabltron/download")
    Call<RedirectResponse> downloadInstaller(@Query("platform") String platform, @Query("packaging") String packaging);
    
    
    @Headers("Content-Type:application/json")
    @GET("mabltron/latest")
    Call<MabltronInstallerInfo> getLatestInstallerInfo(@Query("platform") String platform, @Query("packaging") String packaging);
    
}
