/*
 * Supplies the wording and bank list for the affiliate bank suggestion screen, picking text by the
 * unsupported reason. Each reason-based getter is a fixed switch on the reason, and MaxDetails
 * gets its own wording in every one of them. getBanks reads affiliate entries through the injected
 * preferences repository and turns each into an AffiliateBank, choosing a logo for the screen
 * density. No state is kept besides that repository.
 */
package com.landemex.features.affiliatebanksuggestion.data

import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum
import com.landemex.util.AHDensityUtil
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

class LeanplumAffiliateBankSuggestionRepository(
        private val sharedPrefs: SharedPrefsRepository
) : AffiliateBankSuggestionRepository {

    /**
     * MaxDetails is the only reason with a distinct title; every other reason shares one generic
     * title.
     */
    override fun getTitle(reason: UnsupportedReasonsEnum): String {
        return when(reason){
            UnsupportedReasonsEnum.MaxDetails -> ""
            else -> "Oh no!"
        }
    }

    /**
     * Reasons not listed here, along with any added later, fall back to the generic
     * checking-account line.
     */
    override fun getHeaderTitle(reason: UnsupportedReasonsEnum): String {
        return when(reason){
            UnsupportedReasonsEnum.Prepaid -> "Prepaid card companies won't work with us. Instead, let's get you a checking account that does!"
            UnsupportedReasonsEnum.MaxDetails -> "We have good relationships with these banks."
            UnsupportedReasonsEnum.NoBanksFound -> "Can't find your bank? We may not support it yet, but please check your spelling."
            UnsupportedReasonsEnum.Savings -> "Savings accounts won't work. Instead, you'll need a checking account."
            UnsupportedReasonsEnum.Paper -> "Paper checks won't work. Instead, you'll need a checking account."
            else -> "You'll need a checking account."
        }
    }

    override fun getHeaderSubtitle(reason: UnsupportedReasonsEnum): String {
        // This is the default subtitle; only MaxDetails replaces it, so every other reason returns
        // this text.
        var H2 = "These banks offer checking accounts. Additionally, if you sign up with one you'll help support us by working with our partners."
        when(reason){
            UnsupportedReasonsEnum.MaxDetails -> H2 = "They send us transaction updates more quickly and offer Lightning Speed."
            else -> Unit
        }

        return H2
    }

    override fun getBanks(): List<AffiliateBank> {

        // The result has one AffiliateBank per stored affiliate entry, in the order
        // getAffiliateList returns them.
        return AffiliateStringsDataModel.getAffiliateList(sharedPrefs).map{affiliate ->
            val logosList = affiliate.logos
            val screenDpi = AHDensityUtil.getScreenDPI()
            // This may yield no logo, in which case logoUrl is null rather than failing.
            val logo = AHDensityUtil.getImageWithClosestDensity(logosList, screenDpi)
            val logoUrl = logo?.url
            val bankIdentifier = affiliate.description
            val affiliateUrl = affiliate.url
            val hint = affiliate.name
            val textOn = affiliate.normalColor
            val textOff = affiliate.highlightedColor
            // The arguments are positional, so reordering them would silently swap the identifier,
            // hint or colours.
            AffiliateBank(bankIdentifier, affiliateUrl, logoUrl, hint, textOn, textOff)
        }
    }

    override fun getFooterTitle(reason: UnsupportedReasonsEnum): String {
        return when(reason){
            UnsupportedReasonsEnum.MaxDetails -> "When you sign up for a checking account, Brightpay may receive a commission."
            else -> "Sign up for a checking account."
        }
    }

    /**
     * This takes no reason and returns the same text for every case.
     */
    override fun getFooterSubtitle(): String {
        return "Once we see your first deposit, you'll be one step closer to accessing your pay at Lightning Speed."
    }
}
