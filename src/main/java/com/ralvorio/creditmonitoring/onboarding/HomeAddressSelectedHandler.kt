/*
 * Selection callback for the home address autocomplete: a null address, or one with null or blank
 * text, is ignored; otherwise its text goes to onHomeAddressUpdated with true.
 */
package com.ralvorio.creditmonitoring.onboarding

import com.ralvorio.core.design.models.AutocompleteAddress

/**
 * Handler for home autocomplete address field selection.
 */
class HomeAddressSelectedHandler(
    private val fragment: CreditMonitoringLegacyKycFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        handleAddressSelected(value as AutocompleteAddress?)
    }

    private fun handleAddressSelected(address: AutocompleteAddress?) {
        address?.text?.takeIf { it.isNotBlank() }?.let { selectedText ->
            fragment.viewModel.onHomeAddressUpdated(selectedText, true)
        }
    }
}
