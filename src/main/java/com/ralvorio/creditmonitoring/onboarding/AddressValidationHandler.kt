/*
 * Turns address validator events into updates for the KYC fragment. A successful validation either
 * marks the address input as an error or sends a formatted address to the fragment's view model.
 * Every other event goes to the fragment's address input use case, along with callbacks that show
 * and hide the loading overlay.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.landemex.ui.widgets.addressvalidator.AddressEvent
import com.ralvorio.ui.util.dismissSupportLoadingFragment
import com.ralvorio.ui.util.showSupportLoadingFragment

/**
 * Handles address validation events from [CreditMonitoringLegacyKycFragment].
 */
class AddressValidationHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (AddressEvent) -> Unit {
    override fun invoke(event: AddressEvent) {
        when (event) {
            is AddressEvent.SuccessValidation -> {
                // The loading overlay is dismissed before either branch runs, so it is gone
                // whether or not suggestions came back.
                fragment.dismissSupportLoadingFragment()
                // With no suggestions, the input shows its error and the view model is left
                // unchanged.
                if (event.validationData.isEmpty()) {
                    fragment.binding.addressTextinput.showError(true)
                } else {
                    // Only the first suggested address is used
                    val address = event.validationData[0]
                    // Joins the fields in street, city, state, zip order, e.g. "1 Main St,
                    // Springfield, IL, 62701".
                    fragment.viewModel.updateAddress(
                        "${address.street}, ${address.city}, ${address.state}, ${address.zipcode}"
                    )
                }
            }

            else -> fragment.addressInputUseCase.observeAddressViewModel(
                addressEvent = event,
                showLoading = { fragment.showSupportLoadingFragment() },
                hideLoading = { fragment.dismissSupportLoadingFragment() },
            )
        }
    }
}
