/*
 * Supplies the remotely configurable texts for the B2B incentive promo dialogs and the referral
 * message, plus the list of campaigns. Each value is read through the Configurable delegate under
 * its own key from the DynamicContent source, with a built-in default. The dialog texts carry
 * placeholders such as {promoAmount} and {employerName}. Callers take a campaign from campaignList
 * and pass a text with that campaign to formatPlaceHolders to fill them in. The substitution lives
 * in the companion, and the instance method forwards to it with this object, because the date
 * placeholders need the private getDateString.
 */
package com.ralvorio.referrals.promo.template

import com.ralvorio.configvars.referral.model.ui.B2BPromoDialogRemoteDto
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.formatMoney
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Templated configuration object for B2B Promo Screen templates.
 */
class B2BPromoTemplateConfigVars {
    /**
     * Defaults to an empty list. The anonymous TypeToken keeps the full
     * List<B2BIncentivePromoData> type, which erasure would otherwise drop, so the JSON can be
     * read into promo data objects.
     */
    internal val campaignList by Configurable(
        listOf<B2BIncentivePromoData>(),
        "com_b2b_incentive_campaigns",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<B2BIncentivePromoData>>() {}.type
    )

    /**
     * Each dialog default is a B2BPromoDialogRemoteDto whose title and body hold placeholders. The
     * TypeToken passes that class as the type to read the remote JSON into.
     */
    val signupCashoutCompleteDialog by Configurable(
        B2BPromoDialogRemoteDto(
            title = "Welcome to Paymint!",
            body = "We're sending you a reward for joining Paymint as an {employerName} " +
                    "team member. Tap the button below to begin setting up your Tip Yourself account, " +
                    "where you can claim a {promoAmount} reward on us.\n" +
                    "\n" +
                    "Restrictions may apply, for more details see eligibility requirements {termsLink}.",
            cta = "TAKE ME THERE"
        ),
        "com_b2b_incentive_signUpCashoutCompleteDialog",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    val signupCashoutProcessingDialog by Configurable(
        B2BPromoDialogRemoteDto(
            title = "Welcome to Paymint!",
            body = "Your Cash Out is currently processing, and should be in your account soon. " +
                    "Once it goes through, come back and claim a {promoAmount} reward in your " +
                    "Paymint Tip Yourself account for joining as an {employerName} team member.\n" +
                    "\n" +
                    "Restrictions may apply, for more details see eligibility requirements {termsLink}.",
            cta = "CONTINUE"
        ),
        "com_b2b_incentive_signUpCashoutProcessingDialog",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    val signupCashoutPendingDialog by Configurable(
        B2BPromoDialogRemoteDto(
            title = "You’re almost done!",
            body = "Complete your first Cash Out and set up Tip Yourself to get {promoAmount} " +
                    "for joining Paymint as an {employerName} team member.\n" +
                    "\n" +
                    "Restrictions may apply, for more details see eligibility requirements {termsLink}.",
            cta = "CONTINUE"
        ),
        "com_b2b_incentive_signUpCashoutPendingDialog",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Here the title also holds {promoAmount}, so the title needs the same substitution as the
     * body.
     */
    val cashoutCompletedDialog by Configurable(
        B2BPromoDialogRemoteDto(
            title = "You earned {promoAmount}",
            body = "Your Cash Out is on the way. Great work! Tap the button below to begin setting up your " +
                    "Tip Yourself account, where you can claim a {promoAmount} reward on us.\n" +
                    "\n" +
                    "Restrictions may apply, for more details see eligibility requirements {termsLink}.",
            cta = "TAKE ME THERE"
        ),
        "com_b2b_incentive_cashoutCompletedDialog",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * This is the only default with a second button label, cta2, and the only dialog text that
     * uses {rewardArrivalTime}.
     */
    val congratulationsDialog by Configurable(
        B2BPromoDialogRemoteDto(
            title = "You’ve earned {promoAmount}!",
            body = "To kick off your savings, we’re adding {promoAmount} to your first Tip Jar. " +
                    "It may take up to {rewardArrivalTime} for it to arrive.\n" +
                    "\n" +
                    "Want to spread the word to your {employerName} coworkers? " +
                    "Share your link, so they get {promoAmount} too!\n" +
                    "\n" +
                    "Restrictions may apply, for more details see eligibility requirements {termsLink}.",
            cta = "SHARE MY LINK",
            cta2 = "I’LL DO IT LATER"
        ),
        "com_b2b_incentive_congratulationsDialog",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Sets up the B2B Incentive referral shared message.
     */
    val referralMessage by Configurable(
        "Want to get paid the same day you work? {employerName} team members get " +
                "{promoAmount} when they first cash out with Paymint and start saving in Tip " +
                "Yourself - but only for a limited time. Restrictions may apply. " +
                "Go check it out here: {referralLink}",
        "com_b2b_incentive_referralMessage",
        ConfigurationSourceType.DynamicContent
    )

    //region Utility Functions
    fun congratsScreenName(promoData: B2BIncentivePromoData?) =
        "{employerName} Promo Congrats - TY Landing"
            .replace("{employerName}", promoData?.employerName ?: "B2B")

    /**
     * Substitutes the employer name, or B2B when promoData is null. For example, the employer name
     * North gives "North Promo Congrats - TY Landing".
     */
    fun congratsPrimaryCtaName(promoData: B2BIncentivePromoData?) =
        "{employerName} Promo Congrats - TY Landing"
            .replace("{employerName}", promoData?.employerName ?: "B2B")

    /**
     * Renders epoch milliseconds as a month/day/year date in UTC, whatever the device zone is. For
     * example, 0 gives 01/01/1970 and 86,400,000 gives 01/02/1970.
     */
    private fun getDateString(timeInMillis: Long): String {
        val localDate = LocalDateTime.ofInstant(
            Instant.ofEpochMilli(timeInMillis),
            ZoneId.of(ZoneOffset.UTC.id)
        )
        val formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        return localDate.format(formatter)
    }
    //endregion

    fun formatPlaceHolders(stringRef: String, b2bIncentivePromoData: B2BIncentivePromoData): String =
        formatPlaceHolders(this, stringRef, b2bIncentivePromoData)

    //region Util Object
    companion object {
        /**
         * Replaces the template placeholders in [stringRef] with values from the promo data.
         */
        @JvmStatic
        fun formatPlaceHolders(
            vars: B2BPromoTemplateConfigVars,
            stringRef: String,
            b2bIncentivePromoData: B2BIncentivePromoData
        ): String {
            // Each replacement runs over the result of the one before and replaces every
            // occurrence. A value inserted early is therefore scanned again: an employer name
            // containing {endDate} would itself be replaced by the end date. {lineBreak} becomes a
            // newline. Placeholders not listed here, such as {termsLink} and {referralLink}, are
            // left unchanged. The amount is rewardAmount wrapped in Cents and formatted by
            // formatMoney.
            return stringRef.replace("{promoAmount}", Cents(b2bIncentivePromoData.rewardAmount).formatMoney())
                .replace("{employerName}", b2bIncentivePromoData.employerName)
                .replace("{rewardArrivalTime}", b2bIncentivePromoData.rewardArrivalTime)
                .replace(
                    "{startDate}",
                    vars.getDateString(b2bIncentivePromoData.campaign.startDate)
                )
                .replace(
                    "{endDate}",
                    vars.getDateString(b2bIncentivePromoData.campaign.endDate)
                ).replace(
                    "{lineBreak}",
                    "\n"
                )
        }
    }
    //endregion
}
