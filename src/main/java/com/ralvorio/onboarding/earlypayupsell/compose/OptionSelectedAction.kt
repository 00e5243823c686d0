/*
 * Reports a radio tap as UserSelectedOption carrying only the tapped index; the Properties
 * argument is ignored, so the handler must map the index back to state.options order.
 */
package com.ralvorio.onboarding.earlypayupsell.compose

import com.ralvorio.design_system.components.input.super_radio.DSSuperRadioGroup.SuperRadioInput.Properties
import com.ralvorio.onboarding.earlypayupsell.BankConnectionBlockedEarlyPayUpsellInteractionEvent

class OptionSelectedAction(
    private val onEvent: Function1<BankConnectionBlockedEarlyPayUpsellInteractionEvent, Unit>,
) : Function2<Int, Properties, Unit> {
    override fun invoke(
        index: Int,
        properties: Properties,
    ) {
        onEvent(
            BankConnectionBlockedEarlyPayUpsellInteractionEvent.UserSelectedOption(
                index
            )
        )
    }
}
