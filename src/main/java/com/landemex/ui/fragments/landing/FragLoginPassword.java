/*
 * Provides password sign-in. A user whose model already holds a user id and a non-empty user name
 * is treated as recognized: the email is pre-filled, disabled and hidden, so only the password is
 * asked for. Other users enter both email and password. The login button is enabled only while
 * both input widgets report usable input; their listeners are set in onResume. Pressing it hides
 * the keyboard, shows a loader and passes the credentials to viewModel.loginWithDispatch, and the
 * result returns through onLoginSuccess to the host activity's ActionListener. As a modal dialog
 * listener, the fragment also copies a static device id from dialog data to the clipboard for one
 * request code.
 */
package com.landemex.ui.fragments.landing;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import com.landemex.R;
import com.landemex.core.ActiveHours;
import com.landemex.models.datamodel.RewardsDataModel;
import com.landemex.tracking.AHTracking;
import com.landemex.tracking.AnalyticsEvent;
import com.landemex.tracking.UserInteractedWithElementParameters;
import com.landemex.ui.activities.login.LoginTracker;
import com.landemex.ui.fragments.FragBaseAuth;
import com.landemex.ui.widgets.EmailInputWidget;
import com.landemex.ui.widgets.PasswordInputWidget;
import com.landemex.util.AHAppVersionCode;
import com.landemex.util.AHKeyboard;
import com.ralvorio.ui.util.AHStatusBarUtil;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;
import com.ralvorio.core.design.widgets.RalvorioModalDialog;

public class FragLoginPassword extends FragBaseAuth implements RalvorioModalDialog.Listener {
    public static final String TAG = FragLoginPassword.class.getSimpleName();
    /**
     * Argument key; when true, onActivityCreated focuses an input field and opens the keyboard
     * after a delay.
     */
    private static final String KEY_SHOW_KEYBOARD = "showKeyboard";

    private EmailInputWidget mEmailInputWidget;
    private ViewGroup emailGroup;
    private PasswordInputWidget mPasswordInputWidget;
    private Button btnLogin;

    /**
     * Host activity cast in finalizeUIContent, which runs at the end of onCreateView.
     */
    private ActionListener actionListener;

