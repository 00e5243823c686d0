package com.ralvorio.personalloan.ui.compose.modal

import com.ralvorio.personalloan.ui.PersonalLoanInteractionEvent

/**
 * Interaction event handler for the agreement modal (0) and the legal modal (any other value).
 * Both handlers ignore the event.
 */
internal class ModalEventHandler(
    private val modalSingletonType: Int
) : (PersonalLoanInteractionEvent) -> Unit {

    /**
     * Any type other than 0 takes the else branch; no value is rejected.
     */
    override fun invoke(event: PersonalLoanInteractionEvent) {
        when (modalSingletonType) {
            0 -> Unit
            else -> Unit
        }
    }
}
