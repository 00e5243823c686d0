package com.landemex.receivers.location

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.test.core.app.ApplicationProvider
import com.landemex.R
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.freshLocalBroadcastManager
import com.ralvorio.testsupport.idle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A location settings change as BroadcastReceiversInitializer (left out with the start chain) registers the receiver
// with the local broadcast manager: with GPS off and the location notifications turned on remotely, it asks the app to
// register for locations again and posts the "GPS disabled" notification under the remote title.
@RunWith(RobolectricTestRunner::class)
class LocationSettingsChangedBroadcastReceiverTest {
    companion object {
        var notificationsOn = false
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    (true as T).takeIf { notificationsOn && variable.variableKey == "ern_notification_featureEnabled" }
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.DynamicContent
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val receiver = LocationSettingsChangedBroadcastReceiver()

    @After
    fun tearDown() {
        notificationsOn = false
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
    }

    @Test
    fun gpsOffAsksForLocationsAgainAndNotifies() {
        freshLocalBroadcastManager(context)
        SharedPrefsRepositories.initialize(context)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        DeviceInfoSourceInitializer().create(context)
        shadowOf(context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        notificationsOn = true
        val local = LocalBroadcastManager.getInstance(context)
        val asked = mutableListOf<String?>()
        val listener = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { asked += intent.action }
        }
        local.registerReceiver(listener, IntentFilter("com.activeHours.REGISTER_FOR_LOCATIONS"))
        local.registerReceiver(receiver, IntentFilter("android.location.PROVIDERS_CHANGED"))

        local.sendBroadcast(Intent(LocationManager.PROVIDERS_CHANGED_ACTION))
        idle()
        local.unregisterReceiver(listener)

        assertEquals(listOf("com.activeHours.REGISTER_FOR_LOCATIONS"), asked)
        val posted = context.getSystemService(NotificationManager::class.java).activeNotifications.single { it.id == 569 }.notification
        assertEquals("Location Settings Changed", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(context.getString(R.string.location_disabled_gps), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}
