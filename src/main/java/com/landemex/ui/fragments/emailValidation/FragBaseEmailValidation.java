package com.landemex.ui.fragments.emailValidation;

import codec.CodePointMapper;
import codec.CodePointReader;
import codec.ConstantSource;
import codec.ConstantSourceU;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.landemex.BitArithmetic;
import com.landemex.IntArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.ShortArithmetic;
import com.landemex.models.viewmodel.EmailVerificationViewModel;
import com.landemex.tracking.AHTracking;
import com.landemex.ui.fragments.FragBaseAuth;
import com.landemex.util.AHKeyboard;
import com.welmetor.swagger.model.AnalyticsEvent;

public abstract class FragBaseEmailValidation extends FragBaseAuth {

    public interface BaseListener {

        /**
         * Called when the user chooses to log in with an email address that already has an
         * account
         */
        void onLoginWithExistingEmail();
    }

    protected EmailVerificationViewModel mViewModel;

    /**
     * Returns a new bundle to be used with Arguments that sets the view model object properly
     * from the arguments
     */
    protected static Bundle getBundleForArgs(final EmailVerificationViewModel viewModel) {
        Bundle bundle = new Bundle();

        // Decode the argument key
        short key = (short) BitArithmetic.combine(ConstantSourceU.value(), -17604);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            int value = mapper.toValue(codePoint);
            int sum = key;
            int addend = key;
            // Bitwise addition of key to sum, done twice
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            addend = key;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codePoints[index] = mapper.fromValue(value - (sum + index));
            index = ShortArithmetic.add(index, 1);
        }
        bundle.putParcelable(new String(codePoints, 0, index), viewModel);
        return bundle;
    }

    /**
     * Gets the listener for the subclass (which should be non-null)
     */
    protected abstract FragBaseEmailValidation.BaseListener getListener();

    /**
     * Gets the email in use dialog's neegative button text
     */
    protected String getEmailInUseDialogNegativeButtonText() {
        return EmailVerificationViewModel.getSignupEnterEmailAlreadyExistsDialogNegativeButtonText();
    }

    /**
     * Gets the malformed email dialog button's text
     */
    protected String getMalformedEmailDialogButtonText() {
        return EmailVerificationViewModel.getSignupEnterEmailAlreadyExistsDialogNegativeButtonText();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        // Decode the argument key
        short key = (short) IntArithmeticMls.combine(ConstantSource.value(), -16877);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - IntArithmetic.combine(key + key, index));
            int addend = 1;
            // Bitwise increment of index
            while (addend != 0) {
                int partial = index ^ addend;
                addend = (index & addend) << 1;
                index = partial;
            }
        }
        mViewModel = arguments.getParcelable(new String(codePoints, 0, index));
    }

    @Override
    public void onPause() {
        super.onPause();

        // Hide the keyboard if this fragment is paused
        AHKeyboard.hideKeyboardNoFocus(getActivity());
    }

    /**
     * Called when the dialog shown for existing email is dismissed through the negative button
     */
    protected void onEmailInUseDialogNegativeButtonPressed() {
        return;
    }

    /**
     * Called when the malformed dialog button is pressed
     */
    protected void onMalformedDialogButtonPressed() {
        return;
    }

    /**
     * Shows a dialog asking the user if they would like to switch to existing email. If they do
     * then the listener's {@link BaseListener#onLoginWithExistingEmail()} method will be
     * called.
     */
    protected void showEmailInUseDialog(final String email) {
        if (getContext() == null) {
            return;
        }

        dismissSupportLoadingFragment();
        new AlertDialog.Builder(getContext())
                .setMessage(
                        EmailVerificationViewModel.getSignupEnterEmailAlreadyExistsDialogHeadlineText(
                                email))
                .setPositiveButton(
                        EmailVerificationViewModel.getSignupEnterEmailAlreadyExistsDialogPositiveButtonText(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                getListener().onLoginWithExistingEmail();
                            }
                        })
                .setNegativeButton(
                        getEmailInUseDialogNegativeButtonText(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                dialog.dismiss();
                                onEmailInUseDialogNegativeButtonPressed();
                            }
                        })
                .create()
                .show();

        AHTracking.logEvent(AnalyticsEvent.VIEW_EMAILINUSEDIALOG_DISPLAYED);
    }

    /**
     * Shows a dialog saying that the email is malformed
     */
    protected void showEmailMalformedDialog() {
        if (getContext() == null) {
            return;
        }

        dismissSupportLoadingFragment();
        new AlertDialog.Builder(getContext())
                .setMessage(
                        EmailVerificationViewModel.getSignupEnterEmailMalformedEmailDialogHeadlineText())
                .setPositiveButton(
                        getMalformedEmailDialogButtonText(),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(final DialogInterface dialog, final int which) {
                                onMalformedDialogButtonPressed();
                            }
                        })
                .create()
                .show();

        AHTracking.logEvent(AnalyticsEvent.VIEW_EMAILMALFORMEDDIALOG_DISPLAYED);
    }
}
