/*
 * Holds the remotely configurable copy, switches and link settings for a flow where a user asks a
 * friend to raise their max and the friend approves or denies. Every property apart from the three
 * const values, enableDeeplinkDefault and adjustLinkConfig is delegated to Configurable with a
 * literal, a key string and ConfigurationSourceType.DynamicContent. Because property delegation
 * calls the delegate on every read, callers use these as plain vals, and each read goes back
 * through Configurable. Several body texts hold brace tokens, and separate format-key properties
 * hold the same tokens. The adjustLinkConfig getter gathers the domain, both trackers, four URLs
 * and requestCampaign into a new AdjustLinkConfig.
 */
package com.ralvorio.maxes.models

import com.ralvorio.deeplink.ui.generators.adjust.AdjustLinkConfig
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * As a Kotlin object this is one shared instance with no constructor, so any screen can read it
 * directly; nothing here writes to it, and every delegated value is obtained through its own
 * Configurable.
 */
object IncreaseMaxDataModel {
    /**
     * This and granterIncentivesV2Enabled, fdlUnguessable and fdlForceRedirect take a Boolean
     * first argument, so they act as switches rather than display text.
     */
    val decentralizedMaxesEnabled by Configurable(true, "dcm_core_enabled", ConfigurationSourceType.DynamicContent)
    val requestScreenHeader by Configurable("Need a helping hand?", "dcm_request_header", ConfigurationSourceType.DynamicContent)
    /**
     * The $50 needs no escape: in a Kotlin string a $ followed by a digit does not start a
     * template, so it stays literal text. granterIncentivesSecondaryText writes it as \$50, and
     * both produce the same characters.
     */
    val requestScreenBody by Configurable(
        "Got a friend who has also cashed out with the Fairpay app? Text your code to that friend and boost your max by $50 this pay period. Keep in mind that your friend must be an established Fairpay user.",
        "dcm_request_body",
        ConfigurationSourceType.DynamicContent
    )
    val requestScreenMainButton by Configurable("ASK A FRIEND", "dcm_request_mainButton", ConfigurationSourceType.DynamicContent)
    val requestScreenSecButton by Configurable("Your max code is", "dcm_request_secondaryButton", ConfigurationSourceType.DynamicContent)
    val requestScreenImage by Configurable("", "dcm_request_androidImage", ConfigurationSourceType.DynamicContent)
    /**
     * The campaign value does more than label the request screen: adjustLinkConfig passes it as
     * campaignName, so changing it also changes the links that config describes.
     */
    val requestCampaign by Configurable("requestIncreaseCode", "dcm_request_campaign", ConfigurationSourceType.DynamicContent)
    val requestScreenSharingMessage by Configurable(
        "Lend me a hand with my Fairpay max :)",
        "dcm_request_message",
        ConfigurationSourceType.DynamicContent
    )

