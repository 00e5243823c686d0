package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Under certain conditions, the user (agent) will need to add a new employer to his/her list of employers.
 *
 *
 * @see com.landemex.actions.CreateNewEmployerResponse
 */
public class CreateNewEmployerRequest extends AHBaseRequest<CreateNewEmployerResponse> {

    private static final String TAG = CreateNewEmployerRequest.class.getSimpleName();

    public CreateNewEmployerRequest(String employerName, Response.Listener<CreateNewEmployerResponse> listener, Response.ErrorListener errorListener) {
        // Sent as a POST to /employer.
        super(newRequestModel(employerName), listener, errorListener);
    }

    @Override
    protected final String getEndpoint() {
        return "/employer";
    }

    @Override
    protected final CreateNewEmployerResponse getResponse(JSONObject jsonObject) throws JSONException {
        return new CreateNewEmployerResponse(jsonObject);
    }

    private static JSONObject newRequestModel(String employerName) {
        JSONObject json = new JSONObject();
        try {
            // A null employerName removes the key, so the body becomes {}.
            json.put("EmployerName",    employerName);
        } catch (JSONException e) {
            // ignored; an empty request is sent
        }
        return json;
    }
}
