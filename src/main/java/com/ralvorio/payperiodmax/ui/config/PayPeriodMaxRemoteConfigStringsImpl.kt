/*
 * Supplies the Pay Period Max screen copy as read-only string properties. Each property is
 * delegated to a Configurable built from three things: the literal English text, a snake_case key,
 * and ConfigurationSourceType.DynamicContent. No property holds state of its own; every read goes
 * through its delegate. Strings containing %s are format templates, and callers must pass one
 * argument for each placeholder, in order.
 */
package com.ralvorio.payperiodmax.ui.config

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Internal, so code outside this module depends on PayPeriodMaxRemoteConfigStrings rather than on
 * this class.
 */
internal class PayPeriodMaxRemoteConfigStringsImpl :
    PayPeriodMaxRemoteConfigStrings {

    /**
     * The second argument is the key, and only that string ties the property to its configured
     * entry. Renaming the Kotlin property leaves the key unchanged, but editing the key string
     * does not.
     */
    override val payPeriodMaxIntroTitle by Configurable(
        "What is my Max?",
        "pay_period_max_intro_title",
        ConfigurationSourceType.DynamicContent
    )
    override val payPeriodMaxIntroBody by Configurable(
        "Your Max is how much you can transfer out between paychecks. It’s based on financial factors and your account history.",
        "pay_period_max_intro_body",
        ConfigurationSourceType.DynamicContent
    )
    override val payPeriodMaxChangeTitle by Configurable(
        "Why does my Base Max change?",
        "pay_period_max_change_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * The key prefix pay_period_max_change_ is shared by this title and body pair, and the
     * introduction and Extra Max pairs follow the same title/body pattern.
     */
    override val payPeriodMaxChangeBody by Configurable(
        "Maxes aren’t fixed, they can go up or down over time. Here are some factors that impact your Max. ",
        "pay_period_max_change_body",
        ConfigurationSourceType.DynamicContent
    )

    override val payPeriodExtraMaxTitle by Configurable(
        "How does Extra Max work?",
        "pay_period_max_extra_max_title",
        ConfigurationSourceType.DynamicContent
    )
    override val payPeriodExtraMaxBody by Configurable(
        "Extra Max milestones allow you to access more cash before payday. Extra Max conditions are subject to change or removal.",
        "pay_period_max_extra_max_body",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * In a Kotlin string, a $ followed by % is not a template, so the text keeps a literal $
     * before %s. For example, String.format(text, "50") yields "your bank balance was below $50
     * recently."
     */
    override val payPeriodDriverBankBalanceTitle by Configurable(
        "your bank balance was below $%s recently.",
        "pay_period_max_driver_bank_balance_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Takes one amount argument. For example, "100" gives "…of over $100 are more likely…".
     */
    override val payPeriodDriverBankBalanceBody by Configurable(
        "Those who maintain a bank balance of over $%s are more likely to see their Max increase.",
        "pay_period_max_driver_bank_balance_body",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Takes one argument, which is the routed amount.
     */
    override val payPeriodDriverPayrollTitle by Configurable(
        "On your last payday, you routed $%s to your linked bank account.",
        "pay_period_max_driver_payroll_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The property name ends in Variant1 and the key ends in _body_1, which is the only link
     * between these two names.
     */
    override val payPeriodDriverPayrollBodyVariant1 by Configurable(
        "Those who route over $%s to their linked bank account are more likely to see a Max increase.",
        "pay_period_max_driver_payroll_body_1",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The key uses driver_trust_title while the property is named payPeriodMaxTrustTitle, so look
     * up entries by the key, not by the name.
     */
    override val payPeriodMaxTrustTitle by Configurable(
        "Max builds up with trust",
        "pay_period_max_driver_trust_title",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Takes two placeholders, in order: a duration, then an amount. For example, format(text, "6
     * months", "500") yields "…for 6 months have an average Max of over $500." Its key,
     * driver_tenure_body_1, does not match the property name.
     */
    override val payPeriodDriverTenureBody by Configurable(
        "It takes time to know you. Community members who use CashBridge without any failed debits for %s have an average Max of over $%s.",
        "pay_period_max_driver_tenure_body_1",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Contains no placeholders, and its key, driver_trust_body, differs from the property name.
     */
    override val payPeriodMaxTrustBodyStatic by Configurable(
        "Community members who use multiple cash advance apps may see their Max decrease. This prevents overextension.",
        "pay_period_max_driver_trust_body",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Each boost has a title, a completed title and a description under the boost_ keys. The Early
     * Pay strings below follow the same three-part shape.
     */
    override val employeeBoostTitle by Configurable(
        "Get a co-worker boost",
        "pay_period_max_boost_title",
        ConfigurationSourceType.DynamicContent
    )
    override val employeeBoostCompletedTitle by Configurable(
        "Co-worker boost",
        "pay_period_max_boost_completed_title",
        ConfigurationSourceType.DynamicContent
    )
    override val employeeBoostDescription by Configurable(
        "Valid until end of pay cycle",
        "pay_period_max_boost_description",
        ConfigurationSourceType.DynamicContent
    )

    override val earlyPayTitle by Configurable(
        "Get Early Pay",
        "pay_period_max_early_pay_title",
        ConfigurationSourceType.DynamicContent
    )
    override val earlyPayCompletedTitle by Configurable(
        "Early Pay active",
        "pay_period_max_early_pay_completed_title",
        ConfigurationSourceType.DynamicContent
    )
    override val earlyPayDescription by Configurable(
        "Valid while active",
        "pay_period_max_early_pay_description",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Takes two arguments: the period start first, then the period end.
     */
    override val payPeriodMaxPeriodDisplay by Configurable(
        "Between %s and %s, access up to:",
        "pay_period_max_period_display",
        ConfigurationSourceType.DynamicContent
    )
    /**
     * Contains no placeholders, unlike payPeriodMaxPeriodDisplay above it.
     */
    override val payPeriodMaxPeriodDisplayDefault by Configurable(
        "Cash out available",
        "pay_period_max_period_display_default",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The four baseMaxInfluence title/description pairs share the base_max_ key segment, with the
     * factor name placed between that segment and title or description.
     */
    override val baseMaxInfluenceBankBalanceTitle by Configurable(
        "Healthy bank balance",
        "pay_period_max_base_max_bank_balance_title",
        ConfigurationSourceType.DynamicContent
    )
    override val baseMaxInfluenceBankBalanceDescription by Configurable(
        "Consistently keeping a positive bank balance.",
        "pay_period_max_base_max_bank_balance_description",
        ConfigurationSourceType.DynamicContent
    )

    override val baseMaxInfluencePaycheckTitle by Configurable(
        "Routed paycheck amount",
        "pay_period_max_base_max_paycheck_title",
        ConfigurationSourceType.DynamicContent
    )
    override val baseMaxInfluencePaycheckDescription by Configurable(
        "The higher the paycheck you route, the better.",
        "pay_period_max_base_max_paycheck_description",
        ConfigurationSourceType.DynamicContent
    )

    override val baseMaxInfluenceRepaymentsTitle by Configurable(
        "Repayments over time",
        "pay_period_max_base_max_repayments_title",
        ConfigurationSourceType.DynamicContent
    )
    override val baseMaxInfluenceRepaymentsDescription by Configurable(
        "Timely repayments usually lead to a higher Max.",
        "pay_period_max_base_max_repayments_description",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Ends the base_max_ series. Its text describes a factor that lowers the Max, while the other
     * three describe factors that raise it.
     */
    override val baseMaxInfluenceMultipleAppsTitle by Configurable(
        "Using multiple apps",
        "pay_period_max_base_max_multiple_apps_title",
        ConfigurationSourceType.DynamicContent
    )
    override val baseMaxInfluenceMultipleAppsDescription by Configurable(
        "Frequent cash advance app usage may lead to Max decreases.",
        "pay_period_max_base_max_multiple_apps_description",
        ConfigurationSourceType.DynamicContent
    )
}
