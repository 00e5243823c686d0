/*
 * Signs a recognized user in with a PIN typed on a PinPad and routes the outcome to the host
 * activity. initUIContent finds the pad and builds the greeting from the logged-in user's names.
 * finalizeUIContent makes this fragment the pad's listener and takes the activity as
 * ActionListener. On a confirmed PIN it sends a MasterAuthenticateRequest, with Facebook details
 * when they are cached. The response handler then chooses between finishing sign-in and continuing
 * signup, based on the user's status flags.
 */
package com.landemex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.MasterAuthenticateRequest;
import com.landemex.actions.MasterAuthenticateResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHInterceptObject;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.PinPad;
import com.landemex.util.AHFacebook;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.Profile;

public final class FragAuthWithPIN extends AbstractSystemFragment implements PinPad.PinPadActionListener {

    public static final String TAG = FragAuthWithPIN.class.getSimpleName();
    PinPad pinPad;
    /**
     * Cast from the host activity in finalizeUIContent, so a host that does not implement
     * ActionListener fails there with ClassCastException.
     */
    ActionListener actionListener;

    @Override
    public void onResume() {
        super.onResume();
        // Clears digits left from an earlier attempt each time the screen resumes.
        pinPad.clearPINInputs();
    }

    @Override
    public int getRootLayoutResId() {
        return R.layout.frag_no_title_auth_with_pin;
    }

    @Override
    public void initUIContent(View rootView) {
        /* Find UI mapping */
        pinPad = (PinPad) rootView.findViewById(R.id.ll_pin_pad);
        TextView welcomeTxt = (TextView) rootView.findViewById(R.id.welcome_title);

        /* Initialize UI mapping content */
        String firstName = ActiveHours.getInstance().loggedInUser.getFirstName() != null ? ActiveHours.getInstance().loggedInUser.getFirstName() : "";
        String lastName = ActiveHours.getInstance().loggedInUser.getLastName() != null ? ActiveHours.getInstance().loggedInUser.getLastName() : "";
        // A name counts only when it is non-null and non-empty, and both are needed for the
        // personal greeting. For example, first name "Ana" with a null last name gives "Welcome
        // back!".
        boolean isFirstNamePresent = !firstName.contentEquals("") ? true : false;
        boolean isLastNamePresent = !lastName.contentEquals("") ? true : false;
        if (isFirstNamePresent && isLastNamePresent) {
            welcomeTxt.setText("Hi, " + ActiveHours.getInstance().loggedInUser.getFirstName() + " " + ActiveHours.getInstance().loggedInUser.getLastName() + "!");
        } else {
            welcomeTxt.setText("Welcome back!");
        }

        AHTracking.TrackScreen("SigninWithPIN");
    }

    @Override
    public void finalizeUIContent() {
        /* Apply UI listener */
        pinPad.setListener(this);
        actionListener = (ActionListener) getActivity();
    }

    @Override
    public void onFunctionKeyPressed() {
        // The pad's function key acts as "forgot PIN" and hands control to the activity.
        actionListener.onForgotPIN();
        AHGoogleAnalytics.GA_Event("btn_forgotPIN_SigninWithPIN");
    }

    @Override
    public void onConfirmPin(String confirmedPin) {
        final String username = ActiveHours.getInstance().recognizeUser.getUserName();
        // Sent as an empty string; the typed PIN goes in its own argument.
        final String password = "";
        final String token;
        final String userID;
        String email = null;

        // Stays None unless both a Facebook access token and a profile are cached. In that case
        // the token, profile id and cached email are sent with Facebook as the provider, and
        // otherwise token and userID are null.
        int oauthProvider = MasterAuthenticateRequest.OauthProvider.None;

        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        Profile profile = Profile.getCurrentProfile();
        if (accessToken != null && profile != null) {
            token = accessToken.getToken();
            userID = profile.getId();
            email = AHFacebook.getCachedEmail();
            oauthProvider = MasterAuthenticateRequest.OauthProvider.Facebook;
        } else {
            token = null;
            userID = null;
        }

        MasterAuthenticateRequest request = new MasterAuthenticateRequest(username, password, confirmedPin, "", token, userID, email, oauthProvider, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                final MasterAuthenticateResponse masterAuthenticateResponse = (MasterAuthenticateResponse) response;
                // The loading view is dismissed before any branch, so success and failure both
                // leave it closed.
                dismissFullScreenLoading();
                if (masterAuthenticateResponse.isSuccess()) {
                    String userStatus = ActiveHours.getInstance().loggedInUser.getUserStatus();
                    boolean alreadyExists = ActiveHours.getInstance().loggedInUser.getAlreadyExists();
                    String registrationStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();
                    // An Active status signs in at once, whatever the other flags say.
                    if (userStatus.equalsIgnoreCase("Active")) {
                        /* Signup is already done => auto signin */
                        actionListener.onAuthenticateSuccess(masterAuthenticateResponse.InterceptObject);
                    } else {
                        /* Signup is incomplete => continue signup process */
                        if (alreadyExists) {
                            /* Sign in if registration is complete or all bank and employer details are in place */
                            boolean hasBankName = ActiveHours.getInstance().loggedInUser.getHasBankName();
                            boolean hasBankLogin = ActiveHours.getInstance().loggedInUser.getHasBankLogin();
                            boolean hasEmployerInformation = ActiveHours.getInstance().loggedInUser.getHasEmployerInformation();
                            boolean hasBankAccount = ActiveHours.getInstance().loggedInUser.getHasBankAccount();
                            boolean hasValidDebitVerification = ActiveHours.getInstance().loggedInUser.getHasValidDebitVerificationStatus();
                            // All five flags must be true. If any one is false and registration is
                            // not "Complete", the user is sent back to signup.
                            boolean bankVerified = hasBankName && hasBankLogin && hasEmployerInformation && hasBankAccount && hasValidDebitVerification;
                            if (registrationStatus.equalsIgnoreCase("Complete") || bankVerified) {
                                actionListener.onAuthenticateSuccess(masterAuthenticateResponse.InterceptObject);
                            } else {
                                actionListener.userContinueSignup();
                            }
                        } else {
                            actionListener.userContinueSignup();
                        }
                    }
                } else {
                    // Clears the pad so the user can retype, then passes the failed response to
                    // onServerError.
                    pinPad.clearPINInputs();
                    onServerError(masterAuthenticateResponse);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pinPad.clearPINInputs();
                // Qualified with FragAuthWithPIN.this so the fragment's own handler runs, not this
                // listener's method of the same name.
                FragAuthWithPIN.this.onErrorResponse(error);
            }
        });
        sendNetRequest(request);
        AHGoogleAnalytics.GA_Event("btn_login_SigninWithPIN");
    }

    /*
     * Interface to activity
     */
    public interface ActionListener {

        public void onForgotPIN();

        /**
         * Given the response's intercept object when the user is Active, registration is Complete,
         * or all bank and employer flags hold.
         */
        public void onAuthenticateSuccess(AHInterceptObject interceptObject);

        /**
         * Called when an existing account is not fully set up, or when the account did not already
         * exist.
         */
        public void userContinueSignup();
    }
}
