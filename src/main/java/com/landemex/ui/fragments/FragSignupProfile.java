/*
 * Shows the email-and-password signup form, with an optional Facebook signup button, and sends a
 * master authenticate request when the user submits. Both paths meet in masterAuthenticate. The
 * Done button calls it after an optional typo check. A Facebook login calls it once the fetched
 * email is cached and the current Profile matches the logged-in user, or later from the
 * ProfileTracker when waitingForProfile is set. The response then routes the user through the host
 * activity's ActionListener to either a full login or the rest of signup, while a shared
 * TextWatcher keeps the Done and Facebook buttons' enabled state in step with the two fields.
 */
package com.landemex.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.landemex.R;
import com.landemex.actions.MasterAuthenticateRequest;
import com.landemex.actions.MasterAuthenticateResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHInterceptObject;
import com.landemex.models.AHSignupInfo;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActSignup;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.ui.widgets.SignupEditText;
import com.landemex.util.AHClickableSpanStyle;
import com.landemex.util.AHDialog;
import com.landemex.util.AHDialogUtil;
import com.landemex.util.AHFacebook;
import com.landemex.util.AHInputValidator;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.Arrays;

/**
 * The host activity must implement ActionListener and be an ActSignup, since getActivity() is cast
 * to both.
 */
public class FragSignupProfile extends AbstractSystemFragment implements View.OnClickListener {

    public static final String TAG = FragSignupProfile.class
	    .getSimpleName();

    /**
     * Set from the host activity in finalizeUIContent; the link spans and the response handler
     * call it, so they rely on that having run before any tap or response.
     */
    private ActionListener actionListener;
    private Button done;
    private SignupEditText email, password;
    /**
     * Stays null when Facebook signup is disallowed, which is why updateButtonState checks it
     * before toggling.
     */
    private LoginButton signupWithFacebook = null;    // Variable to handle facebook signup button
    /**
     * Created only when Facebook signup is allowed, and stopped and cleared in onDestroy.
     */
    private ProfileTracker profileTracker;

    // Email returned by the Facebook login
    String facebookEmail;

    /**
     * Incremented on each Done tap and reported as number_of_attempts in the AccountCreated
     * events, whether the user finishes or leaves through one of the links.
     */
    private int numberOfAttempts = 0;
    /**
     * True between an email callback whose current Profile is not yet the logged-in user's and the
     * ProfileTracker seeing a non-null profile; clearing it before authenticating keeps a later
     * profile change from sending a second request.
     */
    boolean waitingForProfile = false;

    @Override
    public void onResume() {
	super.onResume();
	setupActionBar("Sign up", false, false);
	setHasOptionsMenu(true);
	setMenuVisibility(true);
    }

    @Override
    public void onDestroy() {
	// Stopping the tracker means no profile change can call masterAuthenticate after the fragment
	// is destroyed.
	if (profileTracker != null) {
	    profileTracker.stopTracking();
	    profileTracker = null;
	}
	super.onDestroy();
    }

    @Override
    public final int getRootLayoutResId() {
	return R.layout.frag_signup_profile;
    }

