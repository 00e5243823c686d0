/*
 * Reads the debit verification status and message from the reply's data. As a side effect of
 * parsing, it saves the status on the logged-in user held by the ActiveHours singleton.
 */
package com.landemex.actions;

import com.landemex.core.ActiveHours;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationPostDebitVerifyResponse extends AHBaseResponse {

    @SuppressWarnings("unused")
    private static final String TAG = RegistrationPostDebitVerifyResponse.class
            .getSimpleName();

    // Response model variables
    public String DebitVerificationStatus;
    public String ResultText;

    /**
     * Construct a new debit verification response.
     */
    public RegistrationPostDebitVerifyResponse(JSONObject response)
            throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject data) throws JSONException {

        // Parse the data
        String jString = data.toString();
        // optString yields an empty string when the key is missing, so an empty status is still
        // saved below.
        DebitVerificationStatus = data.optString("DebitVerificationStatus");

        // loggedInUser must be non-null here, or this line throws NullPointerException.
        ActiveHours.getInstance().loggedInUser.saveDebitVerificationStatus(DebitVerificationStatus);

        // The message text comes from the "Message" key, not from a key named ResultText.
        ResultText = data.optString("Message");

    }

}
