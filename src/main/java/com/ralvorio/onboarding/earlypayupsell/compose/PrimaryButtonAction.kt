/*
 * Sends UserPressedPrimaryButton to the stored handler on each call; it backs the Continue button
 * pinned below the option list.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent

class PrimaryButtonAction(
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedPrimaryButton)
    }
}
