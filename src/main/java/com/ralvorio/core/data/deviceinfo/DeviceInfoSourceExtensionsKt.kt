/*
 * Reports battery state as a map of two entries: the charge percentage and whether power-save mode
 * is on.
 */
@file:JvmName("DeviceInfoSourceExtensionsKt")

package com.ralvorio.core.data.deviceinfo

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager

fun getBatteryStatus(source: RalvorioDeviceInfoSource): Map<String, Any> {
    val initialDeviceInfoSource = source.initialDeviceInfoSource
    return mapOf(
            "battery_percentage" to run {
      val BATTERY_STATUS_FILTER =  IntentFilter(Intent.ACTION_BATTERY_CHANGED)
      // Registering a null receiver for the sticky ACTION_BATTERY_CHANGED broadcast registers
      // nothing and only returns its last intent, or null.
      val batteryStatus = initialDeviceInfoSource.appContext.registerReceiver(null, BATTERY_STATUS_FILTER)
      val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
      val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1

      // Level over scale gives the percentage, so level 45 of scale 50 gives 90.0. A missing
      // intent or extra, or a zero scale, leaves -1.0.
      val percentage: Double = if (level >= 0 && scale > 0) {
          (level.toDouble() / scale) * 100.0
      } else {
          -1.0
      }
      percentage
        },
        "battery_low_power_mode_enabled" to run {
          val isLowPowerMode = initialDeviceInfoSource.appContext.getSystemService(Context.POWER_SERVICE).let { it as PowerManager }.isPowerSaveMode
        isLowPowerMode
        }
    )
}
