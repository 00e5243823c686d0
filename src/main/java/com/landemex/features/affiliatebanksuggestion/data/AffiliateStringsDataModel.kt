/*
 * Holds fixed English copy for the affiliate bank suggestion layout and works out which bank
 * affiliates to suggest. Three values come from Configurable delegates that read dynamic content
 * keys, each with an in-code default. These are a comma-separated list of names shown everywhere,
 * per-state name lists, and the full affiliate data. getAffiliateList merges the fixed names with
 * the names mapped to the user's stored state. It then keeps only the data entries with a matching
 * name, ordering those with a url first. Names match by exact string after trimming, so configured
 * names must equal BankAffiliate.name.
 */
package com.landemex.features.affiliatebanksuggestion.data

import com.welmetor.swagger.model.BankAffiliate
import com.welmetor.swagger.model.Image
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

object AffiliateStringsDataModel {
    /**
     * User-facing copy is kept as compile-time constants, so nothing here localizes it.
     */
    const val TITLE_PREPAID_CARD = "Prepaid card companies won't work with us. Instead, let's get you a checking account that does!"
    const val TITLE_SAVINGS_ACCOUNT = "Savings accounts won't work. Instead, you'll need a checking account."
    const val TITLE_PAPER_CHECK = "Paper checks won't work. Instead, you'll need a checking account."
    const val TITLE_DEFAULT = "You'll need a checking account."
    const val TITLE_MAX_DETAILS = "We have good relationships with these banks."
    const val TITLE_NO_BANKS_FOUND = "Can't find your bank? We may not support it yet, but please check your spelling."

    const val SUBTITLE_DEFAULT = "These banks offer checking accounts. Additionally, if you sign up with one you'll help support us by working with our partners."
    const val SUBTITLE_MAX_DETAILS = "They send us transaction updates more quickly and offer Lightning Speed."
    const val SUBTITLE_NO_BANKS_FOUND = "These banks offer checking accounts. Additionally, if you sign up with one you'll help support us by working with our partners."

    const val FOOTER_TITLE_DEFAULT = "Sign up for a checking account."
    const val FOOTER_TITLE_MAX_DETAILS = "When you sign up for a checking account, Paywell may receive a commission."
    const val FOOTER_SUBTITLE = "Once we see your first deposit, you'll be one step closer to accessing your pay at Lightning Speed."

    const val GREATER = 1
    const val SMALLER = 0

    private const val CAPITAL_ONE_360_BANK_NAME = "Capital One 360"
    /**
     * Built by applying fields to a default-constructed BankAffiliate. The empty url makes it sort
     * after any affiliate that has a url in getAffiliateList. Colors are stored as plain Int
     * values. There is one logo image per screen density.
     */
    private val CAPITAL_ONE_360_BANK_DATA = BankAffiliate().apply {
        name = CAPITAL_ONE_360_BANK_NAME
        description = "No fees. No minimum."
        highlightedColor = 5597327
        normalColor = 12134
        url = ""
        logos = listOf(Image().apply {
            resolution = Image.ResolutionEnum.hdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-hdpi/affiliates_capital_one_360_color_v2.png"
        }, Image().apply {
            resolution = Image.ResolutionEnum.mdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-mdpi/affiliates_capital_one_360_color_v2.png"
        }, Image().apply {
            resolution = Image.ResolutionEnum.xhdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xhdpi/affiliates_capital_one_360_color_v2.png"
        }, Image().apply {
            resolution = Image.ResolutionEnum.xxhdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xxhdpi/affiliates_capital_one_360_color_v2.png"
        })
    }

