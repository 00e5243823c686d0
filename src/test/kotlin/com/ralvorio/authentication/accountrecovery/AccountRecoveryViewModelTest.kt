package com.ralvorio.authentication.accountrecovery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResult
import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVars
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryEvent
import com.ralvorio.authentication.accountrecovery.state.AccountRecoveryStatus
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlUtils
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.dpop.util.DPoPOutcomeHolder
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.rum.RumActionManager
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.platform.services.rum.RumUserManager
import com.ralvorio.tracking.models.UserViewedScreenParameters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import java.util.Base64

// The view model as its assisted factory builds it, with the real URL utils and RUM tracker; the auth constants,
// token, headers, config copy, tracking and RUM services are the outside services.
@RunWith(RobolectricTestRunner::class)
class AccountRecoveryViewModelTest {

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args ->
            answer(m.name, args ?: emptyArray()) ?: if (m.returnType == String::class.java) m.name else null
        } as T

    private val screens = mutableListOf<Any?>()

    private fun jwt(payload: String): String {
        fun b64(s: String) = Base64.getUrlEncoder().withoutPadding().encodeToString(s.toByteArray())
        return b64("{\"alg\":\"HS256\"}") + "." + b64(payload) + ".sig"
    }

    private fun model(jwt: String) = AccountRecoveryViewModel(
        AuthenticationRumTracker(fake<LoggerManager>(), fake<RumActionManager>(), fake<RumUserManager>(), fake<RumTraceManager>(), fake<RumAttributesManager>(), fake<DPoPOutcomeHolder>()),
        AccountRecoveryUrlUtils(fake<AuthenticationConstants> { name, _ -> if (name == "getIssuerUrl") "https://auth.example" else null }),
        fake<GetDefaultHeadersUseCase> { _, _ -> linkedMapOf<String, Any>("X-App" to "android") },
        fake<GetAccessTokenUseCase> { _, _ -> GetAccessTokenResult.Success("tok") },
        jwt,
        fake<TrackingManager> { _, args -> args.filterIsInstance<Map<*, *>>().forEach { screens.addAll(it.values) }; Unit },
        fake<AccountRecoveryUIConfigVars>(),
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aRecoverableAccountShowsItsDetailsAndAnUnreadableTokenIsFatal() {
        val model = model(jwt(
            """{"status":"Recoverable","recovery_account_details":{"full_name":"Jo Doe","obfuscated_phone":"***-1234",""" +
                """"obfuscated_email":"j***@mail.com","last_login_on":"2025-03-05T10:00:00+00:00"}}""",
        ))
        model.initialize(); idle()
        val state = model.state.value
        assertEquals(AccountRecoveryStatus.OnRecoverableAccountStatus, state.accountRecoveryStatus)
        assertEquals(listOf("Jo Doe", "***-1234", "j***@mail.com", "March 5, 2025"),
            state.domainDuplicatedAccountDetails!!.let { listOf(it.displayName, it.displayPhoneNumber, it.displayEmail, it.lastLogin) })
        assertEquals(listOf(UserViewedScreenParameters.ScreenName.AccountRecoveryLanding.value), screens)

        assertEquals(AccountRecoveryStatus.OnNonRecoverableAccountStatus,
            model(jwt("""{"status":"locked"}""")).apply { initialize(); idle() }.state.value.accountRecoveryStatus)

        val broken = model("not-a-jwt").apply { initialize(); idle() }.state.value
        assertEquals(AccountRecoveryStatus.OnFatalError, broken.accountRecoveryStatus)
        assertTrue(broken.genericErrorModalState.state.showing && !broken.genericErrorModalState.isRecoverableError)
    }

    @Test
    fun theLandingButtonOpensRecoveryWithTheJwtAndTheCallersHeaders() {
        val model = model(jwt("""{"status":"recoverable"}"""))
        model.onLandingPrimaryButtonClicked("serialized"); idle()
        val launch = model.event.value as AccountRecoveryEvent.LaunchAccountRecoveryWebView
        val url = Uri.parse(launch.url)
        assertEquals("https://auth.example/account-recovery/start", url.buildUpon().clearQuery().build().toString())
        assertEquals(listOf("serialized", "getRedirectUri", "BARC", "getClientId", "android", null),
            listOf("serialized_jwt", "redirect_uri", "account_recovery_type", "client_id", "X-App", "Authorization").map(url::getQueryParameter))
        assertEquals("Bearer tok", launch.headers.getString("Authorization"))
    }

    @Test
    fun theWebViewResultCompletesWithItsCodeOrMapsItsErrorToAModal() {
        val model = model(jwt("""{"status":"recoverable"}"""))
        fun result(code: Int, uri: String?) = model.onRecoveryWebViewResult(ActivityResult(code, Intent().putExtra("EXTRA_ACCOUNT_RECOVERY_RESULT", uri)))

        result(Activity.RESULT_OK, "app://recovery?code=abc")
        assertEquals(AccountRecoveryEvent.OnRecoveryCompleted("abc"), model.event.value)

        result(Activity.RESULT_OK, "app://recovery?error=unauthorized")
        assertEquals(AccountRecoveryStatus.OnRecoverableError, model.state.value.accountRecoveryStatus)
        assertTrue(model.state.value.genericErrorModalState.isRecoverableError)

        result(Activity.RESULT_OK, "app://recovery?error=jwt_expired")
        assertEquals(AccountRecoveryStatus.OnFatalError, model.state.value.accountRecoveryStatus)

        result(Activity.RESULT_OK, "app://recovery?error=other")
        assertTrue(model.state.value.contactSupportModalState.state.showing && !model.state.value.genericErrorModalState.state.showing)

        result(Activity.RESULT_OK, "app://recovery?error=contact_support_pressed")
        assertEquals(AccountRecoveryEvent.LaunchSupport, model.event.value)

        result(Activity.RESULT_CANCELED, null)
        assertEquals(AccountRecoveryStatus.OnFatalError, model.state.value.accountRecoveryStatus)
    }
}
