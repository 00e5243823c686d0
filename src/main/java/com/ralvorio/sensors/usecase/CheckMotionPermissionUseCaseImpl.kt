/*
 * Reports motion health from the activity recognition permission and the stored opt-in on API 29
 * and above. On older versions it logs the SDK level and returns null.
 */
package com.ralvorio.sensors.usecase

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.core.content.ContextCompat
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefs
import com.ralvorio.data.sensors.model.MotionHealth
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers

class CheckMotionPermissionUseCaseImpl(
    private val appContext: Context,
    private val sharedPrefs: SensorSharedPrefs
) : CheckMotionPermissionUseCase {

    override fun invoke(): MotionHealth? {
        return if (SDK_INT >= Build.VERSION_CODES.Q) {
            // Arguments are positional, so the permission result and the opt-in flag must stay in
            // the order MotionHealth's constructor expects.
            MotionHealth(
                ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACTIVITY_RECOGNITION)
                        == PackageManager.PERMISSION_GRANTED,
                sharedPrefs.isMotionOptedIn(),
            )
        } else {
            // ACTIVITY_RECOGNITION is a runtime permission only from API 29, so older devices get
            // no health value.
            LoggerManagers.getManager().logEventWithDefaults(
                LogLevel.Info,
                "CheckMotionPermissionUseCase Failed Due To VersionIssue",
                mapOf("Reason" to "CheckMotionPermissionUseCase is failing because Build Version is $SDK_INT")
            )
            null
        }
    }
}
