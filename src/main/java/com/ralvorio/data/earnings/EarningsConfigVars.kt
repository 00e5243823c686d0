package com.ralvorio.data.earnings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.google.gson.reflect.TypeToken

object EarningsConfigVars {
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
	/**
	 * The remote value is parsed as a list of nullable strings; defaultPersonalEmailDomains is the
	 * fallback when none is configured.
	 */
	val personalEmailDomains: List<String> by Configurable(
		defaultValueProvider = { defaultPersonalEmailDomains },
		key = "wev_public_domain_addresses",
		sourceType = ConfigurationSourceType.DynamicContent,
		configValueType = object: TypeToken<List<String?>?>() {}.type
	)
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
		defaultValueProvider = { defaultValidTlds },
		key = "wev_valid_tlds_for_suggestions",
		sourceType = ConfigurationSourceType.DynamicContent,
		configValueType = object: TypeToken<List<String?>?>() {}.type
	)
	/**
	 * The key "enabled" is read inside the A/B experiment, unlike isTLDSuggestionFeatureEnabled,
	 * which is a dynamic-content flag; both default to false.
	 */
	val isTLDSuggestionEnabled: Boolean by Configurable(
		defaultValue = false,
		key = "enabled",
		sourceType = ConfigurationSourceType.ABTesting("act_work_email_TLD_suggestion")
	)
	val isTLDSuggestionFeatureEnabled: Boolean by Configurable(
		defaultValue = false,
		key = "wev_tlds_suggestions_flag",
		sourceType = ConfigurationSourceType.DynamicContent
	)

	/**
	 * The default covers two home states; the remote value is parsed the same way as the domain
	 * lists.
	 */
	val alertNoEarningsResourceHomeStates: List<String> by Configurable(
		defaultValue = listOf(
			"NoEarningsResourceFound",
			"NoEarningsButOtherwiseGoodV2NoEarningsResourceFound"
		),
		key = "alert_noEarningsResource_home_states",
		sourceType = ConfigurationSourceType.DynamicContent,
		configValueType = object: TypeToken<List<String?>?>() {}.type
	)
}
