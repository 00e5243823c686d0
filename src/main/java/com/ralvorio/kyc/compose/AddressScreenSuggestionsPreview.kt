/*
 * Previews AddressScreen in the invalid state with a suggestion list. It pairs with
 * AddressScreenPreview, which uses the same address but sets isValid to true and passes no
 * suggestions.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.compose.states.AddressScreenState
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
private fun AddressScreenSuggestionsPreview() {
    val address = Address("123 Main St", "San Francisco", "CA", "94105")
    // Three identical entries give the list several rows to lay out. Nothing here removes the
    // duplicates.
    val suggestions = listOf(
        AutocompleteAddress("123 Main Street, San Francisco, CA, 94105", "123 Main St", "San Francisco", "CA"),
        AutocompleteAddress("123 Main Street, San Francisco, CA, 94105", "123 Main St", "San Francisco", "CA"),
        AutocompleteAddress("123 Main Street, San Francisco, CA, 94105", "123 Main St", "San Francisco", "CA")
    )
    val screenContent = AddressScreenContent.create(
        KycAddressScreenContentRepositoryImpl(LoggerManagers.getManager()),
        DomainKycProductType.DepositAccount
    )
    // isValid is false even though every address field is filled, so this state pairs a
    // complete-looking address with the invalid flag and with suggestions present.
    val testState = AddressScreenState(
        address = address,
        isValid = false,
        suggestions = suggestions,
        screenContent = screenContent
    )

    // The callbacks are empty lambdas, so selecting a suggestion does not update the state.
    AddressScreen(
        state = testState,
        onUserAction = {},
        onQueryChange = {},
        onSuggestionSelect = {},
        onManuallyAddAddress = {},
        onAddressChange = {}
    )
}
