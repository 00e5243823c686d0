/*
 * Provides the bill reminders values through Configurable delegates, reading the texts, links and
 * share-images flag from dynamic content under crd_recurring_bills keys. Only the feature's
 * enabled flag comes from an A/B testing source. isFeatureEnabled combines that flag with a local
 * debug object, which can force the feature on.
 */
package com.ralvorio.configvars.recurringbills

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class RecurringBillsConfigVarsImpl : RecurringBillsConfigVars {

    /**
     * The same value feeds both Boolean flags, the experiment-backed enabled flag and
     * isEnabledShareImages, so changing it changes both together.
     */
    private val defaultEnabled = false

    private val dynamicContent = ConfigurationSourceType.DynamicContent

    private val testing = ConfigurationSourceType.ABTesting("credit-e03", true)

    /**
     * Public but not part of the interface; isFeatureEnabled falls back to it after the debug
     * check. Its key is the bare enabled, not the crd_ form used by the dynamic content keys.
     */
    val isFeatureEnabledForCashoutUsers: Boolean by Configurable(defaultEnabled, "enabled", testing)

    override val summaryUrl: String by Configurable("https://upcoming-bills-subscriptions.mfe.prod.wageful.example/bills-summary",
            "crd_recurring_bills_base_url",
            dynamicContent)

    override val onboardingUrl: String by Configurable(
            "https://upcoming-bills-subscriptions.mfe.prod.wageful.example/onboarding",
            "crd_recurring_bills_onboarding_url",
            dynamicContent)

    override val valuePropTitle: String by Configurable(
            "Try out Bill Reminders",
            "crd_recurring_bills_value_prop_title", dynamicContent
    )

    override val valuePropSubtitle: String by Configurable(
            "Be among the first to test it out",
            "crd_recurring_bills_value_prop_subtitle", dynamicContent
    )

    override val valuePropDescription: String by Configurable(
            "Here’s how it works",
            "crd_recurring_bills_value_prop_description", dynamicContent
    )

    /**
     * Holds three step texts. Unlike the campaign's region list, this list delegate is given no
     * TypeToken argument.
     */
    override val valuePropStepTexts: List<String> by Configurable(
            listOf(
                    "Easily add up to 5 bills to help avoid late fees",
                    "Set personalized reminders to stay on top of due dates",
                    "See how earnings and cash stack up upcoming bills")
            ,
            "crd_recurring_bills_value_prop_step_texts", dynamicContent
    )

    override val valuePropCtaText: String by Configurable(
            "Get started",
            "crd_recurring_bills_value_prop_cta_text",
            dynamicContent
    )

    override val promoCardTitle: String by Configurable(
            "Take charge of\nyour bills",
            "crd_recurring_bills_promo_card_title",
            dynamicContent
    )

    override val promoCardDescription: String by Configurable(
            "With customized alerts and automated spend tracking",
            "crd_recurring_bills_promo_card_description",
            dynamicContent
    )

    override val promoCardCtaText: String by Configurable(
            "Try out bill reminders",
            "crd_recurring_bills_promo_card_cta_text",
            dynamicContent
    )

    override val defaultAccountOwnerName: String by Configurable(
            "Wageful app",
            "crd_recurring_bills_default_account_owner",
            dynamicContent
    )

    override val defaultCalendarName: String by Configurable(
            "Wageful - Bill Reminders",
            "crd_recurring_bills_default_calendar_name",
            dynamicContent
    )

    override val isEnabledShareImages: Boolean by Configurable(
            defaultEnabled,
            "crd_recurring_bills_shared_images_enabled",
            dynamicContent
    )

    /**
     * Returns true whenever the debug flag is set, and otherwise the remote value. For example,
     * debug false with remote true gives true, and both false gives false. The debug flag can only
     * widen access; it never turns the feature off.
     */
    override fun isFeatureEnabled() = if (RecurringBillsDebugConfig.featureEnabledForCashoutUsers) {
        true
    } else {
        isFeatureEnabledForCashoutUsers
    }
}
