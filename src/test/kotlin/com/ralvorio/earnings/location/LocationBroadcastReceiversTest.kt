package com.ralvorio.earnings.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.PowerManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.welmetor.v2.NativeApiHolder
import com.ralvorio.core.Try
import com.ralvorio.core.data.deviceinfo.DeviceInfoSourceInitializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.earnings.di.worker.EarningsWorkerFactory
import com.ralvorio.earnings.location.geofence.InitiateGeoFenceBroadcastReceiver
import com.ralvorio.earnings.location.geofence.RegisterGeoFenceWorker
import com.ralvorio.earnings.receivers.BatteryModeBroadcastReceiver
import com.ralvorio.network.NetworkModule
import com.ralvorio.network.nativeapi.api.NativeApiImpl
import com.ralvorio.network.nativeapi.model.LocationInfo
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.freshLocalBroadcastManager
import com.ralvorio.testsupport.storedWork
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Collections

// The local receivers the app registers at start (BroadcastReceiversInitializer, with its filters), each sent what its
// sender sends: the home screen's register-geofence request queues the geofence registration; a location the work
// address screen reports, and a power-save change, are uploaded as a client state to the native API.
@RunWith(RobolectricTestRunner::class)
class LocationBroadcastReceiversTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val local = freshLocalBroadcastManager(context)
    private val uploads = Collections.synchronizedList(mutableListOf<String>())
    private val registered = mutableListOf<BroadcastReceiver>()

    private fun register(receiver: BroadcastReceiver, action: String) {
        registered += receiver
        local.registerReceiver(receiver, IntentFilter(action))
    }

    @Before
    fun setUp() {
        SharedPrefsRepositories.initialize(context)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fakeOf<EncryptedStorage>("getString" to Try.Success(null)))
        DeviceInfoSourceInitializer().create(context)
        // The native API as the app's client builds it, its server answered here.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val request = chain.request()
            uploads += "${request.method} ${request.url.encodedPath} " + Buffer().also { request.body?.writeTo(it) }.readUtf8()
            Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"success":true,"message":""}""".toResponseBody("application/json".toMediaType())).build()
        }).build()
        NativeApiHolder.nativeApi = NativeApiImpl("https://native.test", client, NetworkModule.jsonSerializer)
    }

    @After
    fun tearDown() {
        registered.forEach(local::unregisterReceiver)
        NativeApiHolder.nativeApi = null
        WorkManagerImpl.setDelegate(null)
    }

    private fun awaitUpload(): String {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (uploads.isNotEmpty()) return uploads.single()
            Thread.sleep(50)
        }
        throw AssertionError("nothing uploaded")
    }

    @Test
    fun theRegisterGeofenceRequestQueuesTheRegistration() {
        val work = storedWork(context)
        register(InitiateGeoFenceBroadcastReceiver(), InitiateGeoFenceBroadcastReceiver.registerGeoFenceIntent.action!!)

        local.sendBroadcast(InitiateGeoFenceBroadcastReceiver.registerGeoFenceIntent)
        shadowOf(Looper.getMainLooper()).idle()

        val queued = work.getWorkInfosForUniqueWork(EarningsWorkerFactory.registerGeoFenceWorkerName).get().single()
        assertTrue(queued.tags.toString(), RegisterGeoFenceWorker::class.java.name in queued.tags)
    }

    @Test
    fun aReportedLocationIsUploadedAsAClientState() {
        register(ReportLocationUpdateReceiver(), "com.activeHours.ACTION_REPORT_CURRENT_LOCATION")

        local.sendBroadcast(Intent("com.activeHours.ACTION_REPORT_CURRENT_LOCATION").putExtra("com.activeHours.ACTION_REPORT_CURRENT_LOCATION.LOCATION_INFO",
            NetworkModule.jsonSerializer.serialize(LocationInfo(latitude = "40.5", longitude = "-73.25"))))

        val upload = awaitUpload()
        assertTrue(upload, upload.startsWith("PUT /client-state/v2 ") && "40.5" in upload && "-73.25" in upload)
    }

    @Test
    fun aPowerSaveChangeUploadsTheBatteryState() {
        register(BatteryModeBroadcastReceiver(), PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
        shadowOf(context.getSystemService(PowerManager::class.java)).setIsPowerSaveMode(true)

        local.sendBroadcast(Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))

        val upload = awaitUpload()
        assertTrue(upload, upload.startsWith("PUT /client-state/v2 ") && "\"battery_saver_mode_status\":\"enabled\"" in upload)
    }
}
