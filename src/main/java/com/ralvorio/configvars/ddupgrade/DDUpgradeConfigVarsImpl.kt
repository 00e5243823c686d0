/*
 * Holds the direct-deposit and early-pay settings behind the DDUpgradeConfigVars interface in a
 * singleton whose every property is delegated to Configurable. Each delegate gets a default (a
 * plain value or a lambda), a key, and a source type: DynamicContent with its own key, or
 * ABTesting, which names an experiment and reuses a shared key such as "enabled" or "variation".
 * The values are booleans, integers, format strings with %s or %d, templates with brace tokens,
 * and URLs. Two private settings are exposed only through the explicit functions near the end. No
 * state besides the delegates is kept, and nothing here depends on call order.
 */
package com.ralvorio.configvars.ddupgrade

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Being an object, it has a single instance, and every property is delegated to Configurable
 * rather than assigned a value here.
 */
object DDUpgradeConfigVarsImpl : DDUpgradeConfigVars {

    /**
     * Passed as the second argument to every ABTesting source below, so changing it changes all of
     * those experiments at once.
     */
    const val defaultEnabled = true

    const val controlVariation = "control"

    /**
     * This is the only ABTesting entry that reads a String under the key "variation". Its default
     * is controlVariation, while the other experiments read a Boolean under "enabled".
     */
    override val text01: String by Configurable(
            { controlVariation },
            "variation",
            ConfigurationSourceType.ABTesting("early_pay_value_prop_v2_android", defaultEnabled)
    )

    /**
     * ABTesting entries share the key "enabled", so only the experiment name tells them apart. A
     * copied block needs a new experiment name, not a new key.
     */
    override val flag01: Boolean by Configurable(
            { false },
            "enabled",
            ConfigurationSourceType.ABTesting("early_pay_ls_default_speed_selection_experiment", defaultEnabled)
    )

    /**
     * Other settings that mention this fee do not read this value. See the fee text in
     * awaitingPaycheckFaqContent.
     */
    override val count01: Int by Configurable(
            299,
            "ddTransferFee",
            ConfigurationSourceType.DynamicContent
    )


    /**
     * A private delegated property still gets a JVM getter, and without this rename it would be
     * getEarlyPayMaximumPossiblePayPeriodMax(), clashing with the function of that name further
     * down. The backslash keeps the dollar sign literal, so the default reads $1,500.
     */
    @get:JvmName("earlyPayMaximumPossiblePayPeriodMaxValue")
    private val earlyPayMaximumPossiblePayPeriodMax: String by Configurable(
            "\$1,500",
            "earlyPayMaximumPossiblePayPeriodMax",
            ConfigurationSourceType.DynamicContent
    )

    override val flag02: Boolean by Configurable(
            { false },
            "enabled",
            ConfigurationSourceType.ABTesting("direct_deposit_discovery_tile", defaultEnabled)
    )

