/*
 * Backs each Early Pay upsell setting with a Configurable delegate built from a default, a key and
 * a source type. The enabled flag is read from an A/B test and the texts from dynamic content.
 * Because these are delegated properties, each read calls the delegate again. The dispatch method
 * routes integer keys to these same getters.
 */
package com.ralvorio.configvars.earlypay

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

class EarlyPayUpsellConfigVarsImpl : EarlyPayUpsellConfigVars {

    // ============================
    // == IS_EARLY_PAY_NEOBANK_UPSELL_ENABLED ==
    // ============================

    @JvmField
    var isEarlyPayNeobankUpsellEnabledForcedOn = false

    /**
     * Unlike the text properties, this default is a lambda over the forced-on field rather than a
     * literal, so whenever the lambda runs it reads the field's current value.
     */
    override val isEarlyPayNeobankUpsellEnabled: Boolean by Configurable(
        { isEarlyPayNeobankUpsellEnabledForcedOn },
        "enabled",
        ConfigurationSourceType.ABTesting("earlypay_upsell_in_cashout_flow_enabled", true)
    )

    // ============================
    // == EARLY_PAY UPSELL CONTENT ==
    // ============================

    override val earlyPayUpsellTitle: String by Configurable(
        "Try Early Pay",
        "earlyPay_upsell_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * In each text property the first argument is the fallback literal and the second is the
     * dynamic-content key.
     */
    override val earlyPayUpsellLinkBankTitle: String by Configurable(
        "Link a different bank",
        "earlyPay_upsell_linkBank_title",
        ConfigurationSourceType.DynamicContent
    )

    override val earlyPayUpsellLinkBankSubtitle: String by Configurable(
        "If you have another bank account, try connecting that one",
        "earlyPay_upsell_linkBank_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    override val earlyPayUpsellOpenCheckingTitle: String by Configurable(
        "Open a new checking account",
        "earlyPay_upsell_open_checking_title",
        ConfigurationSourceType.DynamicContent
    )

    override val earlyPayUpsellOpenCheckingSubtitle: String by Configurable(
        "See partner banks with exclusive offers",
        "earlyPay_upsell_open_checking_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * This property is private and has the same default text as earlyPayUpsellTitle under its own
     * key, and the interface declares no matching member.
     */
    private val earlyPayUpsellEarlyPayTitle: String by Configurable(
        "Try Early Pay",
        "earlyPay_upsell_earlyPay_title",
        ConfigurationSourceType.DynamicContent
    )

    override val earlyPayUpsellEarlyPaySubtitle: String by Configurable(
        "Keep your bank account and get paid up to 2 days early",
        "earlyPay_upsell_earlyPay_subtitle",
        ConfigurationSourceType.DynamicContent
    )

    // Keys are reduced modulo 11765 before selecting the property
    override fun dispatch(key: Int, vararg args: Any?): Any? = when (key % 11765) {
        // Remainders 3589 to 3594 map to the six texts in alphabetical order of property name. For
        // example, key 15354 gives 15354 % 11765 = 3589, which selects this subtitle. Negative
        // keys leave a zero or negative remainder and return null.
        3589 -> earlyPayUpsellEarlyPaySubtitle
        3590 -> earlyPayUpsellLinkBankSubtitle
        3591 -> earlyPayUpsellLinkBankTitle
        3592 -> earlyPayUpsellOpenCheckingSubtitle
        3593 -> earlyPayUpsellOpenCheckingTitle
        3594 -> earlyPayUpsellTitle
        // The flag comes back boxed as Any?, so callers must cast it to Boolean.
        7133 -> isEarlyPayNeobankUpsellEnabled
        else -> null
    }
}
