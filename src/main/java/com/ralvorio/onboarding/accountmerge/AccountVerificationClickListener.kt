/*
 * Handles the account verification screen's clicks, with the action fixed by the kind given at
 * construction. Each branch works through the fragment's view model, tracker or navigator.
 */
package com.ralvorio.onboarding.accountmerge

import android.view.View
import com.ralvorio.onboarding.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

// kind 0 sends the verification link, 1 opens the support FAQ, any other value continues.
internal class AccountVerificationClickListener(
    private val fragment: AccountVerificationFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                with(fragment.viewModel) {
                    // The state moves to stage 4 with the no-phone-number message and loading
                    // cleared before the link is sent, so the screen changes even if sending
                    // fails.
                    viewState.value = viewState.value.copy(
                        stage = 4,
                        messageResId = R.string.onboarding_acc_ver_copy_no_phone_number,
                        isLoading = false,
                    )

                    sendVerificationLink()
                }
            }

            1 -> {
                fragment.tracker.trackElementInteractionWithDefaults("returning user new account required identity verification support button")
                val faq = IntentKey.Support.FullFaq()
                // requireContext throws if the fragment is no longer attached when the click
                // arrives.
                fragment.startActivity(RoutingComponent.navigator.resolveIntent(fragment.requireContext(), faq))
            }

            2 -> fragment.viewModel.onContinue()
            else -> fragment.viewModel.onContinue()
        }
    }
}
