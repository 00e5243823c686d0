/*
 * Shows the screen where the user types the emailed verification code, and reports the outcome to
 * the host activity through ActionListener. The main button calls submitVerificationCode, which
 * passes the typed code to the shared view model's verifyEmail; the resend button and the
 * invalid-code dialog both call resendCode. The view model's callbacks show dialogs or forward
 * errors to the base-class handlers. onWrongEmail and onVerificationSuccess are the only ways this
 * screen hands control back to the activity, and mListener is only set once onActivityCreated has
 * run.
 */
package com.landemex.ui.fragments.emailValidation;

import codec.AltConstantSource;
import codec.ConstantSource;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.landemex.R;
import com.landemex.ShortArithmetic;
import com.landemex.BitArithmetic;
import com.landemex.AltArithmetic;
import com.landemex.models.viewmodel.EmailVerificationViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.util.AHDebouncedOnClickListener;
import com.landemex.util.AHKeyboard;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.welmetor.swagger.model.SubmitVerificationCodeParameters;
import com.android.volley.VolleyError;

public class FragEnterEmailValidationCode extends FragBaseEmailValidation {

    public static final String TAG = BitArithmetic.decode("", (short) (ConstantSource.value() ^ 0xffffada0), (short) ShortArithmetic.combine(ConstantSource.value(), -23226));

    /**
     * Callbacks implemented by the host activity, which onActivityCreated casts to this type.
     */
    public interface ActionListener extends BaseListener {
        void onVerificationSuccess(EmailVerificationViewModel model);
        void onWrongEmail();
    }
    // Views
    private EditText mVerificationCodeInput;
    private Button mMainButton;
    private TextView mResendCodeButton;

    // Listeners
    private ActionListener mListener;

    /**
     * Factory that stores the model in the fragment arguments through the base helper, so it is
     * present again when the framework recreates the fragment from its arguments.
     */
    public static FragEnterEmailValidationCode newInstance(EmailVerificationViewModel model) {
        FragEnterEmailValidationCode frag = new FragEnterEmailValidationCode();
        frag.setArguments(getBundleForArgs(model));
        return frag;
    }

    @Override
    protected BaseListener getListener() {
        return mListener;
    }

