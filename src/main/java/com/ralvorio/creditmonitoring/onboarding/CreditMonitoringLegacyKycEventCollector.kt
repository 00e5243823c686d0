/*
 * Reacts to each event from the fragment's view model. Navigation-type events go to the fragment's
 * optional listener. Address validation requests go to the address validator view model. Address
 * updates write both street lines into the address input. The fragment must hold a binding and
 * view models before events arrive.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent
import kotlinx.coroutines.flow.FlowCollector

class CreditMonitoringLegacyKycEventCollector(
    private val fragment: CreditMonitoringLegacyKycFragment
): FlowCollector<CreditMonitoringLegacyKycEvent> {
    override suspend fun emit(value: CreditMonitoringLegacyKycEvent): Unit = with(fragment) {
        when (value) {
            is CreditMonitoringLegacyKycEvent.CtaClicked -> {
                // With no listener attached, this event and the other navigation events are
                // dropped.
                listener?.onOnboardingCtaClicked(value.data)
            }

            CreditMonitoringLegacyKycEvent.CloseClicked -> {
                listener?.onOnboardingCloseClicked()
            }

            CreditMonitoringLegacyKycEvent.BackClicked -> {
                listener?.onOnboardingBackClicked()
            }

            CreditMonitoringLegacyKycEvent.LearnMoreClicked -> {
                listener?.onOnboardingLearnMoreClicked()
            }

            is CreditMonitoringLegacyKycEvent.ValidateAddress -> addressValidatorViewModel.validateAddressFreeForm(value.street1, value.street2)

            is CreditMonitoringLegacyKycEvent.UpdateAddress -> binding.addressTextinput.setAddressText(value.street1, value.street2)
        }
    }

}
