/*
 * Sends UserPressedModalSecondaryCta to the stored handler on each call; it backs the exit modal's
 * Exit button, the second, secondary-styled footer button.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent

class ModalSecondaryCtaAction(
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedModalSecondaryCta)
    }
}
