package com.landemex.actions;

import com.landemex.models.AHBankChoice;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchBankResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = SearchBankResponse.class.getSimpleName();

    // Response model variables
    public AHBankChoice bankChoice;

    /**
     * Construct a new bank search response.
     */
    public SearchBankResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

    }

    // The bank choices are read from the full response rather than its data part
    @Override
    protected final void returnOriginalJSON(JSONObject response)
            throws JSONException {

        String jString = response.toString();


        // fetch gets the whole response, envelope included, while SearchEmployerResponse passes
        // only the data part.
        bankChoice = AHBankChoice
                .fetch(response);

    }

}
