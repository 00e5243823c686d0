/*
 * Creates and drives the phone sign-up user details screen on behalf of its fragment. One callable
 * builds the screen's ViewModel from a SavedStateHandle, and the other turns each ViewModel event
 * into a fragment-side action. A submit event is handed to a listener, and a referral event opens
 * a bottom sheet.
 */
package com.ralvorio.onboarding.userdetails

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.referral.ReferralInputTrackingConfig
import com.ralvorio.onboarding.referral.ui.ReferralInputBottomsheet

internal class UserDetailsPhoneSignUpCallback(
    private val fragment: UserDetailsPhoneSignUpFragment
) : (SavedStateHandle) -> UserDetailsPhoneSignUpViewModel {

    override fun invoke(savedStateHandle: SavedStateHandle): UserDetailsPhoneSignUpViewModel {
        // The injector is looked up through the fragment on every call, so the fragment must be
        // able to reach its component when the ViewModel is created.
        return fragment.getInjector().userDetailsPhoneSignUpViewModelFactory.create(savedStateHandle)
    }
}

internal class UserDetailsOnEventCallback(private val fragment: UserDetailsPhoneSignUpFragment) : (UserDetailsPhoneSignUpEvent) -> Unit {
    override fun invoke(event: UserDetailsPhoneSignUpEvent) {
        when (event) {
            is UserDetailsPhoneSignUpEvent.UpdateUserDetails -> {
                (fragment.parentFragment as? UserDetailsPhoneSignUpFragment.Listener
                    ?: fragment.activity as? UserDetailsPhoneSignUpFragment.Listener).let {
                    it?.onUserDetailsSubmitted(
                        event.firstName,
                        event.lastName,
                        event.referralCode
                    )
                }
            }
            is UserDetailsPhoneSignUpEvent.ShowReferralInput -> {
                // The sheet is shown in the fragment's child fragment manager, tagged with its
                // simple class name, with fixed tracking names for the screen, the enter-code
                // action and the close action.
                ReferralInputBottomsheet.newInstance(
                    ReferralInputTrackingConfig(
                        screenName = "Sign Up Referral Code Entry",
                        ctaElementName = "Sign Up Referral Code Entry - enter code",
                        closeElementName = "Sign Up Referral Code Entry - close"
                    )
                ).show(
                    fragment.childFragmentManager,
                    ReferralInputBottomsheet::class.java.simpleName
                )
            }
        }
    }
}
