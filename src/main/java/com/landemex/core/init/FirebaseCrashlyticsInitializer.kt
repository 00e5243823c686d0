/*
 * Sets up crash reporting on the given dispatcher, which is IO by default, so the preference and
 * device-id reads run off the caller's thread; initialize must be called from a coroutine.
 */
package com.landemex.core.init

import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceModule
import com.ralvorio.core.design.util.extensions.isNotNullOrEmpty
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.tracking.models.AnalyticsUserTraits
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Initializes Firebase Crashlytics: sets the user id when known, records the device id as a
 * custom key and enables crash collection.
 */
class FirebaseCrashlyticsInitializer(
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    suspend fun initialize() {
        withContext(dispatcher) {
            val userModelPrefs = UserModelPrefsModule.getInstance()
            userModelPrefs.email
            val userId = userModelPrefs.userId
            // The user id is attached only when it is non-null and non-empty; otherwise no user id
            // is set here.
            if (userId.isNotNullOrEmpty()) FirebaseCrashlytics.getInstance().setUserId(userId)
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey(
                AnalyticsUserTraits.DeviceId.value,
                DeviceInfoSourceModule.getInstance().getDeviceId()
            )
            // Collection is turned on last, after the user id and the device-id key have been set.
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }
    }
}
