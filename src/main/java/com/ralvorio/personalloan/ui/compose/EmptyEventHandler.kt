package com.ralvorio.personalloan.ui.compose

import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent

/**
 * A no-op implementation of the event handler for Personal Loan interactions.
 */
class EmptyEventHandler : (PersonalLoanInteractionEvent) -> Unit {
    /**
     * Every event is dropped, so any screen given this handler ignores all taps.
     */
    override fun invoke(event: PersonalLoanInteractionEvent) {
        // No-op
    }
}
