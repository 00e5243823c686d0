package com.landemex.util

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

// The address lookup the work-address screen starts with a map location, answered on the service's worker thread to the
// screen's receiver: a place the geocoder can't name comes back as a failure with no address and no coordinates (the
// host's geocoder names none; the service builds its own, so no answer can be given to it).
@RunWith(RobolectricTestRunner::class)
class FetchAddressIntentServiceTest {

    @Test
    fun anUnnamedPlaceComesBackAsAFailure() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val done = CountDownLatch(1)
        var result: Pair<Int, Bundle>? = null
        val intent = Intent(context, FetchAddressIntentService::class.java)
            .putExtra(FetchAddressIntentService.RECEIVER, object : ResultReceiver(null) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle) { result = resultCode to resultData; done.countDown() }
            })
            .putExtra(FetchAddressIntentService.LOCATION_DATA_EXTRA, Location("map").apply { latitude = 40.5; longitude = -73.25 })

        Robolectric.buildService(FetchAddressIntentService::class.java, intent).create().startCommand(0, 1)
        done.await(10, TimeUnit.SECONDS)

        val (code, data) = result!!
        assertEquals(FetchAddressIntentService.FAILURE_RESULT to "no_address_found", code to data.getString(FetchAddressIntentService.RESULT_DATA_KEY))
        assertEquals(0.0 to 0.0, data.getDouble(FetchAddressIntentService.RESULT_LATITUDE_KEY) to data.getDouble(FetchAddressIntentService.RESULT_LONGITUDE_KEY))
    }
}
