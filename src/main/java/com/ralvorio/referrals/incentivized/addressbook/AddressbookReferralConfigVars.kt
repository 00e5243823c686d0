/*
 * Builds the referral screen's header, body and disclaimer strings from templates that are read
 * through Configurable, each with a built-in default text, a key and the DynamicContent source.
 * The getters copy a template and replace its placeholders with caller-supplied reward amounts and
 * dates and with the configured link labels. The link URLs are never put into the text; they are
 * exposed as separate internal properties. Whether the V2 feature is on combines a shared debug
 * switch in the companion object with a remote flag.
 */
package com.ralvorio.referrals.incentivized.addressbook

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class AddressbookReferralConfigVars {

    /**
     * Holds the literal {tos_link} and {faq_link} placeholders that getDisclaimerText fills; a
     * remote value without them passes through unchanged.
     */
    private val remoteDisclaimerText: String by Configurable(
        "By participating in this promotion, you’re agreeing to the {tos_link}, and {faq_link}. " +
                "Acmepay does not knowingly collect information from or about children under 18 years old or non-U.S. residents.",
        "referral_address_book_disclaimerMessage",
        ConfigurationSourceType.DynamicContent
    )

    internal val termsOfServiceLinkText: String by Configurable(
        "Referral Program Terms and Conditions",
        "referral_address_book_tosLinkString",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Not substituted into any template here; read directly by code in this module that needs the
     * target address.
     */
    internal val termsOfServiceLinkUrl: String by Configurable(
        "https://acmepay.example/tos",
        "termsOfServicesURL",
        ConfigurationSourceType.DynamicContent
    )

    internal val faqLinkText: String by Configurable(
        "Acmepay's Referral Rules",
        "referral_address_book_faqLinkString",
        ConfigurationSourceType.DynamicContent
    )

    internal val faqLinkUrl: String by Configurable(
        "https://help.acmepay.example/hc/en-us/articles/4409028264211-All-About-Referrals-at-Acmepay",
        "referralFaqURL",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The escaped dollar makes the placeholder the literal text ${referrer_reward_amount}, so the
     * whole token, dollar sign included, is replaced by the caller's string.
     */
    private val referralHeader: String by Configurable(
        "Share with friends, get \${referrer_reward_amount}",
        "referral_address_book_referralHeader",
        ConfigurationSourceType.DynamicContent
    )

    private val referralContent: String by Configurable(
        "Get \${referrer_reward_amount} in your Tip Yourself account every time a friend joins Acmepay and cashes out. Your friend also gets \${referred_reward_amount} in Tip Yourself once they open a Tip Yourself account.",
        "referral_address_book_referralContent",
        ConfigurationSourceType.DynamicContent
    )

    private val detailedDisclaimerMessage: String by Configurable(
        "Give \${referred_reward_amount}, get \${referrer_reward_amount} referral promotion valid through {expiration_date}, " +
                "see {faq_link} for details. For Cash Out, restrictions and/or third party fees may apply. " +
                "Tip Yourself Account funds are held with Evolve Bank & Trust, member FDIC and FDIC insured up to $250,000. " +
                "Tip Yourself is a 0% Annual Percentage Yield and $0 monthly fee service. Your Tip Yourself Account and any Tip Jars are not Savings Accounts. " +
                "See {tos_link} for details. Acmepay does not knowingly collect information from or about children under 18 " +
                "years old or non-U.S. residents.",
        "referral_address_book_detailedDisclaimerMessage",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Only read once, when addressBookReferralV2Enabled is computed during construction.
     */
    private val remoteAddressBookReferralV2Enabled: Boolean by Configurable(
        false,
        "referral_address_book_referral_v2_enabled",
        ConfigurationSourceType.DynamicContent
    )

    // The debug flag forces the feature on regardless of the remote value
    val addressBookReferralV2Enabled: Boolean = debugEnabled || remoteAddressBookReferralV2Enabled

    /**
     * Only the link labels are inserted, so the result is plain text, for example "...agreeing to
     * the Referral Program Terms and Conditions, and ...".
     */
    fun getDisclaimerText(): String {
        return remoteDisclaimerText
            .replace("{tos_link}", termsOfServiceLinkText)
            .replace("{faq_link}", faqLinkText)
    }

    fun getDetailedDisclaimerText(
        referrerAmountInDollars: String,
        referredAmountInDollars: String,
        expirationDate: String
    ): String {
        // Trims the remote text before substituting, so stray outer whitespace from configuration
        // does not reach the screen; any placeholder absent from the template is simply left out.
        return detailedDisclaimerMessage.trim()
            .replace("\${referrer_reward_amount}", referrerAmountInDollars)
            .replace("\${referred_reward_amount}", referredAmountInDollars)
            .replace("{expiration_date}", expirationDate)
            .replace("{tos_link}", termsOfServiceLinkText)
            .replace("{faq_link}", faqLinkText)
    }

    fun getReferralContent(
        referrerAmountInDollars: String,
        referredAmountInDollars: String
    ): String {
        return referralContent
            .replace("\${referrer_reward_amount}", referrerAmountInDollars)
            .replace("\${referred_reward_amount}", referredAmountInDollars)
    }

    /**
     * Because the dollar sign belongs to the token, callers pass it themselves: "$5" gives "Share
     * with friends, get $5", while "5" gives "get 5".
     */
    fun getReferralHeader(referrerAmountInDollars: String): String {
        return referralHeader.replace("\${referrer_reward_amount}", referrerAmountInDollars)
    }

    companion object {
        /**
         * Shared by every instance but copied into addressBookReferralV2Enabled at construction,
         * so setDebugEnabled must run before an instance is created to affect it.
         */
        private var debugEnabled = false
        fun setDebugEnabled(enabled: Boolean) {
            debugEnabled = enabled
        }
    }
}
