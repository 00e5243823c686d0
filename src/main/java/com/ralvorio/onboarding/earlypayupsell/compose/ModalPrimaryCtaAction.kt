/*
 * Sends UserPressedModalPrimaryCta to the stored handler on each call; it backs the exit modal's
 * Continue button, the first in its footer.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent

class ModalPrimaryCtaAction(
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedModalPrimaryCta)
    }
}
