/*
 * Previews the full AddressScreen, driven by one AddressScreenState that holds a filled-in address
 * marked valid, DepositAccount screen content and no suggestions argument.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.compose.states.AddressScreenState
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

/**
 * Preview composables for KYC screens in Android Studio
 */
@Preview
@Composable
private fun AddressScreenPreview() {
    val testAddress = Address("123 Main St", "San Francisco", "CA", "94105")
    // The content object is built once from a repository given the logger manager, then carried
    // inside the state rather than passed to AddressScreen directly.
    val screenContent = AddressScreenContent.create(
        KycAddressScreenContentRepositoryImpl(LoggerManagers.getManager()),
        DomainKycProductType.DepositAccount
    )
    val testState = AddressScreenState(
        address = testAddress,
        isValid = true,
        screenContent = screenContent
    )

    // Every callback is an empty lambda, so user actions in the preview change nothing.
    AddressScreen(
        state = testState,
        onUserAction = {},
        onQueryChange = {},
        onSuggestionSelect = {},
        onManuallyAddAddress = {},
        onAddressChange = {}
    )
}