    /**
     * The default holds exactly one %s. With String.format, an override with two %s and one
     * argument throws MissingFormatArgumentException, and one with none silently drops the amount.
     */
    override val text02: String by Configurable(
            "Waiting for direct deposit. Your Max will increase once we receive your direct deposit of at least %s.",
            "dd_pending_multiProduct-alert_card_message",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The %d takes an integer argument, and with String.format a String argument throws
     * IllegalFormatConversionException. The leading newline, the indentation spaces and the
     * trailing spaces are all part of the default value.
     */
    override val text04: String by Configurable(
            "\n            We are waiting for your direct deposit. If it has been more than %d days since you set it up,\n            please contact your Payroll team to get the changes approved.\n        ",
            "dd_pending_multiProduct_past_days_threshold_message",
            ConfigurationSourceType.DynamicContent
    )

    override val flag03: Boolean by Configurable(
            { false },
            "enabled",
            ConfigurationSourceType.ABTesting("dd_setup_v2", defaultEnabled)
    )

    override val flag04: Boolean by Configurable(
            { false },
            "enabled",
            ConfigurationSourceType.ABTesting("first_dd_pending_alert", defaultEnabled)
    )

    override val flag05: Boolean by Configurable(
            false,
            "ddDashboardPaycheckStatusEnabled",
            ConfigurationSourceType.DynamicContent
    )

    private val payrollFallbackEnabled: Boolean by Configurable(
            false,
            "payrollFallbackEnabled",
            ConfigurationSourceType.DynamicContent
    )

    override val flag06: Boolean by Configurable(
        false,
        "isEarlyPayAccountActivityEnabled",
        ConfigurationSourceType.DynamicContent
    )

    override val text05: String by Configurable(
        "https://www.provider.example/lead-bank/electronic-communication-consent",
        "lead_bank_electronic_communication_consent_url",
        ConfigurationSourceType.DynamicContent
    )

    override val flag07: Boolean by Configurable(
            { false },
            "acc_incentives_enabled",
            ConfigurationSourceType.DynamicContent
    )

    override val text06: String by Configurable(
            { "https://app.example" },
            "early_pay_incentives_faq",
            ConfigurationSourceType.DynamicContent
    )

    override val text17: String by Configurable(
            { "Your %s bonus is waiting." },
            "incentive_eligible_alertCard_label",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * Read in order, text08, text09 and text10 join cleanly: "...deposit of " + "%s or more." + "
     * Offer ends %s." The trailing space here and the leading space in text10 supply the word
     * breaks.
     */
    override val text08: String by Configurable(
            { "Finish setting up and earn %s with your third qualifying direct deposit of " },
            "incentive_eligible_alertCard_description",
            ConfigurationSourceType.DynamicContent
    )

    override val text09: String by Configurable(
            { "%s or more." },
            "incentive_eligible_alertCard_description_part2",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The leading space separates this part from text09's closing period when the two are joined.
     */
    override val text10: String by Configurable(
            { " Offer ends %s." },
            "incentive_eligible_alertCard_description_part3",
            ConfigurationSourceType.DynamicContent
    )

    override val text15: String by Configurable(
            { "Get %s" },
            "incentive_banner_discovery_badge_text",
            ConfigurationSourceType.DynamicContent
    )

    override val text11: String by Configurable(
            { "Earn %s" },
            "incentive_banner_bold_text",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * The two %s are positional, amount first and end date second. An override that swaps the
     * wording must keep that order or the arguments land in the wrong places.
     */
    override val text03: String by Configurable(
            { "with your third qualifying direct deposit of %s or more. Offer ends %s." },
            "incentive_banner_plain_text",
            ConfigurationSourceType.DynamicContent
    )

    override val text12: String by Configurable(
        "https://www.provider.example/privacyandterms/terms-of-service/fees",
        "ralvoRioFeeTableLink",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * text14 and text16 share the default "reroute_paycheck" but read different keys, so each can
     * diverge without the other.
     */
    override val text14: String by Configurable(
            "reroute_paycheck",
            "early_pay_reroute_paycheck_step_name",
            ConfigurationSourceType.DynamicContent
    )

    override val text16: String by Configurable(
            "reroute_paycheck",
            "ralvorio_card_reroute_paycheck_step_name",
            ConfigurationSourceType.DynamicContent
    )

    override val text07: String by Configurable(
            "earlypay_explainer_ralvorio_payroll",
            "early_pay_payroll_explainer_step_name",
            ConfigurationSourceType.DynamicContent
    )

    override val flag08: Boolean by Configurable(
        { false },
        "ralvorioPayroll_EarlyPay_entryPointsDisabled",
        ConfigurationSourceType.DynamicContent
    )


    /**
     * count02 and count03 read separate keys with separate defaults, 1000000 and 2500000, so
     * changing one cap never moves the other.
     */
    override val count02: Int by Configurable(
            1000000,
            "maxPaycheckRouterAmountForEvolve",
            ConfigurationSourceType.DynamicContent
    )

    override val count03: Int by Configurable(
            2500000,
            "maxPaycheckRouterAmountForLead",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * {THRESHOLD_AMOUNT} is a brace token, not a % specifier, so String.format leaves it
     * untouched. It must be replaced by matching the exact token text.
     */
    private val ddSwitchIntroLivePayBulletTextOne: String by Configurable(
            "Send {THRESHOLD_AMOUNT}/paycheck or more to qualify for Acme Card",
            "dd_switch_intro_livepay_bullet_text_1",
            ConfigurationSourceType.DynamicContent
    )

    override val text18: String by Configurable(
            "Send {THRESHOLD_AMOUNT} per paycheck or more to qualify for Acme Card",
            "dd_switch_intro_livepay_bullet_text_1_per_paycheck",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * This default is an exact substring of text18's default. An override of only one of the two
     * can break that match.
     */
    override val text19: String by Configurable(
            "{THRESHOLD_AMOUNT} per paycheck",
            "dd_switch_intro_livepay_bullet_text_1_bolded_section",
            ConfigurationSourceType.DynamicContent
    )

    /**
     * It uses a different token, {BANK_NAME}, from the threshold bullets, so it needs its own
     * replacement.
     */
    override val text21: String by Configurable(
            "We'll automatically send it to {BANK_NAME} until your card is activated",
            "dd_switch_intro_livepay_bullet_text_2",
            ConfigurationSourceType.DynamicContent
    )

    override val flag09: Boolean by Configurable(
        { false },
        "livepay_acc_dd_setup_redesign",
        ConfigurationSourceType.DynamicContent
    )

    override val flag10: Boolean by Configurable(
        { false },
        "payday_experience_pie_chart_recap_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val flag11: Boolean by Configurable(
        { false },
        "enabled",
        ConfigurationSourceType.ABTesting("earlypay_paychecktile_enabled", defaultEnabled)
    )

    override val text20: String by Configurable(
        "Almost there",
        "ralvorio_card_terms_and_conditions_v2_title",
        ConfigurationSourceType.DynamicContent
    )

    override val text13: String by Configurable(
        "A deposit account will be opened with Lead Bank to securely handle your paycheck.",
        "ralvorio_card_terms_and_conditions_v2_description",
        ConfigurationSourceType.DynamicContent
    )

    override val flag12: Boolean by Configurable(
        { false },
        "enabled",
        ConfigurationSourceType.ABTesting("earlypay_value_prop_carousel_enabled", defaultEnabled)
    )

    override val flag13: Boolean by Configurable(
        { false },
        "enabled",
        ConfigurationSourceType.ABTesting("earlypay_increase_max_discovery", defaultEnabled)
    )

    override val isIncentivesV2TakeoverEnabled: Boolean by Configurable(
        { false },
        "earlypay_incentives_v2_takeover_enabled",
        ConfigurationSourceType.DynamicContent
    )

    override val isNeobankV5LaunchEnabled: Boolean by Configurable(
        { false },
        "neobank_v5_launch_enabled",
        ConfigurationSourceType.DynamicContent
    )

    private val earlyPayHeroCardHidden: Boolean by Configurable(
        { false },
        "early_pay_hero_card_hidden",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * Returns the private delegated value and keeps no copy, so each call reads through the
     * delegate.
     */
    override fun isEarlyPayHeroCardHidden(): Boolean = earlyPayHeroCardHidden

    /**
     * Reads the property whose getter was renamed above, giving callers the standard getter name
     * without a JVM signature clash.
     */
    override fun getEarlyPayMaximumPossiblePayPeriodMax(): String = earlyPayMaximumPossiblePayPeriodMax

    /**
     * It has no override, so it is not part of DDUpgradeConfigVars and can only be reached through
     * DDUpgradeConfigVarsImpl directly.
     */
    val awaitingPaycheckFaqTitle: String by Configurable(
        "Why I am still waiting for my paycheck?",
        "awaiting_paycheck_faq_title",
        ConfigurationSourceType.DynamicContent
    )

    /**
     * The default hard-codes $2.99, while count01 defaults to 299. If the fee changes,
     * both need updating, because this text is not built from that value. "$2" needs no escape
     * because a Kotlin template name cannot start with a digit.
     */
    val awaitingPaycheckFaqContent: String by Configurable(
        "Your employer sends your paycheck to your deposit account after finishing payroll. Once received, it’s sent to your bank account, up to 2 days earlier than your usual payday.\n\nIf your paycheck hasn’t arrived yet, it means it hasn’t been received from your employer.\n\nWhat happens next:\n\n• You can check with your employer or payroll provider to confirm when payroll was run\n• Paycheck delays can happen due to bank holidays or employers processing payroll later than expected\n• We’ll send your paycheck as soon as it arrives—no action needed from you.\n\nIf the paycheck doesn’t arrive early, it’ll be fast-tracked to you as soon as it’s available, and you won’t be charged the $2.99 Lightning Speed fee.",
        "awaiting_paycheck_faq_content",
        ConfigurationSourceType.DynamicContent
    )
}
