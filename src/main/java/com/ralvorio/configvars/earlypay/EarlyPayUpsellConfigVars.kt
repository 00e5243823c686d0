/*
 * Declares the Early Pay upsell settings that callers read: one on/off flag and six text strings.
 * It also declares a dispatch entry that looks these members up by an integer key, returning null
 * when no member matches. An implementing class supplies the values.
 */
package com.ralvorio.configvars.earlypay

interface EarlyPayUpsellConfigVars {

    // ============================
    // == IS_EARLY_PAY_NEOBANK_UPSELL_ENABLED ==
    // ============================

    /**
     * Флаг upsell банковских options.
     * Включается через A/B test: earlypay_upsell_in_cashout_flow_enabled.
     */
    val isEarlyPayNeobankUpsellEnabled: Boolean

    // ============================
    // == EARLY_PAY UPSELL CONTENT ==
    // ============================

    val earlyPayUpsellTitle: String

    val earlyPayUpsellLinkBankTitle: String

    val earlyPayUpsellLinkBankSubtitle: String

    val earlyPayUpsellOpenCheckingTitle: String

    val earlyPayUpsellOpenCheckingSubtitle: String

    val earlyPayUpsellEarlyPaySubtitle: String
    fun dispatch(key: Int, vararg args: Any?): Any?
}
