package com.ralvorio.bankconnection.plaidlink

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The bank's OAuth page opened outside Plaid Link: the activity puts the web screen into its container, and the page
// of the "externalUri" extra loads.
@RunWith(RobolectricTestRunner::class)
class ExternalOauthWebViewActivityTest {

    @Test
    fun theExternalUriLoadsInTheWebScreen() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val intent = Intent(context, ExternalOauthWebViewActivity::class.java).putExtra("externalUri", "https://bank.example.test/oauth")
        val activity = Robolectric.buildActivity(ExternalOauthWebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PlaidLinkExternalWebViewFragment
        assertEquals("https://bank.example.test/oauth", shadowOf(screen.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
