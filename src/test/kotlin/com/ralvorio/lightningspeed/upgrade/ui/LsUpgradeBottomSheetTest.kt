package com.ralvorio.lightningspeed.upgrade.ui

import android.app.Activity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Loadable
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.support.SupportUtils
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.datacashout.tipless.IsUserEligibleForTiplessCashOutUseCase
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedFeeUseCase
import com.ralvorio.kmp.cashout.usecases.GetDynamicPricingLightningSpeedLabelUseCase
import com.ralvorio.lightningspeed.di.LightningSpeedComponent
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetEvent
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewModel
import com.ralvorio.lightningspeed.upgrade.LsUpgradeBottomSheetViewState
import com.ralvorio.lightningspeed.upgrade.LsUpgradeSuccessActivity
import com.ralvorio.lightningspeed.upgrade.compose.sheet.RalvoRioUpdateTransfer
import com.ralvorio.lightningspeed.upgrade.compose.sheet.UpdateTransfer
import com.ralvorio.lightningspeed.upgrade.compose.sheet.sampleProperties
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.observeResult
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plainHost
import com.ralvorio.testsupport.showDialog
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// The Lightning Speed upgrade sheet as a screen's sheet key opens it (FragmentKey.LsUpgradeBottomSheet, over the
// screen's fragment manager, where the screen listens): the user's data never arrives from the home services here.
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class LsUpgradeBottomSheetTest {

    // An upgrade that went through opens the success screen; coming back from it tells the screen and closes the sheet.
    @Test
    fun returningFromTheSuccessScreenTellsTheHostTheUpgradeWentThrough() {
        val pending = MutableSharedFlow<Nothing>()
        val home = fake<HomeRepository> { name, _ -> if (name == "getUserFinance" || name == "getUserProfile" || name == "getDebitCardStatus") pending else null }
        val factory = object : LsUpgradeBottomSheetViewModel.Factory {
            override fun create(guid: String, screenContext: ScreenContext, fromCashAmountInCents: Int?,
                                deeplinkData: DeepLink.PendingTransferOut?, savedStateHandle: SavedStateHandle) =
                LsUpgradeBottomSheetViewModel(home, fakeOf("getState" to MutableStateFlow(Loadable.Loading())), SupportUtils, inert(), inert(),
                    fake { _, _ -> Unit }, inert(), inert(), inert(), inert(), IsUserEligibleForTiplessCashOutUseCase(inert(), inert(), inert()),
                    GetDynamicPricingLightningSpeedFeeUseCase(), GetDynamicPricingLightningSpeedLabelUseCase(), inert(),
                    fakeOf("getLoadableProducts" to MutableStateFlow(Loadable.Loading())), screenContext, guid, fromCashAmountInCents,
                    deeplinkData, savedStateHandle)
        }
        ApplicationProvider.getApplicationContext<ComponentApp>().componentManager
            .register(fakeOf<LightningSpeedComponent>("getLsUpgradeBottomSheetViewModelFactory" to factory))
        val host = plainHost()
        val told = mutableListOf<FragmentAction.LsUpgradeBottomSheet>()
        host.supportFragmentManager.observeResult<FragmentAction.LsUpgradeBottomSheet>(host) { told += it }
        val sheet = host.showDialog(LsUpgradeBottomSheet.createFragment(FragmentKey.LsUpgradeBottomSheet("guid-1", ScreenContext.TransactionsDetailsPage))
            as LsUpgradeBottomSheet)

        sheet.viewModel.mutableStateLiveData.setSingleEventValue(LsUpgradeBottomSheetEvent.UpgradeSuccess(LsUpgradeBottomSheetViewState(
            "$50.00", "$3.99", null, "$0.00", "Chase", "1234", true, "Jan 9", false, "$53.99", false, "guid-1", null, null, null, null,
            true, null, null, null, "Details", false, null, false, null, "Sent", null, null)))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val success = shadowOf(host).nextStartedActivity
        assertEquals(LsUpgradeSuccessActivity::class.java.name, success.component?.className)
        shadowOf(host).receiveResult(success, Activity.RESULT_OK, null)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf<FragmentAction.LsUpgradeBottomSheet>(FragmentAction.LsUpgradeBottomSheet.OnUpgradeSuccessful), told)
    }

    // With the bank shown, the sheet's repayment line names the bank and its last four (the string is formatted with them).
    @OptIn(ExperimentalTestApi::class)
    @Test
    fun theRepaymentLineNamesTheBank() = runComposeUiTest {
        setContent {
            RalvorioTheme {
                UpdateTransfer(sampleProperties(), RalvoRioUpdateTransfer.State(showing = true), {}, {}, {})
            }
        }
        onNodeWithText("Lightning speed upgrade repayment text with bank Chase *0455").assertExists()
    }
}
