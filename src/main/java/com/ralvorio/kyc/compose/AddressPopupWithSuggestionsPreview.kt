/*
 * Previews AddressPopup with a blank address and a two-entry suggestion list, so the popup is
 * drawn in the state where there are choices to pick from. All four callbacks are empty lambdas,
 * so typing or tapping in the preview changes nothing.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.core.design.models.AutocompleteAddress
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
fun AddressPopupWithSuggestionsPreview() {
    // These are the same two entries that AddressPopupSuggestionListPreview renders alone, so the
    // two previews show the same rows.
    val suggestions = listOf(
        AutocompleteAddress("430 East St, North hempstead, NY 37283", "San Diego", "CA", "92101"),
        AutocompleteAddress("430 East Ln, Arlington, TX 76001", "San Diego", "CA", "92101")
    )
    // Screen content is built for the CreditMonitoring product type, as in the other popup
    // previews.
    AddressPopup(
        address = Address.EMPTY,
        suggestions = suggestions,
        onQueryChange = {},
        onSuggestionSelect = {},
        onAddressChange = {},
        onManuallyAddAddress = {},
        screenContent = AddressScreenContent.create(
            KycAddressScreenContentRepositoryImpl(LoggerManagers.getManager()),
            DomainKycProductType.CreditMonitoring
        )
    )
}
