package com.ralvorio.sensors.usecase

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.sources.sharedprefs.SensorSharedPrefsImpl
import com.ralvorio.sensors.di.LibSensorModule
import com.ralvorio.testsupport.sharedPrefsRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The Bluetooth and motion checks as LibSensorModule builds them report the user's consent once the earnings
// tracking screen's consent dialog is proceeded through (EarningsTrackingViewModel clears the dialog's pending flag).
@RunWith(RobolectricTestRunner::class)
class SensorConsentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = SensorSharedPrefsImpl(app.sharedPrefsRepository())
    private val bluetooth = LibSensorModule().provideCheckBluetoothUseCase(app, prefs)
    private val motion = LibSensorModule().provideCheckMotionPermissionUseCase(app, prefs)

    private fun consents() = bluetooth()!!.bluetoothConsentGiven to motion()!!.motionConsentGiven

    @Test
    fun proceedingInTheConsentDialogsOptsIntoBluetoothAndMotion() {
        assertEquals(false to false, consents())
        prefs.setBluetoothDialogPending(false)
        prefs.setMotionDialogPending(false)
        assertEquals(true to true, consents())
    }
}
