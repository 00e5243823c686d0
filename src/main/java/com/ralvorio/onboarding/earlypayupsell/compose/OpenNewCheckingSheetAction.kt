/*
 * Sends UserPressedOpenNewCheckingSheetCta to the stored handler on each call; it backs the
 * Continue button inside the new-checking bottom sheet.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent

class OpenNewCheckingSheetAction(
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserPressedOpenNewCheckingSheetCta)
    }
}
