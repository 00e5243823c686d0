/*
 * Implements the repository from configuration and fixed values. getAffiliateBanks turns the
 * enabled BankAffiliate entries into AffiliateBank display items. The four text lookups map each
 * unsupported reason to a fixed integer id, and an else branch covers every reason not listed.
 */
package com.ralvorio.bankconnection.affiliatebanksuggestion.data

import android.content.Context
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.network.nativeapi.model.BankAffiliate
import com.ralvorio.ui.util.AHDensityUtil

internal class LocalAffiliateBankSuggestionRepository : AffiliateBankSuggestionRepository {
    override fun getTitleResId(
        reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
    ): Int = when (reason) {
        // Only MaxDetails and NoBanksFound get their own title; every other reason shares the else
        // value.
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.MaxDetails -> 2131952474
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.NoBanksFound -> 2131952477
        else -> 2131952470
    }

    override fun getSubtitleResId(
        reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
    ): Int = when (reason) {
        // The subtitle distinguishes only MaxDetails.
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.MaxDetails ->
            2131952475
        else -> 2131952471
    }

    override fun getAffiliateBanks(context: Context): ArrayList<AffiliateBank> {
        // Repeats the name parsing of AffiliateStringsDataModel.affiliateList: trailing empty
        // pieces are dropped, names are trimmed, and matching is exact and case-sensitive.
        val displayedBanks = AffiliateStringsDataModel.affiliatesToShowFixed.split(",".toRegex())
            .dropLastWhile { it.isEmpty() }
            .map(String::trim)
        return AffiliateStringsDataModel.bankAffiliatesList
            .filter { it.name in displayedBanks }
            // Affiliates with a link come first
            .sortedBy { it.url.isEmpty() }
            .map { bankAffiliate: BankAffiliate ->
                AffiliateBank(
                    desc = bankAffiliate.description,
                    link = bankAffiliate.url,
                    logoUrl = AHDensityUtil.findClosestImage(
                        bankAffiliate.logos,
                        AHDensityUtil.resolveResolution(context)
                    )?.url,
                    name = bankAffiliate.name,
                    backgroundColor = bankAffiliate.normalColor,
                    selectedColor = bankAffiliate.highlightedColor
                )
            }.let {
                // Copies the mapped List into an ArrayList to match the declared return type; if
                // no entry passes the filter, the result is an empty ArrayList.
                ArrayList(it)
            }
    }

    override fun getDescriptionResId(
        reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
    ): Int = when (reason) {
        // Description is the only lookup with distinct values for Paper, Prepaid and Savings; any
        // reason not named here gets the else value.
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.MaxDetails ->
            2131952473
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.NoBanksFound ->
            2131952476
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Paper ->
            2131952478
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Prepaid ->
            2131952479
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Savings ->
            2131952480
        else ->
            2131952469
    }

    override fun getButtonTextResId(
        reason: AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
    ): Int = when (reason) {
        AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.MaxDetails ->
            2131952472
        else -> 2131952467
    }
}
