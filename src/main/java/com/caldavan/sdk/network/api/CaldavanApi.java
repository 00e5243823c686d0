/*
 * Declares the Retrofit endpoints the SDK calls: solution search, loading a connector's ticket
 * form configuration, creating a ticket, and sending tracking events. Each method returns an
 * unexecuted Call, so the caller decides whether to run it synchronously or enqueue it.
 */
package com.caldavan.sdk.network.api;

import androidx.annotation.NonNull;

import com.caldavan.sdk.form.config.TicketFormConfig;
import com.caldavan.sdk.model.SearchRequest;
import com.caldavan.sdk.model.SearchResponse;
import com.caldavan.sdk.network.request.TicketCreateRequest;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface CaldavanApi {

    @POST("solutions/search")
    @NonNull
    Call<List<SearchResponse>> searchSolution(@Body SearchRequest request);

    @GET("connectors/{config_id}/ticket-form-config")
    @NonNull
    Call<TicketFormConfig> getConfig(@Path("config_id") String configId);

    /**
     * The config id fills the path segment, formId is appended as a query parameter, and the
     * request object travels as the body.
     */
    @POST("connectors/{config_id}/create-ticket")
    Call<ResponseBody> createTicket(@Path("config_id") String configId, @Query("formId") String formId,
                                    @Body TicketCreateRequest request);

    /**
     * Each map entry becomes one query parameter, and the reply is kept as a raw ResponseBody with
     * nothing parsed into a model.
     */
    @GET("pixels/track")
    Call<ResponseBody> trackEvent(@QueryMap Map<String, Object> params);
}
