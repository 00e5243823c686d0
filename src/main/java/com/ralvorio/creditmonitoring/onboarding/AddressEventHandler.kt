/*
 * Turns address-validation events into changes on the legacy KYC screen. On success it formats the
 * first validated address and emits an UpdateAddress event that keeps the current second street
 * line. If the screen was editing, it also restores the onboarding header and CTA and records a
 * screen view. Every other event goes to the fragment's address input use case, along with
 * callbacks that show and dismiss the support loading.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringLegacyKycEvent
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringOnboardingUIState
import com.ralvorio.network.nativeapi.model.LocationPermissionStatusInfo
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent

internal class AddressEventHandler(private val fragment: CreditMonitoringLegacyKycFragment) :
    (AddressEvent) -> Unit {

    override fun invoke(event: AddressEvent) {
        when (event) {
            is AddressEvent.SuccessValidation -> {
                LocationPermissionStatusInfo.dismissSupportLoadingFragment(fragment)
                when {
                    // An empty result takes the error path, and only entry 0 of a non-empty list
                    // is used.
                    event.validationData.isEmpty() ->
                        fragment.binding.addressTextinput.showErrorText(true)
                    else -> {
                        // For example, street "1 Main St", city "Springfield", state "IL" and
                        // zipcode "62701" give "1 Main St, Springfield, IL, 62701".
                        val address =
                            event.validationData[0].run { "$street, $city, $state, $zipcode" }
                        (fragment.viewModel._uiState.value as? CreditMonitoringOnboardingUIState.Data)?.let { data ->
                            fragment.viewModel._eventState.tryEmit(
                                CreditMonitoringLegacyKycEvent.UpdateAddress(address, data.street2)
                            )
                            // Editing mode is left only here, and the screen view is tracked after
                            // the new state is set.
                            if (data.isEditing) {
                                fragment.viewModel.run {
                                    _uiState.value = data.copy(
                                        header = configVars.onboardingHeader,
                                        address = address,
                                        ctaText = configVars.onboardingCtaText,
                                        isEditing = false
                                    )
                                    trackScreenViewed()
                                }
                            }
                        }
                    }
                }
            }
            else -> with(fragment.addressInputUseCase) {
                handleAddressValidationEvent(
                    event,
                    ShowSupportLoadingReference(fragment),
                    DismissSupportLoadingReference(fragment)
                )
            }
        }
    }
}
