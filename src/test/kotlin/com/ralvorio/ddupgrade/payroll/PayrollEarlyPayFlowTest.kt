package com.ralvorio.ddupgrade.payroll

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.di.DDUpgradeRoutingModule
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.payroll.models.PayrollAccountTypes
import com.ralvorio.ddupgrade.payroll.tracking.PayrollEarlyPayTracker
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayExplainerViewModel
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPaySwitchViewModel
import com.ralvorio.ddupgrade.payroll.viewmodels.PayrollEarlyPayUpsellViewModel
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayExplainerFragment
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPaySwitchFragment
import com.ralvorio.ddupgrade.payroll.views.PayrollEarlyPayUpsellActivity
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.heardActions
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runComposeScreenTest
import com.ralvorio.testsupport.runFragmentHostTest
import com.ralvorio.testsupport.show
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The payroll early pay pages as DDUpgradeRoutingModule resolves them. The upsell (IntentKey.RalvoRioPayrollEarlyPayUpsell)
// opens on its page once the account and products load, its fee row naming the account's fee; from the account nickname entry, "not now" puts the switch page
// (the account-connected form) over it. The explainer (FragmentKey.EarlyPayPayroll.EarlyPayExplainer) records the funnel
// step on continue and hands OnContinue to its host.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class PayrollEarlyPayFlowTest {

    private val app get() = ApplicationProvider.getApplicationContext<ComponentApp>()
    private val tracker = PayrollEarlyPayTracker(ScreenLog().manager)
    private val zero = Cents(0)
    private val accounts = fakeOf<RalvorioAccountApiDataSource>("getRalvorioAccountFlow" to MutableStateFlow(RalvorioAccountApiState.Data(
        RalvorioAccountApiModel(transferOutEnabled = true, cashBalance = zero, accruedEarnings = zero, spentEarnings = zero,
            moneyAvailable = zero, earningsAvailable = zero, isDDSetup = false,
            streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
            hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null, earlyPayFeeAmountCents = Cents(399)))))
    private val products = fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(setOf(ProductType.CashOut)))))
    private val banks = fakeOf<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to MutableStateFlow(Result.Success(emptyList<Any>())))

    private fun component(vararg answers: Pair<String, Any?>) = app.componentManager.register(fake<RalvorioExpressComponent> { name, args ->
        when (val target = args?.getOrNull(0)) {
            is PayrollEarlyPaySwitchFragment -> if (name == "inject") target.tracker = tracker
            is PayrollEarlyPayExplainerFragment -> if (name == "inject") target.tracker = tracker
        }
        answers.firstOrNull { it.first == name }?.second
    })

    @Test
    fun upsellShowsAndNotNowOpensTheSwitchPage() {
        component(
            "getPayrollEarlyPayUpsellViewModel" to object : PayrollEarlyPayUpsellViewModel.Factory {
                override fun create(accountType: PayrollAccountTypes?) = PayrollEarlyPayUpsellViewModel(accountType, inert(), inert(),
                    accounts, products, fake(), fake(), fake(), fake(), tracker)
            },
            "getPayrollEarlyPaySwitchViewModel" to object : PayrollEarlyPaySwitchViewModel.Factory {
                override fun create(directDepositAccountLinked: Boolean) = PayrollEarlyPaySwitchViewModel(directDepositAccountLinked,
                    inert(), fake(), banks, accounts, fakeOf<RalvoRioPayrollRepository>("fetchEmployerInfo" to Result.Success(null)),
                    fake(), fake(), tracker)
            },
        )
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))
        val key = IntentKey.RalvoRioPayrollEarlyPayUpsell.LinkedAccount("c1", "b1",
            IntentKey.RalvoRioPayrollEarlyPayUpsell.EntryPoint.AccountNickname, "Example Bank")

        runComposeScreenTest<PayrollEarlyPayUpsellActivity>(RoutingComponent.navigator.resolveIntent(app, key)) {
            waitForIdle()
            onNodeWithText("Free early pay upsell screen header").assertExists()
            // The fee row names the account's early pay fee (the string's placeholder takes it).
            onNodeWithText("Free early pay upsell screen fee \$3.99", substring = true).assertExists()
            onNodeWithText("Free early pay upsell screen not now").performClick()
            waitForIdle()
            assertTrue(activity!!.supportFragmentManager.fragments.last() is PayrollEarlyPaySwitchFragment)
            onNodeWithText("Payroll early pay switch linked title").assertExists()
        }
    }

    @Test
    fun explainerContinueRecordsTheStepAndAnswersTheHost() {
        val decisions = mutableListOf<Any?>()
        val viewModel = PayrollEarlyPayExplainerViewModel(accounts, banks, inert(), tracker,
            fake<OnboardRepository> { name, args -> if (name == "recordFunnelStepDecision") { decisions += args!![0]; Try.Success(Unit) } else null },
            inert(), products)
        component("getPayrollEarlyPayExplainerViewModel" to object : PayrollEarlyPayExplainerViewModel.Factory {
            override fun create() = viewModel
        })
        RoutingComponent.init(listOf(DDUpgradeRoutingModule))

        runFragmentHostTest { host ->
            val heard = host.heardActions(FragmentAction.EarlyPayPayroll::class.java)
            host.show(RoutingComponent.navigator.createFragment(FragmentKey.EarlyPayPayroll.EarlyPayExplainer))
            waitForIdle()
            onNodeWithText("Payroll early pay explainer screen title").assertExists()
            onNodeWithText("Common payroll direct deposit explainer screen continue button").performClick()
            waitForIdle()
            assertEquals(listOf<Any?>("EarlyPay"), decisions)
            assertEquals(listOf<Any?>(FragmentAction.EarlyPayPayroll.Explainer.OnContinue), heard)
        }
    }
}
