package com.ralvorio.cashout.redesign.tip

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.ralvorio.cashout.R
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.pifcurrency.registerPifCurrencyViewModel
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.core.models.Cents
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The full-screen tip page as CashOutActivity opens it for a first cash-out (FullscreenTipFragment.newInstance(dto)):
// the cash-out component injects its traces and tracker and builds the tip view model, and the page shows its heading
// and its start button.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FullscreenTipFragmentTest {

    @Test
    fun showsTheTipPage() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.registerPifCurrencyViewModel(fakeOf("getCurrencyCode" to "Meals", "getCurrencyName" to "custom tip", "getCurrencySymbol" to ""),
            com.ralvorio.cashout.datamodels.LegacyFlowTipThresholdRepository(com.ralvorio.network.infrastructure.GsonSerializer(Gson())))
        val models = app.componentManager.getComponent(CashOutInternalComponent::class.java)!!.pifCurrencyViewModelFactory
        val receiptUtil = CashOutReceiptUtil(LsFeeDataModel(), CashoutE70ConfigVarsImpl(), DynamicPricingConfigVarsImpl())
        val trackers = object : FullscreenCashoutTracker.Factory {
            override fun create(cashOutLinkContext: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext?) =
                FullscreenCashoutTracker(inert(), receiptUtil, cashOutLinkContext)
        }
        app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as FullscreenTipFragment).run {
                    cashoutTrackerFactory = trackers
                    launchViewCompleted = LaunchViewCompleted(inert())
                    homeToCashOutSummary = HomeToCashOutSummary(inert())
                }
                "getPifCurrencyViewModelFactory" -> models
                "hashCode" -> 0
                else -> null
            }
        })
        val dto = PifCurrencyDto(Cents(2500), null, true, isEnrolledInGoPass = false, isBasicOrExpressAccount = false)
        runFragmentScreenTest(FullscreenTipFragment.newInstance(dto)) {
            val heading = activity!!.getString(R.string.TipScreen_Heading)
            waitUntil(timeoutMillis = 5000) { onAllNodes(hasText(heading)).fetchSemanticsNodes().isNotEmpty() }
            onNodeWithText(activity!!.getString(R.string.TipScreen_Start_CTA)).assertExists()
        }
    }
}