    // Response Screen
    val responseScreenHeader by Configurable("Help a Friend", "dcm_response_header", ConfigurationSourceType.DynamicContent)
    /**
     * The {friend_name} token in this text is the same literal that responseScreenBodyFormatKey
     * holds. A caller substituting the friend's name has to search for exactly that token, so the
     * two values must change together.
     */
    val responseScreenBody by Configurable(
        "Your friend {friend_name} needs your help boosting their max by $50. We're all in this together. When we use maxes responsibly, everybody benefits.",
        "dcm_response_body",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Keeping the token in its own configurable value lets the body and its token be edited
     * remotely as a pair. For example, a body of "Help {friend_name}" with this key set to
     * "{friend_name}" becomes "Help Sam" once the token is replaced.
     */
    val responseScreenBodyFormatKey by Configurable("{friend_name}", "dcm_response_formatKeys_friendName", ConfigurationSourceType.DynamicContent)
    val responseScreenApproveButton by Configurable("APPROVE", "dcm_response_approveButton", ConfigurationSourceType.DynamicContent)
    val responseScreenDenyButton by Configurable("DENY", "dcm_response_denyButton", ConfigurationSourceType.DynamicContent)
    val responseScreenImage by Configurable("", "dcm_response_androidImage", ConfigurationSourceType.DynamicContent)

    val responseConfirmationScreenHeader by Configurable(
        "Thanks for participating!",
        "dcm_confirmation_header",
        ConfigurationSourceType.DynamicContent
    )
    val responseConfirmationScreenMessage by Configurable(
        "No matter what, your contributions to our community are greatly appreciated. By participating, you\u2019re helping us create a financial system that works for people.",
        "dcm_confirmation_body",
        ConfigurationSourceType.DynamicContent
    )
    val responseConfirmationMainButton by Configurable("GOT IT", "dcm_confirmation_mainButton", ConfigurationSourceType.DynamicContent)
    val responseConfirmationScreenImage by Configurable(
        "",
        "dcm_confirmation_androidImage",
        ConfigurationSourceType.DynamicContent
    )

    // Response Validation
    val validationNotEligibleBodyFormatKey by Configurable(
        "{friend_name}",
        "dcm_validation_notEligible_formatKey_friendName",
        ConfigurationSourceType.DynamicContent
    )
    val validationNotEligibleAction by Configurable("GOT IT", "dcm_validation_notEligible_mainButton", ConfigurationSourceType.DynamicContent)
    val validationExpiredHeader by Configurable(
        "Your friend has already received a helping hand.",
        "dcm_validation_expired_header",
        ConfigurationSourceType.DynamicContent
    )
    val validationExpiredBody by Configurable(
        "Your friend {friend_name} has already received a helping hand from someone else. However, thanks for agreeing to participate!",
        "dcm_validation_expired_body",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Pairs with validationExpiredBody, whose literal contains this same {friend_name} token.
     */
    val validationExpiredBodyBodyFormatKey by Configurable(
        "{friend_name}",
        "dcm_validation_expired_formatKeys_friendName",
        ConfigurationSourceType.DynamicContent
    )
    val validationExpiredAction by Configurable("GOT IT", "dcm_validation_expired_mainButton", ConfigurationSourceType.DynamicContent)

    // Max details info card
    val maxDetailsHeader by Configurable("HELPING HANDS", "dcm_infocard_title", ConfigurationSourceType.DynamicContent)
    /**
     * The body carries two tokens, {gift_given} and {success_rate}, and each has its own
     * format-key property below. Replacing them with 4 and 75% gives "You've lent 4 people a
     * helping hand, with a 75% success rate."
     */
    val maxDetailsBody by Configurable(
        "You\u2019ve lent {gift_given} people a helping hand, with a {success_rate} success rate.",
        "dcm_infocard_body",
        ConfigurationSourceType.DynamicContent
    )
    val maxDetailsGiftGivenFormatKeys by Configurable("{gift_given}", "dcm_infocard_formatKeys_giftsGiven", ConfigurationSourceType.DynamicContent)
    /**
     * The key string is passed exactly as written and is separate from the property name. Editing
     * it changes which entry the delegate is asked for, while renaming the property leaves the key
     * unchanged.
     */
    val maxDetailsSucessRateFormatKeys by Configurable("{success_rate}", "dcm_infocard_formatKeys_sucessRate", ConfigurationSourceType.DynamicContent)

    // Unknown error screen
    val unknownErrorHeader by Configurable("Something went wrong.", "dcm_responseGenericError_header", ConfigurationSourceType.DynamicContent)
    val unknownErrorBody by Configurable(
        "Our system tried to perform the action you requested, but failed. Don\u2019t worry! You can still give or receive a helping hand!",
        "dcm_responseGenericError_body",
        ConfigurationSourceType.DynamicContent
    )
    val unknownErrorAction by Configurable("GOT IT", "dcm_responseGenericError_mainButton", ConfigurationSourceType.DynamicContent)

    // API error screen
    val apiErrorHeader by Configurable("Something went wrong.", "dcm_responseAPIError_header", ConfigurationSourceType.DynamicContent)
    /**
     * apiErrorHeader has the same literal as unknownErrorHeader, so with these values only the
     * bodies tell the two error screens apart.
     */
    val apiErrorBody by Configurable(
        "For some reason, we weren\u2019t able to record your decision. Not to worry\u2014you can try again.",
        "dcm_responseAPIError_body",
        ConfigurationSourceType.DynamicContent
    )
    val apiErrorAction by Configurable("GOT IT", "dcm_responseAPIError_mainButton", ConfigurationSourceType.DynamicContent)

    // Granter Incentives
    val granterIncentivesHeader by Configurable("Help a Friend", "dcm_granterincentivesv1_header", ConfigurationSourceType.DynamicContent)
    val granterIncentivesPrimaryText by Configurable(
        "{friend_name} wants a higher max",
        "dcm_granterincentivesv1_primary",
        ConfigurationSourceType.DynamicContent
    )
    val granterIncentivesSecondaryText by Configurable(
        "You know your friends best. Vouch for them, and we'll boost their max by \$50",
        "dcm_granterincentivesv1_secondary",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The {X} token here has no matching format-key property in this object, unlike the
     * {friend_name}, {gift_given} and {success_rate} tokens.
     */
    val granterIncentivesExplanation by Configurable(
        "The number of boosts you can give changes based on how responsibly your friends use them. Boosts reset every {X} days.",
        "dcm_granterincentivesv1_explanation",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Uses the same {X} token as granterIncentivesExplanation, so any code that fills one in has
     * to treat both texts alike.
     */
    val noGrantsAvailableText by Configurable(
        "You're all out of boosts. Thanks for everything you do for our community. Your boosts reset every {X} days. \u2028",
        "dcm_granterincentivesv1_noGrantsAvailable",
        ConfigurationSourceType.DynamicContent
    )

    // Validation errors
    val codeGenerationErrorHeader by Configurable(
        " Hmm\u2026",
        "dcm_validation_noCodeGeneration_header",
        ConfigurationSourceType.DynamicContent
    )
    val codeGenerationErrorBody by Configurable(
        "Something went wrong trying to generate your code. Restart the app and try again.",
        "dcm_validation_noCodeGeneration_body",
        ConfigurationSourceType.DynamicContent
    )
    val requesterNotFoundHeader by Configurable(
        "Hmm...",
        "dcm_validation_requesterNotFound_header",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The adjacent literals are joined with + into one string before Configurable receives it, so
     * the delegate sees a single value.
     */
    val requesterNotFoundBody by Configurable(
        "Looks like we\u2019re having issues detecting your friend {friend_name}\u2019s account details. " +
            "Please check with them to see if you used the right link and try again.",
        "dcm_validation_requesterNotFound_body",
        ConfigurationSourceType.DynamicContent
    )
    val requesterIneligibleHeader by Configurable(
        "Hmm\u2026",
        "dcm_validation_requesterIneligible_header",
        ConfigurationSourceType.DynamicContent
    )
    val requesterIneligibleBody by Configurable(
        "Looks like your friend {friend_name} is no longer eligible to receive a max boost. " +
            "However, thanks for agreeing to participate!",
        "dcm_validation_requesterIneligible_body",
        ConfigurationSourceType.DynamicContent
    )
    val granterRestoreFailedHeader by Configurable(
        "We\u2019re sorry.",
        "dcm_validation_granterRestoreIneligible_header",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * {friend_name} occurs twice in this text, so a substitution that replaced only the first
     * match would leave the second token showing. Kotlin's String.replace with two strings
     * replaces every occurrence.
     */
    val granterRestoreFailedBody by Configurable(
        "{friend_name} requested a helping hand from you to help boost their max by $50.\n" +
            "\n" +
            "Unfortunately, you currently don\u2019t meet the requirements to help {friend_name} out. " +
            "Check back later!",
        "dcm_validation_granterRestoreIneligible_body",
        ConfigurationSourceType.DynamicContent
    )
    val granterNotFoundHeader by Configurable(
        "Hmm...",
        "dcm_validation_granterNotFound_header",
        ConfigurationSourceType.DynamicContent
    )
    val granterNotFoundBody by Configurable(
        "Something went wrong while processing the link you used. " +
            "Please ensure you\u2019re using the right link and try again.",
        "dcm_validation_granterNotFound_body",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * A second Boolean switch for the granter incentives, separate from decentralizedMaxesEnabled.
     */
    val granterIncentivesV2Enabled by Configurable(
        true, "dcm_granterincentivesv2_enabled", ConfigurationSourceType.DynamicContent
    )

    val requesterTappedLinkHeader by Configurable(
        "You\u2019ll need to send someone else your Max Boost link.",
        "dcm_validation_requesterTappedLink_header",
        ConfigurationSourceType.DynamicContent
    )

    val requesterTappedLinkBody by Configurable(
        "In order to receive a Max Boost, another qualified community member must tap your link " +
            "and vouch for you.",
        "dcm_validation_requesterTappedLink_body",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * adjustLinkConfig does not read this host; only the Adjust-prefixed values and the four URLs
     * below feed that config.
     */
    val maxBoostDeepLinkHost by Configurable(
        "fairpay://",
        "dcm_deepLinkHost",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * As a const val in an object, this is a compile-time constant inlined where it is used. It
     * also serves as the first argument of dcmAdjustLinkDomain, which adjustLinkConfig passes as
     * domainBaseUrl.
     */
    const val defaultAdjustLinkDomain = "https://adjust.fairpay.example"
    val dcmAdjustLinkDomain by Configurable(
        defaultAdjustLinkDomain, "dcm_adjustDomain", ConfigurationSourceType.DynamicContent
    )

    const val defaultIosTrackerId = "IOS_TRACKER_ID"
    /**
     * adjustLinkConfig joins the two tracker ids iOS first, then an underscore, then Android. Ids
     * ab1 and cd2 give trackers ab1_cd2, and the two default constants combine the same way.
     */
    val dcmAdjustIosTracker by Configurable(
        defaultIosTrackerId, "dcm_adjust_ios_tracker", ConfigurationSourceType.DynamicContent
    )

    const val defaultAndroidTrackerId = "ANDROID_TRACKER_ID"
    /**
     * Changing either tracker id alters the single combined trackers string, not a separate field,
     * because AdjustLinkConfig receives only the joined value.
     */
    val dcmAdjustAndroidTracker by Configurable(
        defaultAndroidTrackerId, "dcm_adjust_android_tracker", ConfigurationSourceType.DynamicContent
    )

    /**
     * This value and the three redirect URLs below map one-to-one onto fallbackUrl, redirectUrl,
     * iOSRedirectUrl and androidRedirectUrl in adjustLinkConfig.
     */
    val dcmFallbackUrl by Configurable(
        "https://www.fairpay.example",
        "dcm_fallbackUrl",
        ConfigurationSourceType.DynamicContent
    )

    val dcmRedirectUrl by Configurable(
        "https://www.fairpay.example/download",
        "dcm_redirectUrl",
        ConfigurationSourceType.DynamicContent
    )

    val dcmiOSRedirectUrl by Configurable(
        "https://apps.apple.com/us/app/fairpay-get-%24100/id000000000",
        "dcm_iOSRedirectUrl",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The Android store URL becomes androidRedirectUrl, and dcmiOSRedirectUrl above becomes
     * iOSRedirectUrl, so each platform's target is configured on its own.
     */
    val dcmAndroidRedirectUrl by Configurable(
        "https://play.google.com/store/apps/details?id=com.example.fairpay",
        "dcm_AndroidRedirectUrl",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * None of the fdl-prefixed values from here to fdlDomain are read by adjustLinkConfig.
     */
    val fdlUnguessable by Configurable(false, "dcm_FDL_unguessable", ConfigurationSourceType.DynamicContent)

    val fdlForceRedirect by Configurable(true, "dcm_FDL_forceRedirect", ConfigurationSourceType.DynamicContent)

    /**
     * The social tag title, description and image URL are three independent values, so each can be
     * changed remotely without the others.
     */
    val fdlSocialTagTitle by Configurable("Make any day payday", "dcm_FDL_socialTagTitle", ConfigurationSourceType.DynamicContent)

    val fdlSocialTagDescription by Configurable(
        "Get paid the minute you leave work, with no loans, interest, or fees. Download Fairpay today.",
        "dcm_FDL_socialTagDescription",
        ConfigurationSourceType.DynamicContent
    )

    val fdlSocialTagImageUrl by Configurable(
        "https://cdn.fairpay.example/content/mobile/share/make-any-day-payday.png",
        "dcm_FDL_socialTagImageUrl",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The domain prefix is kept apart from dcmAdjustLinkDomain, and changing one has no effect on
     * the other.
     */
    val fdlDomain by Configurable(
        "https://boost.fairpay.example",
        "dcm_FDL_domainPrefix",
        ConfigurationSourceType.DynamicContent
    )

    @JvmField
    val enableDeeplinkDefault = true
    /**
     * Unlike the other properties, the first argument here is a lambda that returns
     * enableDeeplinkDefault, not a literal value.
     */
    val enableDeeplink by Configurable({ enableDeeplinkDefault }, "dcm_FDL_universalLinkEnabled", ConfigurationSourceType.DynamicContent)

    // Built anew on each access from the current configuration values
    val adjustLinkConfig: AdjustLinkConfig
        get() = AdjustLinkConfig(
            domainBaseUrl = dcmAdjustLinkDomain,
            trackers = "${dcmAdjustIosTracker}_${dcmAdjustAndroidTracker}",
            fallbackUrl = dcmFallbackUrl,
            redirectUrl = dcmRedirectUrl,
            iOSRedirectUrl = dcmiOSRedirectUrl,
            androidRedirectUrl = dcmAndroidRedirectUrl,
            campaignName = requestCampaign,
            adGroup = "",
            creative = "",
            enableDeepLink = true
        )
}
