package com.ralvorio.authentication.accountrecovery

import android.net.Uri
import androidx.compose.ui.test.AndroidComposeUiTestEnvironment
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.accountrecovery.configvars.AccountRecoveryUIConfigVars
import com.ralvorio.authentication.accountrecovery.util.AccountRecoveryUrlUtils
import com.ralvorio.authentication.di.InternalAuthenticationComponent
import com.ralvorio.authentication.util.configvars.AuthConfigVars
import com.ralvorio.data.authentication.AuthenticationConstants
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.utils.AuthenticationRumTracker
import com.ralvorio.network.infrastructure.GetDefaultHeadersUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Base64

// Account recovery as its routing key opens it with a duplicated account's token: the landing shows the recoverable
// account, and its primary button opens the recovery web page for that token.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class AccountRecoveryActivityTest {

    // Configuration text answers with the member's name, so every label and message is there to find.
    private inline fun <reified T> named(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            answers.firstOrNull { it.first == m.name }?.second ?: if (m.returnType == String::class.java) m.name else null
        } as T

    @Test
    fun thePrimaryButtonOpensRecoveryForTheKeysToken() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val jwt = listOf("""{"alg":"HS256"}""", """{"status":"Recoverable","recovery_account_details":{"full_name":"Jo Doe","obfuscated_phone":"***-1234","obfuscated_email":"j***@mail.test"}}""")
            .joinToString(".", postfix = ".sig") { Base64.getUrlEncoder().withoutPadding().encodeToString(it.toByteArray()) }
        val factory = object : AccountRecoveryViewModel.Factory {
            override fun create(duplicatedAccountJwt: String) = AccountRecoveryViewModel(
                AuthenticationRumTracker(fakeOf(), fakeOf(), fakeOf(), fakeOf(), fakeOf(), fakeOf()),
                AccountRecoveryUrlUtils(named<AuthenticationConstants>("getIssuerUrl" to "https://auth.example")),
                fakeOf<GetDefaultHeadersUseCase>("invoke" to linkedMapOf<String, Any>()),
                fakeOf<GetAccessTokenUseCase>("invoke" to GetAccessTokenResult.Success("tok")),
                duplicatedAccountJwt, fakeOf(), named<AccountRecoveryUIConfigVars>())
        }
        app.componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAuthenticationComponent::class.java)) { _, m, args ->
            when (m.name) {
                "inject" -> { (args!![0] as? AccountRecoveryActivity)?.authConfigVars = named<AuthConfigVars>(); null }
                "getAccountRecoveryViewModelFactory" -> factory
                else -> null
            }
        } as InternalAuthenticationComponent)

        lateinit var activity: AccountRecoveryActivity
        AndroidComposeUiTestEnvironment { activity }.runTest {
            activity = Robolectric.buildActivity(AccountRecoveryActivity::class.java,
                AccountRecoveryActivity.getStartIntent(app, IntentKey.Authentication.AccountRecovery(jwt))).setup().get()
            waitForIdle()
            onNodeWithText(activity.viewModel.state.value.screenContent.primaryButton).performClick()
            waitForIdle()
        }

        val web = shadowOf(activity).nextStartedActivity
        assertEquals(AccountRecoveryWebActivity::class.java.name, web.component?.className)
        assertEquals(jwt, Uri.parse(web.getStringExtra(AccountRecoveryWebActivity.EXTRA_RECOVERY_URL)).getQueryParameter("serialized_jwt"))
    }
}
