package com.ralvorio.core.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * The battery's charge, read from the sticky battery-changed broadcast, as the tracking and home
 * load attributes report it.
 */
object BatteryUtils {

    /** The charge in percent as text ("85"); null when the level can't be read. */
    @JvmStatic
    fun getBatteryPercentage(context: Context): String? {
        val intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return null
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) null else (level * 100 / scale).toString()
    }

    /** The same charge, under the name the home load attributes use. */
    @JvmStatic
    fun batteryLife(context: Context): String? = getBatteryPercentage(context)

    @JvmStatic
    fun getBatteryStatus(context: Context): String? = getBatteryPercentage(context)
}
