/*
 * Holds the bank icon catalog as a JSON string read through Configurable under the key
 * linked_accounts_bank_icons from the DynamicContent source, with a bundled JSON array passed as
 * its first argument. BankAssetsRepositoryImpl parses this string into BankModel entries, so every
 * field name in the JSON must match that model. The bundled array lists twelve institutions in
 * alphabetical order of name.
 */
package com.ralvorio.data.bankconnection.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance per injection graph, so every reader sees the same delegated property.
 */
@Singleton
class BankAssetsConfigVars @Inject constructor() {

    /**
     * The value is a raw String and nothing here checks that it is valid JSON; a parse failure
     * shows up only in BankAssetsRepositoryImpl, which then returns an empty list.
     */
    val bankAssetsConfig: String by Configurable(
        bankIconsJson,
        "linked_accounts_bank_icons",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The private companion keeps the bundled JSON out of the class's public members, and it is
     * initialized with the class, before any instance creates its delegate.
     */
    private companion object {
        // Each object carries a display name, a numeric institution id, a string link institution
        // id and an icon URL. Here trimIndent only strips the trailing whitespace-only line: the
        // opening bracket sits at column zero, so the common indent is zero and the inner lines
        // keep their spacing, which JSON parsing ignores.
        private val bankIconsJson =
            """[
    {
        "financialInstitutionName": "Bank of America",
        "financialInstitutionId": 23501,
        "plaidLinkInstitutionId": "ins_127989",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/BankofAmerica.png"
    },
    {
        "financialInstitutionName": "Capital One",
        "financialInstitutionId": 23492,
        "plaidLinkInstitutionId": "ins_128026",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/CapitalOne.png"
    },
    {
        "financialInstitutionName": "Chase",
        "financialInstitutionId": 23556,
        "plaidLinkInstitutionId": "ins_56",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/Chase.png"
    },
    {
        "financialInstitutionName": "Golden 1 Credit Union",
        "financialInstitutionId": 17190,
        "plaidLinkInstitutionId": "ins_120000",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/Golden1.png"
    },
    {
        "financialInstitutionName": "Huntington Bank ",
        "financialInstitutionId": 23459,
        "plaidLinkInstitutionId": "ins_21",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/huntington.png"
    },
    {
        "financialInstitutionName": "KeyBank",
        "financialInstitutionId": 8383,
        "plaidLinkInstitutionId": "ins_29",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/keybank.png"
    },
    {
        "financialInstitutionName": "Navy Federal Credit Union",
        "financialInstitutionId": 18823,
        "plaidLinkInstitutionId": "ins_15",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/navy.png"
    },
    {
        "financialInstitutionName": "PNC",
        "financialInstitutionId": 18429,
        "plaidLinkInstitutionId": "ins_13",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/PNC.png"
    },
    {
        "financialInstitutionName": "Truist",
        "financialInstitutionId": 24037,
        "plaidLinkInstitutionId": "ins_130888",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/truist.png"
    },
    {
        "financialInstitutionName": "U.S. Bank",
        "financialInstitutionId": 23529,
        "plaidLinkInstitutionId": "ins_127990",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/USbank.png"
    },
    {
        "financialInstitutionName": "USAA",
        "financialInstitutionId": 15353,
        "plaidLinkInstitutionId": "ins_7",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/USAA.png"
    },
    {
        "financialInstitutionName": "Wells Fargo",
        "financialInstitutionId": 23495,
        "plaidLinkInstitutionId": "ins_127991",
        "iconUrl": "https://cdn.example/content/mobile/bank/icons/Wells.png"
    }
]
            """.trimIndent()
    }
}