    @Override
    public final void initUIContent(View rootView) {
        done = (Button) rootView.findViewById(R.id.done);
        done.setOnClickListener(this);

        // Show the Facebook signup option only when it is allowed
        boolean signupViaFB = AHSignupInfo.getAllowFacebookSignup();
        ((ViewGroup)rootView.findViewById(R.id.facebookWrapper)).setVisibility(signupViaFB ? View.VISIBLE : View.GONE);

        if (signupViaFB) {
            profileTracker = new ProfileTracker() {
                @Override
                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile) {
                    // Any non-null profile triggers authentication here without comparing its id
                    // to the login result; the id comparison happens only in the email callback.
                    if (currentProfile != null && waitingForProfile ) {
                        waitingForProfile = false;

                        // Move to the login experience
                        masterAuthenticate();
                    }
                }
            };

            signupWithFacebook = (LoginButton) rootView.findViewById(R.id.signupWithFacebook);
            // Requests the email permission alongside the public profile so the email lookup below
            // can return an address.
            signupWithFacebook.setReadPermissions(Arrays.asList("public_profile", "email"));
            // The login result arrives through the ActSignup callback manager, so that activity
            // must forward its activity results to it for these callbacks to fire.
            signupWithFacebook.registerCallback(((ActSignup) getActivity()).callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(final LoginResult loginResult) {
                    // Despite its name this holds the Facebook user id, used only to compare
                    // against the current Profile's id.
                    final String token = loginResult.getAccessToken().getUserId();

                    AHFacebook.getEmailAddress(new AHFacebook.onEmailResponse() {
                        @Override
                        public void onEmail(String email, String id) {
                            // Cache email
                            facebookEmail = email;

                            // Track the epic success that we retrieved Facebook Email.
                            AHTracking.TrackEvent("touch_signup_v2_facebook", new String[]{"result", "email_present"}, new String[]{"success", email != null ? "true" : "false"}, AHTracking.EventPurpose.Experiment);


                            // Wait for the profile if it isn't loaded yet or doesn't belong to the logged-in user.
                            if (id != null ) {
                                // Only reached when the email lookup returned an id; a null id
                                // leaves the flow idle, with no authentication and no waiting flag
                                // set.
                                Profile profile = Profile.getCurrentProfile();
                                // Authenticate now only when the loaded Profile is the one just
                                // logged in; otherwise set waitingForProfile so the ProfileTracker
                                // continues once the profile changes.
                                if (profile != null && profile.getId().equals(token)) {
                                    waitingForProfile = false;
                                    masterAuthenticate();
                                } else {
                                    waitingForProfile = true;
                                }
                            }
                        }
                    });
                }

                @Override
                public void onCancel() {
                    // This occurs when the signup with facebook experience is canceled.
                    AHTracking.TrackEvent("touch_signup_v1_facebook", new String[]{"result"}, new String[]{"canceled"}, AHTracking.EventPurpose.Experiment);
                }

                @Override
                public void onError(FacebookException exception) {
                    // This occurs when there was an error during login.
                    AHTracking.TrackEvent("touch_signup_v1_facebook", new String[]{"result", "exception_string"}, new String[]{"error", exception.toString()}, AHTracking.EventPurpose.Experiment);
                }
            });
        }

	email = (SignupEditText) rootView.findViewById(R.id.email_field);
	password = (SignupEditText) rootView.findViewById(R.id.password_field);

	// Clearing the fields on each layout build means updateButtonState at the end starts with both
	// fields empty, so the Facebook button is enabled.
	email.setText("");
	password.setText("");

	// Both fields share one watcher, so any edit to either reruns updateButtonState.
	email.addTextChangedListener(watcher);
	password.addTextChangedListener(watcher);

	// The checkmark listeners use the same validators as updateButtonState, so a shown checkmark
	// matches whether Done counts that field as valid.
	email.setValidationCheckmarkListener(new SignupEditText.ValidationCheckmarkListener() {

	    @Override
	    public boolean isItValid() {
            return AHInputValidator.validateEmail(email.getText().toString());
	    }

	});

	password.setValidationCheckmarkListener(new SignupEditText.ValidationCheckmarkListener() {

	    @Override
	    public boolean isItValid() {
            return AHInputValidator.validatePassword(password.getText().toString());
	    }

	});

	// Font tomfoolery
	AHTextView mTermsPolicy = (AHTextView) rootView
		.findViewById(R.id.terms_and_policy);

	Typeface lightFont = Typeface.createFromAsset(getActivity()
		.getAssets(), "Roboto-Light.ttf");

	mTermsPolicy.setTypeface(lightFont, Typeface.ITALIC);

	// Setup the links (boo hiss)
	AHTextView mLinksHaveAccount = (AHTextView) rootView
		.findViewById(R.id.link_have_account);
	AHTextView mLinksForgotPW = (AHTextView) rootView
		.findViewById(R.id.link_forgot_pw);

        AHTextView mLinksLegal = (AHTextView) rootView
                .findViewById(R.id.link_terms_privacy);

	Resources res = getResources();
	int linkColor = res.getColor(R.color.link_active);

        String legalText = "By creating a user profile, you are accepting the Activehours Terms of Service and Privacy Policy.";

        // Do the terms of service, privacy policy link (single link)
        SpannableString LinkStringLegal = new SpannableString(legalText);

        // Offsets 62 to 97 cover exactly "Terms of Service and Privacy Policy": the text before
        // it, up to and including the space, is 62 characters and the phrase adds 35, leaving the
        // final period outside the link. Any edit to legalText needs both offsets recomputed.
        LinkStringLegal.setSpan(new AHClickableSpanStyle() {

            @Override
            public void onClick(View widget) {
                // Record that the user left the flow to read the legal docs.
                AHTracking.TrackEvent("AccountCreated", new String[]{"outcome", "number_of_attempts"}, new String[]{"incomplete_tos", String.valueOf(numberOfAttempts)});
                actionListener.onViewLegalDocs();
            }

        }, 62, 97, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mLinksLegal.setText(LinkStringLegal);
        // LinkMovementMethod is what makes the clickable span respond to taps; setText alone would
        // only style it.
        mLinksLegal.setMovementMethod(LinkMovementMethod.getInstance());
        mLinksLegal.setLinkTextColor(linkColor);

	// create the text spanner
	String haveAccount = "I already have an account. Log in";
	SpannableString LinkStringCreate = new SpannableString(haveAccount);
	// Offsets 27 to 33 select "Log in", the last six characters of the 33-character string.
	LinkStringCreate.setSpan(new AHClickableSpanStyle() {

	    @Override
	    public void onClick(View widget) {
		// Record that the user left the flow.
		AHTracking.TrackEvent("AccountCreated", new String[]{"outcome", "number_of_attempts"}, new String[]{"incomplete_log_in", String.valueOf(numberOfAttempts)});
		actionListener.alreadyHaveAccount();
	    }

	}, 27, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	mLinksHaveAccount.setText(LinkStringCreate);
	mLinksHaveAccount.setMovementMethod(LinkMovementMethod.getInstance());
	mLinksHaveAccount.setLinkTextColor(linkColor);

	String forgotPW = "Forgot password?";
	SpannableString forgotString = new SpannableString(forgotPW);

	// Offsets 0 to 16 span the whole 16-character "Forgot password?" text, so the entire view is
	// the link.
	forgotString.setSpan(new AHClickableSpanStyle() {

	    @Override
	    public void onClick(View widget) {
		// Record that the user left the flow.
		AHTracking.TrackEvent("AccountCreated", new String[]{"outcome", "number_of_attempts"}, new String[]{"incomplete_forgot_pw", String.valueOf(numberOfAttempts)});
		actionListener.forgotPW();
	    }

	}, 0, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

	mLinksForgotPW.setText(forgotString);
	mLinksForgotPW.setMovementMethod(LinkMovementMethod.getInstance());
	mLinksForgotPW.setLinkTextColor(linkColor);


        // Hide the keyboard when the user touches outside the fields.
        final LinearLayout llParent = (LinearLayout) rootView.findViewById(R.id.ll_search_parent);
        // Returns false so the touch is not consumed and the layout's normal touch handling still
        // runs after the keyboard is hidden.
        llParent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // hide keyboard
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The focused view is checked first because clearFocus is called on it; with
                // nothing focused the keyboard is left alone.
                if (imm != null && getActivity().getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(email.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(password.getWindowToken(), 0);
                    // remove focus
                    getActivity().getCurrentFocus().clearFocus();
                }
                return false;
            }
        });

        // If the user long presses on the password field, fill it with our default for convenience during testing!
        // Note: restricting this shortcut to debug only
        if (ActiveHours.getInstance().isDebugVersion()) {
            // Returning false leaves the long press unconsumed, so the field's default long-click
            // behaviour still follows the fill.
            password.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    password.setText("Password");
                    return false;
                }
            });
        }

	// Run once here so the buttons reflect the cleared fields before the user types anything.
	updateButtonState();

	AHTracking.TrackScreen("Profile");

    }

    @Override
    public final void finalizeUIContent() {
	// Throws ClassCastException if the host activity does not implement ActionListener.
	actionListener = (ActionListener) getActivity();

	// Focus on the appropriate field
	if (email.getText().toString().length() == 0) {
	    email.requestFocus();
	} else {
	    password.requestFocus();
	}

    }

    @Override
    public void onClick(View v) {
	switch (v.getId()) {

	case R.id.done:

            numberOfAttempts = numberOfAttempts + 1;

            // If the email address ends with a potentially uncommon email domain warn the user before we create their account.
            if (email.getText().toString().endsWith(".con")) {
                Dialog myDialog = AHDialogUtil.twoButtons(getActivity(), new AHDialog.AHDialogButtonListener() {
                    @Override
                    public void onFirstButtonPressed(DialogInterface dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSecondButtonPressed(DialogInterface dialog) {
                        dialog.dismiss();
                        masterAuthenticate();
                    }
                }, "Email typo?", "We noticed your email ends with an uncommon domain.\n\nPlease confirm your email address: " + email.getText().toString(), "Change email", "Confirm correct");
                // Back can dismiss the dialog, which sends nothing; a touch outside it does not
                // dismiss.
                myDialog.setCancelable(true);
                myDialog.setCanceledOnTouchOutside(false);

                myDialog.show();
                // This break keeps the unconditional masterAuthenticate below from running while
                // the dialog is still open.
                break;
            }

            // Otherwise, send this user on their merry way.
	    masterAuthenticate();

	    break;

	default:
	    break;

	}
    }

    /**
     * The field initializer runs at construction, so the watcher exists before initUIContent
     * attaches it; only afterTextChanged does any work.
     */
    private TextWatcher watcher = new TextWatcher() {

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
		int after) {
	    // empty
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before,
		int count) {
	    // empty
	}

	@Override
	public void afterTextChanged(Editable s) {

	    updateButtonState();

	}
    };

    /**
     * Done is enabled only when both the email and the password pass AHInputValidator. The
     * Facebook button is enabled only while both fields are empty, so once typing starts the two
     * signup paths exclude each other. Example: with an email typed and no password, both Done and
     * the Facebook button are disabled.
     */
    private void updateButtonState() {

        boolean isReadyToDestroyTheUserProfile;
        boolean isTheEmailReadyForDestruction = AHInputValidator
        .validateEmail(email.getText().toString());
        boolean isThePasswordReadyForDestruction = AHInputValidator.validatePassword(password.getText().toString());

	if (isTheEmailReadyForDestruction && isThePasswordReadyForDestruction) {
	    isReadyToDestroyTheUserProfile = true;
	} else {
	    isReadyToDestroyTheUserProfile = false;
	}

	if (isReadyToDestroyTheUserProfile) {
	    done.setEnabled(true);
	    done.setTextColor(Color.WHITE);
	} else {
	    done.setEnabled(false);
	    // The disabled text colour is skipped when detached, since getResources needs an attached
	    // activity; the button itself is still disabled.
	    if (getActivity() != null) {
		done.setTextColor(getResources().getColor(
			R.color.button_disabled_text));
	    }
	}

        // Enable oauth button only when password and email fields are blank
        boolean populatedFieldEmail = email.getText().toString().length() > 0;
        boolean populatedFieldPassword = password.getText().toString().length() > 0;
        if (signupWithFacebook != null) {
            signupWithFacebook.setEnabled(!(populatedFieldEmail || populatedFieldPassword));
        }
    }

    // Do the actual login to AH
    final void masterAuthenticate() {
	// Facebook fields are filled only when both an access token and a current Profile exist;
	// otherwise token, userid and the local email stay null and the provider is None, making this
	// a plain email signup. The local email shadows the field, so the first request argument reads
	// this.email, the text field, while the later email argument is the cached Facebook address.
	MasterAuthenticateRequest request;

	// Getting phone number
	TelephonyManager mTelephonyMgr = (TelephonyManager) getActivity()
		.getSystemService(Context.TELEPHONY_SERVICE);
	// A null line number is sent as an empty string in the request.
	String phoneNumber = mTelephonyMgr.getLine1Number();

	// Differentiating the body request depending on whether it is an email
	// signup or facebook one
	String token = null;
	String userid = null;
  String email = null;
	int authActionType = MasterAuthenticateRequest.OauthProvider.None;

    Profile profile = Profile.getCurrentProfile();
    boolean isLoggedIn = AccessToken.getCurrentAccessToken() != null
                && Profile.getCurrentProfile() != null;

    if(isLoggedIn){
        // Adding facebook info
        token = AccessToken.getCurrentAccessToken().getToken();

        userid = profile.getId();
        authActionType = MasterAuthenticateRequest.OauthProvider.Facebook;
        email = this.facebookEmail;
    }

	request = new MasterAuthenticateRequest(this.email.getText().toString(),
		password.getText().toString(), "", (phoneNumber != null ? phoneNumber : ""),
		ActiveHours.getInstance().recognizeUser.getRegistrationFlow(), token, userid, email, authActionType,
		new Response.Listener<MasterAuthenticateResponse>() {

		    @Override
		    public void onResponse(MasterAuthenticateResponse response) {

			// Runs before any branching, so the loading screen is dismissed on both success and
			// server-reported failure.
			dismissFullScreenLoading();

			if (response.isSuccess()) {

				// Routing reads the status fields from ActiveHours' loggedInUser rather than from
				// the response object.
				String userStatus = ActiveHours
				.getInstance().loggedInUser.getUserStatus();
				boolean alreadyExists = ActiveHours
                        .getInstance().loggedInUser.getAlreadyExists();

				String registrationStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();

				// An Active user status, compared case-insensitively, goes straight to validLogIn
				// regardless of the other flags.
				if (userStatus.equalsIgnoreCase("Active")) {

				// Active users log straight in.
				actionListener
				.validLogIn(response.InterceptObject);

				} else {
					if (alreadyExists) {

						// Check whether the user
						// still needs to fill out
						// any of the signup screens.

						boolean hasBankNameSet = ActiveHours
						.getInstance().loggedInUser
						.getHasBankName();
						boolean hasBankLoginSet = ActiveHours
						.getInstance().loggedInUser
						.getHasBankLogin();
						boolean hasEmployerInformationSet = ActiveHours
						.getInstance().loggedInUser
						.getHasEmployerInformation();
						boolean hasBankAccountSet = ActiveHours
						.getInstance().loggedInUser
						.getHasBankAccount();
						boolean hasValidDebitVerificationStatus = ActiveHours
						.getInstance().loggedInUser
						.getHasValidDebitVerificationStatus();

						// All five flags must be true; any single missing one sends an existing,
						// not-yet-complete user back into the signup flow.
						boolean bankSignupCompleted = hasBankNameSet
						&& hasBankLoginSet
						&& hasEmployerInformationSet
						&& hasBankAccountSet
						&& hasValidDebitVerificationStatus;

						// Either a registration status of Complete, compared case-insensitively,
						// or a finished bank signup counts as done.
						if (registrationStatus
							.equalsIgnoreCase("Complete")
							|| bankSignupCompleted) {
						// User has already
						// been here and
						// they don't need to
						// do anything.
						// Let's login
						// successfully!
						actionListener
							.validLogIn(response.InterceptObject);

						} else {
						// User hasn't
						// finished creating
						// their profile, go
						// through the
						// creating profile
						// flow.
						actionListener
							.userContinueSignup();

						}

					} else {
						// This is a new
						// signup, go through
						// the creating
						// profile flow.
						actionListener
						.userContinueSignup();
					}

				}

				// GA Tracking Calls
				AHGoogleAnalytics
				.GA_Event("btn_createProfile_Profile");
				// These events are sent on every successful response, after whichever listener
				// call ran.
				AHTracking.TrackEvent("AccountCreated", new String[]{"outcome", "number_of_attempts"}, new String[]{"finished", String.valueOf(numberOfAttempts)},AHTracking.EventPurpose.Experiment);


			} else {
			onServerError(response);
			AHFacebook.logout();
			}

		    }

		}, new Response.ErrorListener() {

		    @Override
		    public void onErrorResponse(VolleyError error) {
			// Transport errors go to the fragment's shared handler; unlike server-reported
			// failures, no Facebook logout happens on this path.
			FragSignupProfile.this.onErrorResponse(error);
		    }
		});

	sendNetRequest(request);
    }

    /**
     * Implemented by the host activity; each method hands control to another signup or login step.
     */
    public interface ActionListener {

        /**
         * Called for new accounts and for existing accounts whose registration is unfinished.
         */
        public void userContinueSignup();

        // After successful signup send them to use the app
        public void validLogIn(AHInterceptObject interceptResponse);

        // View legal docs
        public void onViewLegalDocs();

        // Show recovery form
        public void forgotPW();

        // Jump from signup page to login page
        public void alreadyHaveAccount();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Each item is hidden only if the current menu contains it; absent ids are skipped.
        MenuItem exitItem = menu.findItem(R.id.item_exit);
        if (exitItem != null) {
            exitItem.setVisible(false);
        }

        MenuItem helpitem = menu.findItem(R.id.action_help);
        if (helpitem != null) {
            helpitem.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false leaves every menu selection to other handlers.
        return false;
    }

}
