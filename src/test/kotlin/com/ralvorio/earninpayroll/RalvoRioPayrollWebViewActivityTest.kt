package com.ralvorio.earninpayroll

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.webkit.WebView
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.manualaccountlinking.ManualAccountLinkingActivity
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase
import com.ralvorio.earninpayroll.di.RalvoRioPayrollRoutingModule
import com.ralvorio.earninpayroll.di.RalvorioPayrollComponent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.WebViewNavigationScreen
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.webview.WebViewLogger
import com.ralvorio.webview.di.WebViewComponent
import com.ralvorio.webview.di.WebViewRoutingModule
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.jsbridge.NativeJavaScriptInterface
import com.ralvorio.webview.models.WebViewConfigVars
import com.ralvorio.webview.models.WebViewDebugSettingsProvider
import com.ralvorio.webview.policy.WebViewPolicyManagerImpl
import com.ralvorio.webview.viewmodels.WebViewViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Clock
import java.time.LocalDateTime

// The payroll web flow as IntentKey.RalvoRioPayrollWebView opens it: the key's page loads in the web screen; the page's
// request to connect a bank opens bank connection, whose connected account loads the page for the work and the account;
// the page's completed flow closes the screen with its result.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class RalvoRioPayrollWebViewActivityTest {

    @Test
    fun theConnectedBankGoesBackToThePageAndTheCompletedFlowCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val config = inert<WebViewConfigVars> { name, _ ->
            when (name) { "getAllowedSchemes" -> listOf("https"); "getAllowedHosts" -> listOf("example.com"); else -> null }
        }
        fun <T> bridge() = fakeOf<NativeJavaScriptInterface<T>>("events" to MutableSharedFlow<Any>())
        val token = object : GetAccessTokenUseCase { override suspend fun invoke() = GetAccessTokenResult.Success("tok") }
        val expiry = object : GetAccessTokenExpiryUseCase { override fun invoke(): LocalDateTime = LocalDateTime.of(2030, 1, 1, 0, 0) }
        val pages = object : WebViewViewModel.Factory {
            override fun create() = WebViewViewModel(fake(), fake(), token, expiry, fake { _, _ -> Unit }, bridge(), bridge(), bridge(), bridge(),
                config, Dispatchers.Main, WebViewLogger(fake()), fakeOf<ClockProvider>("clock" to Clock.systemUTC()),
                WebViewPolicyManagerImpl(fake(), WebViewDebugSettingsProvider, config), fake())
        }
        // Both anonymous, so registering one keeps the other.
        app.componentManager.register(object : WebViewComponent by fake<WebViewComponent>({ name, args ->
            when (name) {
                "getWebViewViewModel" -> pages
                "inject" -> (args!![0] as WebViewFragment).run { datadogConfigRepository = inert(); loggerManager = fake() }
                else -> null
            }
        }) {})
        val payrollConfig = inert<RalvoRioPayrollConfig> { name, _ ->
            if (name == "getLinkText") "https://payroll.example.com/work/{WORK_ID}/bank?account={BANK_ACCOUNT_ID}" else null
        }
        val models = object : RalvoRioPayrollViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, context: android.content.Context) =
                RalvoRioPayrollViewModel(payrollConfig, token, Dispatchers.Main, savedStateHandle, context)
        }
        app.componentManager.register(object : RalvorioPayrollComponent by fakeOf<RalvorioPayrollComponent>("getRalvoRioPayrollViewModel" to models) {})
        RoutingComponent.init(listOf(RalvoRioPayrollRoutingModule, WebViewRoutingModule, BankConnectionRoutingModule))

        val intent = RoutingComponent.navigator.resolveIntent(app, IntentKey.RalvoRioPayrollWebView("https://payroll.example.com/setup"))
        val activity = Robolectric.buildActivity(RalvoRioPayrollWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        fun page() = shadowOf((activity.supportFragmentManager.findFragmentByTag(RalvoRioPayrollWebViewActivity.WEBVIEW_TAG) as WebViewFragment).webViewRef.get() as WebView)
        assertEquals("https://payroll.example.com/setup", page().lastLoadedUrl)

        fun send(action: FragmentAction.WebViewAction) {
            val fm = activity.supportFragmentManager
            fm.setFragmentResult(FragmentAction.WebViewAction::class.java.name + fm.hashCode(), Bundle().apply { putParcelable("Result", action) })
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(FragmentAction.WebViewAction.OnExternalNavigationEvent(WebViewNavigationScreen.CreateBankConnection("w7", "dd3")))
        val connection = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ManualAccountLinkingActivity::class.java.name, connection.intent.component!!.className)
        shadowOf(activity).receiveResult(connection.intent, Activity.RESULT_OK,
            Intent().putExtra("EVENT_KEY", IntentResult.BankConnectionResult(providerBankAccountId = "a9")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://payroll.example.com/work/w7/bank?account=a9&replacingDirectDepositId=dd3", page().lastLoadedUrl)

        send(FragmentAction.WebViewAction.CompleteFlow(true))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }
}
