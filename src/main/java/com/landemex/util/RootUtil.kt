package com.landemex.util

import android.os.Build
import java.io.File

/**
 * Tells whether the device looks rooted, for the client state and device info that are sent to the
 * server: a build signed with test keys, or an su binary or Superuser app in the usual places.
 */
object RootUtil {

    private val suPaths = listOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
    )

    fun isDeviceRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
