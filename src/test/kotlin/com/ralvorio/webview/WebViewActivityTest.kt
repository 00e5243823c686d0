package com.ralvorio.webview

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.authentication.usecases.getaccesstokenexpiry.GetAccessTokenExpiryUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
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

// The in-app web page as IntentKey.WebView opens it (WebViewRoutingModule's start intent): an allowed address loads in
// the page's web view, and once the page starts the user's access token and its expiry are handed to it.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class WebViewActivityTest {

    // Opens https://help.example.com/faq with only the given host allowed; returns its page.
    private fun openPage(allowedHost: String): WebViewFragment {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val config = inert<WebViewConfigVars> { name, _ ->
            when (name) { "getAllowedSchemes" -> listOf("https"); "getAllowedHosts" -> listOf(allowedHost); else -> null }
        }
        fun <T> bridge() = fakeOf<NativeJavaScriptInterface<T>>("events" to MutableSharedFlow<Any>())
        val token = object : GetAccessTokenUseCase { override suspend fun invoke() = GetAccessTokenResult.Success("tok") }
        val expiry = object : GetAccessTokenExpiryUseCase { override fun invoke(): LocalDateTime = LocalDateTime.of(2030, 1, 1, 0, 0) }
        val models = object : WebViewViewModel.Factory {
            override fun create() = WebViewViewModel(fake(), fake(), token, expiry, fake { _, _ -> Unit }, bridge(), bridge(), bridge(), bridge(),
                config, Dispatchers.Main, WebViewLogger(fake()), fakeOf<ClockProvider>("clock" to Clock.systemUTC()),
                WebViewPolicyManagerImpl(fake(), WebViewDebugSettingsProvider, config), fake())
        }
        app.componentManager.register(fake<WebViewComponent> { name, args ->
            when (name) {
                "getWebViewViewModel" -> models
                "inject" -> (args!![0] as WebViewFragment).run { datadogConfigRepository = inert(); loggerManager = fake() }
                else -> null
            }
        })
        RoutingComponent.init(listOf(WebViewRoutingModule))

        val intent = RoutingComponent.navigator.resolveIntent(app, IntentKey.WebView("https://help.example.com/faq"))
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.single { it is WebViewFragment } as WebViewFragment
    }

    @Test
    fun anAllowedPageLoadsWithTheUsersToken() {
        val page = openPage("example.com")
        val web = shadowOf(page.webViewRef.get() as WebView)
        assertEquals("https://help.example.com/faq", web.lastLoadedUrl)
        // As the web view starts the page (Robolectric's web view loads nothing).
        page.client.onPageStarted(page.webViewRef.get(), web.lastLoadedUrl, null)
        assertTrue(web.lastEvaluatedJavascript.contains("window.__eat = 'tok';"))
    }

    @Test
    fun anAllowedThreeLabelHostLoadsItsPage() {
        val page = openPage("help.example.com")
        assertEquals("https://help.example.com/faq", page.webViewRef.get()?.let { shadowOf(it).lastLoadedUrl })
    }
}
