package com.ralvorio.tools.customtabs

import android.net.Uri
import androidx.room.d0
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.google.android.gms.internal.mlkit_common.s
import com.optimizely.ab.android.user_profile.d

class UslCustomTabsCallback(
    private val loggerManager: LoggerManager,
    private val isIntensiveLoggingEnabled: Boolean,
    private val trackingManager: TrackingManager,
    private val uri: Uri
) : s() {

    var isActive: Boolean = false
    var message: String? = null
    var listener: d? = null
    var callback: d0? = null

    /**
     * Null when intensive logging is off, so safe-call logging through this is skipped.
     */
    val intensiveLogger: LoggerManager?
        get() = if (isIntensiveLoggingEnabled) loggerManager else null

    companion object {
    }

}
