/*
 * Posts an employer search with the typed text and a fixed result cap of 30, and wraps the reply
 * in a SearchEmployerResponse. Its body uses the same keys and cap as the bank search body.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchEmployerRequest extends AHBaseRequest {

    private static final String TAG = SearchEmployerRequest.class
            .getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/employer/search";
    }

    /**
     * Construct a new employer search request.
     */
    public SearchEmployerRequest(String searchText,
                                 Response.Listener<SearchEmployerResponse> listener, Response.ErrorListener errorListener) {
        super(newRequestModel(searchText), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new SearchEmployerResponse(jsonResponse);
    }

    /**
     * Generate a new request model.
     *
     * @param searchValue - The value to search on.
     * @return The generated new request model.
     */
    private static JSONObject newRequestModel(String searchValue) {
        JSONObject requestModel = new JSONObject();
        try {
            // A null searchValue removes the SearchValue key, so only MaxCount is sent.
            requestModel.put("SearchValue", searchValue);
            // The cap stays 30 whatever the input. For example, "north" sends {"SearchValue":
            // "north", "MaxCount": 30}.
            requestModel.put("MaxCount", 30);
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
