/*
 * Exposes remotely configured earnings settings as read-only properties, each delegated to
 * Configurable with a default, a key and a configuration source. List settings also pass a Gson
 * TypeToken so the configured content can be read as a list of strings.
 */
package com.ralvorio.data.earnings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object EarningsConfigVars {
	/**
	 * personalEmailDomains reads this list through a lambda rather than taking it directly.
	 */
	val defaultPersonalEmailDomains = listOf(
		"gmail.com",
		"yahoo.com",
		"hotmail.com",
		"live.com",
		"msn.com",
		"passport.com",
		"passport.net",
		"outlook.com",
		"love.com",
		"aol.com",
		"ygm.com",
		"games.com",
		"wow.com",
		"icloud.com",
		"me.com",
		"mac.com",
		"comcast.net"
	)
	val personalEmailDomains: List<String> by Configurable(
		{ defaultPersonalEmailDomains },
		"wev_public_domain_addresses",
		ConfigurationSourceType.DynamicContent,
		object: TypeToken<List<String?>?>() {}.type
	)
	/**
	 * personalEmailDomains reads this list through a lambda, and validTLDsForSuggestions does the
	 * same, with entries written without a leading dot.
	 */
	val defaultValidTlds = listOf(
		"com",
		"org",
		"edu",
		"net",
		"gov",
		"mil",
		"io",
		"us",
		"aero",
		"cc",
		"biz",
		"vc",
		"info",
		"app",
		"dev"
	)
	val validTLDsForSuggestions: List<String> by Configurable(
		{ defaultValidTlds },
		"wev_valid_tlds_for_suggestions",
		ConfigurationSourceType.DynamicContent,
		object: TypeToken<List<String?>?>() {}.type
	)
	/**
	 * Comes from the enabled key of the act_work_email_TLD_suggestion A/B test and defaults to
	 * false. It is separate from the dynamic-content flag below, so the two settings can differ.
	 */
	val isTLDSuggestionEnabled: Boolean by Configurable(
		false,
		"enabled",
		ConfigurationSourceType.ABTesting("act_work_email_TLD_suggestion")
	)
	/**
	 * This is read from dynamic content rather than from the A/B test and also defaults to false.
	 */
	val isTLDSuggestionFeatureEnabled: Boolean by Configurable(
		false,
		"wev_tlds_suggestions_flag",
		ConfigurationSourceType.DynamicContent
	)

	/**
	 * The default holds two home-state names, and this list is parsed with the same TypeToken as
	 * the other list settings.
	 */
	val alertNoEarningsResourceHomeStates: List<String> by Configurable(
		listOf(
			"NoEarningsResourceFound",
			"NoEarningsButOtherwiseGoodV2NoEarningsResourceFound"
		),
		"alert_noEarningsResource_home_states",
		ConfigurationSourceType.DynamicContent,
		object: TypeToken<List<String?>?>() {}.type
	)

	/**
	 * Which payroll provider's earnings pane to offer: "argyle", "atomic", or anything else for none.
	 */
	val remotePayrollProviderEarningsPaneVariant: String by Configurable(
		"none",
		"payroll_provider_earnings_pane_variant",
		ConfigurationSourceType.DynamicContent
	)
}
