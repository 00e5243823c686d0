package com.ralvorio.sensors.geofence

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.tasks.Tasks
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Registering the work geofences (as RegisterGeoFenceWorker starts it): a registration is tracked as a success with its
// permissions, and a failed removal of the old fences, and a failed add of the new ones, are each tracked with their error.
@RunWith(RobolectricTestRunner::class)
class GeoFenceManagerTest {

    @Test
    fun successFailedRemovalAndFailedAddAreTracked() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsRepositories.initialize(context)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        DeviceInfoSourceInitializer().create(context)
        val tracked = mutableListOf<Pair<Any?, Map<*, *>?>>()
        val tracking = fake<TrackingManager> { name, args -> if (name == "trackEvent") tracked += args!![0] to args[1] as Map<*, *>?; Unit }
        val fence = Geofence.Builder().setRequestId("3:42").setCircularRegion(40.5, -73.25, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val intent = PendingIntent.getBroadcast(context, 0, Intent("fence"), PendingIntent.FLAG_IMMUTABLE)
        fun register(client: GeofencingClient) {
            GeoFenceManager(inert(), client, tracking, inert(), inert(), context).beginGeofenceMonitoring(listOf(fence), intent)
            shadowOf(Looper.getMainLooper()).idle()
        }

        register(fake { name, _ -> if (name == "removeGeofences") Tasks.forException<Void>(Exception("remove refused")) else null })
        assertEquals("event.geofence.registrationFailure", tracked.single().first)
        assertEquals("remove refused", tracked.single().second!!["error"])

        tracked.clear()
        register(fake { name, _ -> Tasks.forResult<Void>(null) })
        assertEquals(listOf("event.geofence.registrationSuccess"), tracked.map { it.first })
        assertEquals("Denied", tracked.single().second!!["appLocationPermissionStatus"].toString())

        tracked.clear()
        val refused = Exception("add refused")
        register(fake { name, _ -> if (name == "removeGeofences") Tasks.forResult<Void>(null) else Tasks.forException<Void>(refused) })
        assertEquals("event.geofence.addGeofence.Error" to mapOf("Exception" to refused.toString()), tracked.last())
    }
}
