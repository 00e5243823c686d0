package com.ralvorio.cashout.cashoutupsell.ui

import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out upsell host as its IntentResolver starts it: the upsell fragment lands in the layout's container.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutUpsellActivityTest {

    @Test
    fun createAttachesTheUpsellFragmentInTheContainer() {
        val intent = CashoutUpsellActivity.getStartIntent(ApplicationProvider.getApplicationContext(), IntentKey.CashOutUpsell(false))
        val activity = Robolectric.buildActivity(CashoutUpsellActivity::class.java, intent)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CashoutUpsellFragment)
    }
}
