package com.ralvorio.payperiodmax.ui.fragment

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.alternativebusinessconstruct.model.CashOutLinkMaxInfoTexts
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxEntryPoint
import com.ralvorio.data.payperiodmax.model.PayPeriodMaxLaunchMode
import com.ralvorio.payperiodmax.di.PayPeriodMaxComponent
import com.ralvorio.payperiodmax.ui.PayPeriodMaxHomeActivity
import com.ralvorio.payperiodmax.usecase.routing.MapLaunchModeToNavEventUseCase
import com.ralvorio.payperiodmax.viewmodel.PayPeriodMaxHomeViewModel
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The cash-out-link max info as IntentKey.PayPeriodMax.CashOutLink opens the pay-period-max home: the screen shows the
// configured texts, and its back button goes back through the home view model, which closes the flow.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayPeriodMaxCashOutLinkFragmentTest {

    @Test
    fun showsTheConfiguredTextsAndBackCloses() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val home = object : PayPeriodMaxHomeViewModel.Factory {
            override fun create(entryPoint: PayPeriodMaxEntryPoint, launchMode: PayPeriodMaxLaunchMode) =
                PayPeriodMaxHomeViewModel(fake { _, _ -> Unit }, entryPoint, launchMode, MapLaunchModeToNavEventUseCase())
        }
        val texts = CashOutLinkMaxInfoTexts("How limits work", "Your limit follows your pay.", emptyList(), null)
        app.componentManager.register(fakeOf<PayPeriodMaxComponent>("getPayPeriodMaxHomeViewModelFactory" to home,
            "getCashOutLinkConfigVars" to fakeOf<CashOutLinkConfigVars>("cashOutLinkMaxInfoTexts" to texts)))

        runComposeScreenTest<PayPeriodMaxHomeActivity>(PayPeriodMaxHomeActivity.getStartIntent(app, IntentKey.PayPeriodMax.CashOutLink)) {
            onNodeWithText("How limits work").assertExists()
            onNodeWithText("Your limit follows your pay.").assertExists()
            onAllNodes(hasClickAction()).onFirst().performClick()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
        }
    }
}
