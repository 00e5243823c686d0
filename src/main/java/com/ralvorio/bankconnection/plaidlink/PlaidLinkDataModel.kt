/*
 * Holds configuration-backed values for the Plaid link flow, plus two fixed bank models. Each
 * instance property is delegated to Configurable with a literal value, a configuration key and the
 * DynamicContent source. The companion builds both banks and the URL-encoded forms of their names
 * once, when it is first accessed.
 */
package com.ralvorio.bankconnection.plaidlink

import com.ralvorio.bankconnection.legacy.ChallengeDataModel
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import java.net.URLEncoder
import java.util.Locale

class PlaidLinkDataModel {

    /**
     * The type from PlaidInsIdMapType carries the full Map<String, String> signature that erasure
     * would otherwise drop, so the nested generic can be rebuilt; the other properties pass no
     * type.
     */
    private val plaidInsIdMap: Map<String, String> by Configurable<Map<String, String>>(
        mapOf(),
        "bco_ralvorioFiidToPlaidInsIdMapping",
        ConfigurationSourceType.DynamicContent,
        PlaidInsIdMapType().type
    )

    internal val unsupportedLegalDisclaimer: String by Configurable(
        "By selecting 'View offers', you'll be directed to\nMyBankTracker.com, our partner for exclusive offers",
        "bco_bank_unsupportedLegalDisclaimer",
        ConfigurationSourceType.DynamicContent
    )

    internal val unsupportedLegalDisclaimerGbr: String by Configurable(
        "By selecting 'View offers', you'll be directed to\nGOBankingRates.com, our partner for exclusive offers",
        "bco_bank_unsupportedLegalDisclaimerGbr",
        ConfigurationSourceType.DynamicContent
    )

    val quinStreetEnabled: Boolean by Configurable(
        false,
        "quin_street_bank_upsell_enabled",
        ConfigurationSourceType.DynamicContent
    )

    companion object {
        // The two challenges share every argument except the first two strings. The two banks
        // differ only in name, ID and the sixth challenge argument.
        val ahBank = NativeBankDataModel(
            "**AH Bank",
            "fiid_19121",
            listOf(
                ChallengeDataModel("Username", "User ID", null, "", "", "p_4", null, null),
                ChallengeDataModel("Password", "Password", null, "", "", "p_4", null, null)
            )
        )

        internal val sampleBank = NativeBankDataModel(
            "**Sample Bank",
            "fiid_1000873",
            listOf(
                ChallengeDataModel("Username", "User ID", null, "", "", "p_10", null, null),
                ChallengeDataModel("Password", "Password", null, "", "", "p_10", null, null)
            )
        )

        // Lowercasing with Locale.US keeps the result the same on every device locale. URLEncoder
        // leaves '*' unchanged and turns spaces into '+', so "**AH Bank" becomes "**ah+bank".
        val encodedAhBankName: String = URLEncoder.encode(ahBank.bankName.lowercase(Locale.US), "utf-8")
        val encodedSampleBankName: String = URLEncoder.encode(sampleBank.bankName.lowercase(Locale.US), "utf-8")
    }
}
