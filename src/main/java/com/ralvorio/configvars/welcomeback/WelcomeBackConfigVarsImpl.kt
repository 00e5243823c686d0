/*
 * Backs every welcome-back setting with a Configurable property delegate that takes a value, a key
 * and a source, either dynamic content or an A/B test. Each value's literal type matches its
 * interface type, so day windows are Double literals such as 90.0 and the cents cap is an Int.
 */
package com.ralvorio.configvars.welcomeback

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.ABTesting
import com.ralvorio.platform.services.configuration.ConfigurationSourceType.DynamicContent

class WelcomeBackConfigVarsImpl : WelcomeBackConfigVars {

	override val isActE23WelcomeBackFlowEnabled by Configurable(false, "act_e23_welcome_back_flow", DynamicContent)

	/**
	 * Under ABTesting the key is the generic "enabled", so the experiment name passed to ABTesting
	 * is what keeps this flag apart from isWelcomeBackFunnelCashoutEnabled, which reads the same
	 * key.
	 */
	override val isActE23WelcomeBackFlowAbEnabled by Configurable(
		false,
		"enabled",
		ABTesting("act-e23-welcome-back-flow", true),
	)

	/**
	 * Starts as true, unlike the other flags here, so the alert card window stays on unless
	 * dynamic content turns it off.
	 */
	override val isWelcomeBackAlertCardWindowEnabled by Configurable(
		true,
		"act_e23_welcome_back_alert_card_window",
		DynamicContent,
	)

	override val welcomeBackWindowDays by Configurable(
		90.0,
		"act_e23_welcome_back_window_days",
		DynamicContent,
	)
	override val alertCardWindowDays by Configurable(
		7.0,
		"act_e23_welcome_back_alert_card_window_days",
		DynamicContent,
	)
	override val alertCardHeader by Configurable(
		"We're waiting to see your next paycheck.",
		"act_e23_welcome_back_alert_card_header",
		DynamicContent,
	)
	override val alertCardDescription by Configurable(
		"Once we see your next paycheck arrive, you will be able to cash out again.",
		"act_e23_welcome_back_alert_card_description",
		DynamicContent,
	)

	override val isWelcomeBackFunnelCashoutEnabled by Configurable(
		false,
		"enabled",
		ABTesting("act-e23_welcome_back_funnel_cashout"),
	)

	/**
	 * A one-day window to start with, held as a Double like the other day counts.
	 */
	override val welcomeBackFunnelCashoutWindowDays by Configurable(
		1.0,
		"act_e23_welcome_back_funnel_cashout_window_days",
		DynamicContent,
	)

	// Amount kept in cents.
	override val welcomeBackFunnelCashoutMaxAmountCents by Configurable(
		5000,
		"act_e23_welcome_back_funnel_cashout_max_amount_cents",
		DynamicContent,
	)

	/**
	 * Off by default: the pinned first-transfer-out amount after a recalculation is only used once
	 * dynamic content turns it on.
	 */
	override val enableFirstTransferOutUxRefresh by Configurable(
		false,
		"act_e23_first_transfer_out_ux_refresh",
		DynamicContent,
	)
}
