package com.ralvorio.roadsideassistance.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.roadsideassistance.R
import com.ralvorio.roadsideassistance.di.JSBridge
import com.ralvorio.roadsideassistance.models.OnCloseAndNotify
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The roadside-assistance web flow: the page given as "url" loads in the web view, and the message the page posts
// through its JSBridge when the flow completes goes back to the caller under "POST_MESSAGE" with RESULT_OK.
@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    @Test
    fun loadsThePageAndReturnsItsCompletionMessage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, WebViewActivity::class.java).putExtra("url", "https://example.com/roadside").putExtra("title", "Roadside")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()

        val web = shadowOf(activity.findViewById<WebView>(R.id.webview))
        assertEquals("https://example.com/roadside", web.lastLoadedUrl)
        (web.getJavascriptInterface("JSBridge") as JSBridge).showMessageInNative(
            """{"name":"Ann","waySubscriptionId":"s1","planName":"Gold","amountToBePaidDuringRenewal":9.5,"renewalDate":null,"email":null}""")

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(OnCloseAndNotify("Ann", "s1", "Gold", 9.5, null, null),
            shadowOf(activity).resultIntent.getSerializableExtra("POST_MESSAGE"))
        assertTrue(activity.isFinishing)
    }
}
