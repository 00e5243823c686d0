/*
 * Renders the manual address form through ManualAddressContent, starting from an empty address and
 * a fixed list of four state codes. The screen text comes from the address content repository for
 * the CreditMonitoring product.
 */
package com.ralvorio.kyc.compose

import androidx.compose.runtime.Composable
import com.ralvorio.data.kyc.models.Address
import com.ralvorio.data.kyc.models.DomainKycProductType
import com.ralvorio.kyc.compose.content.AddressScreenContent
import com.ralvorio.kyc.configvars.KycAddressScreenContentRepositoryImpl
import com.ralvorio.platform.services.logger.LoggerManagers

internal val ManualAddressScreenPreview = @Composable {
    // The address change handler ignores every edit, so the form keeps showing Address.EMPTY
    // whatever is typed.
    ManualAddressContent(
        states = listOf("CA", "NY", "TX", "FL"),
        address = Address.EMPTY,
        onAddressChange = { /* Do nothing */ },
        screenContent = AddressScreenContent.create(
            repository = KycAddressScreenContentRepositoryImpl(
                loggerManager = LoggerManagers.getManager()
            ),
            domainKycProductType = DomainKycProductType.CreditMonitoring
        )
    )
}
