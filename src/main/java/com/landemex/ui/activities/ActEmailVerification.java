/*
 * Runs the email sign-up flow as a chain of fragments: enter email, enter the validation code,
 * then create a password. Each fragment reports through a listener method; the activity moves
 * forward by replacing the fragment and adding that step to the back stack, or moves back with
 * onBackPressed. It finishes with RESULT_OK and a boolean extra set to true, under one run-time
 * decoded key for an existing account and another for a newly created one.
 */
package com.landemex.ui.activities;

import Ly.ConstantSourceU;
import Ly.ConstantSourceY;

import android.content.Intent;
import android.os.Bundle;

import com.landemex.R;
import com.landemex.BitArithmetic;
import com.landemex.IntArithmeticMls;
import com.landemex.models.datamodel.AHUrls;
import com.landemex.models.viewmodel.EmailVerificationViewModel;
import com.landemex.ui.fragments.FragWebView;
import com.landemex.ui.fragments.emailValidation.FragCreatePassword;
import com.landemex.ui.fragments.emailValidation.FragEnterEmailValidationCode;
import com.landemex.ui.fragments.emailValidation.FragSignupEnterEmail;
import com.landemex.IntOps;

public class ActEmailVerification extends AbstractSupportActivity implements FragSignupEnterEmail.ActionListener
        , FragEnterEmailValidationCode.ActionListener, FragCreatePassword.Listener {

    /**
     * Decoded once when the class loads.
     */
    public static final String KEY_ACCOUNT_CREATED;

    static {
        KEY_ACCOUNT_CREATED = IntOps.decodePair("",
                (short) (ConstantSourceU.value() ^ 0xffffc485), (short) IntArithmeticMls.mix(ConstantSourceU.value(), -30371));
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_theme);
        showActionBar();

        // Only on first creation, because after recreation the fragment manager restores the
        // fragments and adding another would stack a duplicate screen.
        if(savedInstanceState == null) {
            addFragment_NotToBackstack(FragSignupEnterEmail.newInstance(new EmailVerificationViewModel()));
        }
    }

    private void setResultForExistingAccount(){
        Intent intent = new Intent();
        intent.putExtra(BitArithmetic.unscramble("", (short) BitArithmetic.mix(ConstantSourceY.value(), 7928), (short) BitArithmetic.mix(ConstantSourceY.value(), 16745)), true);
        setResult(RESULT_OK, intent);
    }

    @Override public void onLoginWithExistingEmail() {
        setResultForExistingAccount();
        finish();
    }

    @Override public void onVerificationCodeSent(EmailVerificationViewModel viewModel) {
        replaceFragment_ToBackStack(FragEnterEmailValidationCode.newInstance(viewModel));
    }

    @Override public void onWrongEmail() {
        onBackPressed();
    }

    @Override public void onVerificationCodeReSent() {
        //outcome of resend validation code to current email
        onBackPressed();
    }

    @Override public void onVerificationSuccess(EmailVerificationViewModel viewModel) {
        replaceFragment_ToBackStack(FragCreatePassword.newInstance(viewModel));
    }

    /**
     * Two back steps: the password screen goes back to the code screen, then to the email screen,
     * since each forward step went onto the back stack.
     */
    @Override public void onWrongEmailCreatePasswordScreen() {
        //to get back to email screen
        onBackPressed();
        onBackPressed();
    }

    @Override public void onAccountCreated() {
        // Called before the result is set and the activity finishes.
        gcmRegisterIfPlayServicesReady();

        Intent intent = new Intent();
        intent.putExtra(IntArithmeticMls.decode("", (short) (ConstantSourceU.value() ^ 0xffffc690)), true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override public void onViewLegalDocs() {
        // Pushed onto the back stack, so back returns to the screen that opened it.
        replaceFragment_ToBackStack(FragWebView.newInstance(AHUrls.privacyAndTerms));
    }
}
