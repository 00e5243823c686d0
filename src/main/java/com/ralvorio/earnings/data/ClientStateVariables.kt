package com.ralvorio.earnings.data

import com.ralvorio.platform.services.configuration.Configurable
import com.ralvorio.platform.services.configuration.ConfigurationSourceType

/**
 * Each value is read through a Configurable delegate under its id, with defaultValue as the
 * fallback.
 */
internal object ClientStateVariables {
  /**
   * Queue limits are counts, so they take Int defaults, unlike the millisecond Long values below.
   */
  val clientstate_maxQueueSizeBeforeFlush by Configurable(
      defaultValue = 1,
      id = "ern_clientstate_v2_maxQueueSizeBeforeFlush",
      sourceType = ConfigurationSourceType.DynamicContent)

  val clientstate_maxQueueSizeBeforeDump by Configurable(
      defaultValue = 1000,
      id = "ern_clientstate_v2_maxQueueSizeBeforeDump",
      sourceType = ConfigurationSourceType.DynamicContent)

  // 24 hours in milliseconds
  val clientstate_maxTimeBeforeFlush by Configurable(
      defaultValue = 86400000L,
      id = "ern_clientstate_v2_maxTimeBeforeFlush",
      sourceType = ConfigurationSourceType.DynamicContent)

  // 15 minutes in milliseconds
  val clientstate_minTimeBeforeFlush by Configurable(
      defaultValue = 900000L,
      id = "ern_clientstate_v2_minTimeBeforeFlush",
      sourceType = ConfigurationSourceType.DynamicContent)

  // 5 seconds in milliseconds
  val clientstate_minCollectionTime by Configurable(
      defaultValue = 5000L,
      id = "ern_clientstate_v2_minCollectionTime",
      sourceType = ConfigurationSourceType.DynamicContent)

  // 5 minutes in milliseconds
  val clientstate_locationRequestFastestInterval by Configurable(
      defaultValue = 300000L,
      id = "ern_clientstate_v2_locationRequestFastestInterval",
      sourceType = ConfigurationSourceType.DynamicContent)

  // 60 minutes in milliseconds
  val clientstate_locationRequestInterval by Configurable(
      defaultValue = 3600000,
      id = "requestInterval",
      sourceType = ConfigurationSourceType.ABTesting(key = "ern_clientstate_v2_locationrequestinterval", requireFetch = true))

  // 60 minutes in milliseconds
  val clientstate_locationRequestMaxWaitTime by Configurable(
      defaultValue = 3600000L,
      id = "ern_clientstate_v2_locationRequestMaxWaitTime",
      sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * This is a Float default, so a replacement value must be written as a Float too.
   */
  val clientstate_locationRequestSmallestDisplacement by Configurable(
      defaultValue = 10f,
      id = "ern_clientstate_v2_locationRequestSmallestDisplacement",
      sourceType = ConfigurationSourceType.DynamicContent)

  val startListeningOnPackageUpdateAndDeviceRebootV2 by Configurable(
      defaultValue = false,
      id = "ern_register_location_onAppUpdateDeviceReboot",
      sourceType = ConfigurationSourceType.DynamicContent)

  val preventMultipleThreadsEnabled by Configurable(
      defaultValue = true,
      id = "ern_prevent_multiple_threads",
      sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * 6 hours is 21,600,000 ms if compared with the millisecond values above.
   */
  val nonGpsDataSyncFreqInHours by Configurable(
    defaultValue = 6L,
    id = "earnings_signals_sync_min_interval_in_hours",
    sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * 15 seconds is 15,000 ms.
   */
  val bluetoothScanDurationInSeconds by Configurable(
    defaultValue = 15L,
    id = "bluetooth_devices_scan_duration_in_seconds",
    sourceType = ConfigurationSourceType.DynamicContent)

  /**
   * Same 6-hour default as nonGpsDataSyncFreqInHours, but it is tuned by a separate id.
   */
  val activityUpdateWorkerScheduleInHours by Configurable(
      defaultValue = 6L,
      id = "activity_update_worker_schedule_interval_in_hours",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * 60 minutes matches the 3,600,000 ms location interval default.
   */
  val activityToListenInMins by Configurable(
      defaultValue = 60L,
      id = "activity_update_to_listen_in_mins",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * 1 minute is 60,000 ms.
   */
  val activityUpdateIntervalFromApiInMins by Configurable(
      defaultValue = 1L,
      id = "activity_update_interval_from_api_in_mins",
      sourceType = ConfigurationSourceType.DynamicContent
  )

  /**
   * The generic id "enabled" is only meaningful together with the A/B key below.
   */
  val enableUniqueWorker by Configurable(
      defaultValue = false,
      id = "enabled",
      sourceType = ConfigurationSourceType.ABTesting(key = "ern_clientstate_v2_prevent_duplicate_post_worker", requireFetch = true)
  )
}
