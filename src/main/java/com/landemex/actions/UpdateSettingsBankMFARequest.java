/*
 * Answers one bank MFA challenge through the multifactor endpoint, using a 60000 timeout override.
 * The body holds the session id and a single challenge object with its id, type and answer. The
 * reply becomes an UpdateSettingsBankMFAResponse.
 */
package com.landemex.actions;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSettingsBankMFARequest extends AHBaseRequest {

	private static final String TAG = UpdateSettingsBankMFARequest.class.getSimpleName();

	@Override
	protected final int getConnectionTimeout() {
		return 60000;
	}

	@Override
	protected final Object getResponse(JSONObject response) throws JSONException {
		return new UpdateSettingsBankMFAResponse(response);
	}

	public UpdateSettingsBankMFARequest(String MultifactorSessionId, int ChallengeObjectId, String[] AnswerList, String mfaType, Response.Listener<UpdateSettingsBankMFAResponse> listener, Response.ErrorListener errorListener) {
		super(newRequestModel(MultifactorSessionId, ChallengeObjectId, AnswerList, mfaType), listener, errorListener);
	}

	@Override
	protected final String getEndpoint() {
		return "/bank/bankaccount/multifactor";
	}

	private static JSONObject newRequestModel(String MultifactorSessionId, int ChallengeObjectId, String[] AnswerList, String mfaType) {

		JSONObject json = new JSONObject();

		try {

			json.put("SessionId", MultifactorSessionId);

			JSONArray ChallengesArray = new JSONArray();

			JSONObject ChallengeAnswer = new JSONObject();
			ChallengeAnswer.put("Id", ChallengeObjectId);
			ChallengeAnswer.put("ChallengeType", mfaType);
			// Only the first answer is sent, so AnswerList needs at least one entry. An empty
			// array throws an ArrayIndexOutOfBoundsException, which the JSONException handler does
			// not catch. With answers {"blue","red"} the body holds only "blue".
			ChallengeAnswer.put("Answer", AnswerList[0]);

			ChallengesArray.put(0, ChallengeAnswer);

			// The array is never null here, so putOpt always stores it under Challenges.
			json.putOpt("Challenges", ChallengesArray);

		} catch (JSONException e) {
			e.getMessage();
		}

		json.toString();

		return json;
	}
}
