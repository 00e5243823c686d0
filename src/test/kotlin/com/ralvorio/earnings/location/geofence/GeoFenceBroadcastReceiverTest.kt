package com.ralvorio.earnings.location.geofence

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.location.Geofence
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.earnings.location.workmanager.ClientStateSaveWorker
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inputOf
import com.ralvorio.testsupport.storedWork
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// A work-geofence entry delivered to the manifest's receiver (as the fence RegisterGeoFenceWorker sets up fires it):
// the triggering location is queued for saving as a geofence-enter client state.
@RunWith(RobolectricTestRunner::class)
class GeoFenceBroadcastReceiverTest {

    // Later tests get the process's own WorkManager back.
    @After
    fun releaseWork() = WorkManagerImpl.setDelegate(null)

    @Test
    fun anEnteredFenceQueuesItsLocation() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        SharedPrefsRepositories.initialize(context)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        DeviceInfoSourceInitializer().create(context)
        // Work is stored but not run: the save worker is not under test.
        val work = storedWork(context)

        // The fence as GeoFenceManager registers it: its request id names the user's place ("sequence:place").
        val fence = Geofence.Builder().setRequestId("3:42").setCircularRegion(40.5, -73.25, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val fenceBytes = Parcel.obtain().run { (fence as Parcelable).writeToParcel(this, 0); marshall().also { recycle() } }
        context.sendBroadcast(Intent(context, GeoFenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(fenceBytes))
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.triggering_location", Location("fused").apply { latitude = 40.5; longitude = -73.25 }))
        shadowOf(Looper.getMainLooper()).idle()

        val input = work.inputOf(ClientStateSaveWorker::class.java).getString("CLIENT_STATE_LOCATION")!!
        assertTrue(input, "40.5" in input && "-73.25" in input && "\"location_source\":\"GeofenceEnter\"" in input)
    }
}
