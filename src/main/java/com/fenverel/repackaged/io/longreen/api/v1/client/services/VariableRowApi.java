package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariableRow;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;

/**
 * Retrofit interface for single VariableRow resources. Rows are created at the flat variables/rows
 * path. Listing rows happens through VariableTableApi.queryVariableRowsForTable, since this
 * interface has no query method. Update is a PATCH with an optional If-Match header that is
 * dropped when null. Remove returns the VariableRow rather than Void, so the response body is
 * deserialized.
 */
public interface VariableRowApi {
    /**
     * createVariableRow
     * This creates a VariableRow.
     * @param variableRow  (required)
     * @return Call&lt;VariableRow&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("variables/rows")
    Call<VariableRow> createVariableRow(
        @Body VariableRow variableRow
    );

    /**
     * getVariableRow
     * This gets a VariableRow.
     * @param variableRowId  (required)
     * @return Call&lt;VariableRow&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("variables/rows/{variable_row_id}")
    Call<VariableRow> getVariableRow(
        @Path("variable_row_id") String variableRowId
    );

    /**
     * removeVariableRow
     * This removes a VariableRow.
     * @param variableRowId  (required)
     * @return Call&lt;VariableRow&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("variables/rows/{variable_row_id}")
    Call<VariableRow> removeVariableRow(
        @Path("variable_row_id") String variableRowId
    );

    /**
     * updateVariableRow
     * This updates a VariableRow.
     * @param variableRowId  (required)
     * @param variableRow  (required)
     * @param ifMatch  (optional)
     * @return Call&lt;VariableRow&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("variables/rows/{variable_row_id}")
    Call<VariableRow> updateVariableRow(
        @Path("variable_row_id") String variableRowId, 
        @Body VariableRow variableRow, 
        @Header("If-Match") String ifMatch
    );

}
