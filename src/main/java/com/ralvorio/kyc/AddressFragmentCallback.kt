/*
 * Routes the address screen's callbacks into the KYC view model, one handler per instance. Search
 * text becomes the query and a user action is stored in manualAddress. A picked suggestion is
 * parsed into an Address, and a confirmed Address replaces the stored one. Both of those last
 * handlers rewrite addressState and pass the address to updatePersonalInfo.
 */
package com.ralvorio.kyc

import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.kyc.compose.states.withValidity
import com.ralvorio.kyc.models.AddressScreenUserAction

/**
 * Each instance serves one handler chosen by caseIndex. The argument must be the type cast for that index,
 * and any index above 2 is handled as a confirmed Address.
 */
internal class AddressFragmentCallback(
    private val fragment: AddressFragment,
    private val caseIndex: Int,
) : Function1<Any, Unit> {
    /**
     * An argument whose type does not match caseIndex fails its cast with a ClassCastException
     * before any handler runs.
     */
    override fun invoke(argument: Any) {
        when (caseIndex) {
            0 -> (argument as String).run { onSearchEntry() }
            1 -> (argument as AddressScreenUserAction).run { triggerAction() }
            2 -> (argument as AutocompleteAddress).run { onSuggestionSelected() }
            else -> (argument as Address).run { onAddressConfirmed() }
        }
    }

    private fun String.onSearchEntry() {
        fragment.getKycViewModel().onQueryChanged(this)
    }

    private fun AddressScreenUserAction.triggerAction() {
        fragment.getKycViewModel().manualAddress.value = this
    }

    private fun AutocompleteAddress.onSuggestionSelected() {
        val viewModel = fragment.getKycViewModel()
        // The suggestion text is split as "street, city, state zip"
        val parts = text.split(",").map { it.trim() }
        val currentState = viewModel.addressState.value
        // If addressState holds null, the copy is skipped, the state stays null and the call below
        // passes a null address.
        viewModel.addressState.value = currentState?.copy(
            address = Address(
                parts[0],
                parts[1],
                parts[2].split(" ")[0],
                parts[2].split(" ")[1],
                currentState.address.street2,
            ),
            isAddressPrefilled = true,
            isManualAddress = true,
            suggestions = null,
        )
        viewModel.updatePersonalInfo(address = viewModel.addressState.value?.address)
        viewModel.trackButtonClick(viewModel.sequenceUseCase.screen, "Search AutoComplete")
    }

    private fun Address.onAddressConfirmed() {
        val viewModel = fragment.getKycViewModel()
        // This is read before addressState is reassigned at the end, so it still holds the address
        // being replaced.
        val previous = viewModel.addressState.value?.address
        val screen = viewModel.sequenceUseCase.screen
        // Names the first field that differs from the previous address
        var changedField = ""
        if (previous != null) {
            // Only the first difference in this fixed order is reported. Changing city and zip
            // together logs "City", and an unchanged address logs an empty label.
            changedField = when {
                street != previous.street -> "Search"
                street2 != previous.street2 -> "APT"
                city != previous.city -> "City"
                state != previous.state -> "State"
                zipCode != previous.zipCode -> "Zip"
                else -> ""
            }
        }
        viewModel.trackButtonClick(screen, changedField)
        viewModel.updatePersonalInfo(address = this)
        viewModel.addressState.value =
            viewModel.addressState.value?.copy(address = this).withValidity()
    }
}
