package com.ralvorio.bankconnection.plaidlink

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The SDK activity opens the Plaid Link session for its url's token: the Link SDK's activity must be declared, or
// the launch throws ActivityNotFoundException.
@RunWith(RobolectricTestRunner::class)
class PlaidLinkSdkActivityTest {

    @Test
    fun theLinkSessionOpensTheLinkSdksActivity() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).checkActivities(true)
        shadowOf(app.packageManager).setSystemFeature("android.hardware.screen.portrait", true) // a phone's screen
        val intent = PlaidLinkSdkActivity.newIntent(app).putExtra("url", "https://cdn.plaid.com/link?token=link-sandbox-1")
        val activity = Robolectric.buildActivity(PlaidLinkSdkActivity::class.java, intent).create().get()
        assertEquals("com.plaid.internal.link.LinkActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
