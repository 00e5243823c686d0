package com.ralvorio.earnings.info

import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.os.PowerManager
import com.ralvorio.earnings.info.gps.openEarningsActivity
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The two receivers EarningsActivity registers while it lives: a change of the location providers
// (LocationSettingsChangedReceiver), and one of the power-save mode (BatteryModeChangedReceiver), each loads the
// earnings again from the backend.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class EarningsActivityReceiversTest {

    @Test
    fun aLocationOrPowerSaveChangeReloadsTheEarnings() {
        val loads = mutableListOf<String>()
        val activity = openEarningsActivity(loads = loads)
        fun statusLoads() = loads.count { it == "loadNativeEarningsStatus" }
        val first = statusLoads()

        for ((n, action) in listOf(LocationManager.PROVIDERS_CHANGED_ACTION, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED).withIndex()) {
            activity.sendBroadcast(Intent(action))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(first + n + 1, statusLoads())
        }
    }
}
