/*
 * Runs the email-and-password step of sign-up, with an optional Facebook connect button. Every
 * edit to either field reruns updateButtonState, which recolours the password requirement labels,
 * shows or hides the headline and Facebook row, sets the valid or invalid icon on each field and
 * shows Done only when both fields validate. Done, or a Facebook login whose profile matches the
 * returned user id, calls masterAuthenticate, which sends one request and routes the result to the
 * host activity's ActionListener. The host must be an ActSignup that implements ActionListener,
 * and actionListener is set only in finalizeUIContent. The Facebook callback and the profile
 * tracker share the waitingForProfile flag.
 */
package com.landemex.ui.fragments;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.MasterAuthenticateRequest;
import com.landemex.actions.MasterAuthenticateResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHEmailPasswordInfo;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHSignupInfo;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActSignup;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHFacebook;
import com.landemex.util.AHInputValidator;
import com.landemex.util.AHText;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

/**
 * Responsible for displaying the "Create Profile" screen in the sign up flow. They can click "Login" to navigate over
 * to the "login screen", continue on with Facebook or use an email and password.
 */
public class FragSignupOliveProfile extends AbstractSystemFragment implements View.OnClickListener{
    public final static String TAG = FragSignupOliveProfile.class.getSimpleName();

    /**
     * Filled by the Facebook email lookup and sent by masterAuthenticate only when a Facebook
     * token and profile both exist; it keeps its value across later attempts.
     */
    String facebookEmail;

    /**
     * Implemented by the host activity, which finalizeUIContent casts to this type; validLogIn
     * carries the intercept object from a successful authenticate response, and userContinueSignup
     * sends the user on to further onboarding.
     */
    public interface ActionListener {
        void onViewLegalDocs();
        void alreadyHaveAccount();
        void userContinueSignup();
        void validLogIn(AHInterceptObject interceptObject);
    }
    /**
     * Stays null until finalizeUIContent runs, so every click and response handler that calls it
     * depends on that call having happened first.
     */
    private ActionListener actionListener;

    // UI
    private EditText emailInput;
    private EditText passwordInput;
    private TextView terms1, terms2, login, headline;

    /**
     * Recoloured on every keystroke by updateButtonState: gray while the password is empty,
     * otherwise blue for a met rule and red for an unmet one.
     */
    private TextView upperRequirement;
    private TextView lowerRequirement;
    private TextView digitRequirement;
    private TextView characterRequirement;

    private ImageView backArrow;

    private ImageView emailIcon;
    private ImageView pwIcon;

    private Button done;
    /**
     * Stays null when Facebook signup is off, which is why updateButtonState null-checks it.
     */
    private LoginButton signupWithFacebook = null;

    /**
     * Both drawables are shared by the email and password checks, so their bounds are reset on
     * each use.
     */
    private Drawable errorTriangle;
    private Drawable successCheck;

    /**
     * Counts every Done press, including presses that end at the typo dialog with "Change email",
     * and is reported as number_of_attempts once an account is created.
     */
    private int numberOfAttempts = 0;

