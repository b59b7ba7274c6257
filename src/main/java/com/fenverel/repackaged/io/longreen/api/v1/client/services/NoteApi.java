/*
 * Provides create, read, delete and recover calls for notes, plus a listing filtered by workspace
 * and by the resource a note belongs to, paged with limit and cursor.
 */
package com.fenverel.repackaged.io.longreen.api.v1.client.services;

import com.fenverel.repackaged.io.longreen.api.v1.client.model.Note;
import com.fenverel.repackaged.io.longreen.api.v1.client.model.NoteQueryResult;
import com.fenverel.repackaged.retrofit2.Call;
import com.fenverel.repackaged.retrofit2.http.Body;
import com.fenverel.repackaged.retrofit2.http.DELETE;
import com.fenverel.repackaged.retrofit2.http.GET;
import com.fenverel.repackaged.retrofit2.http.Headers;
import com.fenverel.repackaged.retrofit2.http.POST;
import com.fenverel.repackaged.retrofit2.http.Path;
import com.fenverel.repackaged.retrofit2.http.Query;

public interface NoteApi {
    
    @Headers("Content-Type:application/json")
    @POST("note")
    Call<Note> createNote(@Body Note body);
    
    
    @Headers("Content-Type:application/json")
    @GET("note/{id}")
    Call<Note> getNote(@Path("id") String id);
    
    
    /**
     * All five arguments are query parameters that Retrofit drops when null, so any subset can be
     * passed. limit and cursor drive paging.
     */
    @Headers("Content-Type:application/json")
    @GET("note")
    Call<NoteQueryResult> queryNotes(@Query("workspace_id") String workspaceId, @Query("resource_type") String resourceType, @Query("resource_id") String resourceId, @Query("limit") Integer limit, @Query("cursor") String cursor);
    
    
    /**
     * Recovery is a POST under a separate recover/ prefix rather than under note/{id}, and it
     * returns the note.
     */
    @Headers("Content-Type:application/json")
    @POST("recover/note/{id}")
    Call<Note> recoverNote(@Path("id") String id);
    
    
    @Headers("Content-Type:application/json")
    @DELETE("note/{id}")
    Call<Note> removeNote(@Path("id") String id);
    
}
