package com.landemex.actions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All JsonResponse classes derive from this class
 * Initial parsing logic for the {@link #success}, {@link #apiMessage} and {@link #sessionExpired} fields in constructor {@link #AHBaseResponse(org.json.JSONObject)}.
 * Can be overriden by the sub-classes through 2 protected methods that are called on the 2 different
 *   sub-classes of scenarios of server response.
 * @see #parseData(org.json.JSONObject)
 * @see #returnOriginalJSON(org.json.JSONObject)
 */
public abstract class AHBaseResponse {

    private static final String TAG = AHBaseResponse.class.getSimpleName();

    protected boolean success;
    protected String apiMessage;
    protected boolean sessionExpired;

    public final boolean isSuccess() {return success;}
    public final String getApiMessage() {return apiMessage;}
    public final boolean isSessionExpired() {return sessionExpired;}

    /**
     * parseData and returnOriginalJSON run inside this constructor, before subclass field
     * initialisers. A subclass field with an initialiser would overwrite the parsed value.
     */
    public AHBaseResponse(JSONObject response) throws JSONException {
        // Status is required (getString throws when it is missing) and matches "Ok" in any case;
        // any other value counts as failure.
        success = response.getString("Status").equalsIgnoreCase("Ok");
        if (!success) {
            // Message is required too; a missing key throws JSONException.
            Object errorResponseObj = response.get("Message");

            if (errorResponseObj instanceof String) {

                apiMessage = (String) errorResponseObj;

                // If Message is String and contains denied, then token is expired.
                { apiMessage = response.getString("Message"); }
                // Expiry is detected only by the case-sensitive substring "denied".
                sessionExpired = apiMessage.contains("denied");

            } else if (errorResponseObj instanceof JSONObject) {
                parseData(response.getJSONObject("Message"));

            } else if (errorResponseObj instanceof JSONArray) {
                // An array Message hands the whole response to returnOriginalJSON, not just the
                // array.
                returnOriginalJSON(response);
            } else {
                // Reached for numbers, booleans or JSON null. getJSONObject then throws, so the
                // reply fails as a parse error.
                parseData(response.getJSONObject("Message"));

            }
        } else {
            // On success, apiMessage is set only for a string Message, and sessionExpired stays
            // false.
            Object respObj = response.get("Message");
            if (respObj instanceof JSONObject) {
                parseData(response.getJSONObject("Message"));
            } else if (respObj instanceof String) {
                {
                    apiMessage = (String) respObj;
                }
            } else {
                // Well then, let's go back to just using response.
                returnOriginalJSON(response);
            }
        }
    }

    /**
     * for the case when the Message section of the server response is neither a JSONObject nor a String
     * and we want to use the original JsonObject response.
     * Do not implement this method if you do not need to override this method.
     * The default implementation does nothing.
     * @param jsonObject  The whole Json response obtained from the Server
     * @throws JSONException
     */
    protected void returnOriginalJSON(JSONObject jsonObject) throws JSONException {
    }

    /**
     * for the case when the Message section of the server response is a JSONObject and we want to parse its fields
     * Sub-classes must implement this method to do their own parsing logic of the message received.
     * @param jsonObject  Message section of the Json response obtained from the Server
     * @throws JSONException
     */
    protected abstract void parseData(JSONObject jsonObject) throws JSONException;
}
