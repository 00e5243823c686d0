/*
 * Posts a bank search with the typed text and a result cap of 30, and wraps the reply in a
 * SearchBankResponse. The body is built by the static newRequestModel before the base constructor
 * runs.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class SearchBankRequest extends AHBaseRequest {

    private static final String TAG = SearchEmployerRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/bank/search";
    }

    /**
     * Construct a new bank search request.
     */
    public SearchBankRequest(String searchText,
                             Response.Listener<SearchBankResponse> listener, Response.ErrorListener errorListener) {
        super(newRequestModel(searchText), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new SearchBankResponse(jsonResponse);
    }

    /**
     * Generate a new request model.
     * @param searchValue - The value to search on.
     * @return The generated new request model.
     */
    private static JSONObject newRequestModel(String searchValue) {
        JSONObject requestModel = new JSONObject();
        try {
            // A null searchValue removes the SearchValue key, leaving only MaxCount in the body.
            requestModel.put("SearchValue", searchValue);
            // MaxCount is fixed at 30 for every search. For example, text "first" sends
            // {"SearchValue": "first", "MaxCount": 30}.
            requestModel.put("MaxCount", 30);
        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
