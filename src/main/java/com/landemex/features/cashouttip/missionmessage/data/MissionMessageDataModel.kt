/*
 * Exposes mission-messaging settings read through Configurable delegates from A/B testing
 * configuration. The rollout flag uses FEATURE_KEY with _rollout appended, while the other three
 * values share FEATURE_KEY.
 */
package com.landemex.features.cashouttip.missionmessage.data

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

object MissionMessageDataModel {
    private const val FEATURE_KEY = "tip_missionMessaging_android"

    val missionMessageRollOutEnabled: Boolean by Configurable(false, "enabled", ConfigurationSourceType.ABTesting("${FEATURE_KEY}_rollout", true))
    val missionMessageEnabled: Boolean by Configurable(false, "enabled", ConfigurationSourceType.ABTesting(FEATURE_KEY, true))
    /**
     * Messages arrive as a raw JSON string, starting from an empty array literal, and
     * MissionMessageDataRepository parses them.
     */
    val missionMessages: String by Configurable("[]", "messages", ConfigurationSourceType.ABTesting(FEATURE_KEY, true))
    val missionMessageCashOutFrequency: Int by Configurable(3, "cashoutFrequency", ConfigurationSourceType.ABTesting(FEATURE_KEY, true))
}
