/*
 * Runs a one-shot vibration at default amplitude, getting the vibrator from VibratorManager on API
 * 31 and later, or from the older vibrator service before that.
 */
package com.ralvorio.ui.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

object VibratorUtils {

    fun vibrateTick(context: Context?) {
        // A 20 ms pulse gives a short tick.
        vibrate(context, 20)
    }

    fun vibrate(
        context: Context?,
        durationInMilliSecs: Long,
    ) {
        // A null context or a missing service leaves this null, and the method returns without
        // vibrating.
        val vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context?.getSystemService(
                        Context.VIBRATOR_MANAGER_SERVICE,
                    ) as? VibratorManager
                vibratorManager?.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            } ?: return

        vibrator.vibrate(VibrationEffect.createOneShot(durationInMilliSecs, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