    @Override
    public void onResume() {
        super.onResume();
        ActiveHours.getInstance().isDebugVersion();
        // Clearing the password fires the text watcher, so the requirement labels and the Done
        // button return to their empty state on every resume.
        passwordInput.setText("");

        if (getActivity() != null) {
            ActionBar actionBar = getActivity().getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
        setHasOptionsMenu(false);
        setMenuVisibility(false);
    }

    @Override
    public void onDestroy() {
        // Stops profile callbacks so a later profile change cannot start masterAuthenticate on a
        // destroyed fragment.
        if (profileTracker != null) {
            profileTracker.stopTracking();
            profileTracker = null;
        }
        super.onDestroy();
    }

    @Override
    public final int getRootLayoutResId() {
        return R.layout.frag_signup_olive_profile;
    }

    /**
     * Binds the views, fonts and listeners, and also sets up the Facebook login when the sign-up
     * config allows it; the host activity must be an ActSignup.
     */
    @Override
    public final void initUIContent(View v) {
        emailInput = (EditText) v.findViewById(R.id.id_user_email_input);
        AHText.setRobotoRegular(emailInput);
        passwordInput = (EditText) v.findViewById(R.id.id_user_pass_input);
        AHText.setRobotoRegular(passwordInput);
        headline = (TextView) v.findViewById(R.id.id_headline);
        AHText.setText(headline, AHEmailPasswordInfo.getEmailPasswordHeadlineText());
        AHText.setRobotoLight(headline);

        upperRequirement = (TextView) v.findViewById(R.id.id_one_upper);
        AHText.setRobotoRegular(upperRequirement);

        lowerRequirement = (TextView) v.findViewById(R.id.id_one_lower);
        AHText.setRobotoRegular(lowerRequirement);

        digitRequirement = (TextView) v.findViewById(R.id.id_one_digit);
        AHText.setRobotoRegular(digitRequirement);

        characterRequirement = (TextView) v.findViewById(R.id.id_num_chars);
        AHText.setRobotoRegular(characterRequirement);

        terms1 = (TextView) v.findViewById(R.id.id_terms_one);
        AHText.setRobotoLight(terms1);

        terms2 = (TextView) v.findViewById(R.id.id_terms_two);
        AHText.setRobotoBold(terms2);
        terms2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onViewLegalDocs();
            }
        });

        TextView disclosureTV = (TextView) v.findViewById(R.id.id_disclosure);
        AHText.setRobotoRegular(disclosureTV);

        login = (TextView) v.findViewById(R.id.id_btn_login);
        AHText.setRobotoBold(login);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.alreadyHaveAccount();
            }
        });

        backArrow = (ImageView) v.findViewById(R.id.id_back_arrow);
        backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow behaves the same as the system back key.
                if (getActivity() != null) getActivity().onBackPressed();
            }
        });

        emailIcon = (ImageView) v.findViewById(R.id.id_email_icon);
        pwIcon = (ImageView) v.findViewById(R.id.id_pw_icon);

        done = (Button) v.findViewById(R.id.id_btn_done);
        AHText.setText(done, AHEmailPasswordInfo.getEmailPasswordButtonText());
        AHText.setRobotoBold(done);
        done.setOnClickListener(this);

        errorTriangle = getActivity().getResources().getDrawable(R.drawable.icon_error);
        successCheck = getActivity().getResources().getDrawable(R.drawable.icon_check);

        // These resets run before the text watcher is attached, so they do not trigger
        // updateButtonState; the call near the end of this method sets the first state instead.
        emailInput.setText("");
        passwordInput.setText("");

        // The email field's icon depends on focus: while focused an invalid email shows no icon,
        // and after losing focus it shows the error triangle. So the check runs again on every
        // focus change.
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    emailIcon.setImageResource(R.drawable.signup_mail_active);
                } else {
                    emailIcon.setImageResource(R.drawable.signup_mail_inactive);
                }
                checkCompletedEmail(emailInput.getText().toString());
            }
        });

        passwordInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    pwIcon.setImageResource(R.drawable.signup_password_active);
                } else {
                    pwIcon.setImageResource(R.drawable.signup_password_inactive);
                }
                checkCompletedPassword(passwordInput.getText().toString());
            }
        });

        // One watcher serves both fields, so an edit in either one re-evaluates the whole screen
        // state.
        emailInput.addTextChangedListener(watcher);
        passwordInput.addTextChangedListener(watcher);

        ScrollView mainView = (ScrollView) v.findViewById(R.id.id_main_layout);
        // Touching the scroll area hides the keyboard and clears focus, which fires the focus
        // listeners and can show error triangles. Returning false lets the ScrollView still scroll
        // on the same touch.
        mainView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (getActivity() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        if (getActivity().getCurrentFocus() != null){
                            imm.hideSoftInputFromWindow(emailInput.getWindowToken(), 0);
                            imm.hideSoftInputFromWindow(passwordInput.getWindowToken(), 0);
                            getActivity().getCurrentFocus().clearFocus();
                        }
                    }
                }

                return false;
            }
        });

        // Read once here for the tracker and button setup; updateButtonState reads the same
        // setting again each time it runs.
        allowFacebook = AHSignupInfo.getAllowFacebookSignup();

        View signupWithFacebookView = v.findViewById(R.id.signup_with_facebook_layout);
        signupWithFacebookView.setVisibility(allowFacebook ? View.VISIBLE : View.GONE);

        if (allowFacebook) {
            // Finishes a login that was put off until the profile arrived. The flag is cleared
            // before the call, so one wait leads to at most one masterAuthenticate.
            profileTracker = new ProfileTracker() {
                @Override
                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                    if (currentProfile != null) {
                        if (waitingForProfile) {
                            waitingForProfile = false;

                            FragSignupOliveProfile.this.masterAuthenticate();
                        }
                    }
                }
            };

            signupWithFacebook = (LoginButton) v.findViewById(R.id.signup_with_facebook);
            signupWithFacebook.setReadPermissions(Arrays.asList(
                    "public_profile", "email"));
            // Runs on every layout pass, because the login button may reset its own label. Only
            // the exact texts "Log in with Facebook" and "Log in" are replaced, so any other label
            // is left as it is.
            signupWithFacebook.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    String text = signupWithFacebook.getText().toString();

                    if (text.equals("Log in with Facebook") || text.equals("Log in")) {
                        signupWithFacebook.setText("Connect with Facebook");
                    }
                }
            });

            // The login button's results reach this callback through the activity's
            // callbackManager, which is why the host must be ActSignup.
            ActSignup signupActivity = (ActSignup) getActivity();
            signupWithFacebook.registerCallback(signupActivity.callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // Kept so the cached Facebook profile can be checked against the account that
                    // just logged in.
                    final String returnedUserId = loginResult.getAccessToken().getUserId();

                    AHFacebook.getEmailAddress(new AHFacebook.onEmailResponse() {
                        @Override
                        public void onEmail(String email, String id) {
                            facebookEmail = email;
                            String emailPresent = null == email ? "false" : "true";
                            AHTracking.TrackEvent("touch_signup_v2_facebook",
                                    new String[] { "result", "email_present" },
                                    new String[] { "success", emailPresent },
                                    AHTracking.EventPurpose.Experiment);

                            // When the lookup returns no id, only the tracking event is sent and
                            // no authentication follows.
                            if (id!=null) {
                                Profile p = Profile.getCurrentProfile();

                                // wait for the profile tracker unless the current profile already matches the login
                                if (p==null) {
                                    waitingForProfile = true;
                                } else {
                                    // If a cached profile from a different account is still
                                    // current, the code waits for the tracker to report the new
                                    // profile instead of authenticating with the old id.
                                    if (p.getId().equals(returnedUserId)) {
                                        waitingForProfile = false;
                                        masterAuthenticate();
                                    } else {
                                        waitingForProfile = true;
                                    }
                                }

                            }

                        }
                    });
                }

                @Override
                public void onCancel() {
                    // A cancelled or failed Facebook login is only tracked; the screen stays as it
                    // is.
                    AHTracking.TrackEvent("touch_signup_v2_facebook",
                            new String[] { "result" },
                            new String[] { "canceled" },
                            AHTracking.EventPurpose.Experiment);
                }

                @Override
                public void onError(FacebookException exception) {
                    AHTracking.TrackEvent("touch_signup_v2_facebook",
                            new String[] { "result", "exception_string" },
                            new String[] { "error", exception.toString() },
                            AHTracking.EventPurpose.Experiment);
                }
            });
        }


        // Sets the first visibility and icon state, since the fields were cleared before the
        // watcher was attached.
        updateButtonState();

        AHTracking.TrackScreen("OliveProfile");

    }

    @Override
    public final void finalizeUIContent() {
        // Throws ClassCastException if the host activity does not implement ActionListener. Focus
        // goes to the email field when it is empty, otherwise to the password field.
        actionListener = (ActionListener) getActivity();
        if (emailInput.getText().toString().length() == 0) {
            emailInput.requestFocus();
        } else {
            passwordInput.requestFocus();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Done is the only view that uses this fragment as its click listener.
            case R.id.id_btn_done:

                numberOfAttempts++;
                if (emailInput.getText().toString().endsWith(".con")) {
                    final Dialog dialog = AHDialogUtil.twoButtons(getActivity(),
                            new AHDialog.AHDialogButtonListener() {
                                @Override
                                public void onFirstButtonPressed(DialogInterface dialog) {
                                    dialog.dismiss();
                                }

                                @Override
                                public void onSecondButtonPressed(DialogInterface dialog) {
                                    dialog.dismiss();
                                    masterAuthenticate();
                                }
                            },
                            "Email typo?",
                            "We noticed your email ends with an uncommon domain.\n\nPlease confirm your email address: " + emailInput.getText().toString(),
                            "Change email",
                            "Confirm correct");
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    masterAuthenticate();
                }
                break;
        }
    }

    /**
     * Recomputes the screen state from the current text of both fields. It does nothing when the
     * fragment is not attached to an activity.
     */
    private void updateButtonState() {
        if (getActivity() != null) {

            String email = emailInput.getText().toString();
            String pw = passwordInput.getText().toString();

            // The headline and Facebook row show only while both fields are empty; typing even "a"
            // into either field hides them.
            if (email.length() == 0 && pw.length() == 0) {
                headline.setVisibility(View.VISIBLE);
                if (signupWithFacebook != null) signupWithFacebook.setVisibility(View.VISIBLE);
                // The Facebook row is restored only when the config allows Facebook signup, which
                // keeps it hidden otherwise.
                if (AHSignupInfo.getAllowFacebookSignup()) {
                    rootView.findViewById(R.id.signup_with_facebook_layout).setVisibility(View.VISIBLE);
                }
            } else {
                headline.setVisibility(View.GONE);
                View signupWithFacebookView = rootView.findViewById(R.id.signup_with_facebook_layout);
                signupWithFacebookView.setVisibility(View.GONE);
            }

            if(pw.length() == 0){
                int color = getActivity().getResources().getColor(R.color.ah_darker_gray);
                upperRequirement.setTextColor(color);
                lowerRequirement.setTextColor(color);
                digitRequirement.setTextColor(color);
                characterRequirement.setTextColor(color);
            } else {
                int blue = getActivity().getResources().getColor(R.color.ah_blue_highlight);
                int red = getActivity().getResources().getColor(R.color.saved_details_red_warning);

                // Example: "abc1" turns the lower-case and digit labels blue and the upper-case
                // label red. The length label turns blue once the password reaches
                // getMinPasswordCharacters.
                upperRequirement.setTextColor(AHInputValidator.containsUpperCase(pw) ? blue : red);
                lowerRequirement.setTextColor(AHInputValidator.containsLowerCase(pw) ? blue : red);
                digitRequirement.setTextColor(AHInputValidator.containsDigit(pw) ? blue : red);
                characterRequirement.setTextColor(pw.length() >= AHInputValidator.getMinPasswordCharacters() ? blue : red);
            }

            // Done depends on validatePassword, not on the four label checks, so blue labels alone
            // do not make Done appear.
            boolean emailOK = AHInputValidator.validateEmail(email);
            boolean pwOK = AHInputValidator.validatePassword(pw);

            checkCompletedEmail(email);
            checkCompletedPassword(pw);

            // Hiding Done with GONE is what blocks submitting invalid input, since onClick does no
            // validation of its own.
            if (emailOK && pwOK) {
                done.setVisibility(View.VISIBLE);
            } else {
                done.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A valid email always shows the check. An invalid one shows nothing while focused or empty,
     * and the error triangle only after focus leaves a non-empty field.
     */
    private void checkCompletedEmail(String email) {
        if (getActivity() != null) {
            // setCompoundDrawables draws a drawable at its current bounds, so they are set to the
            // intrinsic size before each use.
            errorTriangle.setBounds(0, 0, errorTriangle.getIntrinsicWidth(), errorTriangle.getIntrinsicHeight());
            successCheck.setBounds(0, 0, successCheck.getIntrinsicWidth(), successCheck.getIntrinsicHeight());

            Drawable correctDrawable = emailInput.hasFocus() || (email.length() == 0) ? (AHInputValidator.validateEmail(email) ? successCheck : null) : (AHInputValidator.validateEmail(email) ? successCheck : errorTriangle);
            emailInput.setCompoundDrawables(null, null, correctDrawable, null);
        }
    }

    private void checkCompletedPassword(String p) {
        if (getActivity() != null) {
            errorTriangle.setBounds(0, 0, errorTriangle.getIntrinsicWidth(), errorTriangle.getIntrinsicHeight());
            successCheck.setBounds(0, 0, successCheck.getIntrinsicWidth(), successCheck.getIntrinsicHeight());

            // The same focus-and-empty rule as the email check applies here, using
            // validatePassword.
            Drawable correctDrawable = passwordInput.hasFocus() || (p.length() == 0) ? (AHInputValidator.validatePassword(p) ? successCheck : null) : (AHInputValidator.validatePassword(p) ? successCheck : errorTriangle);
            passwordInput.setCompoundDrawables(null, null, correctDrawable, null);

        }
    }

    /**
     * Only afterTextChanged does any work, and it runs after every change to either field.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, final int count, final int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, final int before, final int count) { }
        @Override
        public void afterTextChanged(Editable s) { updateButtonState(); }
    };

    private ProfileTracker profileTracker;
    /**
     * Set by the Facebook email callback and cleared by the profile tracker or by a direct
     * authenticate when the profiles match.
     */
    boolean waitingForProfile = false;
    private boolean allowFacebook = false;

    /**
     * Sends one authenticate request holding the typed email and password, the device line number,
     * the registration flow and any Facebook credentials. The response is routed to the host
     * through actionListener.
     */
    final void masterAuthenticate() {
        TelephonyManager tMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // getLine1Number can return null, and null is sent as an empty string.
        String phoneNumberWithoutCountryCode = tMgr.getLine1Number();
        if (phoneNumberWithoutCountryCode == null) {
            phoneNumberWithoutCountryCode = "";
        }

        String facebookToken = null;
        String facebookId = null;
        // Shadows the field, so requests without Facebook credentials send a null Facebook email.
        String facebookEmail = null;

        int lastLoginProvider = MasterAuthenticateRequest.OauthProvider.None;

        Profile p = Profile.getCurrentProfile();

        // Facebook data is attached whenever a token and a profile both exist, including when the
        // user pressed Done with email and password.
        boolean usingFacebook = (AccessToken.getCurrentAccessToken()!=null && Profile.getCurrentProfile()!=null);

        if (usingFacebook) {
            facebookToken = AccessToken.getCurrentAccessToken().getToken();
            facebookId = p.getId();
            lastLoginProvider = MasterAuthenticateRequest.OauthProvider.Facebook;
            facebookEmail = this.facebookEmail;
        }

        MasterAuthenticateRequest request = new MasterAuthenticateRequest(
                emailInput.getText().toString(),
                passwordInput.getText().toString(),
                "",
                phoneNumberWithoutCountryCode,
                ActiveHours.getInstance().recognizeUser.getRegistrationFlow(),
                facebookToken,
                facebookId,
                facebookEmail,
                lastLoginProvider,
                new Response.Listener<MasterAuthenticateResponse>() {
                    @Override
                    public void onResponse(MasterAuthenticateResponse response) {
                        dismissFullScreenLoading();

                        // An "Active" status logs in directly. An existing account logs in if
                        // registration is "Complete" or all five account flags are true, and
                        // otherwise continues sign-up. A new account always continues sign-up.
                        if (response.isSuccess()){
                            String status = ActiveHours.getInstance().loggedInUser.getUserStatus();
                            boolean alreadyExists = ActiveHours.getInstance().loggedInUser.getAlreadyExists();
                            String regStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();

                            if (status.equalsIgnoreCase("Active")) {
                                actionListener.validLogIn(response.InterceptObject);

                            } else if (alreadyExists) {

                                boolean hasBankName = ActiveHours.getInstance().loggedInUser.getHasBankName();
                                boolean hasBankLogin = ActiveHours.getInstance().loggedInUser.getHasBankLogin();
                                boolean hasEmployerInformation = ActiveHours.getInstance().loggedInUser.getHasEmployerInformation();
                                boolean hasBankAccount = ActiveHours.getInstance().loggedInUser.getHasBankAccount();
                                boolean hasValidDebitVerificationStatus = ActiveHours.getInstance().loggedInUser.getHasValidDebitVerificationStatus();
                                boolean hasAllInfo = hasBankName && hasBankLogin && hasEmployerInformation
                                        && hasBankAccount && hasValidDebitVerificationStatus;

                                if (regStatus.equalsIgnoreCase("Complete") || hasAllInfo) {
                                    actionListener.validLogIn(response.InterceptObject);
                                } else {
                                    // continue onboarding user
                                    actionListener.userContinueSignup();
                                }
                            } else {
                                // continue onboarding user
                                actionListener.userContinueSignup();
                            }

                            // Tracked after every successful response, whichever branch was taken.
                            AHGoogleAnalytics.GA_Event("btn_createProfile_Profile");
                            AHTracking.TrackEvent("AccountCreated", new String[]{ "outcome", "number_of_attempts" }, new String[]{ "finished", String.valueOf(numberOfAttempts) }, AHTracking.EventPurpose.Experiment);


                        } else {
                            // On a failed response, the Facebook session is also logged out, so
                            // the next attempt sends no Facebook token unless the user connects
                            // again.
                            onServerError(response);
                            AHFacebook.logout();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors go to the shared error handler. Unlike a failed response,
                        // they leave the Facebook session in place.
                        FragSignupOliveProfile.this.onErrorResponse(error);
                    }
                }
        );

        // The request is handed to the shared network method; the loading screen is dismissed in
        // the success listener.
        sendNetRequest(request);
    }



}
