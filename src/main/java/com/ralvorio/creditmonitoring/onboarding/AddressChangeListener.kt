/*
 * A string callback that forwards each entered address to the fragment's view model, then asks the
 * address validator for matching suggestions.
 */
package com.ralvorio.creditmonitoring.onboarding

class AddressChangeListener(private val fragment: CreditMonitoringLegacyKycFragment) : (String) -> Unit {
    private fun runAddressStep(address: String) {
        fragment.run {
            viewModel.onHomeAddressUpdated(address, false)
            addressValidatorViewModel.lookupForSuggestions(address)
        }
    }

    override fun invoke(address: String) {
        runAddressStep(address)
    }
}
