/*
 * Maps an id fixed at construction to one of four contact-info screen actions, each returning
 * Unit: 0 sends a back press to the host activity, 1 dismisses the error modal, 2 continues, and
 * any other id exits the flow through the KYC view model with true.
 */
package com.ralvorio.kyc;

import androidx.activity.OnBackPressedDispatcher;

import com.ralvorio.kyc.compose.states.ContactInfoScreenState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                androidx.fragment.app.FragmentActivity activity = this.fragment.getActivity();
                // When the fragment is not attached, getActivity yields null and the back press is
                // skipped rather than failing.
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return unit;
            case 1:
                // Hides the error modal (the state stays null if there is none) and clears the
                // fallback-to-classic flag even when the state was null.
                this.fragment.getKycViewModelDelegate().onContactInfoErrorModalDismissed();
                return unit;
            case 2:
                this.fragment.getKycViewModelDelegate().onContinue();
                return unit;
            // The default branch also catches ids above 2, so an unexpected id exits the flow.
            default:
                KYCViewModel viewModel = this.fragment.getKycViewModelDelegate();
                int i = KYCViewModel.INITIAL_VALUE;
                viewModel.exitFlow(true);
                return unit;
        }
    }
}
