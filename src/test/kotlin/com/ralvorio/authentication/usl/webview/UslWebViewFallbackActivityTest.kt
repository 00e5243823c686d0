package com.ralvorio.authentication.usl.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.authentication.di.InternalAuthenticationComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

// The sign-in page in the app's own web view, as UslLauncherImpl opens it when no browser tab can: the launch URL loads.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class UslWebViewFallbackActivityTest {

    @Test
    fun theLaunchUrlLoads() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(InternalAuthenticationComponent::class.java)) { _, m, args ->
            (args?.get(0) as? UslWebViewFallbackActivity)?.takeIf { m.name == "inject" }?.run {
                authConfigVars = fakeOf("getUslBrowserSplashLoadingMessage" to "Loading")
                authenticationConfigVars = fakeOf("isUslIntensiveLoggingEnabled" to false)
                loggerManager = fake { _, _ -> Unit }
                trackingManager = fake { _, _ -> Unit }
            }
            null
        } as InternalAuthenticationComponent)

        val url = Uri.parse("https://login.example.test/usl")
        val intent = Intent(app, UslWebViewFallbackActivity::class.java).putExtra("UslWebViewFallbackActivity.LAUNCH_URL", url)
        val activity = Robolectric.buildActivity(UslWebViewFallbackActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = UslWebViewFallbackActivity::class.java.getDeclaredField("webView").apply { isAccessible = true }.get(activity) as WebView
        assertEquals(url.toString(), shadowOf(webView).lastLoadedUrl)
    }
}