    /**
     * Asks the view model to send a new code to the stored address, with a loading overlay shown
     * while the request runs.
     */
    private void resendCode() {
        showSupportLoadingFragment("", false);

        mViewModel.resendCode(new EmailVerificationViewModel.SendEmailListener(){
            @Override
            public void onEmailInvalid() {
                // Clears the stored address before showing the malformed dialog, so a later resend
                // cannot reuse the rejected value.
                mViewModel.setEmailAddress(null);
                showEmailMalformedDialog();
            }

            @Override
            public void onEmailAlreadyInUse(String email) {
                showEmailInUseDialog(email);
                // Unlike the verify path, this notifies the activity straight away instead of
                // waiting for the in-use dialog's button.
                mListener.onWrongEmail();
            }

            @Override
            public void onVerificationEmailSent() {
                // The reply arrives asynchronously; a null context means the fragment is detached,
                // so nothing is shown.
                if (getContext() == null) {
                    return;
                }
                // Clears the old code so a stale value is not submitted against the new one.
                mVerificationCodeInput.setText("");
                dismissSupportLoadingFragment();
                new AlertDialog.Builder(getContext())
                        .setMessage(EmailVerificationViewModel.getSignupEnterVerificationCodeResentCodeMessageText())
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Handler() binds to the current thread's looper, here the main
                                // thread running the click, and the 250 ms delay gives the dialog
                                // time to close before the keyboard is requested.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AHKeyboard.showKeyboardKeepFocus(getActivity(), mVerificationCodeInput);
                                    }
                                }, 250);
                            }
                        })
                        .create().show();
            }

            @Override
            public void onServerError(String error){
                // Only forwarded while the base class marks the fragment as in a valid state, so a
                // late reply does not try to show UI.
                if (isValidState) {
                    FragEnterEmailValidationCode.this.onServerError(error);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (isValidState) {
                    FragEnterEmailValidationCode.this.onVolleyError(error);
                }
            }
        });
    }

    /**
     * Lets the user either request a new code (negative button) or retype the code (positive
     * button), logging which one they chose.
     */
    private void showInvalidCodeDialog() {
        if (getContext() == null) {
            return;
        }
        dismissSupportLoadingFragment();
        new AlertDialog.Builder(getContext())
                .setMessage(EmailVerificationViewModel.getSignupEnterVerificationCodeInvalidCodeDialogHeadlineText())
                .setNegativeButton(EmailVerificationViewModel.getSignupResendCodeButtonText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AHTracking.logEvent(AnalyticsEvent.INPUT_INVALIDVERIFICATIONCODEDIALOG_RESENDCODE_PRESSED);
                        resendCode();
                    }
                })
                .setPositiveButton(EmailVerificationViewModel.getSignupReEnterCodeButtonText(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AHTracking.logEvent(AnalyticsEvent.INPUT_INVALIDVERIFICATIONCODEDIALOG_TRYAGAIN_PRESSED);
                        AHKeyboard.showKeyboardKeepFocus(getActivity(), mVerificationCodeInput);
                    }
                }).create().show();
        // Logged after show() so the event records a dialog that was actually displayed.
        AHTracking.logEvent(AnalyticsEvent.VIEW_INVALIDVERIFICATIONCODEDIALOG_DISPLAYED);
    }

    /**
     * Sends whatever text is in the input at the moment of the click; on success the same view
     * model instance is handed to the activity.
     */
    private void submitVerificationCode() {
        showSupportLoadingFragment(EmailVerificationViewModel.getSignupEnterVerificationCodeVerifyingText(), false);
        mViewModel.verifyEmail(mVerificationCodeInput.getText().toString(), new EmailVerificationViewModel.VerifyEmailListener(){
            @Override
            public void onVerificationSuccess() {
                dismissSupportLoadingFragment();
                mListener.onVerificationSuccess(mViewModel);
            }

            @Override
            public void onInvalidCode() {
                showInvalidCodeDialog();
            }

            @Override
            public void onEmailInvalid() {
                showEmailMalformedDialog();
            }

            @Override
            public void onEmailAlreadyInUse(String email) {
                showEmailInUseDialog(email);
            }

            // These error paths forward without the isValidState check that resendCode applies.
            @Override
            public void onServerError(String error){
                FragEnterEmailValidationCode.this.onServerError(error);
            }

            @Override
            public void onVolleyError(VolleyError error) {
                FragEnterEmailValidationCode.this.onVolleyError(error);
            }
        });
    }

    /**
     * Requests focus and the keyboard 250 ms later, after the view from onCreateView is laid out,
     * then binds the host activity as the listener; a host that does not implement ActionListener
     * fails here with ClassCastException.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AHKeyboard.showKeyboardKeepFocus(getActivity(), mVerificationCodeInput);
            }
        }, 250);

        mListener = (ActionListener) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_enter_email_validation_code, null);

        setupActionBar(AltArithmetic.decode("", (short) AltArithmetic.combine(AltConstantSource.value(), 2353)), true);

        // Set the email address on the interface
        TextView emailTextView = view.findViewById(R.id.message);
        // Builds the message from the address held in the view model, so mViewModel must already
        // be set when the view is created.
        emailTextView.setText(EmailVerificationViewModel.getSignupEnterVerificationCodeMessageTextV2(getContext(), mViewModel.getEmailAddress()));

        // Setup views
        mVerificationCodeInput = view.findViewById(R.id.verification_code_input);

        mMainButton = view.findViewById(R.id.main_button);
        mMainButton.setText(EmailVerificationViewModel.getSignupEnterEmailMainButtonText());
        // Debounced with a 1000 ms value so a quick double tap does not submit twice.
        mMainButton.setOnClickListener(new AHDebouncedOnClickListener(1000L) {
            @Override
            public void onDebouncedClick(View v) {
                SubmitVerificationCodeParameters submitVerificationCodeParameters = EmailVerificationViewModel.getSubmitVerificationCodeParameters();
                // The tracking parameters may be null; the event is then not logged at all rather
                // than being logged without them.
                if (submitVerificationCodeParameters != null) {
                    AHTracking.logEvent(AnalyticsEvent.INPUT_ENTERVERIFICATIONCODE_PRIMARYBUTTON_PRESSED, submitVerificationCodeParameters);
                }
                // The keyboard is hidden before the loading overlay is shown by
                // submitVerificationCode.
                AHKeyboard.hideKeyboardNoFocus(getActivity());
                submitVerificationCode();
            }
        });

        mResendCodeButton = view.findViewById(R.id.resend_code_button);
        mResendCodeButton.setText(EmailVerificationViewModel.getSignupResendCodeButtonText());
        mResendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AHTracking.logEvent(AnalyticsEvent.INPUT_ENTERVERIFICATIONCODE_RESENDCODE_PRESSED);
                resendCode();
            }
        });
        // This replaces the label set a few lines above, so the text from getResendCodeText is
        // what the button shows.
        mResendCodeButton.setText(EmailVerificationViewModel.getResendCodeText(getContext()));

        return view;
    }

    /**
     * After the base handling, sends the user back to email entry.
     */
    @Override
    protected void onEmailInUseDialogNegativeButtonPressed() {
        super.onEmailInUseDialogNegativeButtonPressed();
        mListener.onWrongEmail();
    }

    @Override
    protected void onMalformedDialogButtonPressed() {
        super.onMalformedDialogButtonPressed();
        mListener.onWrongEmail();
    }

    @Override
    public void onResume() {
        super.onResume();
        AHTracking.logEvent(AnalyticsEvent.VIEW_ENTERVERIFICATIONCODE_DISPLAYED);
    }
}
