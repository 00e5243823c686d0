/*
 * Exposes the supplemental-info and health-indicator toggles and the live-earnings animation
 * settings as read-only properties, each delegated to Configurable. Four of them share the pan-e76
 * ABTesting experiment, each reading its own field name; the rest come from DynamicContent.
 */
package com.ralvorio.earnings.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal class EarningsInfoDataModel {
  val featureEnabled: Boolean by Configurable(
    true,
    "ern_supplementalInfo_enabled",
    ConfigurationSourceType.DynamicContent
  )
  val earningsHealthIndicatorEnabled: Boolean by Configurable(
    false,
    "ern_home_healthIndicator",
    ConfigurationSourceType.DynamicContent
  )
  val animationInterval: Double by Configurable(
    10.0,
    "animationInterval",
    ConfigurationSourceType.ABTesting("pan-e76", true)
  )
  val isLiveAnimationEnabled: Boolean by Configurable(
    false,
    "isLiveAnimationEnabled",
    ConfigurationSourceType.DynamicContent
  )
  /**
   * Its literal of 9.5 is just under animationInterval's 10.0, in the same unstated unit.
   */
  val animationDuration: Double by Configurable(
    9.5,
    "animationDuration",
    ConfigurationSourceType.ABTesting("pan-e76", true)
  )
  val precision: Int by Configurable(
    2,
    "precision",
    ConfigurationSourceType.ABTesting("pan-e76", true)
  )
  val isPanE76Enabled: Boolean by Configurable(
    false,
    "isEnabled",
    ConfigurationSourceType.ABTesting("pan-e76", true)
  )
  /**
   * A DynamicContent switch kept apart from isPanE76Enabled, which reads the pan-e76 experiment
   * instead.
   */
  val isPanE76FirebaseEnabled: Boolean by Configurable(
    false,
    "ern_liveEarnings_isEnabled",
    ConfigurationSourceType.DynamicContent
  )

  companion object
}
