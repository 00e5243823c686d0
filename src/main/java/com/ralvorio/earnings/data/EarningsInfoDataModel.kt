package com.ralvorio.earnings.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * This is a class, not an object, so each instance holds its own delegates.
 */
internal class EarningsInfoDataModel {
  val featureEnabled: Boolean by Configurable(
    defaultValue = true,
    id = "ern_supplementalInfo_enabled",
    sourceType = ConfigurationSourceType.DynamicContent
  )
  val earningsHealthIndicatorEnabled: Boolean by Configurable(
    defaultValue = false,
    id = "ern_home_healthIndicator",
    sourceType = ConfigurationSourceType.DynamicContent
  )
  /**
   * Four values share the A/B key "pan-e76" and differ only by id; renaming an id reads a
   * different field of that test.
   */
  val animationInterval: Double by Configurable(
    defaultValue = 10.0,
    id = "animationInterval",
    sourceType = ConfigurationSourceType.ABTesting(key = "pan-e76", requireFetch = true)
  )
  val isLiveAnimationEnabled: Boolean by Configurable(
    defaultValue = false,
    id = "isLiveAnimationEnabled",
    sourceType = ConfigurationSourceType.DynamicContent
  )
  /**
   * The defaults keep the duration (9.5) below the interval (10.0).
   */
  val animationDuration: Double by Configurable(
    defaultValue = 9.5,
    id = "animationDuration",
    sourceType = ConfigurationSourceType.ABTesting(key = "pan-e76", requireFetch = true)
  )
  val precision: Int by Configurable(
    defaultValue = 2,
    id = "precision",
    sourceType = ConfigurationSourceType.ABTesting(key = "pan-e76", requireFetch = true)
  )
  val isPanE76Enabled: Boolean by Configurable(
    defaultValue = false,
    id = "isEnabled",
    sourceType = ConfigurationSourceType.ABTesting(key = "pan-e76", requireFetch = true)
  )
  /**
   * This is a separate DynamicContent switch, independent of the A/B isPanE76Enabled flag.
   */
  val isPanE76FirebaseEnabled: Boolean by Configurable(
    defaultValue = false,
    id = "ern_liveEarnings_isEnabled",
    sourceType = ConfigurationSourceType.DynamicContent
  )

  companion object
}
