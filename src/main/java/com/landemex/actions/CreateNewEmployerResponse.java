package com.landemex.actions;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Created employer id will be received upon the success of this operation.
 * @see com.landemex.actions.CreateNewEmployerRequest
 *
 */
public class CreateNewEmployerResponse extends AHBaseResponse {

    private static final String TAG = CreateNewEmployerResponse.class.getSimpleName();

    /**
     * Has no initialiser because it is set during the superclass constructor, and an initialiser
     * would reset it afterwards.
     */
    public int employerId;

    public CreateNewEmployerResponse(JSONObject response) throws JSONException {
        super(response);
    }

    /**
     * Reached on success when Message is a number: {"Status":"Ok","Message":42} gives employerId
     * 42. An array Message on failure makes getInt throw.
     */
    @Override
    protected final void returnOriginalJSON(JSONObject jsonObject) throws JSONException {
        // The created employer id is the value of the Message field itself
        employerId = jsonObject.getInt("Message");
    }

    @Override
    protected final void parseData(JSONObject jsonObject) throws JSONException {
        // nothing to parse since returnOriginalJSON is fetching the field Message
    }
}
