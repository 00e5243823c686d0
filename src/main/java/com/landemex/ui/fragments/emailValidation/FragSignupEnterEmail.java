/*
 * Collects the sign-up email address and asks the view model to check it and send the verification
 * code, then hands the model to the host activity through onVerificationCodeSent. EmailInputWidget
 * reports validity changes, which enable or disable the main button; the debounced click handler
 * hides the keyboard and calls sendEmail. A terms line below the input has its second part tinted,
 * and tapping it asks the activity to show the legal documents.
 */
package com.landemex.ui.fragments.emailValidation;

import codec.CodePointMapper;
import codec.ConstantSource;
import codec.CodePointReader;
import codec.AltConstantSource;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landemex.R;
import com.landemex.IntArithmetic;
import com.landemex.ShortArithmetic;
import com.landemex.models.viewmodel.EmailVerificationViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.widgets.EmailInputWidget;
import com.landemex.util.AHDebouncedOnClickListener;
import com.landemex.util.AHKeyboard;
import com.landemex.IntOps;
import com.welmetor.swagger.model.AnalyticsEvent;
import com.android.volley.VolleyError;

public class FragSignupEnterEmail extends FragBaseEmailValidation {

    public static final String TAG;

    static {
        int seed = AltConstantSource.value();
        TAG = IntArithmetic.decode("", (short) ((seed | 0x97e) & (~seed | ~2430)));
    }

    public interface ActionListener extends BaseListener {
        void onVerificationCodeSent(EmailVerificationViewModel model);
        void onViewLegalDocs();
    }
    // Widgets
    private EmailInputWidget mEmailInputWidget;
    private TextView mTermsAndConditions;
    private Button mMainButton;

    // Listeners
    private ActionListener mActionListener;

    public static FragSignupEnterEmail newInstance(EmailVerificationViewModel model) {
        FragSignupEnterEmail frag = new FragSignupEnterEmail();
        frag.setArguments(getBundleForArgs(model));
        return frag;
    }

    /**
     * The loading overlay is dismissed here only on success; failures are left to the dialog and
     * error handlers.
     */
    private void sendEmail() {
        showSupportLoadingFragment("", false);

        mViewModel.checkEmailIsValidAndSendEmailVerification(mEmailInputWidget.getInputText(), new EmailVerificationViewModel.SendEmailListener() {
            @Override
            public void onEmailInvalid() {
                // Only clears the stored address; this path does not show a dialog itself.
                mViewModel.setEmailAddress(null);
            }

            @Override
            public void onEmailAlreadyInUse(String email) {
                if(isValidState) {
                    showEmailInUseDialog(email);
                }
            }

            @Override
            public void onVerificationEmailSent() {
                dismissSupportLoadingFragment();
                // Passes the same view model, now holding the address, to the activity for the
                // next step.
                mActionListener.onVerificationCodeSent(mViewModel);
            }

            @Override
            public void onServerError(String error){
                if (isValidState) {
                   FragSignupEnterEmail.this.onServerError(error);
                }
            }

            @Override
            public void onVolleyError(VolleyError error) {
                if (isValidState) {
                    FragSignupEnterEmail.this.onVolleyError(error);
                }
            }
        });
    }

    /**
     * Held as a field, so one listener instance is reused whenever the view is rebuilt.
     */
    private AHDebouncedOnClickListener mSignUpClickHandler = new AHDebouncedOnClickListener(1000) {
        @Override
        public void onDebouncedClick(View view) {
            AHTracking.logEvent(AnalyticsEvent.INPUT_ENTEREMAIL_PRIMARYBUTTON_PRESSED);
            AHKeyboard.hideKeyboardNoFocus(getActivity());
            sendEmail();
        }
    };

    /**
     * Called from the widget's validity callback and once when the view is created.
     */
    private void updateButtonState(boolean isEnabled) {
        mMainButton.setEnabled(isEnabled);
    }

    @Override
    protected BaseListener getListener() {
        return mActionListener;
    }

    // Dialog text

    @Override
    protected String getMalformedEmailDialogButtonText() {
        return EmailVerificationViewModel.getSignupEnterEmailCloseButtonText();
    }

    @Override
    protected String getEmailInUseDialogNegativeButtonText() {
        return EmailVerificationViewModel.getSignupEnterEmailCloseButtonText();
    }

    /**
     * Same pattern as the code-entry screen: focus the email field after 250 ms, then cast the
     * host activity, which throws ClassCastException if it does not implement ActionListener.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mEmailInputWidget.showKeyboardAndFocusOnTextInput(getActivity());
            }
        }, 250);

        mActionListener = (ActionListener) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // newInstance always sets arguments, so args is non-null for fragments created through it;
        // a fragment built any other way would fail on getParcelable below.
        Bundle args = getArguments();

        // Decode the argument key for the view model
        short first = (short) ShortArithmetic.combine(ConstantSource.value(), -4999);
        int seed = ConstantSource.value();
        short second = (short) (~-4341 & seed | ~seed & ~0x10f4);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            codePoints[index] = mapper.toCodePoint(mapper.toValue(codePoint) - IntOps.mix(first, index) - second);
            // Equals index + 1, because (a & b) + (a | b) = a + b, so index ends as the number of
            // code points written, which is the length passed to the String constructor.
            index = (index & 1) + (index | 1);
        }
        // The view model is read from the arguments here, before any view uses mViewModel.
        mViewModel = args.getParcelable(new String(codePoints, 0, index));
        // Base view
        View view = inflater.inflate(R.layout.frag_signup_enter_email, null);

        mEmailInputWidget = view.findViewById(R.id.email_widget);
        mEmailInputWidget.setListener(new EmailInputWidget.EmailStateListener() {
            @Override
            public void onEmailStateUpdated(boolean isValid) {
                updateButtonState(isValid);
            }
        });
        setupActionBar(EmailVerificationViewModel.getSignupEnterEmailHeadlineText(), true);
        mTermsAndConditions = view.findViewById(R.id.terms_and_conditions);

        String termsAndConditionsText = EmailVerificationViewModel.getSignupEnterEmailTerms1() + EmailVerificationViewModel.getSignupEnterEmailTerms2();

        SpannableString mSpannable = new SpannableString(termsAndConditionsText);

        // Resolved through ContextCompat against getContext(), which must be attached when
        // onCreateView runs.
        ForegroundColorSpan mClickSpan = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.ralvorio_blue));

        // Tints only the second part: if terms1 has 30 chars and the whole string has 50, chars 30
        // to 49 are coloured. The click listener covers the whole TextView, not just the tinted
        // part.
        mSpannable.setSpan(mClickSpan, EmailVerificationViewModel.getSignupEnterEmailTerms1().length(), termsAndConditionsText.length(), 0);

        mTermsAndConditions.setText(mSpannable);
        mTermsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionListener.onViewLegalDocs();
            }
        });

        mMainButton = view.findViewById(R.id.main_button);
        mMainButton.setText(EmailVerificationViewModel.getSignupEnterEmailMainButtonText());
        mMainButton.setOnClickListener(mSignUpClickHandler);

        // The widget only calls back on changes, so the button is synced with its current state
        // here, for example when the view is rebuilt with a valid address already entered.
        updateButtonState(mEmailInputWidget.getHasValidEmail());

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        AHKeyboard.hideKeyboardNoFocus(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        AHTracking.logEvent(AnalyticsEvent.VIEW_ENTEREMAIL_DISPLAYED);
    }
}
