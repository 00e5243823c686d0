/*
 * Renders EmptyAddressContent by itself, with a no-op manual-entry callback and screen content
 * built for the CreditMonitoring product type.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

@Preview
@Composable
fun AddressPopupManualPreview() {
    // Unlike the popup previews, this passes no address and no suggestions, only the manual-add
    // callback and the content.
    EmptyAddressContent(
        onManuallyAddAddress = {},
        screenContent = AddressScreenContent.create(
            KycAddressScreenContentRepositoryImpl(LoggerManagers.getManager()),
            DomainKycProductType.CreditMonitoring
        )
    )
}
