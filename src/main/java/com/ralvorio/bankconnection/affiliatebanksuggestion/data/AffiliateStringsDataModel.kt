/*
 * Supplies the affiliate banks to suggest from two configurable values: a comma-separated list of
 * enabled names, and the affiliate data itself, whose fallback is a built-in two-entry list.
 * affiliateList reads both on every access, keeps entries whose name is enabled, and moves entries
 * with an empty url to the end.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.data

import com.ralvorio.network.nativeapi.model.BankAffiliate
import com.ralvorio.network.nativeapi.model.Image
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

internal object AffiliateStringsDataModel {
    /**
     * Built-in data handed to the bankAffiliatesList delegate through a lambda; each entry lists
     * one logo per screen resolution.
     */
    private val affiliates = arrayListOf(
        BankAffiliate(
            "Capital One 360",
            "",
            "No fees. No minimum.",
            listOf(
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-hdpi/affiliates_capital_one_360_color_v2.png",
                    Image.Resolution.Hdpi
                ),
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-mdpi/affiliates_capital_one_360_color_v2.png",
                    Image.Resolution.Mdpi
                ),
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xhdpi/affiliates_capital_one_360_color_v2.png",
                    Image.Resolution.Xhdpi
                ),
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xxhdpi/affiliates_capital_one_360_color_v2.png",
                    Image.Resolution.Xxhdpi
                )
            ),
            12134,
            5597327
        ),
        BankAffiliate(
            "Simple",
            "",
            "Absolutely no fees.",
            listOf(
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-hdpi/affiliates_simple_color_v2.png",
                    Image.Resolution.Hdpi
                ),
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-hdpi/affiliates_simple_color_v2.png",
                    Image.Resolution.Mdpi
                ),
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xhdpi/affiliates_simple_color_v2.png",
                    Image.Resolution.Xhdpi
                ),
                Image(
                    "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xxhdpi/affiliates_simple_color_v2.png",
                    Image.Resolution.Xxhdpi
                )
            ),
            4097171,
            10535368
        )
    )
    /**
     * Comma-separated bank names; an entry is shown only when its name matches one of these
     * exactly, including case, after trimming.
     */
    val affiliatesToShowFixed: String by Configurable(
        "Simple, Capital One 360",
        "par_bank_affiliates_enabled",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The TypeToken captures the full generic List<BankAffiliate> type at runtime, which a class
     * literal alone would lose to erasure.
     */
    val bankAffiliatesList: List<BankAffiliate> by Configurable(
        { affiliates },
        "par_bank_affiliates_data",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<BankAffiliate>>() {}.type
    )

    val affiliateList: List<BankAffiliate>
        get() {
            // Kotlin's regex split keeps trailing empty strings, so dropLastWhile removes them:
            // "A, B," gives ["A", " B", ""], then ["A", "B"] after trim; an empty setting gives
            // [""], then no names and so no affiliates.
            val displayedBanks = affiliatesToShowFixed.split(",".toRegex())
                .dropLastWhile { it.isEmpty() }
                .map(String::trim)
            // sortedBy is stable and false sorts before true, so entries with a url stay ahead in
            // their original order; the result follows bankAffiliatesList order, not the order of
            // names in the setting.
            return bankAffiliatesList
                .filter { it.name in displayedBanks }
                .sortedBy { it.url.isEmpty() }
        }
}
