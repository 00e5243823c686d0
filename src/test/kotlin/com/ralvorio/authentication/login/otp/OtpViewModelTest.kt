package com.ralvorio.authentication.login.otp

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.ralvorio.data.authentication.usecases.otp.OtpParams
import com.ralvorio.data.authentication.usecases.otp.OtpResult
import com.ralvorio.data.authentication.usecases.otp.OtpUseCase
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpResult
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDateTime

// The login one-time-code view model: a blank code is refused before the use case, an accepted code ends in success,
// and the resend countdown runs out to null and starts over after a resend.
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {

    private val codes = mutableListOf<String>()

    private val model = OtpViewModel(
        SavedStateHandle(), "ana@example.com",
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OtpUseCase::class.java)) { _, _, args ->
            codes += (args[0] as OtpParams).otp
            OtpResult.Success("token", LocalDateTime.now())
        } as OtpUseCase,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ResendOtpUseCase::class.java)) { _, _, _ -> ResendOtpResult.Success } as ResendOtpUseCase,
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TrackingManager::class.java)) { _, _, _ -> null } as TrackingManager,
    )

    private val state get() = model._state.value
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aBlankCodeIsRefusedLocallyAndAnAcceptedOneSucceeds() {
        model.verifyOtp(" ")
        assertNotNull(state.errorMessage)
        assertEquals(emptyList<String>(), codes)

        model.verifyOtp("123456")
        pass(0)
        assertEquals(listOf("123456"), codes)
        assertEquals(true to false, state.isSuccess to state.isLoading)
        assertEquals("123456", model.parseSmsMessage("Your code is 1234567, do not share"))
    }

    @Test
    fun theCountdownRunsOutAndAResendStartsItOver() {
        assertEquals("01:00", state.resendTimeRemaining)
        pass(1)
        assertEquals("00:59", state.resendTimeRemaining)
        pass(59)
        assertEquals(null, state.resendTimeRemaining)

        model.resendVerification()
        pass(0)
        assertEquals("01:00", state.resendTimeRemaining)
        pass(2)
        assertEquals("00:58", state.resendTimeRemaining)
    }
}
