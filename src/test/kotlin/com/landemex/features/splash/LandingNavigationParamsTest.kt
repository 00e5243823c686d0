package com.landemex.features.splash

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LandingNavigationParamsTest {

    @Test
    fun `the splash screen's landing parameters survive a parcel`() {
        val params = LandingNavigationParams(networkSessionTimeout = true, isExplicitLogout = true)
        val parcel = Parcel.obtain()
        parcel.writeParcelable(params, 0)
        parcel.setDataPosition(0)

        val read = parcel.readParcelable<LandingNavigationParams>(javaClass.classLoader)

        assertEquals(params, read)
        parcel.recycle()
    }
}
