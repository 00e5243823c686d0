/*
 * Holds four A/B-tested Boolean switches: two for mission messaging and two for tip messaging,
 * each pair being a main experiment plus a separate rollout experiment. Each switch reads the key
 * "enabled" from its own experiment and defaults to false.
 */
package com.landemex.models.datamodel

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

object BrazeMissionMessagingDataModel {

    /**
     * Only the experiment name tells these configs apart, because every one of them reads the same
     * "enabled" key.
     */
    private val missionMessagingConfig = Configurable(
        false, //default value
        "enabled",
        ConfigurationSourceType.ABTesting("braze_missionMessaging", true)
    )
    val enabled: Boolean by missionMessagingConfig


    private val missionMessagingRolloutConfig = Configurable(
        false, //default value
        "enabled",
        ConfigurationSourceType.ABTesting("braze_missionMessaging_rollout", true)
    )
    val rollOutEnabled: Boolean by missionMessagingRolloutConfig

    //TIPS
    private val tipMessagingConfig = Configurable(
        false, //default value
        "enabled",
        ConfigurationSourceType.ABTesting("tip_brazeMessaging", true)
    )

    val tipEnabled: Boolean by tipMessagingConfig

    private val tipMessagingRolloutConfig = Configurable(
        false, //default value
        "enabled",
        ConfigurationSourceType.ABTesting("tip_brazeMessaging_rollout", true)
    )
    val tipRollOutEnabled: Boolean by tipMessagingRolloutConfig
}
