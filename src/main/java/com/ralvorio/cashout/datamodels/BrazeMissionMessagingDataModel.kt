/*
 * Exposes two Boolean flags from separate A/B-testing sources, each read from the key "enabled"
 * and defaulting to false; the singleton holds the Configurable delegates, and each getter calls
 * getValue on every read rather than storing a result.
 */
package com.ralvorio.cashout.datamodels

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.platform.services.configuration.Configurable

object BrazeMissionMessagingDataModel {

    private val cashoutFlowRolloutEnabledDelegate = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "braze_missionMessaging_rollout",
            true
        )
    )

    /**
     * Uses the same key name as the rollout flag, so only the experiment name tells the two apart.
     */
    private val cashoutFlowEnabledDelegate = Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "braze_missionMessaging_cashoutFlow",
            true
        )
    )

    val cashoutFlowRolloutEnabled: Boolean
        get() = cashoutFlowRolloutEnabledDelegate.getValue(this, ::cashoutFlowRolloutEnabled)

    val cashoutFlowEnabled: Boolean
        get() = cashoutFlowEnabledDelegate.getValue(this, ::cashoutFlowEnabled)
}
