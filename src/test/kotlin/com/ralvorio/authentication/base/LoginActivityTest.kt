package com.ralvorio.authentication.base

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.enrollment.pin.registerPinGraph
import com.ralvorio.authentication.login.LoginEvent
import com.ralvorio.authentication.login.pin.LoginPinActivity
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A sign-in screen as LoginNavigator opens it (the PIN one): the success its own login view model reports (the one the
// biometric sign-in logs in through) answers the caller with RESULT_OK and the login methods, and closes the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LoginActivityTest {

    @Test
    fun aReportedLoginSuccessAnswersTheCallerAndCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val navigator = registerPinGraph(app) { target -> (target as? LoginPinActivity)?.loginTracker = LoginTracker(inert()) }
        val intent = navigator.Builder(app).addExtras(Intent(app, LoginPinActivity::class.java))
        val activity = Robolectric.buildActivity(LoginPinActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

        activity.loginViewModel.loginEvents.setSingleEventValue(LoginEvent.Success(true, LoginPreference.Biometric, CredentialType.Biometric))
        shadowOf(Looper.getMainLooper()).idle()

        val answer = shadowOf(activity)
        assertEquals(true to Activity.RESULT_OK, activity.isFinishing to answer.resultCode)
        assertEquals("biometric" to "biometric",
            answer.resultIntent.getStringExtra("preferred_login_method") to answer.resultIntent.getStringExtra("actual_login_method"))
    }
}
