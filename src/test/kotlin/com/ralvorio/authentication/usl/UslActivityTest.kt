package com.ralvorio.authentication.usl

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.di.InternalAuthenticationComponent
import com.ralvorio.authentication.enrollment.pin.LoginPreferenceEnrollmentActivity
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase
import com.ralvorio.authentication.usl.model.StepUp
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.authentication.util.CustomTabsServiceCoordinator
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy
import com.ralvorio.platform.services.authentication.LoginResponse
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import net.openid.appauth.AuthorizationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The sign-in screen as LoginNavigator opens it, once the sign-in succeeds for a user offered PIN enrollment: a user
// whose enrollment screen closes with no result (it does so when the sign-up is unfinished) still gets the sign-in
// back, told to continue the sign-up, rather than a spinner that back can't leave.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UslActivityTest {

    @Test
    fun enrollmentClosedWithoutResultStillCompletesTheSignIn() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        registerLoginGraph(app)
        val user = UserModelPrefsModule.getInstance()
        val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
        var model: UslViewModel? = null
        val factory = object : UslViewModel.Factory {
            override fun create(suncoAsyncLogin: SuncoAsyncLoginUseCase, additionalHeaders: Map<String, String>,
                                authorizationCode: String?, stepUp: StepUp?, savedState: SavedStateHandle): UslViewModel {
                // As restored after the authorization: the browser step is done and its onboarding answer kept.
                savedState["key_is_restored"] = true
                savedState["key_onboarding_required"] = true
                return UslViewModel(inert(), inert(), inert(), AuthUtil(user), inert(), inert(), inert(), inert(), inert(), inert(),
                    user, CheckRegistrationCompleteUseCase(inert()), inert(), PendingAuthDataStore(app), suncoAsyncLogin,
                    additionalHeaders, authorizationCode, stepUp, savedState, rum, CustomTabsServiceCoordinator(inert(), inert(), inert(), inert()),
                    inert(), inert(), inert(), inert(), PostLoginUserStatusKeyDiscrepancy()).also { model = it }
            }
        }
        val launchers = object : UslLauncher.Factory {
            override fun create(activityResultRegistry: androidx.activity.result.ActivityResultRegistry) = UslLauncherImpl(
                activityResultRegistry, AuthorizationService(app), inert(), user, inert(), inert(), rum, inert(), PendingAuthDataStore(app))
        }
        app.componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAuthenticationComponent::class.java)) { _, m, args ->
            when (m.name) {
                "getUslViewModelFactory" -> factory
                "getUslLauncherFactory" -> launchers
                "inject" -> (args!![0] as? UslActivity)?.run {
                    loginTracker = LoginTracker(inert()); loggerManager = inert(); authConfigVars = inert(); authenticationConfigVars = inert()
                }
                else -> null
            }
        } as InternalAuthenticationComponent)

        // Not made visible: the page's loader animates without end.
        val activity = Robolectric.buildActivity(UslActivity::class.java, UslActivity.createIntent(app, hashMapOf())).create().start().resume().get()
        model!!.uiStateFlow.value = UslUiState(successData = UslSuccessData(false, true,
            LoginResponse(accessToken = "t", alreadyExists = true, hasBankName = false, hasDepositType = false, hasEmployerInformation = false,
                hasPayType = false, hasValidBankAccount = false, hasValidBankLogin = false, userName = "u"),
            true, false, false, LoginPreference.None, CredentialType.Usl))
        shadowOf(Looper.getMainLooper()).idle()

        val enrollment = shadowOf(activity).nextStartedActivityForResult
        assertEquals(LoginPreferenceEnrollmentActivity::class.java.name, enrollment.intent.component!!.className)
        shadowOf(activity).receiveResult(enrollment.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("userNeedsContinueSignup", false))
    }
}
