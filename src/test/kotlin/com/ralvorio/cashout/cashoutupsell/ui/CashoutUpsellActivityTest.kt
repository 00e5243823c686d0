package com.ralvorio.cashout.cashoutupsell.ui

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out upsell host as its IntentResolver starts it: the upsell fragment lands in the layout's container.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashoutUpsellActivityTest {

    private fun intent() = CashoutUpsellActivity.getStartIntent(ApplicationProvider.getApplicationContext(), IntentKey.CashOutUpsell(false))

    @Test
    fun createAttachesTheUpsellFragmentInTheContainer() {
        val activity = Robolectric.buildActivity(CashoutUpsellActivity::class.java, intent())
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.create().start().get()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is CashoutUpsellFragment)
    }

    // The screen passes its two amounts to the description; the text shows both.
    @Test
    fun theDescriptionShowsBothAmounts() = runComposeScreenTest<CashoutUpsellActivity>(intent()) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithText("$150", substring = true).fetchSemanticsNodes().isNotEmpty() }
        assertTrue(onAllNodesWithText("$1,000", substring = true).fetchSemanticsNodes().isNotEmpty())
    }
}
