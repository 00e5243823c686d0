package com.ralvorio.onboarding.card.dd

import com.ralvorio.onboarding.card.shared.ExplainerInteractionEvent
import com.ralvorio.onboarding.di.getInjector

// Kind 0 creates the view model; any other kind forwards an interaction event to it
internal class RalvoRioCardDirectDepositExplainerFragmentFunction(private val fragment: RalvoRioCardDirectDepositExplainerFragment, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * The argument is ignored for kind 0; for any other kind it must be an ExplainerInteractionEvent, or the
     * cast throws.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> return fragment.getInjector().ralvoRioCardDirectDepositExplainerViewModel
            else -> {
                fragment.viewModel.onInteraction(argument as ExplainerInteractionEvent)
                return Unit
            }
        }
    }
}
