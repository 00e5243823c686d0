/*
 * Reads mission-messaging settings through Configurable. The rollout flag comes from its own
 * experiment source, while the enabled flag, the JSON message list and the cash-out frequency
 * share a second source.
 */
package com.ralvorio.cashout.missionmessage

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

internal object MissionMessageDataModel {
    private val sourceType = ConfigurationSourceType.ABTesting(
        "tip_missionMessaging_android",
        true
    )

    val missionMessageRollOutEnabled: Boolean by Configurable(
        false,
        "enabled",
        ConfigurationSourceType.ABTesting(
            "tip_missionMessaging_android_rollout",
            true
        )
    )

    val missionMessageEnabled: Boolean by Configurable(
        false,
        "enabled",
        sourceType
    )

    /**
     * Raw JSON text that defaults to an empty array; MissionMessageDataRepository parses it.
     */
    val missionMessages: String by Configurable(
        "[]",
        "messages",
        sourceType
    )

    val missionMessageCashOutFrequency: Int by Configurable(
        3,
        "cashoutFrequency",
        sourceType
    )
}
