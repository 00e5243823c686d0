/*
 * Lets the user choose a PIN by typing it twice on a PinPad, then saves it with SetPINRequest and,
 * if that succeeds, signs in again with MasterAuthenticateRequest, using the new PIN as the
 * verification code. Progress lives in pinEntered: null means the pad is waiting for the first
 * entry, and non-null means the next confirm is the repeat. The hosting activity must implement
 * ActionListener. It is bound in finalizeUIContent and is finally sent either
 * onAuthenticateSuccess or userContinueSignup. Any server or network failure resets the pad,
 * heading and pinEntered back to the first step.
 */
package com.landemex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import com.landemex.R;
import com.landemex.actions.AHBaseResponse;
import com.landemex.actions.MasterAuthenticateRequest;
import com.landemex.actions.MasterAuthenticateResponse;
import com.landemex.actions.SetPINRequest;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHLoggedInUser;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.PinPad;
import com.landemex.util.AHFacebook;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.Profile;

public final class FragCreatePin extends AbstractSystemFragment implements PinPad.PinPadActionListener {

    public static final String TAG = FragCreatePin.class.getSimpleName();

    /**
     * Set only in finalizeUIContent, so it stays null until the base class has run that step.
     */
    ActionListener actionListener;

    /**
     * Taken from the arguments and handed back unchanged when the user skips PIN creation.
     */
    private AHInterceptObject InterceptObject;
    /**
     * When true, skipping also clears the user's PIN flag, so a reset that is abandoned leaves no
     * PIN marked as set.
     */
    private boolean resetState;
    private String password;

    private PinPad pinPad;
    private TextSwitcher title;

    /**
     * The first PIN typed, kept so the second entry can be compared with it; it is cleared again
     * on a mismatch or on any error.
     */
    private String pinEntered;

    /**
     * The keys written here are the same ones onSaveInstanceState writes, so onCreate can read
     * both bundles with the same code.
     */
    public static FragCreatePin newInstance(final boolean isReset, final String password,
                                            final AHInterceptObject InterceptObject) {
        FragCreatePin fragment = new FragCreatePin();
        Bundle args = new Bundle();
        args.putParcelable("InterceptObject", InterceptObject);
        args.putBoolean("pin.reset", isReset);
        args.putString("pin.skipped.password", password);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Empties the digit boxes each time the fragment resumes, but pinEntered and the heading
        // are left as they are.
        pinPad.clearPINInputs();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments(savedInstanceState);

        InterceptObject = args.getParcelable("InterceptObject");
        resetState = args.getBoolean("pin.reset", false);
        password = args.getString("pin.skipped.password");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("InterceptObject", InterceptObject);
        outState.putBoolean("pin.reset", resetState);
        outState.putString("pin.skipped.password", password);
    }

    @Override
    public int getRootLayoutResId() {
        return R.layout.frag_create_pin;
    }

    @Override
    public void initUIContent(View rootView) {
        title = (TextSwitcher) rootView.findViewById(R.id.title);
        // A TextSwitcher needs this factory before setText can run; the factory builds the two
        // TextViews that the switcher swaps between when it animates.
        title.setFactory(new ViewSwitcher.ViewFactory() {
            public View makeView() {
                TextView myText = new TextView(getActivity());
                myText.setTextSize(30);
                myText.setTextAppearance(getActivity(), R.style.create_pin_step_header);
                myText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                return myText;
            }
        });
        // Starts on the first-entry heading; onConfirmPin later switches it to the repeat prompt.
        title.setText(getString(R.string.create_pin_add_pin));

        pinPad = (PinPad) rootView.findViewById(R.id.pinpad);
        // Routes the pad's function key to onFunctionKeyPressed and each completed PIN to
        // onConfirmPin.
        pinPad.setListener(this);

        AHTracking.TrackScreen("CreatePin");
    }

    @Override
    public void finalizeUIContent() {
        // Throws ClassCastException if the activity does not implement ActionListener.
        this.actionListener = (ActionListener)getActivity();
    }

