package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The headline and content of the resulting Dialog message.
 *
 * <pre>
 * Sample Data Model
   {
   "Headline": "String",
   "Content": "String"
   }
   </pre>
 */
public class DeleteDebitCardResponse extends AHBaseResponse {

    private static final String TAG = DeleteDebitCardResponse.class.getSimpleName();

    public String Headline;
    public String Content;

    public DeleteDebitCardResponse(JSONObject response) throws JSONException {
        super(response);
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        // Both fields are "" when absent and stay null when Message is not an object.
        Headline = jsonObject.optString("Headline");
        Content = jsonObject.optString("Content");
    }
}
