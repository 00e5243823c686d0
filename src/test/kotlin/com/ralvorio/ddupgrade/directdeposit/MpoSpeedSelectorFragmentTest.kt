package com.ralvorio.ddupgrade.directdeposit

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.models.Cents
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.ddupgrade.viewmodels.MpoSpeedSelectionViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The MPO speed selector as FragmentKey.DirectDeposit.SpeedSelector resolves it through DDUpgradeRoutingModule, over a
// user whose bank and account are loaded: the page names the account to switch pay to; picking Early Pay and continuing
// enrolls in that speed with the account's fee (MpoSpeedSelectorFragmentActions' continue) and tells the host the
// selection succeeded.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class MpoSpeedSelectorFragmentTest {

    private val transfers = mutableListOf<Pair<Any?, Any?>>()

    @Test
    fun earlyPayContinueEnrollsAndAnswersTheHost() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val zero = Cents(0)
        val account = RalvorioAccountApiModel(transferOutEnabled = true, cashBalance = zero, accruedEarnings = zero, spentEarnings = zero,
            moneyAvailable = zero, earningsAvailable = zero, isDDSetup = false,
            streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null, earlyPayFeeAmountCents = Cents(399))
        val bank = UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false)
        val viewModel = MpoSpeedSelectionViewModel(
            fake<DirectDepositApiRepository> { name, args ->
                when (name) {
                    "observeTransferStatus" -> MutableStateFlow(Result.Success(OnboardingMetaData(IssuingBank.Evolve)))
                    "initiateTransfer" -> { transfers += args!![0] to args[1]; Try.Success(Unit) }
                    else -> Unit
                }
            },
            fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to MutableStateFlow(RalvorioAccountApiState.Data(account))),
            inert<DDUpgradeConfigVars>(),
            fakeOf<HomeRepository>("getUserFinance" to flowOf(UserBankState.Data(bank))),
            fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(setOf(ProductType.CashOut))))),
            UpgradeFlowTracker(fake()), fake(),
        )
        app.componentManager.register(fakeOf<RalvorioExpressComponent>("getMpoSpeedSelectionViewModel" to
            fake<MpoSpeedSelectionViewModel.Factory> { _, _ -> viewModel }))

        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
        runFragmentHostTest { host ->
            val heard = host.heardActions(FragmentAction.DirectDepositOnboarding::class.java)
            host.show(RoutingComponent.navigator.createFragment(FragmentKey.DirectDeposit.SpeedSelector(FragmentKey.DirectDeposit.ProductType.EarlyPay))
                as MpoSpeedSelectorFragment)
            waitForIdle()
            onNodeWithText("Mpo speed selection description Example Bank *1234").assertExists()
            onNodeWithText("Ta lb txt early fee selection early pay").performClick()
            onNodeWithText("Button continue").performClick()
            waitForIdle()
            assertEquals(listOf<Pair<Any?, Any?>>(TransferType.EarlyPay to 399), transfers)
            assertEquals(listOf<Any?>(FragmentAction.DirectDepositOnboarding.SpeedSelector.OnSuccess), heard)
        }
    }
}
