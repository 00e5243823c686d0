/*
 * Supplies the bank selector settings through Kotlin property delegates, each delegated to
 * Configurable with a literal value, a string key and a source type. One flag reads from an
 * ABTesting source and the four other settings read from DynamicContent. The literal for the bank
 * list is a JSON string constant kept in the companion object.
 */
package com.ralvorio.configvars.bank

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class BankSelectorConfigVarsImpl : BankSelectorConfigVars {

    /**
     * The only setting here backed by ConfigurationSourceType.ABTesting rather than
     * DynamicContent, given false as its literal value.
     */
    override val experimentEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("core-e88", true)
    )

    /**
     * Typed as raw String, not parsed entries, so its value is JSON text, with the companion
     * constant as the literal. Any parsing into bank objects happens outside this class and must
     * accept that array shape.
     */
    override val bankList: String by Configurable(
        defaultBankList,
        "bank_selector_top_banks",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The two height settings are separate integers: nothing here checks that the second, 816 in
     * its literal, stays above the first, 673.
     */
    override val smallScreenHeightInDp: Int by Configurable(
        673,
        "small_screen_height_in_dp",
        ConfigurationSourceType.DynamicContent
    )

    override val smallScreenHeight2InDp: Int by Configurable(
        816,
        "small_screen_height_2_in_dp",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Held as an Int, so a scale is a whole number such as the literal 110, and any fractional
     * factor must be derived by whoever reads it.
     */
    override val smallScreenFontScale: Int by Configurable(
        110,
        "small_screen_font_scale",
        ConfigurationSourceType.DynamicContent
    )

    companion object {
        // A raw triple-quoted string keeps its line breaks and indentation as written, and const
        // is allowed because it is a compile-time String. It holds a JSON array of twelve objects,
        // each with an institution name, a numeric institution id, a string link institution id
        // and a logo image URL. Edits must keep it valid JSON, since nothing in this class checks
        // it.
        const val defaultBankList: String = """[
{
    "financialInstitutionName": "Bank of America",
    "financialInstitutionId": 23501,
    "plaidLinkInstitutionId": "ins_127989",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/bofa-logo.png"
},
{
    "financialInstitutionName": "Capital One",
    "financialInstitutionId": 23492,
    "plaidLinkInstitutionId": "ins_128026",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/capital-one-logo.png"
},
{
    "financialInstitutionName": "Chase",
    "financialInstitutionId": 23556,
    "plaidLinkInstitutionId": "ins_56",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/chase-logo.png"
},
{
    "financialInstitutionName": "Wells Fargo",
    "financialInstitutionId": 23495,
    "plaidLinkInstitutionId": "ins_127991",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/wells-fargo-logo.png"
},
{
    "financialInstitutionName": "Huntington Bank ",
    "financialInstitutionId": 23459,
    "plaidLinkInstitutionId": "ins_21",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/hungtington-logo.png"
},
{
    "financialInstitutionName": "KeyBank",
    "financialInstitutionId": 8383,
    "plaidLinkInstitutionId": "ins_29",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/keybank-logo.png"
},
{
    "financialInstitutionName": "Navy Federal Credit Union",
    "financialInstitutionId": 18823,
    "plaidLinkInstitutionId": "ins_15",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/navy-federal-logo.png"
},
{
    "financialInstitutionName": "PNC",
    "financialInstitutionId": 11393,
    "plaidLinkInstitutionId": "ins_13",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/pnc.png"
},
{
    "financialInstitutionName": "Truist",
    "financialInstitutionId": 24037,
    "plaidLinkInstitutionId": "ins_130888",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/truist-logo.png"
},
{
    "financialInstitutionName": "U.S. Bank",
    "financialInstitutionId": 23529,
    "plaidLinkInstitutionId": "ins_127990",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/us-bank-logo.png"
},
{
    "financialInstitutionName": "USAA",
    "financialInstitutionId": 15353,
    "plaidLinkInstitutionId": "ins_7",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/usaa-logo.png"
},
{
    "financialInstitutionName": "Golden 1 Credit Union",
    "financialInstitutionId": 17190,
    "plaidLinkInstitutionId": "ins_120000",
    "imageUrl": "https://cdn.example/content/mobile/bank/prod/golden-logo.png"
}
]"""
    }
}
