package com.ralvorio.tools.analytics.datalake

import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.tools.configuration.Configurable

/**
 * Data Lake internal configurable variables from DC
 */
object DataLakeVariables {
    // When false, event will not be tracked in Data Lake
    val ern_dataLake_isEnabled by Configurable(false, "ern_dataLake_isEnabled", ConfigurationSourceType.DynamicContent)
    // Events will be sent when there are this many events stored
    val ern_dataLake_batchSizeBeforeSending by Configurable(20, "ern_dataLake_batchSizeBeforeSending", ConfigurationSourceType.DynamicContent)
    // Term used for calculating the delay of new Work Request attempt to
    // post events to analytics converter after a failed attempt
    val ern_dataLake_maxRetryDelay by Configurable(1000L * 60 * 5, "ern_dataLake_maxRetryDelay", ConfigurationSourceType.DynamicContent) // 5 minutes
    // Amount of tries for resending events to analytics converter
    val ern_dataLake_maxAllowedAttempts by Configurable(5, "ern_dataLake_maxAllowedAttempts", ConfigurationSourceType.DynamicContent)
    // Events will be dumped when there are this many events stored
    val ern_dataLake_batchSizeBeforeDump by Configurable(1000, "ern_dataLake_batchSizeBeforeDump", ConfigurationSourceType.DynamicContent)
}
