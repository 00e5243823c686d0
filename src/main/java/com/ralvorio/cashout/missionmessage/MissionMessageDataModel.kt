package com.ralvorio.cashout.missionmessage

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

internal object MissionMessageDataModel {
    private val sourceType = ConfigurationSourceType.ABTesting(
        "tip_missionMessaging_android",
        useBranch = true
    )

    /**
     * Reads its own experiment key rather than sourceType, so rollout is switched independently of
     * the other flags.
     */
    val missionMessageRollOutEnabled: Boolean by Configurable(
        defaultValue = false,
        sourceType = ConfigurationSourceType.ABTesting(
            "tip_missionMessaging_android_rollout",
            useBranch = true
        ),
        key = "enabled"
    )

    val missionMessageEnabled: Boolean by Configurable(
        defaultValue = false,
        sourceType = sourceType,
        key = "enabled"
    )

    /**
     * JSON array of MissionMessage objects; the default parses to an empty list.
     */
    val missionMessages: String by Configurable(
        defaultValue = "[]",
        sourceType = sourceType,
        key = "messages"
    )

    val missionMessageCashOutFrequency: Int by Configurable(
        defaultValue = 3,
        sourceType = sourceType,
        key = "cashoutFrequency"
    )
}
