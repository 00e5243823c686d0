package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

/**
 * Same popup as AddressPopupWithSuggestionsPreview, except that suggestions is null instead of a list. This
 * covers the popup with a blank address and nothing to choose from.
 */
@Preview
@Composable
fun AddressPopupEmptyPreview() {
    // no suggestion list
    AddressPopup(
        address = Address.EMPTY,
        suggestions = null,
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
