/*
 * Selects the configured B2B incentive campaign that applies to the current user and fills promo
 * text templates from it. findActivePromo scans the config campaign list in order and returns the
 * first entry that meets three checks: its employer ids contain the user's current employer id,
 * its campaign is valid, and it matches the stored previous employer id unless that id is 0.
 * promoTitle builds its string from that chosen entry. The companion extension applyPlaceholders
 * fills any template from a given entry, and other classes import it for that purpose.
 */
package com.ralvorio.lib.referrals.usecase

import com.ralvorio.configvars.referral.B2BPromoTemplateConfigVars
import com.ralvorio.configvars.referral.model.B2BIncentivePromoData
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.data.referrals.repo.ReferralSharedPrefs
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class B2BPromoTemplateFactory(
    val configVars: B2BPromoTemplateConfigVars,
    private val userModelPrefs: UserModelPrefs,
    private val referralSharedPrefs: ReferralSharedPrefs
) {

    /**
     * Recomputed on every read by calling findActivePromo, so it follows config and prefs changes.
     * With no active promo, or a null employer name, it yields "B2B Promo Congrats - TY Landing".
     */
    val promoTitle: String
        get() {
            val promoData = findActivePromo()
            val employerName = promoData?.employerName ?: "B2B"
            return "{employerName} Promo Congrats - TY Landing".replace("{employerName}", employerName)
        }

    /**
     * The first matching entry wins, so list order in config decides which campaign applies when
     * several match. It returns null for an empty list or when nothing matches.
     */
    fun findActivePromo(): B2BIncentivePromoData?{
        return configVars.campaignList.firstOrNull {
            val matchesCurrentEmployer =
                it.employerIds.contains(userModelPrefs.employerId) && it.campaign.isValid()

            // A stored previous employer id of 0 means no restriction
            val referralEmployerMatch = referralSharedPrefs.previousEmployerId == 0 || it.employerIds.contains(referralSharedPrefs.previousEmployerId)

            matchesCurrentEmployer && referralEmployerMatch
        }
    }

    companion object {
        /**
         * Both dates are epoch milliseconds rendered in UTC as MM/dd/yyyy, so 0 becomes 01/01/1970
         * whatever the device zone. Each replace swaps every occurrence of its placeholder, and
         * any placeholder not listed here is left in the text for the caller. "{referralLink}" and
         * "{termsLink}" are handled that way.
         */
        fun String.applyPlaceholders(promoData: B2BIncentivePromoData): String{
            val promoAmount = Cents(promoData.rewardAmount).formatMoney()
            val startDate = LocalDateTime
                .ofInstant(Instant.ofEpochMilli(promoData.campaign.startDate), ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            val endDate = LocalDateTime
                .ofInstant(Instant.ofEpochMilli(promoData.campaign.endDate), ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("MM/dd/yyyy"))
            var updatedString = this
            updatedString = updatedString.replace("{promoAmount}", promoAmount)
            updatedString = updatedString.replace("{employerName}", promoData.employerName)
            updatedString = updatedString.replace("{rewardArrivalTime}", promoData.rewardArrivalTime)
            updatedString = updatedString.replace("{startDate}", startDate)
            updatedString = updatedString.replace("{endDate}", endDate)
            // Templates carry line breaks as this token, and each one becomes a real newline
            // character.
            updatedString = updatedString.replace("{lineBreak}", "\n")
            return updatedString
        }
    }
}
