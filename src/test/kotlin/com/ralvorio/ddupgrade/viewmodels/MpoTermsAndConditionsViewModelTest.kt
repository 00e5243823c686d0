package com.ralvorio.ddupgrade.viewmodels

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.configvars.earlypay.EarlyPayConfigVars
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.design.widgets.compose.TransferType
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.ddupgrade.repos.NeobankCashoutExperimentRepository
import com.ralvorio.data.earlypay.models.OnboardingMetaData
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.HomeStateSharedPrefs
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.RalvorioAccountApiModel
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.directdeposit.compose.states.MpoTermsAndConditionsState
import com.ralvorio.ddupgrade.models.event.UpgradeFlowEvent
import com.ralvorio.ddupgrade.tracker.UpgradeFlowTracker
import com.ralvorio.data.earlypay.models.IssuingBank
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

// The view model as its assisted factory builds it; account, transfer, bank, product and config sources are fakes.
@RunWith(RobolectricTestRunner::class)
class MpoTermsAndConditionsViewModelTest {

    @Before fun main() = Dispatchers.setMain(UnconfinedTestDispatcher())
    @After fun reset() = Dispatchers.resetMain()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private val zero = Cents(0)
    private val account = MutableStateFlow<RalvorioAccountApiState>(RalvorioAccountApiState.Loading)
    private val transfer = MutableStateFlow<Loadable<OnboardingMetaData>>(Result.Success(OnboardingMetaData(IssuingBank.values().first())))
    private val bank = MutableStateFlow<UserBankState>(UserBankState.Data(
        UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false)))
    private val products = MutableStateFlow<Loadable<EnrolledProducts>>(Result.Success(EnrolledProducts(setOf(ProductType.CashOut))))
    private var neobank = false
    private var transferAnswer: Try<Any?> = Try.Success(Unit)
    private val transfers = mutableListOf<Pair<TransferType?, Int>>()
    private val published = mutableListOf<AppEvent>()

    private fun accountData(status: DomainEarlyPayEnrollmentStatus?) = RalvorioAccountApiState.Data(RalvorioAccountApiModel(
        transferOutEnabled = true, cashBalance = zero, accruedEarnings = zero, spentEarnings = zero, moneyAvailable = zero,
        earningsAvailable = zero, isDDSetup = false,
        streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
        hasEnoughBalanceForSecurityInterest = null, scheduledSecurityInterestExerciseDate = null,
        earlyPayEnrollmentStatus = status,
    ))

    private fun viewModel(product: String? = "Early Pay") = MpoTermsAndConditionsViewModel_Factory_Impl(
        MpoTermsAndConditionsViewModel_Factory(
            Provider { fake<DirectDepositApiRepository> { name, args ->
                when (name) {
                    "observeTransferStatus" -> transfer
                    "initiateTransfer" -> { transfers += (args!![0] as TransferType?) to args[1] as Int; transferAnswer }
                    else -> Unit
                }
            } },
            Provider { fake<RalvorioAccountApiDataSource> { name, _ -> if (name == "getRalvorioAccountFlow") account else null } },
            Provider { fake<DDUpgradeConfigVars> { name, _ -> when (name) { "getCount01" -> 399; "isFlag05", "getFlag05" -> false; else -> "" } } },
            Provider { fake<EarlyPayConfigVars>() },
            Provider { fake<HomeStateSharedPrefs> { name, _ -> if (name == "getEarlyPayEnrollmentFee") 299 else null } },
            Provider { fake<HomeRepository> { name, _ -> if (name == "getUserFinance") bank else null } },
            Provider { UpgradeFlowTracker(fake<TrackingManager>()) },
            Provider { fake<AppEventRepository> { name, args -> if (name == "publishEvent") published += args!![0] as AppEvent; null } },
            Provider { fake<ProductRepository> { name, _ -> if (name == "getLoadableProducts") products else null } },
            Provider { fake<ContextRumTraceManager>() },
            Provider { fake<NeobankCashoutExperimentRepository> { name, _ -> if (name == "isInExperiment") neobank else null } },
            Provider { fake<NeobankDDUpgradeConfigVars> { name, _ -> if (name == "getNeobankEarlyPayCashoutEnabled") true else null } },
            Provider { RalvoRioCardFunnelAnalytics() },
            Provider { EarlyPayFunnelAnalytics(fake<AnalyticsSessionManager> { name, _ -> if (name == "getSessionId") "" else null }) },
            Provider { fake<TrackingManager>() },
        )
    ).create(product)

    private fun MpoTermsAndConditionsViewModel.loaded() = (state.value as Result.Success<MpoTermsAndConditionsState>).data

    @Test
    fun theStateWaitsForEverySourceAndTheNeobankFlagThenMapsFeeBankAndCashOut() {
        val vm = viewModel()
        bank.value = UserBankState.Error(com.ralvorio.core.exceptions.RalvorioException("bank"))
        assertTrue(vm.state.value is Loadable.Loading)
        bank.value = UserBankState.Data(UserBankModel("1234", "1234", 0, 0, "Chase", null, false, BankConnectionStatus.Healthy, false))
        account.value = accountData(DomainEarlyPayEnrollmentStatus.ENROLLED)
        assertTrue(vm.state.value is Loadable.Loading)

        vm.refreshData()
        val state = vm.loaded()
        assertEquals(TransferType.EarlyPay, state.selectedFeeOption)
        assertEquals(Cents(399), state.earlyPayTransferFeeAmount)
        assertEquals("Chase *1234", state.bankAccount)
        assertTrue(state.showCashoutLine)
        assertEquals(false, state.isTermsCheckboxSelected)
        assertEquals(false, state.isInNeobankExperiment)

        vm.onTermsCheckboxClick()
        assertEquals(true, vm.loaded().isTermsCheckboxSelected)
        account.value = RalvorioAccountApiState.Error(com.ralvorio.core.exceptions.RalvorioException("down"))
        assertTrue(vm.state.value is Result.Failure)
    }

    @Test
    fun continuingChargesTheStoredFeeOutsideTheExperimentAndA422ShowsThePiiModal() {
        account.value = accountData(DomainEarlyPayEnrollmentStatus.NOTENROLLED)
        val vm = viewModel()
        val events = mutableListOf<UpgradeFlowEvent>()
        vm.events.observeForever { events += it.content }
        vm.refreshData()
        vm.onContinueClick()
        assertEquals(listOf<Pair<TransferType?, Int>>(TransferType.EarlyPay to 299), transfers)
        assertEquals(listOf<AppEvent>(AppEvent.DepositAccountCreated), published)
        assertEquals(listOf(UpgradeFlowEvent.ShowLoading, UpgradeFlowEvent.HideLoading, UpgradeFlowEvent.TermsAndConditionsContinueSuccess), events)

        transferAnswer = Try.Failure(HttpException(422))
        vm.onContinueClick()
        assertTrue(vm.loaded().showPIIErrorModal)
        assertEquals(UpgradeFlowEvent.HideLoading, events.last())

        neobank = true
        val card = viewModel(com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct.RalvoRioCard.analyticsName)
        card.refreshData()
        card.onContinueClick()
        assertEquals(null to 0, transfers.last())
    }
}
