package com.ralvorio.core.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

object PackageManagerUtils {
    /** Throws PackageManager.NameNotFoundException when no installed package has [packageName]. */
    @JvmStatic
    fun getApplicationInfo(packageManager: PackageManager, packageName: String): ApplicationInfo =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            packageManager.getApplicationInfo(packageName, 0)
        }
}
