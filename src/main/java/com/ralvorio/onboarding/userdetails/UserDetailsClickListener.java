/*
 * Handles two click actions of UserDetailsPhoneSignUpFragment, chosen by the action code given at
 * construction. Action 0 reads the first and last name fields from the fragment's binding and logs
 * a submit interaction. It then posts an UpdateUserDetails event through the view model's mutable
 * events. Any other code hides the soft keyboard for the fragment.
 */
package com.ralvorio.onboarding.userdetails;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import com.ralvorio.onboarding.referral.ValidReferralCodeData;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;
import com.ralvorio.ui.util.AHKeyboard;
import com.ralvorio.ui.util.livedata.SingleEventKt;

import kotlin.text.n;

public final class UserDetailsClickListener implements View.OnClickListener {
    // Selects which click action of the fragment this listener performs.
    public final int action;
    public final UserDetailsPhoneSignUpFragment fragment;

    public UserDetailsClickListener(UserDetailsPhoneSignUpFragment userDetailsPhoneSignUpFragment, int action) {
        this.action = action;
        this.fragment = userDetailsPhoneSignUpFragment;
    }

    @Override
    public final void onClick(View view) {
        UserDetailsPhoneSignUpFragment userDetailsPhoneSignUpFragment = this.fragment;
        switch (action) {
            case 0:
                UserDetailsPhoneSignUpFragment.Companion companion = UserDetailsPhoneSignUpFragment.Companion;
                UserDetailsPhoneSignUpViewModel userDetailsPhoneSignUpViewModel = userDetailsPhoneSignUpFragment.getViewModel();
                // The binding's name widgets may have no EditText, so the text is read only when
                // one is present.
                EditText editText = userDetailsPhoneSignUpFragment.getBinding().firstName.getEditText();
                String str = String.valueOf(editText != null ? editText.getText() : null);
                EditText editText2 = userDetailsPhoneSignUpFragment.getBinding().lastName.getEditText();
                String str2 = String.valueOf(editText2 != null ? editText2.getText() : null);
                // Tracking runs before the event is posted, so the submit tap is recorded even
                // when the names are empty.
                TrackingManagerExtensionsKt.trackElementInteractionWithDefaults$default(userDetailsPhoneSignUpViewModel.trackingManager, "tell us about yourself submit button", "Tell Us About Yourself", null, 4);
                MutableLiveData mutableEvents = userDetailsPhoneSignUpViewModel.mutableEvents;
                String firstName = n.q0(str).toString();
                String lastName = n.q0(str2).toString();
                ValidReferralCodeData validReferralData = userDetailsPhoneSignUpViewModel.getCurrentState().getReferralCodeState().getValidReferralData();
                String referralCode;
                // A missing referral state and a null code both fall back to the empty string, so
                // the event never carries a null referral code.
                if (validReferralData == null || (referralCode = validReferralData.getReferralCode()) == null) {
                    referralCode = "";
                }
                SingleEventKt.setSingleEventValue(mutableEvents, new UserDetailsPhoneSignUpEvent.UpdateUserDetails(firstName, lastName, referralCode));
                return;
            // Every action value other than 0 lands here and only hides the keyboard.
            default:
                UserDetailsPhoneSignUpFragment.Companion companion2 = UserDetailsPhoneSignUpFragment.Companion;
                AHKeyboard.hideKeyboardForFragment(userDetailsPhoneSignUpFragment);
                return;
        }
    }
}
