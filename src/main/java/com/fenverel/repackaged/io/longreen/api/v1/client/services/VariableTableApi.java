package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariableRowQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariableTable;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariableTableCreationRequest;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariableTableQueryResult;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.VariableTableUpdateRequest;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Header;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.PATCH;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

/**
 * Retrofit interface for VariableTable resources under variables/tables. Creation takes
 * organization_id as a query parameter next to the JSON body instead of in the path. Both queries
 * page with limit and cursor, and a null for either leaves that parameter out of the URL.
 * queryVariableRowsForTable is the way to list the rows of a single table. Removal returns the
 * VariableTable. Update is a PATCH taking a separate VariableTableUpdateRequest type, plus an
 * optional If-Match version that is omitted when null.
 */
public interface VariableTableApi {
    /**
     * createVariableTable
     * This creates a VariableTable.
     * @param organizationId ID of the Organization the VariableTable belongs to. (required)
     * @param variableTableCreationRequest  (required)
     * @return Call&lt;VariableTable&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @POST("variables/tables")
    Call<VariableTable> createVariableTable(
        @Query("organization_id") String organizationId, 
        @Body VariableTableCreationRequest variableTableCreationRequest
    );

    /**
     * getVariableTable
     * This returns a VariableTable.
     * @param variableTableId  (required)
     * @return Call&lt;VariableTable&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("variables/tables/{variable_table_id}")
    Call<VariableTable> getVariableTable(
        @Path("variable_table_id") String variableTableId
    );

    /**
     * queryVariableRowsForTable
     * This queries VariableRows for a VariableTable.
     * @param variableTableId  (required)
     * @param limit  (optional)
     * @param cursor  (optional)
     * @return Call&lt;VariableRowQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("variables/tables/{variable_table_id}/rows")
    Call<VariableRowQueryResult> queryVariableRowsForTable(
        @Path("variable_table_id") String variableTableId, 
        @Query("limit") Integer limit, 
        @Query("cursor") String cursor
    );

    /**
     * queryVariableTables
     * This queries VariableTables.
     * @param organizationId  (required)
     * @param limit  (optional)
     * @param cursor  (optional)
     * @return Call&lt;VariableTableQueryResult&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @GET("variables/tables")
    Call<VariableTableQueryResult> queryVariableTables(
        @Query("organization_id") String organizationId, 
        @Query("limit") Integer limit, 
        @Query("cursor") String cursor
    );

    /**
     * removeVariableTable
     * This removes a VariableTable.
     * @param variableTableId  (required)
     * @return Call&lt;VariableTable&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @DELETE("variables/tables/{variable_table_id}")
    Call<VariableTable> removeVariableTable(
        @Path("variable_table_id") String variableTableId
    );

    /**
     * updateVariableTable
     * This updates a VariableTable.
     * @param variableTableId  (required)
     * @param variableTableUpdateRequest  (required)
     * @param ifMatch The expected current version of the changing resource. (optional)
     * @return Call&lt;VariableTable&gt;
     */
    
    @Headers({
        "Content-Type:application/json"
    })
    @PATCH("variables/tables/{variable_table_id}")
    Call<VariableTable> updateVariableTable(
        @Path("variable_table_id") String variableTableId, 
        @Body VariableTableUpdateRequest variableTableUpdateRequest, 
        @Header("If-Match") String ifMatch
    );

}
