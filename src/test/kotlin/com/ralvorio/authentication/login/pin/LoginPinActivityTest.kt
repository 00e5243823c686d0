package com.ralvorio.authentication.login.pin

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.R
import com.ralvorio.authentication.base.BaseAuthFragment
import com.ralvorio.authentication.base.LoginActivity
import com.ralvorio.authentication.base.views.PinPadView
import com.ralvorio.authentication.databinding.ViewPinPadBinding
import com.ralvorio.authentication.di.AuthenticationComponent
import com.ralvorio.authentication.di.InternalAuthenticationComponent
import com.ralvorio.authentication.enrollment.pin.PinViewModel
import com.ralvorio.authentication.login.LoginViewModel
import com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase
import com.ralvorio.authentication.usl.UslActivity
import com.ralvorio.authentication.util.AuthUtil
import com.ralvorio.authentication.util.LoginTracker
import com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel
import com.ralvorio.authentication.util.navigation.LoginNavigator
import com.ralvorio.biometric.BiometricAuthentication
import com.ralvorio.biometric.fingerprint.FingerprintGeneralUtil
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule
import com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase
import com.ralvorio.data.authentication.usecases.pinlogin.PinLoginUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.support.zendesk.di.SupportComponent
import com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCaseFactory
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase
import com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory
import com.ralvorio.testsupport.ComponentApp
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The PIN sign-in screen as LoginNavigator starts it for a PIN preference; the authentication and support graphs are
// stood in by fakes that fill the injected fields. Four keys pressed on the pad start the PIN login with those digits.
// Passes only with LoginActivity's view models built from the component (see /tmp/TW1/mend/LoginActivity.kt).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LoginPinActivityTest {

    // Named "Test" so that registering one feature component does not evict the others.
    private class AuthTestComponent(d: AuthenticationComponent) : AuthenticationComponent by d
    private class InternalTestComponent(d: InternalAuthenticationComponent) : InternalAuthenticationComponent by d
    private class SupportTestComponent(d: SupportComponent) : SupportComponent by d

    private inline fun <reified T> fake(noinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args) ?: when (m.returnType) {
                Boolean::class.javaPrimitiveType -> false
                Int::class.javaPrimitiveType -> 0
                Long::class.javaPrimitiveType -> 0L
                String::class.java -> ""
                Map::class.java -> emptyMap<Any, Any>()
                List::class.java -> emptyList<Any>()
                else -> null
            }
        } as T

    private val pins = mutableListOf<String>()

    @Test
    fun fourPressedKeysStartThePinLoginWithThoseDigits() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        SharedPrefsRepositories.initialize(app)
        UserModelPrefsModule.setUp(SharedPrefsRepositories.getInstance(), fake<EncryptedStorage> { n, _ -> if (n == "getString") Try.Success(null) else null })
        val rum = AuthenticationRumTracker(fake(), fake(), fake(), fake(), fake(), fake())
        val tracker = LoginTracker(fake())
        val navigator = LoginNavigator(fake(), UserModelPrefsModule.getInstance(), rum)
        val factory = object : LoginViewModel.Factory {
            override fun create(context: Context, savedStateHandle: SavedStateHandle, suncoAsyncLogin: SuncoAsyncLoginUseCase) =
                LoginViewModel(
                    UserModelPrefsModule.getInstance(), fake(), AuthUtil(UserModelPrefsModule.getInstance()),
                    SharedPrefsRepositories.getInstance(), fake(), fake(), fake(),
                    fake<GetAuthorizationHeadersUseCase> { _, _ -> emptyMap<String, String>() }, fake(),
                    CheckRegistrationCompleteUseCase(fake()), context, savedStateHandle, suncoAsyncLogin, fake(), rum,
                    tracker, fake<PinLoginUseCase> { _, args -> pins += args!![0] as String; Try.Failure(RalvorioException("expired")) }, fake(),
                )
        }
        val prefs = SharedPrefsRepositories.getInstance()
        val pinViewModel = PinViewModel(fake(), fake(), BiometricAuthentication(prefs), FingerprintGeneralUtil(prefs, UserModelPrefsModule.getInstance()))
        app.componentManager.register(AuthTestComponent(fake { n, args ->
            when {
                n == "getLoginViewModelFactory" -> factory
                n == "getPinViewModel" -> pinViewModel
                n == "getLoginDeepLinkViewModel" -> LoginDeepLinkViewModel(fake<DeepLinkRepository> { m, _ ->
                    when (m) { "getState" -> MutableStateFlow<DeepLink>(DeepLink.None); "resolveDeepLink" -> DeepLink.None; else -> null }
                })
                n == "inject" -> when (val target = args!![0]) {
                    is LoginActivity -> { target.loginNavigator = navigator; target.trackingManager = fake(); target.loggerManager = fake() }
                    is BaseAuthFragment -> { target.loginNavigator = navigator; target.rumTracker = rum; target.loggerManager = fake() }
                    else -> Unit
                }
                else -> null
            }
        }))
        app.componentManager.register(InternalTestComponent(fake { n, args ->
            if (n == "inject") (args!![0] as? LoginPinActivity)?.loginTracker = tracker
            null
        }))
        app.componentManager.register(SupportTestComponent(fake { n, args ->
            if (n == "inject") when (val target = args!![0]) {
                is SuncoAsyncLoginUseCaseFactory -> { target.suncoChatClient = fake(); target.userModelPrefs = UserModelPrefsModule.getInstance(); target.suncoEventTracker = fake() }
                is FetchSuncoAuthCredentialsUseCaseFactory -> { target.repository = fake(); target.trackingManager = fake(); target.suncoEventTracker = fake() }
            }
            null
        }))

        val intent = navigator.Builder(app).addExtras(Intent(app, LoginPinActivity::class.java))
        val activity = Robolectric.buildActivity(LoginPinActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as LoginPinFragment
        val pad = fragment.pinPadView!!
        val keys = PinPadView::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(pad) as ViewPinPadBinding
        listOf(keys.key1, keys.key2, keys.key3, keys.key4).forEach { it.performClick() }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("1234"), pins)
        // A PIN the service cannot check sends the user on to the password sign-in (USL) and closes the PIN screen.
        assertEquals(UslActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
