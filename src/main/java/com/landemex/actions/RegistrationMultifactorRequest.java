/*
 * Posts the answer to one multifactor challenge during bank registration. The constructor builds
 * the JSON body in the static newRequestModel before handing it to the base class. The class asks
 * for a longer connection timeout of 60000 and wraps the reply in a
 * RegistrationMultifactorResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegistrationMultifactorRequest extends AHBaseRequest {

    private static final String TAG = RegistrationMultifactorRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/registration/bank/account/multifactor";
    }

    /**
     * Call to give an answer to an MFA request.
     */
    public RegistrationMultifactorRequest(String MultifactorSessionId, int ChallengeObjectId, String[] AnswerList, String mfaType,
                                          Response.Listener<RegistrationMultifactorResponse> listener, Response.ErrorListener errorListener) {
        // The body is built in a static helper because arguments to super cannot use this
        // instance.
        super(newRequestModel(MultifactorSessionId, ChallengeObjectId, AnswerList, mfaType),
                listener, errorListener);
    }

    @Override
    protected final int getConnectionTimeout() {
        return 60000;
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new RegistrationMultifactorResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the answer to a challenge
     * @return - The request model, formatted as follows:
     * {"SessionId": "", "Challenges": [{"Id": 0, "ChallengeType": "", "Answer": ""}]}
     */
    private static JSONObject newRequestModel(String MultifactorSessionId, int ChallengeObjectId, String[] AnswerList, String mfaType) {
        JSONObject requestModel = new JSONObject();
        try {

            // A null session id leaves SessionId out, because org.json put with a null value
            // removes the key.
            requestModel.put("SessionId", MultifactorSessionId);

            JSONArray jsonArray = new JSONArray();
            JSONObject jObj = new JSONObject();

            jObj.put("Id", ChallengeObjectId);
            jObj.put("ChallengeType", mfaType);
            // Only AnswerList[0] is sent, and any further entries are left out. A null or empty
            // array throws before the model is returned, since the catch covers only
            // JSONException.
            jObj.put("Answer", AnswerList[0]);

            // Index 0 gives a one-element array, for example [{"Id": 5, "ChallengeType": "x",
            // "Answer": "y"}] for ChallengeObjectId 5.
            jsonArray.put(0, jObj);

            // putOpt adds the key only for a non-null value, and jsonArray is never null here.
            requestModel.putOpt("Challenges", jsonArray);

        } catch (JSONException e) {
            e.getMessage();
        }
        String jString = requestModel.toString();

        return requestModel;
    }
}
