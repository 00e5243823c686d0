/*
 * Holds the home alert-card settings: a GPS-required experiment flag with location-enabled and
 * location-disabled copy, the URL of the main strings file, two override URLs each with its own
 * on/off switch, and a transfer-out copy. Each delegated property gives Configurable a literal
 * value, a lookup key and a source type, either an A/B experiment or dynamic content.
 * MainHomeStringDataSource reads homeStringsUrl from here.
 */
package com.ralvorio.data.home.strings

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object HomeStringConfigVarsImpl : HomeStringConfigVars {
    /**
     * Unlike its neighbours this is a plain constant, so configuration cannot change it.
     */
    override val noEarningsButOtherwiseGoodV2GpsName = "NoEarningsButOtherwiseGoodV2GpsRequired"

    /**
     * The key "isEnabled" is also used at the E32 flag, so the experiment id ("core-e43" here) is
     * what tells the two flags apart.
     */
    override val noEarningsButOtherwiseGoodV2GpsRequiredExperimentEnabled by Configurable(
        false,
        "isEnabled",
        ConfigurationSourceType.ABTesting("core-e43", true),
    )
    /**
     * Title and message come in two pairs chosen by location state, and their keys share the
     * experiment-name prefix.
     */
    override val noEarningsButOtherwiseGoodV2GpsRequiredLocationEnabledTitle by Configurable(
        "Have you visited your office recently?",
        "noEarningsButOtherwiseGoodV2GpsRequired_locationEnabled_title",
        ConfigurationSourceType.DynamicContent,
    )
    override val noEarningsButOtherwiseGoodV2GpsRequiredLocationEnabledMessage by Configurable(
        "Please note that being onsite is needed to grant earnings. If you're no longer commuting to work, change your earnings tracking.",
        "noEarningsButOtherwiseGoodV2GpsRequired_locationEnabled_message",
        ConfigurationSourceType.DynamicContent,
    )
    override val noEarningsButOtherwiseGoodV2GpsRequiredLocationDisabledTitle by Configurable(
        "Update Location permissions.",
        "noEarningsButOtherwiseGoodV2GpsRequired_locationDisabled_title",
        ConfigurationSourceType.DynamicContent,
    )
    override val noEarningsButOtherwiseGoodV2GpsRequiredLocationDisabledMessage by Configurable(
        "Please configure your phone's Location settings for the Wageful app to 'Always' with 'Precise Location' and make a visit to your workplace. If you're no longer commuting to work, change your earnings tracking.",
        "noEarningsButOtherwiseGoodV2GpsRequired_locationDisabled_message",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The getter of MainHomeStringDataSource.stringsUrl returns this value.
     */
    override val homeStringsUrl: String by Configurable(
        "https://content.example/content/mobile/home/alert-card-strings-v2.json",
        "home_alert_card_strings_url",
        ConfigurationSourceType.DynamicContent,
    )

    override val ralvoRioPayrollOverrideUrl: String by Configurable(
        "https://content.example/content/mobile/home/overrides/wageful-payroll-strings.json",
        "ralvorio_payroll_alert_card_strings_override_url",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * The URL and its switch are separate keys, so an override URL can be set while this flag is
     * still false.
     */
    override val ralvoRioPayrollOverrideEnabled by Configurable(
        false,
        "ralvorio_payroll_alert_card_strings_override_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    override val cashoutAbcOverrideUrl: String by Configurable(
        "https://content.example/content/mobile/home/overrides/cashout-abc-strings.json",
        "cashout_link_alert_card_strings_override_url",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Paired with cashoutAbcOverrideUrl above, even though the names differ.
     */
    override val cashoutLinkOverrideEnabled by Configurable(
        false,
        "cashout_link_alert_card_strings_override_enabled",
        ConfigurationSourceType.DynamicContent,
    )

    /**
     * Shared so that the flag and the copy below come from the same "cashout-e32" experiment.
     */
    private val e32SourceType = ConfigurationSourceType.ABTesting("cashout-e32", true)
    override val isE32Enabled: Boolean by Configurable(
        { false },
        "isEnabled",
        e32SourceType,
    )

    override val transferOutActionCopy: String by Configurable(
        { "Start a transfer and choose an amount up to your cash out limit." },
        "transfer-out-up-to-cta",
        e32SourceType,
    )

    /**
     * These two are not overrides, so they are reachable only through HomeStringConfigVarsImpl
     * itself and not through HomeStringConfigVars.
     */
    val employerBoostRequesterHomeAlertMessage: String by Configurable(
        { "" },
        "employer_boost_requester_home_alert_message",
        ConfigurationSourceType.DynamicContent,
    )

    val employerBoostRequesterHomeAlertButton: String by Configurable(
        { "" },
        "employer_boost_requester_home_alert_button",
        ConfigurationSourceType.DynamicContent,
    )
}
