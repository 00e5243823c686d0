package com.ralvorio.cashout.redesign.transfermethods

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.cashout.di.CashOutInternalComponent
import com.ralvorio.cashout.lsfee.LsFeeCachedDataRepository
import com.ralvorio.cashout.lsfee.LsFeeDataModel
import com.ralvorio.cashout.lsfee.TransferSpeedOptionsListener
import com.ralvorio.cashout.lsfee.cashoutreceipt.CashOutReceiptUtil
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.lsfee.data.LsFeeDto
import com.ralvorio.cashout.lsfee.data.LsFeeOption
import com.ralvorio.cashout.redesign.FullscreenCashoutTracker
import com.ralvorio.cashout.usecases.GetAchWarningBannerUseCaseImpl
import com.ralvorio.configvars.cashout.CashoutE70ConfigVars
import com.ralvorio.configvars.cashout.CashoutE70ConfigVarsImpl
import com.ralvorio.configvars.cashout.DynamicPricingConfigVarsImpl
import com.ralvorio.configvars.cashout.VerticalTransferSpeedConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.data.lightningspeed.model.DebitCardResponseModel
import com.ralvorio.data.lightningspeed.repos.GetLightningSpeedSettingsCachedDataSource
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.cashOutFlow
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The full-screen transfer speed page as CashOutActivity opens it (newInstance(dto) in its container) when the user's
// debit card is still being verified: the cash-out component's view model over the card settings (pending) and the
// user's products, the other outside services as fakes.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class FullscreenTransferSpeedOptionsFragmentTest {

    class Host : AppCompatActivity(), TransferSpeedOptionsListener {
        val heard = mutableListOf<String>()
        override fun onTierSelected() { heard += "tier" }
        override fun onConfirmClicked() { heard += "confirm" }
        override fun onInfoClicked() { heard += "info" }
        override fun onDismissed() { heard += "dismissed" }
        override fun onLearnMoreClicked() { heard += "learnMore" }
    }

    // The page over the given E70 experiment, as CashOutActivity opens it.
    private fun openPage(e70: CashoutE70ConfigVars = CashoutE70ConfigVarsImpl()): Pair<CashOutSharedPrefs, FullscreenTransferSpeedOptionsFragment> {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val prefs = CashOutSharedPrefs(app.sharedPrefsRepository())
        val receiptUtil = CashOutReceiptUtil(LsFeeDataModel(), e70, DynamicPricingConfigVarsImpl())
        val card = DebitCardResponseModel("4321", 1, 2030, true, false, "Pending", emptyList(),
            cardStatus = DebitCardResponseModel.CardStatusModel.Pending)
        val cardSettings = fakeOf<GetLightningSpeedSettingsCachedDataSource>(
            "getState" to MutableStateFlow<Loadable<DebitCardResponseModel>>(Result.Success(card)))
        val products = fakeOf<ProductRepository>(
            "getLoadableProducts" to MutableStateFlow<Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(emptySet()))))
        val trackers = object : FullscreenCashoutTracker.Factory {
            override fun create(cashOutLinkContext: com.ralvorio.tools.analytics.CashOutLinkAnalyticsContext?) =
                FullscreenCashoutTracker(inert(), receiptUtil, cashOutLinkContext)
        }
        val models = object : FullscreenTransferSpeedOptionsViewModel.Factory {
            override fun create(dto: LsFeeDto) = FullscreenTransferSpeedOptionsViewModel(dto, LsFeeDataModel(), prefs,
                LsFeeCachedDataRepository(prefs), receiptUtil, cardSettings, trackers,
                fakeOf<VerticalTransferSpeedConfigVars>("getEnabled" to false, "getFirstOption" to "ACH"),
                e70, inert(), inert(), products, GetAchWarningBannerUseCaseImpl(inert(), receiptUtil, inert()))
        }
        app.componentManager.register(inert<CashOutInternalComponent> { name, args ->
            when (name) {
                "inject" -> (args!![0] as FullscreenTransferSpeedOptionsFragment).run {
                    launchViewCompleted = LaunchViewCompleted(inert())
                    homeToCashOutSummary = HomeToCashOutSummary(inert())
                }
                "getFullScreenTransferSpeedOptionsViewModelFactory" -> models
                "hashCode" -> 0
                else -> null
            }
        })
        val flow = cashOutFlow().copy(isRtpAvailable = false, debitCardVerificationStatus = DebitCardVerificationStatus.Processing)
        return prefs to FullscreenTransferSpeedOptionsFragment.newInstance(LsFeeDto(Cents(2500), flow, false, false, false, true))
    }

    // With Lightning Speed unavailable (the card is pending), the standard speed can still be picked and confirmed.
    @Test
    fun whileTheCardIsVerifiedTheStandardSpeedCanBePickedAndConfirmed() {
        val (prefs, fragment) = openPage()
        runFragmentScreenTest(fragment, Host::class.java) {
            fun chosen() = ((fragment.viewModel.state.value as Result.Success<*>).data as TransferSpeedOptionsState).selectedOption
            waitForIdle()
            onNodeWithText("Lightning Speed").performClick()
            assertEquals(LsFeeOption.None, chosen())
            onNodeWithText("Standard speed").performClick()
            assertEquals(LsFeeOption.Standard, chosen())
            onNodeWithText("Continue").performClick()
            waitForIdle()
            assertEquals(listOf("info"), activity!!.heard)
            assertEquals("Standard", prefs.lsFeeFlowOption)
        }
    }

    // Under the E70 experiment the standard speed carries the experiment's ACH copy.
    @Test
    fun underE70TheStandardSpeedShowsTheAchCopy() {
        val e70 = fakeOf<CashoutE70ConfigVars>("getEnabled" to true, "getAchHeader" to "No Rush",
            "getAchSubheader" to "Arrives in 1-2 days", "getTransferSpeedTitle" to "How fast do you want your money?")
        runFragmentScreenTest(openPage(e70).second, Host::class.java) {
            waitForIdle()
            onNodeWithText("No Rush").assertExists()
            onNodeWithText("Standard speed").assertDoesNotExist()
        }
    }
}