    public static FragLoginPassword newInstance(boolean showKeyboard) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_SHOW_KEYBOARD, showKeyboard);
        FragLoginPassword fragment = new FragLoginPassword();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        AHStatusBarUtil.changeStatusBarColor(getActivity(), R.color.ralvorio_body_light);

        if (mPasswordInputWidget != null) { // fixme - figure out how is it possible to be null
            // Listeners are registered again on each resume; any validity change in either widget
            // recomputes the login button state.
            mPasswordInputWidget.setListener(isValid -> updateButtonState());
        }

        if (mEmailInputWidget != null) {
            mEmailInputWidget.setListener(isValid -> updateButtonState());
        }

        // Which view event is logged depends on whether the email row is skipped for a recognized
        // user.
        if (isUserRecognized()) {
            LoginTracker.INSTANCE.trackViewPasswordLogin();
        } else {
            LoginTracker.INSTANCE.trackViewEmailPasswordLogin();
        }
    }

    @Override
    public void onLoginSuccess(boolean isPostLogin) {
        Answers.getInstance().logLogin(new LoginEvent().putMethod("Password").putSuccess(true));
        if (isPostLogin) {
            dismissSupportLoadingFragment();
            actionListener.onAuthenticateSuccess();
        } else {
            actionListener.userContinueSignup();
        }
    }

    /**
     * Adds the up arrow and the sign-in title; without an action bar nothing is changed.
     */
    private void styleToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle(getString(R.string.sign_in));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.login_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_customerservice) {
            actionListener.onCustomerServicePressed();
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_login_password, container, false);

        styleToolbar();

        TextView tvVersion = (TextView) view.findViewById(R.id.version_label);
        // Shows "v", the version name, then the version code in parentheses.
        tvVersion.setText(String.format("v%s (%s)", AHAppVersionCode.getVersionName(), AHAppVersionCode.getVersionCode()));

        btnLogin = (Button) view.findViewById(R.id.login);
        btnLogin.setOnClickListener((v) -> {
            trackButtonClick("sign in submit button");

            AHKeyboard.hideKeyboardNoFocus(getActivity());
            login();

            // With the activate-offers flag on, each press increments the login threshold while
            // the decline threshold is below 2; for example, a decline threshold of 1 increments
            // it and 2 skips it. The increment does not depend on the login outcome.
            if (RewardsDataModel.activateOffersEnabled) {
                if (ActiveHours.getInstance().getUserModel().getDeclineThreshold() < 2) {
                    ActiveHours.getInstance().getUserModel().incrementLoginThreshold();
                }
            }
        });

        mEmailInputWidget = (EmailInputWidget) view.findViewById(R.id.email_widget);
        emailGroup = (ViewGroup) view.findViewById(R.id.email_row);
        mPasswordInputWidget = (PasswordInputWidget) view.findViewById(R.id.password_widget);
        // With requirements off, sign-in only needs the password to have content, which is what
        // updateButtonState checks.
        mPasswordInputWidget.setEnforceRequirements(false);

        view.findViewById(R.id.forgot_password).setOnClickListener((v) -> {
            trackButtonClick("forgot password button");

            // Passes the current email text, which for a recognized user is the pre-filled user
            // name.
            actionListener.onForgotPassword(mEmailInputWidget.getInputText());
        });

        //Configure the button
        btnLogin.setEnabled(false);
        // Sets the action listener and picks the email-row layout based on whether the user is
        // recognized.
        finalizeUIContent();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        AHKeyboard.hideKeyboardNoFocus(getActivity());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Nothing happens unless the arguments ask for the keyboard.
        if (getArguments() == null || !getArguments().getBoolean(KEY_SHOW_KEYBOARD, false)) {
            return;
        }

        // Waits 500 ms, then focuses the email field if its row is visible (a user who is not
        // recognized) and the password field otherwise.
        new Handler().postDelayed(() -> {
            if(emailGroup.getVisibility() == View.VISIBLE) {
                mEmailInputWidget.showKeyboardAndFocusOnTextInput(getActivity());
            }else{
                mPasswordInputWidget.showKeyboardAndFocusOnTextInput(getActivity());
            }
        }, 500);
    }

    protected void trackButtonClick(String buttonName) {
        AHTracking.logEvent(AnalyticsEvent.UserInteractedWithElement, new UserInteractedWithElementParameters(buttonName));
    }

    private void login() {
        String email = mEmailInputWidget.getInputText();
        String password = mPasswordInputWidget.getInputText();

        // The loader stays up until onLoginSuccess dismisses it on the post-login path.
        showSupportLoadingFragment("", false);
        viewModel.loginWithDispatch(email, "", password, getActivity(), getChildFragmentManager());
    }

    @Override
    public void onRalvorioModalPrimaryButtonClicked(int requestCode, Bundle data) {
        Activity activity = getActivity();
        // Requires a live activity and a data bundle; without either, the click is ignored.
        if (activity == null || data == null) {
            return;
        }

        switch (requestCode) {
            // The only request code handled here; it copies the "static_device_id" string to the
            // clipboard and confirms with a toast, and returns without action if that string or
            // the clipboard service is missing.
            case 492:
                String encryptedStaticID = data.getString("static_device_id", null);
                if (encryptedStaticID == null) {
                    return;
                }

                // Copy the (encrypted) static device ID to the clipboard
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard == null) {
                    return;
                }
                ClipData clip = android.content.ClipData.newPlainText("Encrypted Static ID", encryptedStaticID);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(activity, "Copied to Clipboard", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onRalvorioModalSecondaryButtonClicked(int requestCode, Bundle args) {}

    public interface ActionListener {
        void onAuthenticateSuccess();
        void onForgotPassword(String email);
        void userContinueSignup();
        void onCustomerServicePressed();
    }

    private boolean isUserRecognized() {
        // Both a stored user id and a non-empty user name are needed; a user id without a name
        // still shows the email row.
        return ActiveHours.getInstance().getUserModel().hasUserId() && !TextUtils.isEmpty(ActiveHours.getInstance().getUserModel().getUserName());
    }

    /**
     * A recognized user's email widget gets the stored user name and is disabled with its row
     * hidden; otherwise it is cleared, enabled and shown.
     */
    public void finalizeUIContent() {
        actionListener = (ActionListener) getActivity();
        if (isUserRecognized()) {
            mEmailInputWidget.setInputText(ActiveHours.getInstance().getUserModel().getUserName());
            mEmailInputWidget.setEnabled(false);
            emailGroup.setVisibility(View.GONE);
        } else {
            mEmailInputWidget.setInputText("");
            mEmailInputWidget.setEnabled(true);
            emailGroup.setVisibility(View.VISIBLE);
        }
    }

    private void updateButtonState() {
        // Listener callbacks can arrive after the fragment is detached; without an activity the
        // button is left unchanged.
        if (getActivity() == null) {
            return;
        }

        boolean email = mEmailInputWidget.getHasValidEmail();
        boolean password = mPasswordInputWidget.getPasswordHasContent();
        // Enabled only when the email is valid and the password has content; for example, a valid
        // email with an empty password keeps the button disabled.
        btnLogin.setEnabled(email && password);
    }
}
