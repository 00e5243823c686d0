/*
 * Builds the body for the /authentication endpoint in one of two forms and parses the reply into
 * MasterAuthenticateResponse. The constructor that takes registrationFlow builds a registration
 * body with canCreate true and a registrationflow key. The other constructor builds a login body
 * with canCreate false. Both bodies use the same rules for the device id, the third-party fields,
 * the credentials and the phone number, and each is built by a static helper before the base
 * constructor runs.
 */
package com.landemex.actions;

import com.landemex.models.DeviceInfo;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MasterAuthenticateRequest extends AHBaseRequest {

	private static final String TAG = MasterAuthenticateRequest.class.getSimpleName();

	/**
	 * Integer codes for the OAuth provider, which getStringForProvider turns into the name sent in
	 * the OauthProvider key.
	 */
	public static final class OauthProvider {
		protected OauthProvider() {}
		
		public static final int None = 1;
		public static final int Facebook = 2;
		public static final int Twitter = 3;
	}
	
	/**
	 * None and any unknown code give the empty string; for example, 2 gives Facebook and 7 gives
	 * "".
	 */
	private static String getStringForProvider(final int provider) {
		String result = "";
		switch (provider) {
		case OauthProvider.None:
			result = "";
			break;
		case OauthProvider.Facebook:
			result = "Facebook";
			break;
		case OauthProvider.Twitter:
			result = "Twitter";
			break;
		}
		
		return result;
	}
	
	/**
	 * Registration form: registrationFlow is the fifth argument here but is passed last to
	 * newRegistrationRequestModel.
	 */
	public MasterAuthenticateRequest(String email, String password, String pin, String mobile, String registrationFlow,
			String oAuthToken, String thirdPartyUserId, String thirdPartyEmail, int oAuthProvider, Response.Listener<MasterAuthenticateResponse> listener, Response.ErrorListener errorListener)
	 {
		super(newRegistrationRequestModel(email, password, pin, mobile, 
				oAuthToken, thirdPartyUserId, thirdPartyEmail, oAuthProvider, registrationFlow), listener, errorListener);
	}

	/**
	 * Login form; it differs from the registration constructor only by having no registrationFlow
	 * argument, so Java chooses between them by argument count.
	 */
	public MasterAuthenticateRequest(String email, String password, String pin, String mobile,
			String oAuthToken, String thirdPartyUserId, String thirdPartyEmail, int oAuthProvider, Response.Listener<MasterAuthenticateResponse> listener, Response.ErrorListener errorListener)
	 {
		super(newLoginRequestModel(email, password, pin, mobile, 
					oAuthToken, thirdPartyUserId, thirdPartyEmail, oAuthProvider), listener, errorListener);
	}
	
	@Override
	protected final String getEndpoint() {
		return "/authentication";
	}

	@Override
	protected final Object getResponse(JSONObject jsonObject) throws JSONException {
		return new MasterAuthenticateResponse(jsonObject);
	}
	
    private static JSONObject newLoginRequestModel(String email, String password, String pin, String mobile, 
    		String oAuthToken, String thirdPartyUserId, String thirdPartyEmail, int oAuthProvider) {
        final JSONObject requestModel = new JSONObject();

        try {
            requestModel.put("DeviceUdid", DeviceInfo.getKeyInstallationId());
            
            // Third-party fields are sent only when both the user id and the token are non-empty;
            // if only one of them is present, none of these keys are sent and the provider code is
            // ignored.
            final boolean socialAccountLogin = hasValue(thirdPartyUserId) && hasValue(oAuthToken);
            
            if (socialAccountLogin) {
                requestModel.put("ThirdPartyUserID", thirdPartyUserId);
                requestModel.put("ThirdPartyOauthToken", oAuthToken);
                requestModel.put("OauthProvider", getStringForProvider(oAuthProvider));
                if (hasValue(thirdPartyEmail)) {
                	requestModel.put("ThirdPartyEmail", thirdPartyEmail);
                }
            }
            
			// Each credential is put only when hasValue passes, so an empty password leaves out
			// the key instead of sending "".
			if (hasValue(password)) {
				requestModel.put("password", password);
			}
			
			if (hasValue(pin)) {
				requestModel.put("pin", pin);
			}
			
			if (hasValue(email)) {
				requestModel.put("email", email);
			}
            
			// Login bodies always send canCreate false; the registration model sends true.
			requestModel.put("canCreate", false);
			
			// A null mobile leaves out phonenumber; any length other than 10 or 11 sends it as "",
			// so a 9-character value sends "" while a 10-character one is sent as given.
			if (mobile != null) {
				requestModel.put("phonenumber", mobile.length() == 10 || mobile.length() == 11 ? mobile : "");
            }
        } catch (JSONException e) {
            e.getMessage();
        }

        requestModel.toString();

        return requestModel;
    }
    
    /**
     * True for any non-null, non-empty string, including one made only of spaces.
     */
    private static boolean hasValue(String value) {
    	return value != null && value.length() > 0;
    }
    
    /**
     * Matches the login model except that canCreate is true and registrationflow is added.
     */
    private static JSONObject newRegistrationRequestModel(String email, String password, String pin, String mobile, 
    		String oAuthToken, String thirdPartyUserId, String thirdPartyEmail, int oAuthProvider, String registrationFlow) {
        final JSONObject requestModel = new JSONObject();

        try {
            requestModel.put("DeviceUdid", DeviceInfo.getKeyInstallationId());
            
            final boolean socialAccountLogin = hasValue(thirdPartyUserId) && hasValue(oAuthToken);
            
            if (socialAccountLogin) {
                requestModel.put("ThirdPartyUserID", thirdPartyUserId);
                requestModel.put("ThirdPartyOauthToken", oAuthToken);
                requestModel.put("OauthProvider", getStringForProvider(oAuthProvider));
                if (hasValue(thirdPartyEmail)) {
                	requestModel.put("ThirdPartyEmail", thirdPartyEmail);
                }
            }
            
			if (hasValue(password)) {
				requestModel.put("password", password);
			}
			
			if (hasValue(pin)) {
				requestModel.put("pin", pin);
			}
			
			if (hasValue(email)) {
				requestModel.put("email", email);
			}
			
			requestModel.put("canCreate", true);
			
			if (mobile != null) {
				requestModel.put("phonenumber", mobile.length() == 10 || mobile.length() == 11 ? mobile : "");
            }
			
			// In org.json, putting a null value removes the key, so a null registrationFlow leaves
			// registrationflow out of the body.
			requestModel.put("registrationflow", registrationFlow);

        } catch (JSONException e) {
            e.getMessage();
        }

        requestModel.toString();

        return requestModel;
    }
}
