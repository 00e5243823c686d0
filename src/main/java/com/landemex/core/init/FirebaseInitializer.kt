/*
 * An androidx.startup initializer that tags Crashlytics reports with the stored user id and the
 * device installation id, then turns Crashlytics collection on. dependencies() makes the startup
 * library run the user-prefs and device-info initializers first, so both module instances are
 * ready when create() reads them.
 */
package com.landemex.core.init

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.design.util.extensions.isNotNullOrBlank
import com.ralvorio.core.sources.userprefs.UserModelPrefsInitializer
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.google.firebase.crashlytics.FirebaseCrashlytics

@Keep
class FirebaseInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        val userEmail = UserModelPrefsModule.instance.email
        val userId = UserModelPrefsModule.instance.userId

        // A null or blank id is not sent, but the device id key below is set either way.
        if (userId.isNotNullOrBlank()) {
            FirebaseCrashlytics.getInstance().setUserId(userId)
        }

        FirebaseCrashlytics
            .getInstance()
            .setCustomKey(AnalyticsUserTraits.DeviceId.value, DeviceInfoSourceModule.getInstance().installationId)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf(UserModelPrefsInitializer::class.java, DeviceInfoSourceInitializer::class.java)
    }
}
