/*
 * Supplies the on-screen text, feature flags, link settings and boost amount for a feature in
 * which one user vouches for a friend to raise that friend's max. Nearly every property is
 * declared through the Configurable delegate with a literal value, a string key and a source type,
 * so each read goes through that delegate rather than a stored field. Many text values carry
 * tokens such as {friend_name}, and separate format-key properties hold the same token text for
 * whoever performs the substitution. The one method with real logic, buildReferralUrl, fills the
 * webAppMaxBoostUrl template using names read from the injected UserModelPrefs, which is touched
 * nowhere else. The class keeps no mutable state of its own, so the order of calls does not
 * matter.
 */
package com.ralvorio.configvars.maxes

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import java.net.URLEncoder
import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

/**
 * Implements MaxBoostConfigVars, but several properties lack override, so they can only be reached
 * through this concrete type and not through the interface.
 */
@Suppress("unused")
class MaxBoostConfigVarsImpl(
    private val userPrefs: UserModelPrefs
) : MaxBoostConfigVars {

    /**
     * Has no override, so callers on the interface see it only through isEnabled, which forwards
     * to it.
     */
    val decentralizedMaxesEnabled: Boolean by Configurable(
        true,
        "dcm_core_enabled",
        DynamicContent
    )

    /**
     * Returns the dcm_core_enabled value directly, so turning the whole feature on or off comes
     * down to that one key.
     */
    override fun isEnabled(): Boolean = decentralizedMaxesEnabled

    override val requestScreenHeader: String by Configurable(
        "Need a helping hand?",
        "dcm_request_header",
        DynamicContent
    )

    override val requestScreenBody: String by Configurable(
        "Got a friend who has also cashed out with the Paywise app? Text your code to that " +
                "friend and boost your max by $50 this pay period. Keep in mind that your friend " +
                "must be an established Paywise user.",
        "dcm_request_body",
        DynamicContent
    )

    override val requestScreenMainButton: String by Configurable(
        "ASK A FRIEND",
        "dcm_request_mainButton",
        DynamicContent
    )

    override val requestScreenSecButton: String by Configurable(
        "Your max code is",
        "dcm_request_secondaryButton",
        DynamicContent
    )

    override val requestScreenImage: String by Configurable(
        "",
        "dcm_request_androidImage",
        DynamicContent
    )

    override val requestCampaign: String by Configurable(
        "requestIncreaseCode",
        "dcm_request_campaign",
        DynamicContent
    )

    override val requestScreenSharingMessage: String by Configurable(
        "Lend me a hand with my Paywise max :)",
        "dcm_request_message",
        DynamicContent
    )

    override val responseScreenHeader: String by Configurable(
        "Help a Friend",
        "dcm_response_header",
        DynamicContent
    )

    /**
     * The {friend_name} token in this text is spelled the same as the literal in
     * responseScreenBodyFormatKey; if one is changed through its key without the other, the token
     * and the key no longer match.
     */
    override val responseScreenBody: String by Configurable(
        "Your friend {friend_name} needs your help boosting their max by $50. We\'re all " +
                "in this together. When we use maxes responsibly, everybody benefits.",
        "dcm_response_body",
        DynamicContent
    )

    /**
     * Holds the token to search for in responseScreenBody, not a name; its literal must match the
     * token text that body actually contains.
     */
    override val responseScreenBodyFormatKey: String by Configurable(
        "{friend_name}",
        "dcm_response_formatKeys_friendName",
        DynamicContent
    )

    override val responseScreenApproveButton: String by Configurable(
        "APPROVE",
        "dcm_response_approveButton",
        DynamicContent
    )

    override val responseScreenDenyButton: String by Configurable(
        "DENY",
        "dcm_response_denyButton",
        DynamicContent
    )

    override val responseScreenImage: String by Configurable(
        "",
        "dcm_response_androidImage",
        DynamicContent
    )


    override val responseConfirmationScreenHeader: String by Configurable(
        "Thanks for participating!",
        "dcm_confirmation_header",
        DynamicContent
    )

    override val responseConfirmationScreenMessage: String by Configurable(
        "No matter what, your contributions to our community are greatly " +
                "appreciated. By participating, you’re helping us create a financial " +
                "system that works for people.",
        "dcm_confirmation_body",
        DynamicContent
    )

    override val responseConfirmationMainButton: String by Configurable(
        "GOT IT",
        "dcm_confirmation_mainButton",
        DynamicContent
    )

    override val responseConfirmationScreenImage: String by Configurable(
        "",
        "dcm_confirmation_androidImage",
        DynamicContent
    )


    /**
     * Uses the same {friend_name} literal as the other format keys, but under its own key, so each
     * screen's token can be changed on its own.
     */
    override val validationNotEligibleBodyFormatKey: String by Configurable(
        "{friend_name}",
        "dcm_validation_notEligible_formatKey_friendName",
        DynamicContent
    )

    override val validationNotEligibleAction: String by Configurable(
        "GOT IT",
        "dcm_validation_notEligible_mainButton",
        DynamicContent
    )

    override val validationExpiredHeader: String by Configurable(
        "Your friend has already received a helping hand.",
        "dcm_validation_expired_header",
        DynamicContent
    )

    /**
     * Contains {friend_name}, paired with validationExpiredBodyBodyFormatKey below, whose literal
     * is the same token.
     */
    override val validationExpiredBody: String by Configurable(
        "Your friend {friend_name} has already received a helping hand from someone " +
                "else. However, thanks for agreeing to participate!",
        "dcm_validation_expired_body",
        DynamicContent
    )

    override val validationExpiredBodyBodyFormatKey: String by Configurable(
        "{friend_name}",
        "dcm_validation_expired_formatKeys_friendName",
        DynamicContent
    )

    override val validationExpiredAction: String by Configurable(
        "GOT IT",
        "dcm_validation_expired_mainButton",
        DynamicContent
    )

    /**
     * This property and the three after it have no override and are grouped under dcm_infocard
     * keys, so they are read only through this class.
     */
    val maxDetailsHeader: String by Configurable(
        "HELPING HANDS",
        "dcm_infocard_title",
        DynamicContent
    )

    /**
     * Carries two tokens, {gift_given} and {success_rate}, which match the literals of the two
     * format-key properties that follow; both must be filled for the text to read fully.
     */
    val maxDetailsBody: String by Configurable(
        "You’ve lent {gift_given} people a helping hand, with a {success_rate} success rate.",
        "dcm_infocard_body",
        DynamicContent
    )

    val maxDetailsGiftGivenFormatKeys: String by Configurable(
        "{gift_given}",
        "dcm_infocard_formatKeys_giftsGiven",
        DynamicContent
    )

    val maxDetailsSucessRateFormatKeys: String by Configurable(
        "{success_rate}",
        "dcm_infocard_formatKeys_sucessRate",
        DynamicContent
    )

    override val unknownErrorHeader: String by Configurable(
        "Something went wrong.",
        "dcm_responseGenericError_header",
        DynamicContent
    )

    override val unknownErrorBody: String by Configurable(
        "Our system tried to perform the action you requested, but failed. Don’t worry! " +
                "You can still give or receive a helping hand!",
        "dcm_responseGenericError_body",
        DynamicContent
    )

    override val unknownErrorAction: String by Configurable(
        "GOT IT",
        "dcm_responseGenericError_mainButton",
        DynamicContent
    )

    override val apiErrorHeader: String by Configurable(
        "Something went wrong.",
        "dcm_responseAPIError_header",
        DynamicContent
    )

    override val apiErrorBody: String by Configurable(
        "For some reason, we weren’t able to record your decision. Not " +
                "to worry—you can try again.",
        "dcm_responseAPIError_body",
        DynamicContent
    )

    override val apiErrorAction: String by Configurable(
        "GOT IT",
        "dcm_responseAPIError_mainButton",
        DynamicContent
    )

    override val granterIncentivesHeader: String by Configurable(
        "Help a Friend",
        "dcm_granterincentivesv1_header",
        DynamicContent
    )

    override val granterIncentivesPrimaryText: String by Configurable(
        "{friend_name} wants a higher max",
        "dcm_granterincentivesv1_primary",
        DynamicContent
    )

    override val granterIncentivesSecondaryText: String by Configurable(
        "You know your friends best. Vouch for them, and we'll boost their max by $50",
        "dcm_granterincentivesv1_secondary",
        DynamicContent
    )

    /**
     * Uses a {X} token for the reset period; no format-key property in this class holds that
     * token.
     */
    override val granterIncentivesExplanation: String by Configurable(
        "The number of boosts you can give changes based on how responsibly your friends use them. Boosts reset every {X} days.",
        "dcm_granterincentivesv1_explanation",
        DynamicContent
    )

    override val noGrantsAvailableText: String by Configurable(
        "You're all out of boosts. Thanks for everything you do for our community. Your boosts reset every {X} days. \u2028",
        "dcm_granterincentivesv1_noGrantsAvailable",
        DynamicContent
    )

    override val codeGenerationErrorHeader: String by Configurable(
        " Hmm…",
        "dcm_validation_noCodeGeneration_header",
        DynamicContent
    )

    override val codeGenerationErrorBody: String by Configurable(
        "Something went wrong trying to generate your code. Restart the app and try again.",
        "dcm_validation_noCodeGeneration_body",
        DynamicContent
    )

    override val requesterNotFoundHeader: String by Configurable(
        "Hmm...",
        "dcm_validation_requesterNotFound_header",
        DynamicContent
    )

    override val requesterNotFoundBody: String by Configurable(
        "Looks like we’re having issues detecting your friend {friend_name}’s account details. Please check with them to see if you used the right link and try again.",
        "dcm_validation_requesterNotFound_body",
        DynamicContent
    )

    override val requesterIneligibleHeader: String by Configurable(
        "Hmm…",
        "dcm_validation_requesterIneligible_header",
        DynamicContent
    )

    override val requesterIneligibleBody: String by Configurable(
        "Looks like your friend {friend_name} is no longer eligible to receive a max boost. However, thanks for agreeing to participate!",
        "dcm_validation_requesterIneligible_body",
        DynamicContent
    )

    override val granterRestoreFailedHeader: String by Configurable(
        "We’re sorry.",
        "dcm_validation_granterRestoreIneligible_header",
        DynamicContent
    )

    /**
     * The {friend_name} token appears twice here, so any substitution on this text must replace
     * every occurrence and not just the first.
     */
    override val granterRestoreFailedBody: String by Configurable(
        "{friend_name} requested a helping hand from you to help boost their max " +
                "by $50.\n\nUnfortunately, you currently don’t meet the requirements to help " +
                "{friend_name} out. Check back later!",
        "dcm_validation_granterRestoreIneligible_body",
        DynamicContent
    )

    override val granterNotFoundHeader: String by Configurable(
        "Hmm...",
        "dcm_validation_granterNotFound_header",
        DynamicContent
    )

    override val granterNotFoundBody: String by Configurable(
        "Something went wrong while processing the link you used. Please ensure you’re using the right link and try again.",
        "dcm_validation_granterNotFound_body",
        DynamicContent
    )

    /**
     * Boolean flag under its own key, read independently of dcm_core_enabled; nothing in this
     * class ties the two together.
     */
    override val granterIncentivesV2Enabled: Boolean by Configurable(
        true,
        "dcm_granterincentivesv2_enabled",
        DynamicContent
    )

    override val requesterTappedLinkHeader: String by Configurable(
        "You’ll need to send someone else your Max Boost link.",
        "dcm_validation_requesterTappedLink_header",
        DynamicContent
    )

    override val requesterTappedLinkBody: String by Configurable(
        "In order to receive a Max Boost, another qualified community member must tap your link and vouch for you.",
        "dcm_validation_requesterTappedLink_body",
        DynamicContent
    )

    /**
     * From here to dcmAndroidRedirectUrl the values are link hosts, domains and redirect targets
     * for sharing, each overridable under its own dcm key.
     */
    override val maxBoostDeepLinkHost: String by Configurable(
        "paywise://",
        "dcm_deepLinkHost",
        DynamicContent
    )
    override val dcmAdjustLinkDomain: String by Configurable(
        "https://links.paywise.example",
        "dcm_adjustDomain",
        DynamicContent
    )
    override val dcmAdjustIosTracker: String by Configurable(
        "ADJUST_IOS_TRACKER",
        "dcm_adjust_ios_tracker",
        DynamicContent
    )
    override val dcmAdjustAndroidTracker: String by Configurable(
        "ADJUST_ANDROID_TRACKER",
        "dcm_adjust_android_tracker",
        DynamicContent
    )
    override val dcmFallbackUrl: String by Configurable(
        "https://www.paywise.example",
        "dcm_fallbackUrl",
        DynamicContent
    )
    override val dcmRedirectUrl: String by Configurable(
        "https://www.paywise.example/download",
        "dcm_redirectUrl",
        DynamicContent
    )
    override val dcmiOSRedirectUrl: String by Configurable(
        "https://apps.apple.com/us/app/paywise/idAPP_STORE_ID",
        "dcm_iOSRedirectUrl",
        DynamicContent
    )
    override val dcmAndroidRedirectUrl: String by Configurable(
        "https://play.google.com/store/apps/details?id=APP_PACKAGE_ID",
        "dcm_AndroidRedirectUrl",
        DynamicContent
    )

    /**
     * The fdl group below has no override and is grouped under dcm_FDL keys; it mixes two booleans
     * with social-preview text, an image address and a domain prefix.
     */
    val fdlUnguessable: Boolean by Configurable(
        false,
        "dcm_FDL_unguessable",
        DynamicContent
    )
    val fdlForceRedirect: Boolean by Configurable(
        true,
        "dcm_FDL_forceRedirect",
        DynamicContent
    )
    val fdlSocialTagTitle: String by Configurable(
        "Make any day payday",
        "dcm_FDL_socialTagTitle",
        DynamicContent
    )
    val fdlSocialTagDescription: String by Configurable(
        "Get paid the minute you leave work, with no loans, interest, or fees. Download Paywise today.",
        "dcm_FDL_socialTagDescription",
        DynamicContent
    )
    val fdlSocialTagImageUrl: String by Configurable(
        "https://cdn.paywise.example/content/mobile/share/make-any-day-payday.png",
        "dcm_FDL_socialTagImageUrl",
        DynamicContent
    )
    val fdlDomain: String by Configurable(
        "https://boost.paywise.example",
        "dcm_FDL_domainPrefix",
        DynamicContent
    )

    /**
     * A plain constant with no Configurable delegate, so no key can change it at runtime.
     */
    override val boostRequestKey = "max_boost_request"

    /**
     * Counts in cents: 7500 means 75.00 in whole currency units, so anyone dividing for display
     * must use 100.
     */
    override val maxBoostAmountInCents: Int by Configurable(
        7500,
        "max_boost_increase_amount_in_cents",
        DynamicContent
    )

    /**
     * Passed to the delegate below inside a lambda rather than as a literal, unlike every other
     * property here.
     */
    private val deeplinkEnabledDefault = true

    /**
     * The lambda form means the delegate receives a function that yields deeplinkEnabledDefault,
     * not the boolean itself.
     */
    override val enableDeeplink: Boolean by Configurable(
        { deeplinkEnabledDefault },
        "dcm_FDL_universalLinkEnabled",
        DynamicContent
    )

    /**
     * The only property here not on DynamicContent: it reads key "enabled" from an ABTesting
     * source named employer_max_boost, so the generic key is scoped by that experiment name.
     */
    override val employerMaxBoostEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting("employer_max_boost", true)
    )

    override val maxBoostHelpArticleUrl: String by Configurable(
        "https://help.paywise.example/hc/en-us/articles/360036720253-What-is-the-Max-Boost-feature",
        "max_boost_help_article_url",
        DynamicContent
    )

    /**
     * Values are home-state names held as plain strings, so a remote value must be spelled exactly
     * as the state name it is meant to match.
     */
    override val employerMaxBoostRequestHomeStates: String by Configurable(
        "ActivePeriodLimitReachedHelpingHandEligible",
        "employer_boost_home_state",
        DynamicContent
    )
    override val employerMaxBoostReceivedHomeState: String by Configurable(
        "GoodToGoMaxBoostReceived",
        "employer_boost_received_home_state",
        DynamicContent
    )
    override val boostRequestHeroCardCtaText: String by Configurable(
        "Ask co-worker for a Boost",
        "employer_boost_request_cta_text",
        DynamicContent
    )
    override val boostRequestHeroCardSecondaryCtaText: String by Configurable(
        "You're at your Max. Learn about Boost",
        "employer_boost_request_secondary_cta_text",
        DynamicContent
    )
    override val boostRequestHeroCardSecondaryCtaLinkText: String by Configurable(
        "Learn about Boost",
        "employer_boost_request_secondary_cta_link_text",
        DynamicContent
    )
    /**
     * Template consumed by buildReferralUrl; each {name} token must stay spelled exactly as that
     * method's replace calls expect, or the token is left in the output unchanged.
     */
    override val webAppMaxBoostUrl: String by Configurable(
        "https://app.paywise.example/referral-landing" +
                "?utm_campaign={campaign}" +
                "&refCode={refCode}" +
                "&sender={sender}" +
                "&utm_source={utm_source}" +
                "&app_handoff_link={app_handoff_link}" +
                "&employer_name={employer_name}" +
                "&nodeeplink=true",
        "boost_web_account_creation_url",
        DynamicContent
    )

    /**
     * Builds the web referral link by filling the template's tokens; String.replace swaps every
     * occurrence of a token, and a token missing from a remotely supplied template is simply
     * skipped.
     */
    override fun buildReferralUrl(
        campaignName: String,
        appHandoffLink: String,
        employerName: String,
        refCode: String
    ): String {
        return webAppMaxBoostUrl
            .replace("{campaign}", campaignName)
            .replace("{sender}", URLEncoder.encode("${userPrefs.firstName}-${userPrefs.lastName}", "UTF-8"))
            .replace("{utm_source}", "maxboost")
            .replace("{app_handoff_link}", URLEncoder.encode(appHandoffLink, "UTF-8"))
            .replace("{employer_name}", URLEncoder.encode(employerName, "UTF-8"))
            .replace("{refCode}", refCode)
            .replace("nodeeplink=true", "nodeeplink=false")
    }

    companion object
}
