package com.ralvorio.kyc;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Y;

import com.ralvorio.kyc.compose.states.ContactInfoScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Id 0 goes to the dispatcher, 1 resets the contact state, 2 continues, and any other id exits the
 * flow.
 */
public final class ContactInfoLambda implements Function0 {
    public final int id;
    public final ContactInfoFragment fragment;

    public ContactInfoLambda(ContactInfoFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                androidx.activity.n activity = this.fragment.getActivity();
                // Does nothing when the fragment has no activity.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.c();
                    }
                }
                return unit;
            case 1:
                KYCViewModel kycViewModel = ContactInfoFragment.access$getKycViewModel(this.fragment);
                Y y = kycViewModel.contactInfoState;
                ContactInfoScreenState value = (ContactInfoScreenState) y.getValue();
                // If there is no contact-info state, it stays null and nothing new is created.
                y.setValue(value != null ? ContactInfoScreenState.copy$default(value, null, false, null, false, false, null, false, false, null, false, false, false, 122879) : null);
                // The flag is cleared even when the state was null, because this runs after the
                // null check.
                kycViewModel.isFallbackClassicFlow = false;
                return unit;
            case 2:
                ContactInfoFragment.access$getKycViewModel(this.fragment).onContinue();
                return unit;
            default:
                KYCViewModel viewModel = ContactInfoFragment.access$getKycViewModel(this.fragment);
                int i = KYCViewModel.INITIAL_VALUE;
                viewModel.exitFlow(true);
                return unit;
        }
    }
}