    /**
     * The function key skips PIN creation and sends the user on with the intercept object from the
     * arguments, without any network call.
     */
    public void onFunctionKeyPressed() {
        if (resetState) {
            AHLoggedInUser.setPinUser(false);
        }
        actionListener.onAuthenticateSuccess(InterceptObject);

        AHGoogleAnalytics.GA_Event("btn_skip_CreatePin");
    }

    public void onConfirmPin(String pin) {
        // A null pinEntered marks this as the first entry: the PIN is stored, and only the heading
        // and inputs change.
        if (pinEntered == null) {
            pinEntered = pin;

            // After a 400 ms delay the pad is cleared and the heading slides to the repeat prompt.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A fragment left within the delay has no activity or resources to use.
                    if (!isAdded()) {
                        return;
                    }
                    pinPad.clearPINInputs();
                    Animation in = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_left_pin);
                    Animation out = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left_pin);
                    title.setInAnimation(in);
                    title.setOutAnimation(out);
                    title.setText(getString(R.string.create_pin_enter_again));
                }
            }, 400);
        } else {
            // A matching second entry is sent to SetPINRequest. A mismatch is handled in the else
            // branch below.
            if (pinEntered.equalsIgnoreCase(pin)) {
                // pin is valid, hit the api
                sendNetRequest(new SetPINRequest(pin,
                        new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                AHBaseResponse ahBaseResponse = (AHBaseResponse)response;

                                if (ahBaseResponse.isSuccess()) {
                                    Toast.makeText(getActivity(), ahBaseResponse.getApiMessage(), Toast.LENGTH_LONG).show();
                                    // The confirmed PIN is reused as the verification code for the
                                    // sign-in request below.
                                    final String verificationCode = pin;
                                    AHLoggedInUser.setPinUser(true);

                                    // The device's phone line number is sent as the device id.
                                    TelephonyManager tMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
                                    String deviceId = tMgr.getLine1Number();

                                    // Stays at None unless both a Facebook access token and a
                                    // current profile exist. In that case the token, the profile
                                    // id and the cached email go with the request.
                                    int oauthProvider = MasterAuthenticateRequest.OauthProvider.None;
                                    String deviceData = null;
                                    String oauthId = null;
                                    String email = null;
                                    AccessToken accessToken = AccessToken.getCurrentAccessToken();
                                    Profile profile = Profile.getCurrentProfile();
                                    if (accessToken != null && Profile.getCurrentProfile() != null) {
                                        oauthProvider = MasterAuthenticateRequest.OauthProvider.Facebook;
                                        deviceData = accessToken.getToken();
                                        oauthId = profile.getId();
                                        email = AHFacebook.getCachedEmail();
                                    }

                                    // Runs only after SetPINRequest has succeeded, and signs the
                                    // user in with the stored username and the new PIN.
                                    sendNetRequest(new MasterAuthenticateRequest(
                                            ActiveHours.getInstance().recognizeUser.getUserName(),
                                            "",
                                            verificationCode,
                                            deviceId,
                                            deviceData,
                                            oauthId,
                                            email,
                                            oauthProvider,
                                            new Response.Listener() {
                                                @Override
                                                public void onResponse(Object response) {
                                                    MasterAuthenticateResponse masterAuthenticateResponse = (MasterAuthenticateResponse) response;
                                                    // The loading overlay is dismissed before any branch
                                                    // runs, so each outcome below, including
                                                    // onServerError, starts with it hidden.
                                                    dismissFullScreenLoading();
                                                    if (masterAuthenticateResponse.isSuccess()) {
                                                        String status = ActiveHours.getInstance().loggedInUser.getUserStatus();
                                                        boolean existingUser = ActiveHours.getInstance().loggedInUser.getAlreadyExists();
                                                        String registrationStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();

                                                        // Routing works like this: an Active status goes
                                                        // straight to success. Otherwise an existing user
                                                        // goes to success if registration is Complete or all
                                                        // five bank and employer flags are true, and
                                                        // everyone else continues signup. For example, an
                                                        // existing user with status Pending, registration
                                                        // Partial and hasBankAccount false ends in
                                                        // userContinueSignup.
                                                        if (status.equalsIgnoreCase("Active")) {
                                                            actionListener.onAuthenticateSuccess(masterAuthenticateResponse.InterceptObject);
                                                        } else {
                                                            if (existingUser) {
                                                                boolean hasBankName = ActiveHours.getInstance().loggedInUser.getHasBankName();
                                                                boolean hasBankLogin = ActiveHours.getInstance().loggedInUser.getHasBankLogin();
                                                                boolean hasEmployerInformation = ActiveHours.getInstance().loggedInUser.getHasEmployerInformation();
                                                                boolean hasBankAccount = ActiveHours.getInstance().loggedInUser.getHasBankAccount();
                                                                boolean hasValidDebitVerificationStatus = ActiveHours.getInstance().loggedInUser.getHasValidDebitVerificationStatus();

                                                                boolean bankInfoComplete = false;
                                                                if (hasBankName && hasBankLogin && hasEmployerInformation && hasBankAccount && hasValidDebitVerificationStatus) {
                                                                    bankInfoComplete = true;
                                                                }

                                                                if (registrationStatus.equalsIgnoreCase("Complete") || bankInfoComplete) {
                                                                    actionListener.onAuthenticateSuccess(masterAuthenticateResponse.InterceptObject);
                                                                } else {
                                                                    actionListener.userContinueSignup();
                                                                }

                                                            } else {
                                                                actionListener.userContinueSignup();
                                                            }
                                                        }
                                                    } else {
                                                        // A failed sign-in comes back through the override
                                                        // below, which resets the pad first.
                                                        onServerError(masterAuthenticateResponse);
                                                    }
                                                }
                                            },
                                            new Response.ErrorListener() {
                                                @Override
                                                public void onErrorResponse(VolleyError volleyError) {
                                                    FragCreatePin.this.onErrorResponse(volleyError);
                                                }
                                            }
                                    ), false);

                                    // This event is logged as soon as SetPINRequest succeeds and
                                    // the sign-in request is sent, without waiting for the sign-in
                                    // result.
                                    AHGoogleAnalytics.GA_Event("btn_pinSet_CreatePin");
                                } else {
                                    // If the PIN could not be saved, the pad is reset to the first
                                    // step through the onServerError override.
                                    onServerError(ahBaseResponse);
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                // Calls this fragment's own onErrorResponse override, so the pad
                                // is reset before the base class handles the error.
                                FragCreatePin.this.onErrorResponse(volleyError);
                            }
                        }
                ));
            } else {
                // not a valid pin
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // entries don't match, tell the user and reset
                        Toast.makeText(getActivity(), getString(R.string.create_pin_dont_match), Toast.LENGTH_LONG).show();
                        pinEntered = null;
                        pinPad.clearPINInputs();
                        setTitleForCreate();
                    }
                }, 400);
            }
        }
    }

    /**
     * Slides the heading back to the first-entry text, using the platform's slide-in-left and
     * slide-out-right animations.
     */
    private void setTitleForCreate() {
        Animation in = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_in_left);
        Animation out = AnimationUtils.loadAnimation(getActivity(), android.R.anim.slide_out_right);
        title.setInAnimation(in);
        title.setOutAnimation(out);
        title.setText(getString(R.string.create_pin_add_pin));
    }

    /**
     * Returns the fragment to the state it had on first display: no stored PIN, an empty pad and
     * the first-entry heading.
     */
    private void resetPinPad() {
        pinEntered = null;
        pinPad.clearPINInputs();
        setTitleForCreate();
    }

    @Override
    protected void onServerError(AHBaseResponse response) {
        // The pad is reset before the base class handles the error, so its error UI appears over a
        // clean first step.
        resetPinPad();
        super.onServerError(response);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        resetPinPad();
        super.onErrorResponse(volleyError);
    }

    /**
     * The hosting activity implements this interface. onAuthenticateSuccess receives either the
     * intercept object from the arguments or the one from the sign-in response.
     */
    public interface ActionListener {
        void onAuthenticateSuccess(AHInterceptObject interceptObject);
        void userContinueSignup();
    }
}
