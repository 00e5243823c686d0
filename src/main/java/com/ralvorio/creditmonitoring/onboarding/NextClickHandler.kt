/*
 * Click callback for the CTA. After tracking "Next", it either emits ValidateAddress with the home
 * address and street2 when the form is in editing mode, or splits the stored home address into an
 * Address and emits CtaClicked. That event carries a KycDto built from the Data state and the
 * viewModel's dto. Nothing happens unless the UI state is Data.
 */
package com.ralvorio.creditmonitoring.onboarding

import android.view.View
import com.ralvorio.core.design.util.extensions.plainPhoneNumber
import com.ralvorio.creditmonitoring.CreditMonitoringUtils
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.creditmonitoring.onboarding.data.KycAddress
import com.ralvorio.creditmonitoring.onboarding.data.KycDto
import com.ralvorio.data.home.model.RalvorioAccountType
import com.ralvorio.network.creditmonitoring.model.Address
import java.util.Locale

/**
 * Handler for next button click events.
 */
class NextClickHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onNextClicked(value as View)
    }

    private fun onNextClicked(view: View) {
        val viewModel = fragment.viewModel
        val currentState =
            viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data ?: return
        // Tracking sits before the branch, so both paths record the click.
        viewModel.trackButtonClicked("Next")
        if (currentState.isEditing) {
            viewModel._eventState.tryEmit(
                CreditMonitoringLegacyKycEvent.ValidateAddress(
                    currentState.homeAddress,
                    currentState.street2,
                ),
            )
        } else {
            // Home address is "street, city, state, zip"; full state names are mapped to their codes
            val parts = Regex(",").split(currentState.homeAddress, 0)
            // The split needs at least four parts, or parts[2] and parts[3] throw
            // IndexOutOfBoundsException; extra parts are ignored, so a comma inside the street
            // shifts every later field.
            var state = parts[2].trim().uppercase(Locale.ROOT)
            val zipCode = parts[3].trim()
            // Example: " Illinois" becomes "ILLINOIS", which is longer than two, so it is replaced
            // by statesList["illinois"] when that key exists and kept otherwise; " il" becomes
            // "IL" and skips the lookup.
            if (state.length > 2) {
                CreditMonitoringUtils.statesList[state.lowercase(Locale.ROOT)]?.let { state = it }
            }
            // Address only carries the trimmed parts here; its fields are then copied into
            // KycAddress.
            val address = Address(
                parts[0].trim(),
                parts[1].trim(),
                state,
                zipCode,
                currentState.street2,
            )
            // The phone number is sent as "+1" plus plainPhoneNumber(). valueOf throws if the
            // stored account type names no RalvorioAccountType.
            viewModel._eventState.tryEmit(
                CreditMonitoringLegacyKycEvent.CtaClicked(
                    KycDto(
                        currentState.firstName,
                        currentState.lastName,
                        currentState.email,
                        "+1${currentState.phoneNumber.plainPhoneNumber()}",
                        KycAddress(
                            address.street,
                            address.city,
                            address.state,
                            address.zipCode,
                            address.street2,
                        ),
                        currentState.dateOfBirth,
                        currentState.ssn,
                        false,
                        RalvorioAccountType.valueOf(viewModel.dto.ralvorioAccountType),
                        viewModel.dto.isCardProductEnrolled,
                    ),
                ),
            )
        }
    }
}
