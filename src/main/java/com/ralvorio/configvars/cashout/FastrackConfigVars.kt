package com.ralvorio.configvars.cashout

/**
 * The config values that features read, as FastrackConfigVarsImpl serves them.
 */
interface FastrackConfigVars {
    val shouldSwapOptionsPositions: Boolean
    val confirmationTitle: String
    val lightningSpeedTransferSpeed: String
    val standardSpeedTransferSpeed: String
    val summaryTitle: String
    val summaryCtaText: String
    val restoreDateText: String
    val footerInstantText: String
    val footerStandardText: String
    val footerTosText: String
    val footerTosUrl: String
    val footerLsAgreementText: String
    val footerAchAgreementText: String
    val footerInstantTransferOutText: String
    val footerStandardTransferOutText: String
    val footerTransferOutAgreementText: String

    /** Whether the receipt sheet inflates its newer layout (both layouts hold the same views). */
    fun isNewReceiptLayoutEnabled(): Boolean

    /** The help page that the receipt's help link opens. */
    fun helpUrl(): String

    /** Resolves the experiment flag that picks the variant (options swapped or not) for the user. */
    fun resolveVariant() {
        shouldSwapOptionsPositions
    }
}
