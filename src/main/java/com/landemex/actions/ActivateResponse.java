/*
 * Parses the reply to an activation request: the base constructor checks Status and, when Message
 * is a JSONObject, calls parseData, which copies the nested Activation fields into this object.
 */
package com.landemex.actions;

import com.landemex.util.AHCalendarUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The response obtained from {@link com.landemex.actions.ActivateRequest}.
 *
 * <pre>
 Data model
 {
 "Activation": {
   "ActivationId": number,
   "ActivationDate": "the Date",
   "ActivationTypeId": number,
   "ShowLightningPayEnrollment": bool
  }
 }
 </pre>
 *
 */
public class ActivateResponse extends AHBaseResponse {

    private static final String TAG = ActivateResponse.class.getSimpleName();

    private int ActivationId;
    public String ActivationDate;
    public int ActivationTypeId;
    public boolean ShowLightningPayEnrollment;

    public ActivateResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        // getJSONObject throws when Activation is missing or not an object, and AHBaseRequest
        // turns that JSONException into a ParseError.
        JSONObject activationObject = jsonObject.getJSONObject("Activation");

        {
            ActivationDate = new AHCalendarUtil().getDisplayDate(activationObject.optString("ActivationDate"));
            // optInt and optBoolean give 0 and false for absent keys, so a missing ActivationId
            // reads as 0.
            ActivationId                = activationObject.optInt("ActivationId");
            ActivationTypeId            = activationObject.optInt("ActivationTypeId");
            ShowLightningPayEnrollment  = activationObject.optBoolean("ShowLightningPayEnrollment");
        }
    }
}
