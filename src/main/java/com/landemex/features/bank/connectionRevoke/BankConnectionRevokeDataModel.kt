/*
 * Declares the banks that support connection revocation, exposed through a configuration-backed
 * delegate.
 */
package com.landemex.features.bank.connectionRevoke

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

internal object BankConnectionRevokeDataModel {
    @JvmField
    var defaultRevokeSupportedBanks: List<String> = listOf(
        "fiid_19121",
    )

    /**
     * The lambda reads the mutable field each time it runs, so any reassignment reaches later
     * reads.
     */
    val supportedBanks: List<String> by Configurable(
        { defaultRevokeSupportedBanks },
        "bco_revokeToken_supportedBanks",
        ConfigurationSourceType.DynamicContent
    )
}
