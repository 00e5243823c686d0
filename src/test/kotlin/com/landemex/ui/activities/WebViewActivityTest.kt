package com.landemex.ui.activities

import android.os.Looper
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.landemex.arch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

// The in-app browser as CustomTabsLauncher falls back to it: the page named by the caller is loaded in the web view,
// and the toolbar's up arrow leaves like back.
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsTheCallersUrlAndUpLeaves() {
        val url = "https://help.example.com/articles/1"
        val activity = Robolectric.buildActivity(
            WebViewActivity::class.java,
            WebViewActivity.getStartIntent(ApplicationProvider.getApplicationContext(), url),
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home)))
        assertTrue(activity.isFinishing)
    }
}
