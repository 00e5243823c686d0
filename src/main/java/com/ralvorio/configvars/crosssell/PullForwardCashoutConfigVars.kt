/*
 * Declares the settings for the pull-forward cashout cross-sell: a kill switch, a map of
 * cross-sell details, and exit dialog texts. The exit texts come in plain and WithRetry pairs,
 * plus a legacy confirmation message. The companion holds the default details table. The fake
 * returns that table directly, and the real implementation hands it to Configurable as its
 * default.
 */
package com.ralvorio.configvars.crosssell

interface PullForwardCashoutConfigVars {
    val killSwitch: Boolean
    val crossSellDetailsMap: Map<String, Any>
    val exitConfirmationMessageLegacy: String
    val exitConfirmationMessage: String
    /**
     * Each WithRetry property pairs with the same-named property that lacks the suffix; the two
     * are separate values, and neither is derived from the other.
     */
    val exitConfirmationMessageWithRetry: String
    val exitHeader: String
    val exitHeaderWithRetry: String
    val exitPrimaryCta: String
    val exitPrimaryCtaWithRetry: String
    val exitSecondaryCta: String
    val exitSecondaryCtaWithRetry: String

    /**
     * Keys are CONTROL, USE_NEXT_DAY_LIMIT and DONT_USE_NEXT_DAY_LIMIT, and each maps to the same
     * eight fields. The first two are identical, and the third differs only in its disclaimer.
     * Subtitle, disclaimer and ctaAction hold the literal token {AMOUNT_PLACEHOLDER}, which these
     * files never replace. The inferred map-of-string-maps type fits Map<String, Any> because
     * Map's value type is covariant.
     */
    companion object {
        // Default cross-sell details, keyed by experiment variant
        val variants = mapOf(
            "CONTROL" to mapOf(
                "backgroundColor" to "FFFFFADF",
                "illustrationURL" to "https://assets.example/content/mobile/cross-sell/wallet.svg",
                "illustrationAlignment" to "BottomCenter",
                "title" to "Pay period perk",
                "titleColor" to "FF896806",
                "subtitle" to "Get up to {AMOUNT_PLACEHOLDER} extra cash today",
                "disclaimer" to "Use tomorrow’s daily transfer limit to get up to {AMOUNT_PLACEHOLDER} of extra cash today.",
                "ctaAction" to "Transfer out up to {AMOUNT_PLACEHOLDER}",
            ),
            "USE_NEXT_DAY_LIMIT" to mapOf(
                "backgroundColor" to "FFFFFADF",
                "illustrationURL" to "https://assets.example/content/mobile/cross-sell/wallet.svg",
                "illustrationAlignment" to "BottomCenter",
                "title" to "Pay period perk",
                "titleColor" to "FF896806",
                "subtitle" to "Get up to {AMOUNT_PLACEHOLDER} extra cash today",
                "disclaimer" to "Use tomorrow’s daily transfer limit to get up to {AMOUNT_PLACEHOLDER} of extra cash today.",
                "ctaAction" to "Transfer out up to {AMOUNT_PLACEHOLDER}",
            ),
            "DONT_USE_NEXT_DAY_LIMIT" to mapOf(
                "backgroundColor" to "FFFFFADF",
                "illustrationURL" to "https://assets.example/content/mobile/cross-sell/wallet.svg",
                "illustrationAlignment" to "BottomCenter",
                "title" to "Pay period perk",
                "titleColor" to "FF896806",
                "subtitle" to "Get up to {AMOUNT_PLACEHOLDER} extra cash today",
                "disclaimer" to "Go beyond your daily transfer limit and get extra {AMOUNT_PLACEHOLDER} today.",
                "ctaAction" to "Transfer out up to {AMOUNT_PLACEHOLDER}",
            ),
        )
    }
}
