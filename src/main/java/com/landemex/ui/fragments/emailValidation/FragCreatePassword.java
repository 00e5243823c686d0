/*
 * Screen where a new user enters a password to finish creating the account that the email
 * verification flow started. A valid password enables the main button, which calls doCreateV3 with
 * the email, the password and the verification id. After a successful login, the login is logged,
 * the host activity is told the account exists, and the signup flow step is tracked. If the
 * request fails with 400 or 404, a new verification code is requested and a dialog explains it. A
 * 409 opens the email-in-use dialog, and both email dialogs send the user back to change their
 * email through the Listener the host activity implements.
 */
package com.landemex.ui.fragments.emailValidation;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSourceW;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.landemex.BitArithmetic;
import com.landemex.IntOps;
import com.landemex.R;
import com.landemex.ShortArithmetic;
import com.landemex.models.AHSignupInfo;
import com.landemex.models.viewmodel.EmailVerificationViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.PasswordInputWidget;
import com.landemex.util.AHDebouncedOnClickListener;
import com.landemex.util.AHKeyboard;
import com.landemex.util.AHVolleyErrorResponseHandlerUtil;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.SignupFlowStartedParameters;
import com.android.volley.VolleyError;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.LoginEvent;

public class FragCreatePassword extends FragBaseEmailValidation {

    /**
     * The host activity must implement this, because onActivityCreated casts it to this type.
     */
    public interface Listener extends FragBaseEmailValidation.BaseListener {

        /**
         * Called when the verification code has been resent to the user's email after they tried to
         * create a password and it failed.
         */
        void onVerificationCodeReSent();

        /**
         * Called when the user presses ok when they discover that their email is wrong on the
         * create password screen.
         */
        void onWrongEmailCreatePasswordScreen();

        /**
         * Called when the account has been fully created
         */
        void onAccountCreated();
    }

    public static FragCreatePassword newInstance(final EmailVerificationViewModel viewModel) {
        FragCreatePassword frag = new FragCreatePassword();
        // The base class builds the bundle, so the view model is stored under the key that
        // FragBaseEmailValidation.onCreate reads back.
        frag.setArguments(getBundleForArgs(viewModel));
        return frag;
    }

    private Listener mListener;
    private PasswordInputWidget mPasswordInputWidget;
    private Button mMainButton;

