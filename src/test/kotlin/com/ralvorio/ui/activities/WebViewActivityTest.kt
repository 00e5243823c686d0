package com.ralvorio.ui.activities

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.appcompat.view.menu.MenuBuilder
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.ui.R
import com.ralvorio.ui.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

// The in-app web view as CustomTabsLauncher falls back to it: the page opens in the web view screen with no
// close button; a caller that asks for one gets it, and closing reports RESULT_OK.
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun start(enableClose: Boolean) = Robolectric.buildActivity(WebViewActivity::class.java,
        WebViewActivity.createIntent(context, "https://example.com/help", enableClose = enableClose))
        .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

    @Test
    fun loadsTheUrlInTheWebViewScreen() {
        val activity = start(enableClose = false)

        val shown = activity.supportFragmentManager.findFragmentById(R.id.splash_container) as WebViewFragment
        assertEquals("https://example.com/help", shadowOf(shown.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertFalse(activity.onCreateOptionsMenu(MenuBuilder(activity)))
    }

    @Test
    fun closeButtonOnlyWhenAskedAndClosingReportsOk() {
        val activity = start(enableClose = true)

        assertTrue(MenuBuilder(activity).let { activity.onCreateOptionsMenu(it) && it.findItem(R.id.action_close) != null })
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_close))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
