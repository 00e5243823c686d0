package com.ralvorio.cashout.cashout.ui.kyc

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.FT1Host
import com.ralvorio.testsupport.composeFragmentTest
import com.ralvorio.testsupport.fakeOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out page shown when KYC blocks the cash out: it shows the configured copy, and its button is handed to the
// host's KYC listener.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class CashOutKycBlockedFragmentTest {

    class Host : FT1Host(), KycInteractionListener {
        var pressed = 0
        override fun onPrimaryButtonClicked() { pressed++ }
        override fun onDismissed() {}
    }

    @Test
    fun showsTheCopyAndTheButtonReachesTheHost() {
        val config = CashOutKycBlockedConfigVarsImpl()
        val factory = object : CashOutKycBlockedViewModel.Factory { override fun create() = CashOutKycBlockedViewModel(config) }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<CashOutInternalComponent>("getCashOutKycBlockedViewModel" to factory))

        composeFragmentTest<Host>({ CashOutKycBlockedFragment() }) {
            onNodeWithText(config.cashOutBlockedByKycScreenTitleText).assertExists()
            onNodeWithText(config.cashOutBlockedByKycScreenPrimaryButtonText).performClick()
            waitForIdle()
            assertEquals(1, activity!!.pressed)
        }
    }
}
