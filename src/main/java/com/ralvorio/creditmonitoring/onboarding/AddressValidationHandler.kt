package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.notificationcenter.models.NotificationCenterViewState
import com.ralvorio.ui.util.showSupportLoadingFragment
import com.ralvorio.ui.widgets.addressvalidator.AddressEvent

/**
 * Handles address validation events from [CreditMonitoringLegacyKycFragment].
 */
class AddressValidationHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (AddressEvent) -> Unit {
    override fun invoke(event: AddressEvent) {
        // Every event except SuccessValidation goes to addressInputUseCase, which shows and hides
        // the loading indicator through the two callbacks.
        when (event) {
            is AddressEvent.SuccessValidation -> {
                // Dismissed before branching, so an empty result still clears the loading
                // indicator.
                NotificationCenterViewState.dismissSupportLoadingFragment(fragment)
                // No suggestions means the typed address is flagged as invalid and left unchanged.
                if (event.validationData.isEmpty()) {
                    fragment.binding.addressTextinput.showErrorText(true)
                } else {
                    // Only the first suggested address is used
                    val address = event.validationData[0]
                    // Fields are joined with ", " in street, city, state, zipcode order.
                    fragment.viewModel.updateAddress(
                        "${address.street}, ${address.city}, ${address.state}, ${address.zipcode}"
                    )
                }
            }

            else -> fragment.addressInputUseCase.handleAddressValidationEvent(
                event = event,
                onValidating = { fragment.showSupportLoadingFragment() },
                onValidated = { NotificationCenterViewState.dismissSupportLoadingFragment(fragment) },
            )
        }
    }
}
