package com.ralvorio.marketplace.webview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.marketplace.di.MarketplacePromoComponent
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The marketplace web page, as IntentKey.MarketplaceWebview opens it: the listing's page loads in the web view, and a
// link to another site leaves for an outside app.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MarketplaceWebViewActivityTest {

    private fun View.webView(): WebView? =
        this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).webView() } }

    private fun launch(): ActivityController<MarketplaceWebViewActivity> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val factory = object : MarketplaceWebViewViewModel.Factory {
            override fun create(launchUrl: String) = MarketplaceWebViewViewModel(launchUrl)
        }
        app.componentManager.register(fakeOf<MarketplacePromoComponent>("getMarketplaceWebViewViewModelFactory" to factory))

        val key = IntentKey.MarketplaceWebview("listing-1", "https://shop.example.com/offer")
        val controller = Robolectric.buildActivity(MarketplaceWebViewActivity::class.java,
            MarketplaceWebViewActivity.getStartIntent(app, key)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return controller
    }

    @Test
    fun loadsTheListingPageAndSendsOtherSitesOut() {
        val activity = launch().get()

        val webView = activity.window.decorView.webView()!!
        assertEquals("https://shop.example.com/offer", shadowOf(webView).lastLoadedUrl)

        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = Uri.parse("https://elsewhere.example.org/apply")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        webView.webViewClient.shouldOverrideUrlLoading(webView, request)
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to request.url, started.action to started.data)
    }

    @Test
    fun aRecreatedScreenLoadsTheListingPageAgain() {
        val controller = launch().recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val webView = controller.get().window.decorView.webView()!!
        assertEquals("https://shop.example.com/offer", shadowOf(webView).lastLoadedUrl)
    }
}
