/*
 * Turns an onboarding event into fragment operations on the splash container, choosing the branch
 * by the integer eventType rather than by the event's own class. Each branch casts the event to
 * the subtype it expects, so callers must pair them: 0 with GoToCashoutCustomTip, 1 with
 * GoToProductSelector, and any other value with ShowExitOnboardingModal. A mismatched pair fails
 * with a ClassCastException.
 */
package com.ralvorio.onboarding.ui.onboard

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import com.ralvorio.cashout.tip.ui.TipFragment
import com.ralvorio.onboarding.R
import com.ralvorio.onboarding.multiproduct.productselector.ui.ProductSelectorFragment

class OnboardEventTransaction(
    val event: OnboardEvent,
    val eventType: Int
) : (FragmentTransaction) -> Unit {
    override fun invoke(transaction: FragmentTransaction) {
        when (eventType) {
            0 -> {
                val tipFragment = TipFragment.getInstance((event as OnboardEvent.GoToCashoutCustomTip).tipDto, true)
                transaction.addToBackStack("TipFragment")
                transaction.replace(R.id.splash_container, tipFragment, null)
            }
            1 -> {
                transaction.replace(
                    R.id.splash_container,
                    ProductSelectorFragment().apply {
                        arguments = bundleOf(
                            "KEY_SHOULD_PRESELECT_PRODUCT" to
                                (event as OnboardEvent.GoToProductSelector).shouldPreselectProduct
                        )
                    },
                    null
                )
                // Unlike the tip branch, the back stack entry is requested after the replace;
                // addToBackStack applies to the whole transaction, so both orders record the same
                // entry when it commits.
                transaction.addToBackStack(ProductSelectorFragment::class.simpleName)
            }
            else -> {
                val showExitModalEvent = event as OnboardEvent.ShowExitOnboardingModal
                val enrolmentProduct = showExitModalEvent.enrolmentProduct
                val screenContext = showExitModalEvent.screenContext
                val exitOnboardingModal = ExitOnboardingModalFragment()
                val bundle = Bundle()
                bundle.putSerializable("enrolmentProduct", enrolmentProduct)
                bundle.putSerializable("screenContext", screenContext)
                bundle.putString("stepName", showExitModalEvent.stepName)
                exitOnboardingModal.arguments = bundle
                // The modal is added rather than replaced, so the current onboarding screen stays
                // underneath it and popping this back stack entry removes only the modal.
                transaction.add(R.id.splash_container, exitOnboardingModal, null)
                transaction.addToBackStack("ExitOnboardingModalFragment")
            }
        }
    }
}
