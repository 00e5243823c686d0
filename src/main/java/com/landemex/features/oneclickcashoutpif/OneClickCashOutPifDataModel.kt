/*
 * Declares the A/B-tested settings for the one-click repeat cash-out prompt: a rollout flag, a
 * feature flag, the prompt's texts and a dismissal threshold. Each property delegates to
 * Configurable with a default value, a key name and an ABTesting source naming one of two feature
 * keys. The subheader default holds the numToPif placeholder, which the repository fills in.
 */
package com.landemex.features.oneclickcashoutpif

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

class OneClickCashOutPifDataModel {

    /**
     * Uses the same key name as enabled but under the rollout feature key, so the two flags are
     * configured independently.
     */
    val rollOutEnabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            ROLL_OUT_FEATURE_KEY,
            true
        )
    )

    val enabled by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    val header by Configurable(
        "Repeat Last Cash Out?",
        "header",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    val subHeader by Configurable(
        "Your tip helps Ralvorio pay it forward to $PLACEHOLDER_NUM_TO_PIF.",
        "subheader",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    val confirmButtonText by Configurable(
        "Confirm Cash Out",
        "confirmationButtonText",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    val denyButtonText by Configurable(
        "Start New Cash Out",
        "newCashoutButtonText",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    val dismissalThreshold by Configurable(
        3,
        "dismissalThreshold",
        ConfigurationSourceType.ABTesting(
            FEATURE_KEY,
            true
        )
    )

    companion object {
        private const val ROLL_OUT_FEATURE_KEY = "tip_oneClickCashout_androidPort_rollout_ios"
        private const val FEATURE_KEY = "tip_oneClickCashout_androidPort_ios"
        // Public so the repository can replace this token in subHeader; a configured subheader
        // without the token is shown unchanged.
        const val PLACEHOLDER_NUM_TO_PIF = "{numToPif}"
    }
}
