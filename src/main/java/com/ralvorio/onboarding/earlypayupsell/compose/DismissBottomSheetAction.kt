/*
 * Sends UserDismissedBottomSheet to the stored handler each time it is called; the bottom sheet
 * uses it as its dismiss request.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent

class DismissBottomSheetAction(
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
) : Function0<Unit> {
    override fun invoke() {
        onEvent(BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserDismissedBottomSheet)
    }
}
