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
        default = false,
        configurationSourceType = ConfigurationSourceType.ABTesting(
            "tip_missionMessaging_android_rollout",
            useBranch = true
        ),
        variableName = "enabled"
    )

    val missionMessageEnabled: Boolean by Configurable(
        default = false,
        configurationSourceType = sourceType,
        variableName = "enabled"
    )

    /**
     * JSON array of MissionMessage objects; the default parses to an empty list.
     */
    val missionMessages: String by Configurable(
        default = "[]",
        configurationSourceType = sourceType,
        variableName = "messages"
    )

    val missionMessageCashOutFrequency: Int by Configurable(
        default = 3,
        configurationSourceType = sourceType,
        variableName = "cashoutFrequency"
    )
}
