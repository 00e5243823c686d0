package com.ralvorio.authentication.usl

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.models.CredentialType
import com.ralvorio.data.authentication.repos.OidcRepository
import com.ralvorio.data.authentication.usecases.getloginpreference.LoginPreference
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.data.authentication.utils.PostLoginUserStatusKeyDiscrepancy
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.platform.services.authentication.LoginResponse
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.registerLoginGraph
import com.ralvorio.tools.customtabs.UslCustomTabsCallback
import com.ralvorio.tools.session.AuthSessionHolder
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The sign-in screen as LoginNavigator opens it, on the view model and launcher the auth component builds.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UslActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()
    private var model: UslViewModel? = null

    // The auth component's sign-in graph for a user whose login preference is [preference]; [restore] gives the saved
    // state the view model starts from.
    private fun registerSignIn(preference: LoginPreference, restore: (SavedStateHandle) -> Unit = {}) {
        registerLoginGraph(app)
        val user = UserModelPrefsModule.getInstance()
        val prefs = SharedPrefsRepositories.getInstance()
        val rum = AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
        val oidc = inert<OidcRepository> { m, _ -> if (m == "getAuthState") AuthorizationServiceConfiguration(
            Uri.parse("https://id.example.com/authorize"), Uri.parse("https://id.example.com/token")) else null }
        val headers = inert<GetDefaultHeadersUseCase> { _, _ -> linkedMapOf<String, Any?>() }
        val factory = object : UslViewModel.Factory {
            override fun create(suncoAsyncLogin: SuncoAsyncLoginUseCase, additionalHeaders: Map<String, String>,
                                authorizationCode: String?, stepUp: StepUp?, savedState: SavedStateHandle): UslViewModel {
                restore(savedState)
                return UslViewModel(oidc, inert(), inert(), AuthUtil(user), inert(), inert(), headers, prefs, inert(),
                    inert { _, _ -> preference }, user, CheckRegistrationCompleteUseCase(inert()), inert(), PendingAuthDataStore(app),
                    suncoAsyncLogin, additionalHeaders, authorizationCode, stepUp, savedState, rum,
                    CustomTabsServiceCoordinator(inert(), inert(), inert(), inert()),
                    inert(), inert(), inert(), inert(), PostLoginUserStatusKeyDiscrepancy()).also { model = it }
            }
        }
        val constants = inert<AuthenticationConstants> { m, _ ->
            when (m) { "getClientId" -> "client"; "getRedirectUri" -> "com.example.app:/oauth2redirect"; "getIssuerUrl" -> "https://id.example.com"; else -> null }
        }
        val launchers = object : UslLauncher.Factory {
            override fun create(activityResultRegistry: androidx.activity.result.ActivityResultRegistry) = UslLauncherImpl(
                activityResultRegistry, AuthorizationService(app), inert(), user, inert(), inert(), rum, constants, PendingAuthDataStore(app))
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
    }

    // Not made visible: the page's loader animates without end.
    private fun openSignIn() =
        Robolectric.buildActivity(UslActivity::class.java, UslActivity.createIntent(app, hashMapOf())).create().start().resume().get()

    // Once the sign-in succeeds for a user offered PIN enrollment: a user whose enrollment screen closes with no result
    // (it does so when the sign-up is unfinished) still gets the sign-in back, told to continue the sign-up, rather
    // than a spinner that back can't leave.
    @Test
    fun enrollmentClosedWithoutResultStillCompletesTheSignIn() {
        // As restored after the authorization: the browser step is done and its onboarding answer kept.
        registerSignIn(LoginPreference.None) { it["key_is_restored"] = true; it["key_onboarding_required"] = true }
        val activity = openSignIn()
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

    // The browser opened for sign-in leaves the marker that has the landing screen reopen sign-in after app death only
    // for a user with no login preference; a PIN user, who signs in on the app's own PIN page, is not sent back to it.
    @Test
    fun authIntentLaunchedMarksOnlyAUserWithNoLoginPreference() {
        registerSignIn(LoginPreference.Pin)
        val prefs = SharedPrefsRepositories.getInstance()
        val pinUser = openSignIn()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(pinUser).nextStartedActivityForResult.intent.component!!.className)
        assertFalse(prefs.contains("key_auth_intent_launched"))

        registerSignIn(LoginPreference.None)
        val newUser = openSignIn()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AuthorizationManagementActivity::class.java.name, shadowOf(newUser).nextStartedActivityForResult.intent.component!!.className)
        assertTrue(prefs.getBoolean("key_auth_intent_launched", false))
    }

    // A step-up shown in the custom tab that the page cancels (its postMessage over the session's channel) closes the
    // tab and hands the cancel back: the sign-in reopens the authorization page over the tab (CLEAR_TOP) and finishes
    // cancelled.
    @Test
    fun aStepUpThePageCancelsClosesTheTab() {
        registerSignIn(LoginPreference.None)
        val tab = UslCustomTabsCallback(inert(), false, inert(), Uri.parse("https://id.example.com"))
        AuthSessionHolder.requestCode = 0
        AuthSessionHolder.customTabsCallback = tab
        try {
            val activity = Robolectric.buildActivity(UslActivity::class.java,
                UslActivity.createIntent(app, hashMapOf(), stepUp = StepUp("0", "pin", null))).create().start().resume().get()
            shadowOf(Looper.getMainLooper()).idle()
            tab.onPostMessage("{\"type\":\"step-up-cancelled\"}", null)
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            val closeTab = shadowOf(activity).nextStartedActivity
            assertEquals(AuthorizationManagementActivity::class.java.name, closeTab.component!!.className)
            assertTrue(closeTab.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        } finally {
            AuthSessionHolder.requestCode = null
            AuthSessionHolder.customTabsCallback = null
        }
    }

    // The external logout screen that the user backs out of returns no data: the sign-in finishes cancelled rather than
    // staying on a spinner that back can't leave.
    @Test
    fun logoutScreenClosedWithoutDataFinishesTheSignIn() {
        registerSignIn(LoginPreference.None) { it["key_is_restored"] = true }
        val activity = openSignIn()
        model!!.uiStateFlow.value = UslUiState(logoutIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://id.example.com/logout")))
        shadowOf(Looper.getMainLooper()).idle()

        val logout = shadowOf(activity).nextStartedActivityForResult
        assertEquals("https://id.example.com/logout", logout.intent.dataString)
        shadowOf(activity).receiveResult(logout.intent, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
