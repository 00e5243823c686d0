/*
 * One click listener serves three buttons across two fragments, and the int type passed in picks
 * the action. Types 0 and 1 cast the fragment to PersonalPhoneVerificationFragment, and every
 * other value casts it to EditPersonalPhoneFragment. A type that does not match the fragment
 * throws ClassCastException on click. Both tracked actions log a button click with an isPrimary
 * property before doing their work.
 */
package com.ralvorio.settings.profile.v2.personalPhone;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.ralvorio.core.design.widgets.RalvorioBottomSheet;
import com.ralvorio.tools.analytics.TrackingManagerExtensionsKt;

import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PersonalPhoneClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 resends the code, 1 opens the help sheet, and any other value sends a
     * code from the edit screen.
     */
    public final int type;
    public final Fragment fragment;

    public PersonalPhoneClickListener(Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Resend the verification code
                PersonalPhoneVerificationViewModel model = ((PersonalPhoneVerificationFragment) fragment).getViewModel();
                // The analytics payload has a single entry, so screens are told apart only by the
                // event and screen names passed alongside it.
                Map map = MapsKt.mapOf(TuplesKt.to("isPrimary", model.isPrimary));
                TrackingManagerExtensionsKt.trackButtonClick(model.trackingManager, "Resend Code",
                        "Settings - Update Username - Verification Code Input - Phone", map);
                // The resend runs as a coroutine in the view model's scope. It is cancelled when
                // that view model is cleared rather than when the view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PersonalPhoneVerificationViewModel$resendVerification$1(model, null));
                return;
            }
            case 1: {
                // Show the verification help bottom sheet
                RalvorioBottomSheet.Companion bottomSheetCompanion = RalvorioBottomSheet.Companion;
                Fragment verificationFragment = (PersonalPhoneVerificationFragment) fragment;
                // Shown through the child fragment manager under the tag CONFIRM_VERIFY_HELP, so
                // the sheet belongs to this fragment and can be found again by that tag.
                RalvorioBottomSheet.Companion.newInstance$default(bottomSheetCompanion, verificationFragment.getString(2131951778),
                        verificationFragment.getString(2131951777), null, null, null, 493)
                        .show(verificationFragment.getChildFragmentManager(), "CONFIRM_VERIFY_HELP");
                return;
            }
            default: {
                // Send a verification code to the entered phone if it is valid
                PersonalPhoneEditViewModel model = ((EditPersonalPhoneFragment) fragment).getViewModel();
                Map map = MapsKt.mapOf(TuplesKt.to("isPrimary", model.isPrimary));
                TrackingManagerExtensionsKt.trackButtonClick(model.trackingManager, "Personal phone verification - Send code button",
                        "Personal phone verification - Phone input", map);
                // The current view state is read once. Only the ValidPhone state carries a number
                // to send, and every other state becomes null here.
                Object value = model.viewState.getValue();
                PersonalPhoneEditViewState.ValidPhone phone;
                if (value instanceof PersonalPhoneEditViewState.ValidPhone) {
                    phone = (PersonalPhoneEditViewState.ValidPhone) value;
                } else {
                    phone = null;
                }
                // When the state is not ValidPhone or its phone is null, the click is tracked but
                // nothing is sent and no feedback is given.
                if (phone != null) {
                    String phoneNumber = phone.getPhone();
                    if (phoneNumber != null) {
                        // Runs on the view model's dispatcher, which sendVerification launches on.
                        model.sendVerification(phoneNumber);
                    }
                }
                return;
            }
        }
    }
}
