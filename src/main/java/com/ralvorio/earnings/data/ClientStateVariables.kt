/*
 * Gathers tunable settings for client-state collection: queue thresholds for flushing and dumping,
 * flush and collection timing, location request parameters, and worker and scan schedules. Each
 * property is delegated to Configurable with a literal value, a lookup key and a source type. Most
 * read from DynamicContent under their own key. The location request interval and
 * enableUniqueWorker use ABTesting instead, where the short key names a field inside the named
 * experiment.
 */
package com.ralvorio.earnings.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

internal object ClientStateVariables {
  /**
   * Its literal of 1 sits far below the dump threshold of 1000 below, so the two limits are
   * separate settings rather than one.
   */
  val clientstate_maxQueueSizeBeforeFlush by Configurable(
      1,
      "ern_clientstate_v2_maxQueueSizeBeforeFlush",
      ConfigurationSourceType.DynamicContent)

  val clientstate_maxQueueSizeBeforeDump by Configurable(
      1000,
      "ern_clientstate_v2_maxQueueSizeBeforeDump",
      ConfigurationSourceType.DynamicContent)

  // 24 hours in milliseconds
  val clientstate_maxTimeBeforeFlush by Configurable(
      86400000L,
      "ern_clientstate_v2_maxTimeBeforeFlush",
      ConfigurationSourceType.DynamicContent)

  // 15 minutes in milliseconds
  val clientstate_minTimeBeforeFlush by Configurable(
      900000L,
      "ern_clientstate_v2_minTimeBeforeFlush",
      ConfigurationSourceType.DynamicContent)

  // 5 seconds in milliseconds
  val clientstate_minCollectionTime by Configurable(
      5000L,
      "ern_clientstate_v2_minCollectionTime",
      ConfigurationSourceType.DynamicContent)

  // 5 minutes in milliseconds
  val clientstate_locationRequestFastestInterval by Configurable(
      300000L,
      "ern_clientstate_v2_locationRequestFastestInterval",
      ConfigurationSourceType.DynamicContent)

  // 60 minutes in milliseconds
  val clientstate_locationRequestInterval by Configurable(
      3600000,
      "requestInterval",
      ConfigurationSourceType.ABTesting("ern_clientstate_v2_locationrequestinterval", true))

  // 60 minutes in milliseconds
  val clientstate_locationRequestMaxWaitTime by Configurable(
      3600000L,
      "ern_clientstate_v2_locationRequestMaxWaitTime",
      ConfigurationSourceType.DynamicContent)

  /**
   * A Float, unlike the Long millisecond values above; the code states no unit for it.
   */
  val clientstate_locationRequestSmallestDisplacement by Configurable(
      10f,
      "ern_clientstate_v2_locationRequestSmallestDisplacement",
      ConfigurationSourceType.DynamicContent)

  /**
   * Defaults to false, and its key drops the V2 suffix that the property name carries.
   */
  val startListeningOnPackageUpdateAndDeviceRebootV2 by Configurable(
      false,
      "ern_register_location_onAppUpdateDeviceReboot",
      ConfigurationSourceType.DynamicContent)

  val preventMultipleThreadsEnabled by Configurable(
      true,
      "ern_prevent_multiple_threads",
      ConfigurationSourceType.DynamicContent)

  /**
   * Counted in hours, not milliseconds like the timing values above; the literal 6L is six hours.
   */
  val nonGpsDataSyncFreqInHours by Configurable(
    6L,
    "earnings_signals_sync_min_interval_in_hours",
    ConfigurationSourceType.DynamicContent)

  /**
   * Counted in seconds, with a literal of 15.
   */
  val bluetoothScanDurationInSeconds by Configurable(
    15L,
    "bluetooth_devices_scan_duration_in_seconds",
    ConfigurationSourceType.DynamicContent)

  val activityUpdateWorkerScheduleInHours by Configurable(
      6L,
      "activity_update_worker_schedule_interval_in_hours",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Counted in minutes: 60L here is sixty minutes, while the interval two properties down uses 1L,
   * one minute.
   */
  val activityToListenInMins by Configurable(
      60L,
      "activity_update_to_listen_in_mins",
      ConfigurationSourceType.DynamicContent
  )

  val activityUpdateIntervalFromApiInMins by Configurable(
      1L,
      "activity_update_interval_from_api_in_mins",
      ConfigurationSourceType.DynamicContent
  )

  /**
   * Read from an ABTesting experiment, where the key enabled is a field of that experiment rather
   * than a standalone key; its literal is false.
   */
  val enableUniqueWorker by Configurable(
      false,
      "enabled",
      ConfigurationSourceType.ABTesting("ern_clientstate_v2_prevent_duplicate_post_worker", true)
  )
}
