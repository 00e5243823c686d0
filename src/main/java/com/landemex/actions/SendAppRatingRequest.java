package com.landemex.actions;

import com.landemex.util.AHAppVersionCode;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class SendAppRatingRequest extends AHBaseRequest {

    private static final String TAG = PostDebitCardRequest.class.getSimpleName();

    @Override
    protected final String getEndpoint() {
        return "/user/apprating";
    }

    /**
     * Construct a new app rating request.
     */
    public SendAppRatingRequest(int rating,
                                boolean appStoreRatingShown,
                                boolean helpshiftShown,
                                Response.Listener<SendAppRatingResponse> listener,
                                Response.ErrorListener errorListener) {
        super(newRequestModel(rating, appStoreRatingShown, helpshiftShown), listener, errorListener);
    }

    @Override
    protected final Object getResponse(JSONObject jsonResponse)
            throws JSONException {
        return new SendAppRatingResponse(jsonResponse);
    }

    /**
     * Generate a new request model with the rating.
     *
     * @param rating                    - The rating the user gave
     * @param appStoreRatingShown       - Whether or not the prompt for Google Play was shown
     * @param helpshiftDialogShown      - whether or not the helpshift dialog was shown
     * @return the generated request model.
     */
    private static JSONObject newRequestModel(int rating,
                                              boolean appStoreRatingShown,
                                              boolean helpshiftDialogShown) {
        JSONObject requestModel = new JSONObject();
        try {

            // Capitalised "Android" here, while other bodies send "android" under "OS".
            requestModel.put("AppOs", "Android");

            // Version name and code are joined by a dot. For example, name "2.3" and code 45 give
            // "2.3.45".
            String ver = AHAppVersionCode.getVersionName() + "." + String.valueOf(AHAppVersionCode.getVersionCode());

            requestModel.put("AppVersion", ver);
            // The rating is sent as given; there is no range check here.
            requestModel.put("Rating", rating);
            requestModel.put("AppStoreRatingShown", appStoreRatingShown);
            requestModel.put("HelpshiftDialogShown", helpshiftDialogShown);
            // This is always false; no argument sets it.
            requestModel.put("HelpshiftResponseGiven", false);

        } catch (JSONException e) {
            e.getMessage();
        }
        return requestModel;
    }
}
