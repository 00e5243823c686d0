/*
 * Sign-in screen that logs a user in with email and password, and can optionally attach a Facebook
 * token, user id and email to the same authentication request. initUIContent finds the views,
 * works out whether the stored user has both names (hasStoredNames), and wires the login,
 * clear-icon, keyboard and Facebook listeners. finalizeUIContent then takes the host activity as
 * the ActionListener and chooses between a locked, pre-filled email and an empty, editable one.
 * Each of the three request sites sends the same MasterAuthenticateRequest and routes a success to
 * one of the listener's methods. The Facebook callback and the ProfileTracker share
 * waitingForProfile and facebookEmail so that one request is sent once a matching profile is
 * available.
 */
package com.landemex.ui.fragments;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landemex.R;
import com.landemex.actions.MasterAuthenticateRequest;
import com.landemex.actions.MasterAuthenticateResponse;
import com.landemex.core.ActiveHours;
import com.landemex.models.AHEmailPasswordInfo;
import com.landemex.models.AHInterceptObject;
import com.landemex.tracking.AHGoogleAnalytics;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.activities.ActLanding;
import com.landemex.ui.widgets.AHEditText;
import com.landemex.ui.widgets.AHTextView;
import com.landemex.util.AHFacebook;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.helpshift.Helpshift;
import com.localytics.android.Localytics;

import java.util.Arrays;

public class FragAuthWithPW extends AbstractSystemFragment
{
    public static final String TAG = FragAuthWithPW.class.getSimpleName();

    /**
     * Host activity cast in finalizeUIContent. It is null until then, and every response and
     * forgot-password handler calls it.
     */
    ActionListener actionListener;

    AHEditText inputEmail;
    AHEditText inputPassword;

    private Button btnLogin;

    private ImageView topLogoReset;
    private AHTextView setEmailText;
    private View underline;

    /**
     * Shown at the right end of the password field while it holds text. Its intrinsic width also
     * sets the tap area that clears the field.
     */
    private Drawable clearIcon;
    private Drawable searchIcon;

    /**
     * Looked up only when Facebook login is allowed, so it stays null otherwise.
     */
    private LoginButton signupWithFacebook = null;
    /**
     * Set to true when the Facebook login finishes before a matching current profile is known. The
     * ProfileTracker sends the pending request only while this is true, and clears it so the
     * request goes out once.
     */
    boolean waitingForProfile = false;
    /**
     * Email returned by the Facebook email lookup. It may be null, and it is copied into a request
     * only when both a token and a profile exist.
     */
    String facebookEmail;

    /**
     * Created only when Facebook is allowed. It is stopped in onDestroy.
     */
    private ProfileTracker profileTracker;

    /**
     * Read in initUIContent. The text watcher reads it again to decide whether the Facebook
     * container may reappear.
     */
    private boolean allowFacebook = false;

    /**
     * True only when the stored first and last names are both non-empty when initUIContent runs.
     * Every response handler reads it to choose between the PIN step and direct success.
     */
    private boolean hasStoredNames = false;

    TextView welcomeTitle;

    /**
     * Fragments need a public no-argument constructor so the framework can re-create them.
     */
    public FragAuthWithPW()
    {
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }


    /**
     * Stopping the tracker ends profile-change callbacks that would otherwise send a request for a
     * destroyed fragment. Nulling the field keeps a second onDestroy from stopping it again.
     */
    @Override
    public void onDestroy()
    {
        if (profileTracker != null)
        {
            profileTracker.stopTracking();
            profileTracker = null;
        }
        super.onDestroy();
    }


    @Override
    public final int getRootLayoutResId()
    {
        return R.layout.a_signin_withpw;
    }


