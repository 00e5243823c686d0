package com.landemex.features.cashouttip.zerotipconfirmation.data

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Configurable configuration object that can be executed remotely with different values
 * configured server-side.
 */
object ZeroTipConfirmationDataModel {
    /**
     * Feature key used for the A/B test of this screen.
     */
    private const val FEATURE_KEY: String = "tip_ZeroTipConfirmationScreen_android"

    /**
     * Specifies whether this A/B test is "enabled" or not.
     */
    val enabled: Boolean by Configurable(false,
            "tip_ZeroTipConfirmationScreen_enabled_android",
            ConfigurationSourceType.ABTesting(FEATURE_KEY, true))

    /**
     * Property that represents the header copy on the screen.
     */
    val header: String by Configurable(
            "$PLACEHOLDER_CASHOUT coming at you$PLACEHOLDER_ARRIVAL_TIME.",
            "tip_ZeroTipConfirmationScreen_header_android",
            ConfigurationSourceType.ABTesting(FEATURE_KEY, true))

    /**
     * Property that represents the body copy on the screen.
     */
    val body: String by Configurable(
            "Consider adding a tip next time to keep Ralvorio running. " +
                    "When the community tips, everyone benefits.",
            "tip_ZeroTipConfirmationScreen_body_android",
            ConfigurationSourceType.ABTesting(FEATURE_KEY, true))

    /**
     * Property that represents the social feed header text copy on the screen.
     */
    val socialFeedHeader: String by Configurable(
            "Powered by community tips",
            "tip_ZeroTipConfirmationScreen_socialFeedHeader_android",
            ConfigurationSourceType.ABTesting(FEATURE_KEY, true))

    /**
     * These must be const, since they are inlined into the header default declared above. As plain
     * vals they would still be unset while that earlier initializer runs, and the default would
     * contain "null". Remotely configured header copy must contain these tokens verbatim for
     * substitution to happen.
     */
    const val PLACEHOLDER_CASHOUT: String = "{cashout_amount}"
    const val PLACEHOLDER_ARRIVAL_TIME: String = "{arrival_time}"
}
