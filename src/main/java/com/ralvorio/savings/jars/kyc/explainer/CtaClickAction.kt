/*
 * Turns a tap on an explainer CTA into an analytics event followed by a navigation step. Each
 * instance is bound to one fragment and one kind and is invoked as a plain function. It reads the
 * funnel name from the fragment's view model, logs the tap, and then either goes back or notifies
 * a listener.
 */
package com.ralvorio.savings.jars.kyc.explainer

import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults

/**
 * Handles the explainer CTAs: kind 0 dismisses the screen, any other kind continues the flow.
 */
internal class CtaClickAction(
    private val fragment: SavingsKycExplainerFragment,
    private val kind: Int
) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            // Dismiss
            0 -> {
                val viewModel = fragment.viewModel
                // Both branches log the same event name and differ only in buttonContext, which is
                // what lets reports split dismiss taps from continue taps.
                viewModel.tracker.trackingManager.trackElementInteractionWithDefaults(
                    "TY Upgrade CI Intro Page CTA",
                    properties = mapOf(
                        "funnel" to viewModel.kycContext.analyticsName,
                        "buttonContext" to "Dismiss"
                    )
                )
                // Going through the back dispatcher runs any enabled back callbacks instead of
                // finishing the activity directly.
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                val viewModel = fragment.viewModel
                viewModel.tracker.trackingManager.trackElementInteractionWithDefaults(
                    "TY Upgrade CI Intro Page CTA",
                    properties = mapOf(
                        "funnel" to viewModel.kycContext.analyticsName,
                        "buttonContext" to "Continue"
                    )
                )
                // Forward the CTA to the parent fragment, or else to the host activity.
                val target: SavingsKycExplainerFragment.Listener? =
                    (fragment.parentFragment as? SavingsKycExplainerFragment.Listener) ?:
                    (fragment.activity as? SavingsKycExplainerFragment.Listener)
                // If neither the parent fragment nor the activity implements Listener, target is
                // null and the tap is tracked without any navigation.
                target?.onSavingsKycExplainerContinue()
            }
        }
    }

}
