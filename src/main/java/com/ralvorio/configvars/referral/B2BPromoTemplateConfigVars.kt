/*
 * Holds the remotely tunable copy and switches for the employer incentive promotion: a campaign
 * list, several dialog texts, a referral message template and an on/off flag. Each value is a
 * property delegated to Configurable with a built-in value, a remote key and the DynamicContent
 * source. Structured values also pass a Gson TypeToken type, so the remote payload can be parsed
 * into a List or a B2BPromoDialogRemoteDto despite generic erasure. The texts carry tokens such as
 * {promoAmount}, {employerName}, {termsLink}, {rewardArrivalTime} and {referralLink}. Nothing in
 * this class replaces them, so each caller must substitute them before display.
 */
package com.ralvorio.configvars.referral

import com.ralvorio.configvars.referral.model.B2BIncentivePromoData
import com.ralvorio.configvars.referral.model.ui.B2BPromoDialogRemoteDto
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

/**
 * Has no constructor parameters and holds no state beyond its Configurable delegates. Every
 * property read goes through its delegate, so callers can read values in any order without first
 * calling a setup method.
 */
class B2BPromoTemplateConfigVars {

    /**
     * Get the list of eligible campaigns for a user
     */
    val campaignList by Configurable(
            listOf<B2BIncentivePromoData>(),
            "com_b2b_incentive_campaigns",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<List<B2BIncentivePromoData>>() {}.type
    )

    /**
     * Get dialog copy for cashout completion page
     */
    val signupCashoutCompleteDialog by Configurable(
            B2BPromoDialogRemoteDto(
                    title = "Welcome to Wagely!",
                    body = "We're sending you a reward for joining Wagely as an {employerName} team member. Tap the button below to begin setting up your Tip Yourself account, where you can claim a {promoAmount} reward on us.\n\nRestrictions may apply, for more details see eligibility requirements {termsLink}.",
                    cta = "TAKE ME THERE"
            ),
            "com_b2b_incentive_signUpCashoutCompleteDialog",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Get copy for cashout processing page
     */
    val signupCashoutProcessingDialog by Configurable(
            B2BPromoDialogRemoteDto(
                    title = "Welcome to Wagely!",
                    body = "Your Cash Out is currently processing, and should be in your account soon. Once it goes through, come back and claim a {promoAmount} reward in your Wagely Tip Yourself account for joining as an {employerName} team member.\n\nRestrictions may apply, for more details see eligibility requirements {termsLink}.",
                    cta = "CONTINUE"
            ),
            "com_b2b_incentive_signUpCashoutProcessingDialog",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Get copy for pending cashout incentive
     */
    val signupCashoutPendingDialog by Configurable(
            B2BPromoDialogRemoteDto(
                    title = "You’re almost done!",
                    body = "Complete your first Cash Out and set up Tip Yourself to get {promoAmount} for joining Wagely as an {employerName} team member.\n\nRestrictions may apply, for more details see eligibility requirements {termsLink}.",
                    cta = "CONTINUE"
            ),
            "com_b2b_incentive_signUpCashoutPendingDialog",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Copy for the dialog shown after a cash out completes. Unlike the sign-up variants,
     * {promoAmount} appears in the title as well as the body, so the substitution must cover the
     * title too.
     */
    val cashoutCompletedDialog by Configurable(
            B2BPromoDialogRemoteDto(
                    title = "You earned {promoAmount}",
                    body = "Your Cash Out is on the way. Great work! Tap the button below to begin setting up your Tip Yourself account, where you can claim a {promoAmount} reward on us.\n\nRestrictions may apply, for more details see eligibility requirements {termsLink}.",
                    cta = "TAKE ME THERE"
            ),
            "com_b2b_incentive_cashoutCompletedDialog",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Get dialog copy for congratulations dialog
     */
    val congratulationsDialog by Configurable(
            B2BPromoDialogRemoteDto(
                    title = "You’ve earned {promoAmount}!",
                    body = "To kick off your savings, we’re adding {promoAmount} to your first Tip Jar. It may take up to {rewardArrivalTime} for it to arrive.\n\nWant to spread the word to your {employerName} coworkers? Share your link, so they get {promoAmount} too!\n\nRestrictions may apply, for more details see eligibility requirements {termsLink}.",
                    cta = "SHARE MY LINK",
                    cta2 = "I’LL DO IT LATER"
            ),
            "com_b2b_incentive_congratulationsDialog",
            ConfigurationSourceType.DynamicContent,
            object : TypeToken<B2BPromoDialogRemoteDto>() {}.type
    )

    /**
     * Get templated message used for referrals
     */
    val referralMessage by Configurable(
            "Want to get paid the same day you work? {employerName} team members get {promoAmount} when they first cash out with Wagely and start saving in Tip Yourself - but only for a limited time. Restrictions may apply. Go check it out here: {referralLink}",
            "com_b2b_incentive_referralMessage",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * Get whether employer partnerships feature is enabled
     */
    val isEmployerPartnershipsEnabled by Configurable(
            false,
            "employer_partnerships_enabled",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * Declares no members, so any companion-level behaviour must be added as extensions.
     */
    companion object
}
