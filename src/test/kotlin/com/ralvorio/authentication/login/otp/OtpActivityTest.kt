package com.ralvorio.authentication.login.otp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.data.authentication.usecases.otp.OtpParams
import com.ralvorio.data.authentication.usecases.otp.OtpResult
import com.ralvorio.data.authentication.usecases.otp.OtpUseCase
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpResult
import com.ralvorio.data.authentication.usecases.resendotp.ResendOtpUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.core.design.widgets.RalvorioTextInputLayout
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.time.Duration
import java.time.LocalDateTime

// The login one-time-code screen as OtpNavigator starts it, on the generated view-model factory; the use cases are
// the outside services. Six typed digits enable Continue, and the accepted code closes the screen with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class OtpActivityTest {

    private val codes = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, args -> answer(args) } as T

    @Test
    fun sixTypedDigitsEnableContinueAndTheAcceptedCodeClosesTheScreenWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = OtpViewModel_Factory_Impl(OtpViewModel_Factory(
            { fake<OtpUseCase> { args -> codes += (args!![0] as OtpParams).otp; OtpResult.Success("token", LocalDateTime.now()) } },
            { fake<ResendOtpUseCase> { ResendOtpResult.Success } },
            { fake<TrackingManager> { null } },
        ))
        app.componentManager.register(fake<AuthenticationComponent> { factory })
        val intent = Intent(app, OtpActivity::class.java).putExtra("key_dto", OtpDto("ana@example.com"))
        val activity = Robolectric.buildActivity(OtpActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

        activity.requireViewById<RalvorioTextInputLayout>(R.id.verification_code_input).editText!!.setText("123456")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val continueButton = activity.requireViewById<View>(R.id.main_button)
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("123456"), codes)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