    @Override
    protected FragBaseEmailValidation.BaseListener getListener() {
        return mListener;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Focus the password input and show the keyboard after a quarter of a second
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPasswordInputWidget.showKeyboardAndFocusOnTextInput(getActivity());
            }
        }, 250);

        mListener = (Listener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params come from whatever container it
        // is later added to.
        View root = inflater.inflate(R.layout.frag_create_password, null);

        // Set up the custom view for the action bar
        setupActionBar(EmailVerificationViewModel.getSignupCreatePasswordHeadlineText(), true);

        // Some common objects on the screen that we need to setup
        mPasswordInputWidget = (PasswordInputWidget) root.findViewById(R.id.password_widget);
        // The main button is enabled only while the widget reports the password as acceptable.
        mPasswordInputWidget.setListener(new PasswordInputWidget.PasswordStateListener() {
            @Override
            public void onPasswordStateUpdated(final boolean isEnabled) {
                mMainButton.setEnabled(isEnabled);
            }
        });
        mMainButton = (Button) root.findViewById(R.id.main_button);
        mMainButton.setText(EmailVerificationViewModel.getSignupCreatePasswordMainButtonText());
        // mMainButtonClickHandler is a field initializer, so it already exists by the time this
        // runs.
        mMainButton.setOnClickListener(mMainButtonClickHandler);

        return root;
    }

    @Override
    protected void onEmailInUseDialogNegativeButtonPressed() {
        super.onEmailInUseDialogNegativeButtonPressed();

        // Inform the listener that the user would like to change their email
        mListener.onWrongEmailCreatePasswordScreen();
    }

    @Override
    protected void onMalformedDialogButtonPressed() {
        super.onMalformedDialogButtonPressed();

        // Inform the listener that the user would like to change their email
        mListener.onWrongEmailCreatePasswordScreen();
    }

    @Override
    public void onLoginSuccess(boolean intermediate) {
        super.onLoginSuccess(intermediate);

        // Decode the login method name
        short key = (short) ShortArithmetic.combine(ConstantSourceW.value(), 17159);
        short offset = (short) BitArithmetic.combine(ConstantSourceW.value(), 13356);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            // sum starts at key plus the character's position, and the carry loop then adds the
            // code point value, giving key + index + value.
            int sum = IntOps.add(key, index);
            // Bitwise addition of value to sum
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.fromValue(sum - offset);
            // (i & 1) + (i | 1) equals i + 1, so the index moves forward one position per
            // character.
            index = (index & 1) + (index | 1);
        }

        // Reports a successful login with the method name built above, before the host is told
        // that the account was created.
        Answers.getInstance().logLogin(
                new LoginEvent()
                        .putMethod(new String(codePoints, 0, index))
                        .putSuccess(true));

        mListener.onAccountCreated();

        // Log the user's signup flow step
        SignupFlowStartedParameters.WhichFlowEnum whichSignupFlow = AHSignupInfo.getWhichSignupFlow();
        SignupFlowStartedParameters params = new SignupFlowStartedParameters();
        params.setWhichFlow(whichSignupFlow);
        // whichFlow comes from the getAH getter while commandedFlow is read straight from the
        // static field, so the two values can differ.
        params.setCommandedFlow(AHSignupInfo.whichSignupFlow);
        AHTracking.logEvent(AnalyticsEvent.EVENT_SIGNUP_ACCOUNTCREATED, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        AHTracking.logEvent(AnalyticsEvent.VIEW_CREATEPASSWORD_DISPLAYED);
    }

    private void resendCode() {
        // Each resend outcome leads to one reaction: email in use opens its dialog, a sent email
        // opens the failed-verification dialog, an invalid email clears the stored address, and
        // errors are forwarded.
        mViewModel.resendCode(new EmailVerificationViewModel.SendEmailListener() {
            @Override
            public void onEmailAlreadyInUse(final String title) {
                showEmailInUseDialog(title);
            }

            @Override
            public void onVerificationEmailSent() {
                showVerificationFailedDialog();
            }

            @Override
            public void onEmailInvalid() {
                // The stored address is cleared before the malformed dialog appears, and that
                // dialog's button goes to the wrong-email callback.
                mViewModel.setEmailAddress(null);
                showEmailMalformedDialog();
            }

            @Override
            public void onServerError(String title) {
                // Errors are forwarded only while isValidState is true; otherwise they are
                // dropped.
                if (isValidState) {
                    FragCreatePassword.this.onServerError(title);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (isValidState) {
                    FragCreatePassword.this.onVolleyError(error);
                }
            }
        });
    }

    private void showVerificationFailedDialog() {
        if (getContext() == null) {
            return;
        }

        dismissSupportLoadingFragment();
        new AlertDialog.Builder(getContext())
                .setTitle(
                        EmailVerificationViewModel.getSignupCreatePasswordInvalidVerificationDialogHeadlineText())
                .setMessage(
                        EmailVerificationViewModel.getSignupCreatePasswordInvalidVerificationDialogMessageText())
                .setPositiveButton(
                        android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Pressing OK tells the host that a fresh verification code was
                                // sent.
                                mListener.onVerificationCodeReSent();
                            }
                        })
                .create()
                .show();
    }

    private void submitPassword() {
        // The loading indicator shows until a dialog in this class or its base dismisses it.
        showSupportLoadingFragment("", false);
        final String verificationId = mViewModel.getVerificationId();
        final String email = mViewModel.getEmailAddress();
        viewModel.doCreateV3(email, mPasswordInputWidget.getInputText(), verificationId);
    }

    @Override
    public void onVolleyError(VolleyError error) {
        // This shouldn't actually happen. What happened?
        if (AHVolleyErrorResponseHandlerUtil.parseErrorModel(error) == null) {
            super.onVolleyError(error);
            return;
        }

        int statusCode = error.networkResponse.statusCode;
        // On 400 or 404, resend the verification code
        if (statusCode == 400 || statusCode == 404) {
            resendCode();
            return;
        }

        // On 409, the email is already in use
        if (statusCode == 409) {
            showEmailInUseDialog(mViewModel.getEmailAddress());
            return;
        }

        // Status codes other than 400, 404 and 409 go to the base class handler.
        super.onVolleyError(error);
    }

    /**
     * Hides the keyboard before submitting, so it does not cover the loading indicator or a dialog
     * that may follow.
     */
    private AHDebouncedOnClickListener mMainButtonClickHandler = new AHDebouncedOnClickListener(1000) {
        @Override
        public void onDebouncedClick(final View v) {
            AHTracking.logEvent(
                    AnalyticsEvent.INPUT_CREATEPASSWORD_PRIMARYBUTTON_PRESSED);
            AHKeyboard.hideKeyboardNoFocus(getActivity());
            submitPassword();
        }
    };
}