    /**
     * Gets the view ready for sign-in: finds the views, attaches listeners, sets hasStoredNames
     * and the greeting, and sets up Facebook login only when AHEmailPasswordInfo allows it.
     */
    @Override
    public final void initUIContent(final View rootView)
    {
        // Clears any pending wait, so a profile change left over from an earlier view cannot
        // trigger a request.
        waitingForProfile = false;

        btnLogin = (Button) rootView.findViewById(R.id.btnLogin);

        // This button is enabled only when both email and password are filled in
        btnLogin.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                int OAuthProvider;
                String AuthTokenString;
                String CurrentUserId;
                String FacebookEmail;

                final boolean hasFacebook;
                Profile profile = Profile.getCurrentProfile();
                AccessToken accessToken = AccessToken.getCurrentAccessToken();

                // With these defaults the request is a plain email and password login: provider
                // None and null Facebook token, id and email.
                OAuthProvider = MasterAuthenticateRequest.OauthProvider.None;
                AuthTokenString = null;
                CurrentUserId = null;
                FacebookEmail = null;


                // Both a token and a profile are needed. For example, a token with no current
                // profile still sends a plain login.
                hasFacebook = (accessToken != null && Profile.getCurrentProfile() != null);

                if (hasFacebook)
                {
                    AuthTokenString = accessToken.getToken();
                    CurrentUserId = profile.getId();
                    OAuthProvider = MasterAuthenticateRequest.OauthProvider.Facebook;
                    FacebookEmail = facebookEmail;
                }

                // The email is trimmed but the password is sent exactly as typed. sendNetRequest
                // sends the request, and one of the two listeners below handles the outcome.
                sendNetRequest(new MasterAuthenticateRequest(inputEmail.getText().toString().trim(), inputPassword.getText().toString(), "", "", AuthTokenString, CurrentUserId, FacebookEmail, OAuthProvider, new Response.Listener<MasterAuthenticateResponse>()
                {
                    @Override
                    public void onResponse(MasterAuthenticateResponse response)
                    {
                        dismissFullScreenLoading();
                        // Records whether the login succeeded and whether Facebook data went with
                        // it, before any routing.
                        AHTracking.TrackEvent("async_login_attempt", new String[]{"result", "had_facebook_data"}, new String[]{response.isSuccess() ? "success" : "failed", hasFacebook ? "true" : "false"}, AHTracking.EventPurpose.Experiment);

                        if (response.isSuccess())
                        {
                            // These values come from the shared loggedInUser after the response,
                            // not from the response object itself.
                            String userStatus = ActiveHours.getInstance().loggedInUser.getUserStatus();
                            boolean alreadyExists = ActiveHours.getInstance().loggedInUser.getAlreadyExists();
                            String registrationStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();

                            // Whether both names were known at start-up decides the route: without
                            // them Active users go to the PIN step, with them they are
                            // authenticated directly. getUserStatus() must not be null here, or
                            // this line throws.
                            if (userStatus.equalsIgnoreCase("Active"))
                            {
                                if (!hasStoredNames)
                                {
                                    actionListener.onAuthenticateSuccessToPin(response.InterceptObject);
                                }
                                else
                                {
                                    actionListener.onAuthenticateSuccess(response.InterceptObject);
                                }
                            }
                            else
                            {
                                if (alreadyExists)
                                {
                                    // True only when all five flags are true. A single false flag,
                                    // such as a missing bank account, makes it false.
                                    boolean wasPasswordPreviouslyEntered = ActiveHours.getInstance().loggedInUser.getHasBankName() && ActiveHours.getInstance().loggedInUser.getHasBankLogin() && ActiveHours.getInstance().loggedInUser.getHasEmployerInformation() && ActiveHours.getInstance().loggedInUser.getHasBankAccount() && ActiveHours.getInstance().loggedInUser.getHasValidDebitVerificationStatus();

                                    // registrationStatus must not be null here. For example,
                                    // status "Pending" with any flag false continues signup, while
                                    // "Complete" goes to the PIN step or to direct success.
                                    if (!registrationStatus.equalsIgnoreCase("Complete") && wasPasswordPreviouslyEntered == false)
                                    {
                                        actionListener.userContinueSignup();
                                    }
                                    else
                                    {
                                        if (!hasStoredNames)
                                        {
                                            actionListener.onAuthenticateSuccessToPin(response.InterceptObject);
                                        }
                                        else
                                        {
                                            actionListener.onAuthenticateSuccess(response.InterceptObject);
                                        }
                                    }
                                }
                                else
                                {
                                    // it is their first sign-in, so we can skip over the PIN auth
                                    actionListener.userContinueSignup();
                                }
                            }
                        }
                        else
                        {
                            // After a failed login the Facebook session is logged out, so the next
                            // attempt does not reuse its token.
                            onServerError(response);

                            AHFacebook.logout();

                            // User not found.
                            if (response.getApiMessage() != null && response.getApiMessage().equals("User not found."))
                            {
                                welcomeTitle.setText("We couldn't find you. Try again or sign up.");
                                welcomeTitle.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }, new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Transport failures, as opposed to a server reply marked as failed, go to
                        // the fragment's own error handler.
                        FragAuthWithPW.this.onErrorResponse(error);
                    }
                }));

                // Fires as soon as the button is tapped, before any response arrives.
                AHGoogleAnalytics.GA_Event("btn_login_SigninWithPW");
            }
        });

        setEmailText = (AHTextView) rootView.findViewById(R.id.setEmailText);

        topLogoReset = (ImageView) rootView.findViewById(R.id.topLogoReset);

        topLogoReset.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // In non-debug builds a tap on the logo does nothing.
                if (ActiveHours.getInstance().isDebugVersion())
                {
                    // Clears both the logged-in and the recognized user records before the chat
                    // and analytics identities are reset.
                    ActiveHours.getInstance().loggedInUser.clear();
                    ActiveHours.getInstance().recognizeUser.clear();

                    // Resetting a chat user during debugging
                    Helpshift.setNameAndEmail(null, null);

                    // Close current activity
                    if (getActivity() != null)
                    {
                        getActivity().finish();
                    }

                    // Resetting the user on debugging
                    Localytics.setIdentifier("username", null);
                }
            }
        });

        welcomeTitle = (TextView) rootView.findViewById(R.id.welcomeTitle);

        // A null name counts as empty. The greeting shows only when both first and last names are
        // non-empty; otherwise the title is hidden and the PIN route is used later.
        String firstName = ActiveHours.getInstance().loggedInUser.getFirstName() != null ? ActiveHours.getInstance().loggedInUser.getFirstName() : "";
        String lastName = ActiveHours.getInstance().loggedInUser.getLastName() != null ? ActiveHours.getInstance().loggedInUser.getLastName() : "";


        // contentEquals("") is an emptiness check here, since nulls were already mapped to "".
        boolean hasFirstName = !firstName.contentEquals("");
        boolean hasLastName = !lastName.contentEquals("");
        hasStoredNames = hasFirstName && hasLastName;

        // For example, a stored first name with a null last name hides the title and sets
        // hasStoredNames to false, so an Active user is later sent to the PIN step.
        if (hasFirstName && hasLastName)
        {
            welcomeTitle.setText("Hi, " + ActiveHours.getInstance().loggedInUser.getFirstName() + " " + ActiveHours.getInstance().loggedInUser.getLastName() + "!");
            welcomeTitle.setVisibility(View.VISIBLE);
        }
        else
        {
            welcomeTitle.setVisibility(View.GONE);
        }

        inputPassword = (AHEditText) rootView.findViewById(R.id.inputPassword);
        inputEmail = (AHEditText) rootView.findViewById(R.id.inputEmail);

        String initialPassword = "";

        // The field starts empty, so the clear icon below starts hidden.
        inputPassword.setText(initialPassword);

        clearIcon = getResources().getDrawable(R.drawable.ah_clear_button);
        searchIcon = getResources().getDrawable(R.drawable.ah_input_password_lock);

        // Add the clear text icon if there's any text
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        inputPassword.setCompoundDrawables(null, null, initialPassword.contentEquals("") ? null : clearIcon, null);

        inputPassword.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Index 2 is the right-hand drawable, so taps are checked only while the clear
                // icon is shown.
                if (inputPassword.getCompoundDrawables()[2] != null)
                {
                    if (event.getAction() == MotionEvent.ACTION_UP)
                    {
                        // A tap counts when it lands in the icon's strip at the right edge. For
                        // example, width 600, right padding 20 and icon width 48 means any x above
                        // 532 clears the field.
                        if (event.getX() > (inputPassword.getWidth() - inputPassword.getPaddingRight() - clearIcon.getIntrinsicWidth()))
                        {
                            inputPassword.setText("");
                            inputPassword.setCompoundDrawables(null, null, null, null);
                        }
                    }
                }
                // Returning false leaves the touch to the field's normal handling, so cursor
                // placement and focus still work.
                return false;
            }
        });

        // Debug builds: long press fills in a test password
        if (ActiveHours.getInstance().isDebugVersion())
        {
            inputPassword.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View view)
                {
                    // Returning false after setting the text also lets the field's default
                    // long-press handling run.
                    inputPassword.setText("Password");
                    return false;
                }
            });
        }

        // Both fields share one watcher, so an edit to either one re-checks the login button and
        // the Facebook container.
        inputEmail.addTextChangedListener(watcher);
        inputPassword.addTextChangedListener(watcher);

        LinearLayout rootLayout = (LinearLayout) rootView.findViewById(R.id.rootlayout);
        rootLayout.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                // Any touch on the background hides the keyboard for both fields and clears focus.
                // Returning false lets the touch continue. This assumes the fragment is attached,
                // since getActivity() is used directly.
                final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
                if (imm != null && getActivity().getCurrentFocus() != null)
                {
                    imm.hideSoftInputFromWindow(inputEmail.getWindowToken(), 0);
                    imm.hideSoftInputFromWindow(inputPassword.getWindowToken(), 0);
                    getActivity().getCurrentFocus().clearFocus();
                }

                return false;
            }
        });


        rootView.findViewById(R.id.btnForgotPassword).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The host activity handles forgot-password navigation, and the analytics event
                // follows it.
                actionListener.onForgotPassword();

                AHGoogleAnalytics.GA_Event("btn_forgotPW_SigninWithPW");
            }
        });

        underline = rootView.findViewById(R.id.emailunderline);

        // Read once per initUIContent. It decides both the container's visibility and whether any
        // Facebook objects are created.
        allowFacebook = AHEmailPasswordInfo.getAllowFacebookLogin();

        // Hide the "or" facebook layout elements if not allowed
        ((ViewGroup) rootView.findViewById(R.id.facebookbuttoncontainer)).setVisibility(allowFacebook ? View.VISIBLE : View.GONE);

        if (allowFacebook)
        {
            // FACEBOOK LOGIN CORE
            profileTracker = new ProfileTracker()
            {
                @Override
                protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile)
                {
                    // The flag is cleared before the request is built, so a later profile change
                    // cannot send a second request.
                    if (currentProfile != null && waitingForProfile)
                    {
                        waitingForProfile = false;

                        new StringBuilder("Name: ").append(currentProfile.getName());
                        new StringBuilder("Id: ").append(currentProfile.getId());
                        new StringBuilder("LinkURI: ").append(currentProfile.getLinkUri());
                        new StringBuilder("ProfilePictureURI: ").append(currentProfile.getProfilePictureUri(100, 100));

                        int OAuthProvider;
                        String AuthTokenString;
                        String CurrentUserId;
                        String FacebookEmail;

                        final boolean hasFacebook;
                        Profile profile = Profile.getCurrentProfile();
                        AccessToken accessToken = AccessToken.getCurrentAccessToken();

                        OAuthProvider = MasterAuthenticateRequest.OauthProvider.None;
                        AuthTokenString = null;
                        CurrentUserId = null;
                        FacebookEmail = null;


                        hasFacebook = (accessToken != null && Profile.getCurrentProfile() != null);

                        if (hasFacebook)
                        {
                            AuthTokenString = accessToken.getToken();
                            CurrentUserId = profile.getId();
                            OAuthProvider = MasterAuthenticateRequest.OauthProvider.Facebook;
                            FacebookEmail = facebookEmail;
                        }
                        // The request reads the current input fields, so whatever email and
                        // password are typed at that moment, including empty ones, go with the
                        // Facebook token.
                        sendNetRequest(new MasterAuthenticateRequest(inputEmail.getText().toString().trim(), inputPassword.getText().toString(), "", "", AuthTokenString, CurrentUserId, FacebookEmail, OAuthProvider, new Response.Listener<MasterAuthenticateResponse>()
                        {
                            @Override
                            public void onResponse(MasterAuthenticateResponse response)
                            {
                                dismissFullScreenLoading();
                                AHTracking.TrackEvent("async_login_attempt", new String[]{"result", "had_facebook_data"}, new String[]{response.isSuccess() ? "success" : "failed", hasFacebook ? "true" : "false"}, AHTracking.EventPurpose.Experiment);

                                if (response.isSuccess())
                                {
                                    String userStatus = ActiveHours.getInstance().loggedInUser.getUserStatus();
                                    boolean alreadyExists = ActiveHours.getInstance().loggedInUser.getAlreadyExists();
                                    String registrationStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();

                                    if (userStatus.equalsIgnoreCase("Active"))
                                    {
                                        if (!hasStoredNames)
                                        {
                                            actionListener.onAuthenticateSuccessToPin(response.InterceptObject);
                                        }
                                        else
                                        {
                                            actionListener.onAuthenticateSuccess(response.InterceptObject);
                                        }
                                    }
                                    else
                                    {
                                        if (alreadyExists)
                                        {
                                            boolean wasPasswordPreviouslyEntered = ActiveHours.getInstance().loggedInUser.getHasBankName() && ActiveHours.getInstance().loggedInUser.getHasBankLogin() && ActiveHours.getInstance().loggedInUser.getHasEmployerInformation() && ActiveHours.getInstance().loggedInUser.getHasBankAccount() && ActiveHours.getInstance().loggedInUser.getHasValidDebitVerificationStatus();

                                            if (!registrationStatus.equalsIgnoreCase("Complete") && wasPasswordPreviouslyEntered == false)
                                            {
                                                actionListener.userContinueSignup();
                                            }
                                            else
                                            {
                                                if (!hasStoredNames)
                                                {
                                                    actionListener.onAuthenticateSuccessToPin(response.InterceptObject);
                                                }
                                                else
                                                {
                                                    actionListener.onAuthenticateSuccess(response.InterceptObject);
                                                }
                                            }
                                        }
                                        else
                                        {
                                            // it is their first sign-in, so we can skip over the PIN auth
                                            actionListener.userContinueSignup();
                                        }
                                    }
                                }
                                else
                                {
                                    onServerError(response);

                                    AHFacebook.logout();

                                    // User not found.
                                    if (response.getApiMessage() != null && response.getApiMessage().equals("User not found."))
                                    {
                                        welcomeTitle.setText("We couldn't find you. Try again or sign up.");
                                        welcomeTitle.setVisibility(View.VISIBLE);
                                    }

                                }
                            }
                        }, new Response.ErrorListener()
                        {
                            @Override
                            public void onErrorResponse(VolleyError error)
                            {
                                FragAuthWithPW.this.onErrorResponse(error);
                            }
                        }));
                    }
                }
            };

            // END CORE
            signupWithFacebook = (LoginButton) rootView.findViewById(R.id.fb_login_button);

            // The email permission is needed for the email lookup done after a successful Facebook
            // login.
            signupWithFacebook.setReadPermissions(Arrays.asList("public_profile", "email"));

            // This runs on every layout pass, so it also replaces the SDK's default label again
            // whenever the SDK puts that label back. Any other label is left unchanged.
            signupWithFacebook.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
            {
                @Override
                public void onGlobalLayout()
                {
                    String buttonText = signupWithFacebook.getText().toString();

                    if (buttonText.equals("Log in with Facebook") || buttonText.equals("Log in"))
                    {
                        signupWithFacebook.setText("Connect with Facebook");
                    }
                }
            });

            signupWithFacebook.setEnabled(true);

            new StringBuilder("FB SDK version: ").append(FacebookSdk.getSdkVersion());

            // The host must be an ActLanding, because its callbackManager receives the Facebook
            // login result. Any other host makes this cast throw.
            final ActLanding signupActivity = (ActLanding) getActivity();


            signupWithFacebook.registerCallback(signupActivity.callbackManager, new FacebookCallback<LoginResult>()
            {
                @Override
                public void onSuccess(final LoginResult loginResult)
                {
                    new StringBuilder("on success: ").append(loginResult.toString());

                    // Used below to check that the current Profile belongs to the account that
                    // just logged in.
                    final String loggedInUserId = loginResult.getAccessToken().getUserId();

                    // The email lookup finishes asynchronously, so the request is sent from its
                    // callback rather than from onSuccess directly.
                    AHFacebook.getEmailAddress(new AHFacebook.onEmailResponse()
                    {
                        @Override
                        public void onEmail(String email, String payload)
                        {
                            // Stored even when null, and picked up later by whichever path sends
                            // the request.
                            facebookEmail = email;

                            AHTracking.TrackEvent("touch_login_facebook", new String[]{"result", "email_present"}, new String[]{"success", email != null ? "true" : "false"}, AHTracking.EventPurpose.Experiment);

                            // With a null payload nothing more happens: no request is sent and no
                            // wait is set.
                            if (payload != null)
                            {
                                Profile fbProfile = Profile.getCurrentProfile();
                                if (fbProfile == null)
                                {
                                    // The profile has not loaded yet, so the ProfileTracker sends
                                    // the request when it arrives.
                                    waitingForProfile = true;
                                }
                                else
                                {

                                    final String fbUserId = fbProfile.getId();

                                    // Matching ids send the request at once. A mismatch means the
                                    // profile is stale, so the request waits for the tracker to
                                    // report the new one.
                                    if (fbUserId.equals(loggedInUserId))
                                    {
                                        waitingForProfile = false;

                                        int OAuthProvider;
                                        String AuthTokenString;
                                        String CurrentUserId;
                                        String FacebookEmail;

                                        final boolean hasFacebook;
                                        Profile profile = Profile.getCurrentProfile();
                                        AccessToken accessToken = AccessToken.getCurrentAccessToken();

                                        OAuthProvider = MasterAuthenticateRequest.OauthProvider.None;
                                        AuthTokenString = null;
                                        CurrentUserId = null;
                                        FacebookEmail = null;


                                        hasFacebook = (accessToken != null && Profile.getCurrentProfile() != null);

                                        if (hasFacebook)
                                        {
                                            AuthTokenString = accessToken.getToken();
                                            CurrentUserId = profile.getId();
                                            OAuthProvider = MasterAuthenticateRequest.OauthProvider.Facebook;
                                            FacebookEmail = facebookEmail;
                                        }

                                        sendNetRequest(new MasterAuthenticateRequest(inputEmail.getText().toString().trim(), inputPassword.getText().toString(), "", "", AuthTokenString, CurrentUserId, FacebookEmail, OAuthProvider, new Response.Listener<MasterAuthenticateResponse>()
                                        {
                                            @Override
                                            public void onResponse(MasterAuthenticateResponse response)
                                            {
                                                dismissFullScreenLoading();
                                                AHTracking.TrackEvent("async_login_attempt", new String[]{"result", "had_facebook_data"}, new String[]{response.isSuccess() ? "success" : "failed", hasFacebook ? "true" : "false"}, AHTracking.EventPurpose.Experiment);

                                                if (response.isSuccess())
                                                {
                                                    String userStatus = ActiveHours.getInstance().loggedInUser.getUserStatus();
                                                    boolean alreadyExists = ActiveHours.getInstance().loggedInUser.getAlreadyExists();
                                                    String registrationStatus = ActiveHours.getInstance().loggedInUser.getRegistrationStatus();

                                                    if (userStatus.equalsIgnoreCase("Active"))
                                                    {
                                                        if (!hasStoredNames)
                                                        {
                                                            actionListener.onAuthenticateSuccessToPin(response.InterceptObject);
                                                        }
                                                        else
                                                        {
                                                            actionListener.onAuthenticateSuccess(response.InterceptObject);
                                                        }
                                                    }
                                                    else
                                                    {
                                                        if (alreadyExists)
                                                        {
                                                            boolean wasPasswordPreviouslyEntered = ActiveHours.getInstance().loggedInUser.getHasBankName() && ActiveHours.getInstance().loggedInUser.getHasBankLogin() && ActiveHours.getInstance().loggedInUser.getHasEmployerInformation() && ActiveHours.getInstance().loggedInUser.getHasBankAccount() && ActiveHours.getInstance().loggedInUser.getHasValidDebitVerificationStatus();

                                                            if (!registrationStatus.equalsIgnoreCase("Complete") && wasPasswordPreviouslyEntered == false)
                                                            {
                                                                actionListener.userContinueSignup();
                                                            }
                                                            else
                                                            {
                                                                if (!hasStoredNames)
                                                                {
                                                                    actionListener.onAuthenticateSuccessToPin(response.InterceptObject);
                                                                }
                                                                else
                                                                {
                                                                    actionListener.onAuthenticateSuccess(response.InterceptObject);
                                                                }
                                                            }
                                                        }
                                                        else
                                                        {
                                                            // it is their first sign-in, so we can skip over the PIN auth
                                                            actionListener.userContinueSignup();
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    onServerError(response);

                                                    AHFacebook.logout();

                                                    // User not found.
                                                    if (response.getApiMessage() != null && response.getApiMessage().equals("User not found."))
                                                    {
                                                        welcomeTitle.setText("We couldn't find you. Try again or sign up.");
                                                        welcomeTitle.setVisibility(View.VISIBLE);
                                                    }

                                                }
                                            }
                                        }, new Response.ErrorListener()
                                        {
                                            @Override
                                            public void onErrorResponse(VolleyError error)
                                            {
                                                FragAuthWithPW.this.onErrorResponse(error);
                                            }
                                        }));
                                    }
                                    else
                                    {
                                        waitingForProfile = true;
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onCancel()
                {
                    // A cancelled Facebook login is only recorded. The user stays on this screen.
                    AHTracking.TrackEvent("touch_login_facebook", new String[]{"result"}, new String[]{"canceled"}, AHTracking.EventPurpose.Experiment);
                }

                @Override
                public void onError(FacebookException exception)
                {
                    new StringBuilder("on error: ").append(exception.toString());

                    // The exception text is sent as an event value, and no message is shown to the
                    // user.
                    AHTracking.TrackEvent("touch_login_facebook", new String[]{"result", "exception_string"}, new String[]{"error", exception.toString()}, AHTracking.EventPurpose.Experiment);
                }
            });
        }

        // Recorded once each time initUIContent runs.
        AHTracking.TrackScreen("SigninWithPW");

    }

    /**
     * Uses views found in initUIContent, so it must run after it. It decides whether the email
     * field is locked to a recognized user or left editable.
     */
    @Override
    public final void finalizeUIContent()
    {
        // The host activity must implement ActionListener, or this cast throws.
        actionListener = (ActionListener) getActivity();

        Profile fbProfile = Profile.getCurrentProfile();
        AccessToken fbToken = AccessToken.getCurrentAccessToken();

        boolean hasFBProfile = (fbProfile != null);
        boolean hasFBToken = (fbToken != null);
        // Facebook counts as present only when both a profile and a token exist.
        boolean hasFacebookInfo = (hasFBProfile && hasFBToken);

        // A user recognized by id with no Facebook session sees the stored user name as fixed text
        // and the cursor in the password field. Otherwise the email field is editable and empty.
        if (ActiveHours.getInstance().recognizeUser.isRecognizedByUserId() && hasFacebookInfo == false)
        {
            inputEmail.setText(ActiveHours.getInstance().recognizeUser.getUserName());
            inputEmail.setEnabled(false);

            inputEmail.setVisibility(View.GONE);
            // The two leading spaces indent the name within the text view.
            setEmailText.setText("  " + ActiveHours.getInstance().recognizeUser.getUserName());
            setEmailText.setVisibility(View.VISIBLE);
            underline.setVisibility(View.VISIBLE);

            // Focus on Password
            inputPassword.requestFocus();
        }
        else
        {
            if (hasFacebookInfo)
            {
                // An existing Facebook session is logged out here, so a fresh email login does not
                // carry an earlier account's token.
                LoginManager.getInstance().logOut();
            }

            inputEmail.setText("");
            inputEmail.setEnabled(true);

            inputEmail.setVisibility(View.VISIBLE);
            setEmailText.setText("");
            setEmailText.setVisibility(View.GONE);
            // INVISIBLE keeps the underline's layout space, whereas GONE above removes the text
            // view's space.
            underline.setVisibility(View.INVISIBLE);

            // Focus on Email Address
            inputEmail.requestFocus();
        }
    }

    /**
     * Keeps the login button, the Facebook container and the clear icon in step with the two input
     * fields.
     */
    private TextWatcher watcher = new TextWatcher()
    {
        @Override
        public final void afterTextChanged(Editable editable)
        {
            boolean emailPasswordEntered;

            // length() > 0 counts whitespace, so an email of spaces still enables the button, even
            // though the request trims it.
            boolean emailSupplied = inputEmail.getText().toString().length() > 0;
            boolean passwordSupplied = inputPassword.getText().toString().length() > 0;

            emailPasswordEntered = emailSupplied && passwordSupplied;

            btnLogin.setEnabled(emailPasswordEntered);

            // The Facebook container shows only while both fields are empty and Facebook is
            // allowed. For example, typing one email character hides it, and deleting that
            // character shows it again.
            if (emailSupplied == false && passwordSupplied == false)
            {
                // Show the facebook elements IF SETTING ALLOWS IT
                if (allowFacebook)
                {
                    ((ViewGroup) rootView.findViewById(R.id.facebookbuttoncontainer)).setVisibility(View.VISIBLE);
                }
            }
            else
            {
                ((ViewGroup) rootView.findViewById(R.id.facebookbuttoncontainer)).setVisibility(View.GONE);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count)
        {
            // Runs for edits in either field but always looks at the password field, so the clear
            // icon follows the password text alone.
            inputPassword.setCompoundDrawables(null, null, (inputPassword.getText().toString().contentEquals("")) ? null : clearIcon, null);
        }
    };


    /**
     * Contract the host activity must implement. Authentication results go to one of these
     * methods, and the forgot-password tap goes to onForgotPassword.
     */
    public interface ActionListener
    {
        /**
         * Called after a successful login when the stored user has both a first and a last name.
         */
        public void onAuthenticateSuccess(AHInterceptObject interceptObject);

        /**
         * Called on the same success paths when either stored name is missing, sending the user
         * through the PIN step.
         */
        public void onAuthenticateSuccessToPin(AHInterceptObject interceptObject);

        public void onForgotPassword();

        /**
         * Called for a first sign-in, or for an unfinished registration with incomplete bank or
         * employer data.
         */
        public void userContinueSignup();
    }

}
