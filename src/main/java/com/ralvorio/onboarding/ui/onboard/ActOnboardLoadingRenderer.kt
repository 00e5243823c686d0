/*
 * Shows the activity's loading overlay with the state's message while the state is loading, and
 * hides it for every other state.
 */
package com.ralvorio.onboarding.ui.onboard

import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

// Renders the loading overlay for an onboarding state.
internal class ActOnboardLoadingRenderer(
    private val receiver: ActOnboard,
) : (OnboardState) -> Unit {

    override fun invoke(state: OnboardState) {
        if (state.isLoading) {
            receiver.showLoading(message = state.loadingMessage)
        } else {
            receiver.hideLoading()
        }
    }
}
