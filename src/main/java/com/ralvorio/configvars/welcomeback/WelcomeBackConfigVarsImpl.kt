package com.ralvorio.configvars.welcomeback

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

class WelcomeBackConfigVarsImpl : WelcomeBackConfigVars {

	override val isActE23WelcomeBackFlowEnabled by Configurable(defaultValue = false, key = "act_e23_welcome_back_flow", sourceType = DynamicContent)

	/**
	 * Both A/B flags read the key "enabled"; only the experimentName tells them apart.
	 */
	override val isActE23WelcomeBackFlowAbEnabled by Configurable(
		defaultValue = false,
		key = "enabled",
		sourceType = ABTesting(experimentName = "act-e23-welcome-back-flow", localTestAssignment = true),
	)

	/**
	 * Defaults to true, unlike the other flags here, so the alert-card window stays on unless
	 * dynamic content turns it off.
	 */
	override val isWelcomeBackAlertCardWindowEnabled by Configurable(
		defaultValue = true,
		key = "act_e23_welcome_back_alert_card_window",
		sourceType = DynamicContent,
	)

	/**
	 * Window lengths are Doubles in days, so fractional values such as 0.5 can be set.
	 */
	override val welcomeBackWindowDays by Configurable(
		defaultValue = 90.0,
		key = "act_e23_welcome_back_window_days",
		sourceType = DynamicContent,
	)
	override val alertCardWindowDays by Configurable(
		defaultValue = 7.0,
		key = "act_e23_welcome_back_alert_card_window_days",
		sourceType = DynamicContent,
	)
	override val alertCardHeader by Configurable(
		defaultValue = "We're waiting to see your next paycheck.",
		key = "act_e23_welcome_back_alert_card_header",
		sourceType = DynamicContent,
	)
	override val alertCardDescription by Configurable(
		defaultValue = "Once we see your next paycheck arrive, you will be able to cash out again.",
		key = "act_e23_welcome_back_alert_card_description",
		sourceType = DynamicContent,
	)

	override val isWelcomeBackFunnelCashoutEnabled by Configurable(
		defaultValue = false,
		key = "enabled",
		sourceType = ABTesting(experimentName = "act-e23_welcome_back_funnel_cashout"),
	)

	/**
	 * Defaults to a one-day window, far shorter than the 90-day welcome-back window.
	 */
	override val welcomeBackFunnelCashoutWindowDays by Configurable(
		defaultValue = 1.0,
		key = "act_e23_welcome_back_funnel_cashout_window_days",
		sourceType = DynamicContent,
	)

	// Amount kept in cents.
	override val welcomeBackFunnelCashoutMaxAmountCents by Configurable(
		defaultValue = 5000,
		key = "act_e23_welcome_back_funnel_cashout_max_amount_cents",
		sourceType = DynamicContent,
	)
}
