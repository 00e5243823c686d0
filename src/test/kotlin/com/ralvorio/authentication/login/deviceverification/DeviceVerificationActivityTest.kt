package com.ralvorio.authentication.login.deviceverification

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import com.ralvorio.authentication.R
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.authentication.login.LoginSource
import com.ralvorio.authentication.util.navigation.OtpNavigator
import com.ralvorio.core.Try
import com.ralvorio.network.userexternal.model.SendVerificationResponse
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// Device verification as sign-in starts it for a login that needs one (OtpNavigator with a request token): the code
// is sent on arrival, the entered code is checked against the sent confirmation, and a verified device closes the
// screen with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DeviceVerificationActivityTest {

    @Test
    fun anEnteredCodeThatVerifiesClosesWithOk() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val verified = mutableListOf<List<Any?>>()
        val repo = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DeviceVerificationRepository::class.java)) { _, m, args ->
            if (m.name == "sendVerificationOtp") Try.Success(SendVerificationResponse("confirm-1"))
            else { verified += args!!.take(3); Try.Success(Unit) }
        } as DeviceVerificationRepository
        val factory = object : DeviceVerificationViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, loginSource: LoginSource, requestToken: String) =
                DeviceVerificationViewModel(savedStateHandle, loginSource, requestToken, repo, fakeOf())
        }
        app.componentManager.register(fakeOf<AuthenticationComponent>("getDeviceVerificationViewModelFactory" to factory))
        var started: Intent? = null
        OtpNavigator.handleOtpRequired(app, "token-9", LoginSource("jo@example.test", true), object : ActivityResultLauncher<Intent>() {
            override fun launch(input: Intent, options: ActivityOptionsCompat?) { started = input }
            override fun unregister() = Unit
            override val contract: ActivityResultContract<Intent, *> get() = ActivityResultContracts.StartActivityForResult()
        })

        // No looper idling: the loading overlay's endless animation would never let it end; the fakes answer at once.
        val activity = Robolectric.buildActivity(DeviceVerificationActivity::class.java, started).setup().get()
        activity.findViewById<TextInputLayout>(R.id.verification_code_input).editText!!.setText("1234")
        activity.findViewById<View>(R.id.main_button).performClick()

        assertEquals(listOf(listOf<Any?>("token-9", "1234", "confirm-1")), verified)
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
