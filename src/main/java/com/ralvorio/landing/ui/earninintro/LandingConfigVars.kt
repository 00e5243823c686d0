/*
 * Supplies the landing intro carousel: five built-in pages, plus a map from each page's imageName
 * to a drawable. carouselPages is delegated to Configurable. It passes the built-in list as the
 * default value, along with the key landing_carousel_configuration, the DynamicContent source type
 * and a Gson list type. Readers of carouselPages therefore get whatever that delegate yields, not
 * the private list directly. A page's imageName is the string that links it to an entry in
 * imageMapping.
 */
package com.ralvorio.landing.ui.earninintro

import com.ralvorio.landing.R
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable
import com.google.gson.reflect.TypeToken

/**
 * A Kotlin object, so imageMapping, the default list and the Configurable delegate are each
 * created once, when the object is first accessed. All readers in the process then share them.
 */
internal object LandingConfigVars {
    /**
     * Keys are the imageName strings used by the default pages below. A page whose imageName is
     * not a key here has no drawable in this map.
     */
    internal val imageMapping = mapOf(
        "walk-through-add-details" to R.drawable.ic_ralvorio_tutorial_provide_details,
        "walk-through-cashout" to R.drawable.ic_ralvorio_tutorial_cashout,
        "walk-through-get-money" to R.drawable.ic_ralvorio_tutorial_get_cash,
        "walk-through-tip" to R.drawable.ic_ralvorio_tutorial_tip,
        "walk-through-pay-day" to R.drawable.ic_ralvorio_tutorial_pay_day
    )

    /**
     * The five defaults, in list order. In each page, analyticsScreenName repeats imageName, and
     * every imageName is a key of imageMapping, so every default page has a drawable. Only the
     * second page has no more-info text. Only the third sets tappableText and tapUrl: its
     * tappableText equals the anchor text inside its moreInfoBody, and tapUrl appears inside that
     * anchor's href, so the link can be matched as a substring of the body. In the fifth body,
     * $100 and $114 stay literal, because a $ followed by a digit does not start a Kotlin string
     * template.
     */
    private val carouselPagesDefault = listOf(
        RalvorioIntroPageData(
            title = "Add your bank and employment details",
            moreInfoTitle = "Why do I need to share my employment and bank info?",
            moreInfoBody = "You need to be currently employed for Cashwise to provide early access to your paycheck.\n\n" +
                    "The amount you cash out will be deposited into the checking account that you link with Cashwise. " +
                    "This should be the bank account where you receive your paycheck.",
            imageName = "walk-through-add-details",
            analyticsScreenName = "walk-through-add-details",
            tappableText = null,
            tapUrl = null
        ),
        RalvorioIntroPageData(
            title = "Select cash out amount",
            imageName = "walk-through-cashout",
            analyticsScreenName = "walk-through-cashout",
            moreInfoTitle = null,
            moreInfoBody = null,
            tappableText = null,
            tapUrl = null
        ),
        RalvorioIntroPageData(
            title = "Get cash in your bank account",
            moreInfoTitle = "How soon will I get my money?",
            moreInfoBody = "Cashwise provides you access to your earnings when you need it most. Tips keep us running for millions of members.\n\n" +
                    "There are no mandatory fees associated with using Cashwise. Tip what you feel is fair to help support the service.\n\n" +
                    "Fees may apply to use Lightning Speed. Lightning Speed may not be available to all Community Members. Cash Outs " +
                    "may take up to thirty minutes, actual transfer speeds will depend on your bank connection. Restrictions and/or third " +
                    "party fees may apply, see <a href=\\\"https://www.cashwise.example/privacyandterms/\\\">Cashwise.example/TOS</a> for details.",
            imageName = "walk-through-get-money",
            analyticsScreenName = "walk-through-get-money",
            tappableText = "Cashwise.example/TOS",
            tapUrl = "https://www.cashwise.example/privacyandterms/"
        ),
        RalvorioIntroPageData(
            title = "Tip to help the community grow",
            moreInfoTitle = "Why tipping?",
            moreInfoBody = "Cashwise provides you access to your earnings when you need it most. Tips keep us running for millions of members.\n\n" +
                    "There are no mandatory fees associated with using Cashwise. Tip what you feel is fair to help support the service.",
            imageName = "walk-through-tip",
            analyticsScreenName = "walk-through-tip",
            tappableText = null,
            tapUrl = null
        ),
        RalvorioIntroPageData(
            title = "Cashwise will deduct cash out + tip on your next payday",
            moreInfoTitle = "When does Cashwise deduct money from my account?",
            moreInfoBody = "On your next payday, Cashwise will debit your account for the money you cashed out + tips.\n\n" +
                    "Eg. If you cash out $100 with $14 tip, Cashwise will deduct $114 from your account on your next payday.",
            imageName = "walk-through-pay-day",
            analyticsScreenName = "walk-through-pay-day",
            tappableText = null,
            tapUrl = null
        )
    )


    /**
     * The TypeToken keeps the full List<RalvorioIntroPageData> type, which erasure would otherwise
     * drop, so Gson builds page objects rather than plain maps.
     */
    val carouselPages: List<RalvorioIntroPageData> by Configurable(
        carouselPagesDefault,
        "landing_carousel_configuration",
        ConfigurationSourceType.DynamicContent,
        object : TypeToken<List<RalvorioIntroPageData>>() {}.type
    )
}
