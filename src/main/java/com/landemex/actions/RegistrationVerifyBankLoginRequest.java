package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the three bank login field values for checking during registration.
 */
public class RegistrationVerifyBankLoginRequest extends AHBaseRequest {

    private static final String TAG = RegistrationVerifyBankLoginRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/registration/bank/account";
    }

    /**
     * Call to verify the bank login entered during registration.
     * @param fieldOneValue - The value of the first login field, sent as "" when null
     * @param fieldTwoValue - The value of the second login field, sent as "" when null
     * @param fieldThreeValue - The value of the third login field, sent as "" when null
     * @param listener - Listener for when a successful response is received
     * @param errorListener - Listener for when an error occurs
     */
    public RegistrationVerifyBankLoginRequest(String fieldOneValue,
                                              String fieldTwoValue, String fieldThreeValue,
                                              Response.Listener<RegistrationVerifyBankLoginResponse> listener,
                                              Response.ErrorListener errorListener) {
        super(newRequestModel(fieldOneValue,
                fieldTwoValue, fieldThreeValue), listener, errorListener);
    }

    @Override
    protected final int getConnectionTimeout() {
        // 60000 ms, which is 60 seconds, for the bank login check.
        return 60000;
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new RegistrationVerifyBankLoginResponse(jsonResponse);
    }

    /**
     * Generate a new request model with information about the login
     * @return - The request model, formatted as follows:
     * {"FieldOneValue": "", "FieldTwoValue": "", "FieldThreeValue": "", "PlaidSupported": true}
     */
    private static JSONObject newRequestModel(String fieldOneValue,
                                              String fieldTwoValue, String fieldThreeValue) {
        JSONObject requestModel = new JSONObject();
        try {
            // Null fields become "" so every key is always present; put with null would remove the
            // key instead.
            requestModel.put("FieldOneValue", fieldOneValue == null ? ""
                    : fieldOneValue);
            requestModel.put("FieldTwoValue", fieldTwoValue == null ? ""
                    : fieldTwoValue);
            requestModel.put("FieldThreeValue", fieldThreeValue == null ? ""
                    : fieldThreeValue);
            // This is sent as true on every call; no argument controls it.
            requestModel.put("PlaidSupported", true);

        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();
        return requestModel;
    }
}
