package com.ralvorio.cashout.cashoutfailure

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The failure page as the cash-out activity shows it (newInstance with the dto): it tells the user the cash out failed,
// reports the view, and "return home" hands the dismissal to the host's failure listener.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutFailureFragmentTest {

    class Host : FT1Host(), CashOutFailureFragment.CashoutFailureListener {
        var dismissed = 0
        override fun showMessage(message: String) {}
        override fun onDismiss() { dismissed++ }
    }

    @Test
    fun showsTheFailureAndReturnHomeDismisses() {
        val events = mutableListOf<Any?>()
        val tracking = fake<com.ralvorio.platform.services.analytics.TrackingManager> { name, args -> if (name == "trackEvent") events += args?.get(0); Unit }
        val factory = object : FullscreenCashoutTracker.Factory {
            override fun create(cashOutLinkContext: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext?) =
                FullscreenCashoutTracker(tracking, CashOutReceiptUtil(LsFeeDataModel(), fake(), fake()), cashOutLinkContext)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getFullscreenCashoutTrackerFactory" to factory))

        composeFragmentTest<Host>({ CashOutFailureFragment.newInstance(CashOutFailureDto(false, 0, null)) }) {
            assertEquals(1, events.size)
            onNodeWithText(activity!!.getString(R.string.valerie_text_sorry_its_not_you_its_us)).assertExists()
            onNodeWithText(activity!!.getString(R.string.valerie_action_return_home_text)).performClick()
            waitForIdle()
            assertEquals(1, activity!!.dismissed)
        }
    }
}
