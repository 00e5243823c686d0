package com.landemex.globalfunctions

import android.content.Context
import com.ralvorio.core.utils.BatteryUtils

/**
 * The battery charge in percent as text ("85"); null when the level can't be read.
 */
fun Context.getBatteryLevel(): String? = BatteryUtils.getBatteryPercentage(this)
