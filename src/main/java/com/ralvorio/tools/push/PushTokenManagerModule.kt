/*
 * Holds one process-wide PushTokenManager: init creates it once and getInstance returns it, so
 * init has to run first. The two helpers rebuild the same preferences file and version code that
 * PushTokenManagerInitializer uses.
 */
package com.ralvorio.tools.push

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl

object PushTokenManagerModule {
    private var instance: PushTokenManager? = null

    @Synchronized
    fun init(prefs: SharedPrefsRepositoryImpl, appVersionCode: Int) {
        // Once an instance exists, later calls return here and their prefs and version code are
        // ignored; @Synchronized keeps concurrent first calls from creating two instances.
        if (instance != null) return
        instance = PushTokenManager(prefs, appVersionCode)
    }

    /**
     * The preferences file whose keys PushTokenManager reads and writes.
     */
    fun getPushTokenRepository(context: Context): SharedPrefsRepositoryImpl =
        SharedPrefsRepositoryImpl(
            context.applicationContext.getSharedPreferences("com.landemex.gcm.PREFERENCES", Context.MODE_PRIVATE)
        )

    fun getAppVersionCode(context: Context): Int =
        PackageInfoCompat.getLongVersionCode(
            context.applicationContext.packageManager.getPackageInfo(context.applicationContext.packageName, 0)
        ).toInt()

    fun getInstance(): PushTokenManager {
        // Throws RalvorioException if init has not run yet.
        return instance ?: throw RalvorioException("Must call init before retrieving PushTokenManager instance.")
    }
}