    private const val SIMPLE_BANK_NAME = "Simple"
    private val SIMPLE_BANK_DATA = BankAffiliate().apply {
        name = SIMPLE_BANK_NAME
        description = "Absolutely no fees."
        highlightedColor = 10535368
        normalColor = 4097171
        url = ""
        logos = listOf(Image().apply {
            resolution = Image.ResolutionEnum.hdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-hdpi/affiliates_simple_color_v2.png"
        }, Image().apply {
            resolution = Image.ResolutionEnum.mdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-hdpi/affiliates_simple_color_v2.png"
        }, Image().apply {
            resolution = Image.ResolutionEnum.xhdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xhdpi/affiliates_simple_color_v2.png"
        }, Image().apply {
            resolution = Image.ResolutionEnum.xxhdpi
            url = "https://cdn.example/content/mobile/v1/hosted/affiliates/drawable-xxhdpi/affiliates_simple_color_v2.png"
        })
    }

    /**
     * Default handed to the bankAffiliatesList delegate. The list is mutable and shared, so
     * changing it changes that default.
     */
    val DEFAULT_BANK_DATA_LIST = mutableListOf(CAPITAL_ONE_360_BANK_DATA, SIMPLE_BANK_DATA)

    /**
     * Empty by default, so if no per-state configuration is used, no names are added by state.
     */
    val DEFAULT_STATE_MAP = mutableListOf<AffiliateStateMap>()

    /**
     * The affiliates shown are controlled by parameters.
     * affiliatesToShowFixed: Shows the bank independent of the user state;
     * affiliatesToShowByState: Shows the bank only if the user state is contained in the array;
     * bankAffiliatesList: Returns the BankAffiliate object to determine which data should be inserted in each affiliate
     */
    private val affiliatesToShowByState: List<AffiliateStateMap> by Configurable({ DEFAULT_STATE_MAP },
            "par_bank_affiliates_states",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<AffiliateStateMap>>() {}.type)

    /**
     * The value is split on commas and each name is trimmed in getAffiliateList, so spaces after
     * commas do not matter.
     */
    private val affiliatesToShowFixed : String by Configurable("Simple, Capital One 360",
            "par_bank_affiliates_enabled",
            ConfigurationSourceType.DynamicContent)

    private val bankAffiliatesList: List<BankAffiliate> by Configurable({ DEFAULT_BANK_DATA_LIST },
            "par_bank_affiliates_data",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<BankAffiliate>>() {}.type)

    /**
     * Checks the SharedPrefs for user's state, and then generates the affiliate list.
     * @param sharedPrefs Repository to get the ipLocation_subDivision_code
     * @return List of banks ordered by a valid deep link or not
     */
    fun getAffiliateList(sharedPrefs: SharedPrefsRepository): List<BankAffiliate> {
        // Example: "A, B," splits to ["A", " B", ""]. dropLastWhile removes the trailing empty
        // string, and trim gives ["A", "B"]. Only trailing empties are dropped; an empty name in
        // the middle stays but matches no bank.
        var allowedAffiliateList = affiliatesToShowFixed.split(",".toRegex()).dropLastWhile { it.isEmpty() }.map{ it.trim() }.toMutableList()
        // The stored state code may be absent or blank, which the next check handles.
        val userState = sharedPrefs.getString("ipLocation_subDivision_code")
        // Without a state code, only the fixed names are allowed.
        if (userState.isNotNullOrBlank()) {
            // A state-mapped name may repeat a fixed one. This does not change the result, because
            // the list is only checked with contains.
            val allowedByState = affiliatesToShowByState.filter{
                it.states.contains(userState)
            }
            allowedAffiliateList.addAll(allowedByState.map{ it.name })
        }
        // Configured data order is kept. An allowed name with no matching data entry yields
        // nothing.
        val affiliateList = bankAffiliatesList.filter{
            allowedAffiliateList.contains(it.name)

        }.sortedBy {
            // Sorting on a Boolean puts false before true, and sortedBy is stable. Entries with a
            // url come first in their configured order, e.g. [A(url ""), B(url "x")] becomes [B,
            // A].
            it.url.isNullOrEmpty()
        }
        return affiliateList
    }
}
