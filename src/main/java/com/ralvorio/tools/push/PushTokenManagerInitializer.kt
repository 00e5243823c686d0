/*
 * Builds the shared PushTokenManager at app startup through androidx.startup. It opens the push
 * preferences file and reads the installed version code, then passes both to
 * PushTokenManagerModule.init and returns the module's instance.
 */
package com.ralvorio.tools.push

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl
import androidx.core.content.pm.PackageInfoCompat

/**
 * Startup initializers are instantiated by reflection, so the class has to survive code shrinking.
 */
@Keep
class PushTokenManagerInitializer : Initializer<PushTokenManager> {
    override fun create(context: Context): PushTokenManager {
        val sharedPreferences: SharedPreferences = context.applicationContext.getSharedPreferences(
            "com.landemex.gcm.PREFERENCES",
            Context.MODE_PRIVATE
        )
        val prefs = SharedPrefsRepositoryImpl(sharedPreferences)
        val packageInfo: PackageInfo = context.applicationContext.packageManager.getPackageInfo(
            context.applicationContext.packageName,
            0
        )
        // The long version code is narrowed to Int, which keeps its low 32 bits; PushTokenManager
        // compares the stored version against this value.
        val versionCode: Int = PackageInfoCompat.getLongVersionCode(packageInfo).toInt()
        PushTokenManagerModule.init(prefs, versionCode)
        return PushTokenManagerModule.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
