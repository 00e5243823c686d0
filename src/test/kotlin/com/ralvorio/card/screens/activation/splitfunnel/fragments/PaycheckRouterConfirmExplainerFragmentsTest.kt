package com.ralvorio.card.screens.activation.splitfunnel.fragments

import android.app.Activity
import androidx.compose.ui.test.AndroidComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.card.di.CardComponent
import com.ralvorio.card.screens.activation.splitfunnel.AmountOption
import com.ralvorio.card.screens.activation.splitfunnel.UpgradeCardActivationFlowActivity
import com.ralvorio.card.tracker.upgradeflow.UpgradeCardActivationTracker
import com.ralvorio.card.viewmodels.UpgradeCardActivationFlowViewModel
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.accountactivity.models.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.card.models.PaycheckRoutingDisplayValuesResponse
import com.ralvorio.data.card.models.PaycheckRoutingSettingsResult
import com.ralvorio.data.card.repos.card.PaycheckRouterRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.unifiedpayrouter.usecase.SavePaycheckRouterForCardActivationUseCaseImpl
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Card activation's paycheck-router confirm steps after a custom amount on the selection page: with the early-pay
// dialog the confirm explainer, else (the server accepting the amount) the fee explainer; each one's button saves the
// router at that amount and ends the step with RESULT_OK (the fee explainer tracks the transfer speed chosen).
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PaycheckRouterConfirmExplainerFragmentsTest {

    private val saved = mutableListOf<List<Any?>>()
    private val tracked = mutableListOf<Map<*, *>>()

    private fun confirmStep(earlyPayDialog: Boolean, block: AndroidComposeUiTest<UpgradeCardActivationFlowActivity>.() -> Unit) {
        val router = object : PaycheckRouterRepository by fake<PaycheckRouterRepository>() {
            override suspend fun getRouterState() = Try.Success(PaycheckRoutingDisplayValuesResponse(listOf(Cents(5000))))
            override suspend fun setAdvanceLimit(advanceLimit: Cents) = Try.Success<PaycheckRoutingSettingsResult>(
                PaycheckRoutingSettingsResult.Success(advanceLimit, Cents(90000), Cents(20000), advanceLimit, 0L, Cents(0)))
            override suspend fun updateEnrollment(advanceLimit: Cents, amountLimit: Int, isAdvanceEnabled: Boolean,
                preferredDepositOption: DomainEarlyPayEnrollmentStatus): Try<Unit> {
                saved += listOf(advanceLimit, preferredDepositOption); return Try.Success(Unit)
            }
        }
        val bank = UserBankModel("4321", "4321", 0, 0, "First Bank", null, false, BankConnectionStatus.Healthy, false)
        val home = fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank)))
        val configVars = fakeOf<com.ralvorio.configvars.cardupgrade.CardUpgradeConfigVars>("getAgreementVersion2" to 2,
            "getCardFundsTransferAuthorizationLink2" to "terms")
        val save = SavePaycheckRouterForCardActivationUseCaseImpl(router, configVars, fake(), fake(), fake())
        val factory = object : UpgradeCardActivationFlowViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle) = UpgradeCardActivationFlowViewModel(savedStateHandle,
                router, home, configVars, fakeOf("getEarlyPayEnrollmentFee" to 0), save, UpgradeCardActivationTracker(fake { _, args -> args?.filterIsInstance<Map<*, *>>()?.let { tracked += it }; null }))
        }
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        app.componentManager.register(fake<CardComponent> { name, args ->
            when (name) {
                "getUpgradeCardActivationFlowViewModel" -> factory
                "inject" -> { (args!![0] as? PaycheckRouterIntroFragment)?.rumTracker = fake(); null }
                else -> null
            }
        })
        runComposeScreenTest<UpgradeCardActivationFlowActivity>(UpgradeCardActivationFlowActivity.getStartIntent(app, IntentKey.PaycheckRouterSetUp)) {
            val model = ViewModelProvider(activity!!)[UpgradeCardActivationFlowViewModel::class.java]
            model.onAutoTransferIntroTextClicked()
            model.onAutoTransferExplainerCTAClicked()
            waitForIdle()
            // What the amount sheet's custom entry and its button do.
            model.setupState.value = model.setupState.value!!.copy(selectedOption = AmountOption.Custom(Cents(7500)))
            model.onAutoTransferSelectionBottomSheetCTAClicked(earlyPayDialog)
            waitForIdle()
            block()
            waitForIdle()
            assertTrue(activity!!.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity!!).resultCode)
        }
    }

    @Test
    fun theConfirmExplainerSavesTheCustomAmountOnceTheTermsAreTicked() = confirmStep(earlyPayDialog = true) {
        assertTrue(activity!!.supportFragmentManager.fragments.last() is PaycheckRouterConfirmExplainerFragment)
        onNodeWithText("Paycheck router confirm explainer amount $75 First Bank").performClick()
        waitForIdle()
        onNodeWithText("Button continue").performClick()
        waitForIdle()
        assertEquals(listOf(listOf(Cents(7500), DomainEarlyPayEnrollmentStatus.NOTENROLLED)), saved)
    }

    @Test
    fun theFeeExplainerSavesTheCustomAmountWithTheChosenTransfer() = confirmStep(earlyPayDialog = false) {
        assertTrue(activity!!.supportFragmentManager.fragments.last() is PaycheckRouterConfirmFeeExplainerFragment)
        // The legal text's link is tracked; the text keeps naming the user's bank.
        // (the page's legal text names its link by words the test strings lack: the link's call is made directly)
        ViewModelProvider(activity!!)[UpgradeCardActivationFlowViewModel::class.java].changeBankAccount("Title upgrade routing bank account")
        waitForIdle()
        onNodeWithText("Split paycheck autotransfer legal amount $75 First Bank").assertExists()
        assertTrue(tracked.any { it.containsValue("Title upgrade routing bank account") })
        onNodeWithText("Ta lb txt early fee selection standard").performScrollTo().performClick()
        waitForIdle()
        assertEquals("Standard", tracked.single { it.containsValue("UpgradeFlow PaycheckRouter SpeedSelect") }["speedSelection"])
        onNodeWithText("Add bank verification continue button").performClick()
        waitForIdle()
        assertEquals(listOf(listOf(Cents(7500), DomainEarlyPayEnrollmentStatus.NOTENROLLED)), saved)
    }
}
