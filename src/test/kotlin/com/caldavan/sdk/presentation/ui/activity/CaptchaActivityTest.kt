package com.caldavan.sdk.presentation.ui.activity

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The SDK's captcha screen on a device without Play services: the reCAPTCHA check fails, and the screen closes with
// RESULT_CANCELED for its caller.
@RunWith(RobolectricTestRunner::class)
class CaptchaActivityTest {

    @Test
    fun anUnsolvedCaptchaClosesWithCanceled() {
        val activity = Robolectric.buildActivity(CaptchaActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        // Play services answers on its own thread, then posts the failure to the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        while (!activity.isFinishing && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
