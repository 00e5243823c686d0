package com.ralvorio.linkedaccounts.viewmodel

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfigImpl
import com.ralvorio.configvars.paycheckrouter.PaycheckRouterConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.data.bankconnection.datasource.BankAssetsRepository
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository
import com.ralvorio.data.earninpayroll.usecases.IsOffboardedRalvoRioPayrollUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.lightningspeed.repos.LightningSpeedRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsMonitor
import com.ralvorio.linkedaccounts.monitor.LinkedAccountsViewModelMonitor
import com.ralvorio.linkedaccounts.processor.impl.VirtualAccountDataProcessor
import com.ralvorio.linkedaccounts.tracking.LinkedAccountsEventTracker
import com.ralvorio.linkedaccounts.ui.model.LinkedAccountsScreenModelAggregator
import com.ralvorio.linkedaccounts.ui.state.LinkedAccountsViewState
import com.ralvorio.linkedaccounts.usecase.BuildInteractionTrackingPayloadUseCase
import com.ralvorio.linkedaccounts.usecase.CanShowRalvoRioPayrollDebitCardUseCase
import com.ralvorio.linkedaccounts.usecase.FetchBankConnectionsUseCase
import com.ralvorio.linkedaccounts.usecase.FetchBankTagTypesUseCase
import com.ralvorio.linkedaccounts.usecase.FetchDebitCardInfoUseCase
import com.ralvorio.linkedaccounts.usecase.FetchRalvoRioPayrollInfoUseCase
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.fakeOf
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.time.Clock

// The linked accounts screen's view model as its assisted factory builds it, with every outside source down.
@RunWith(RobolectricTestRunner::class)
class LinkedAccountsViewModelTest {

    private val down = Result.Failure(RalvorioException("down"))
    private var payrollFetches = 0
    private val payroll = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RalvoRioPayrollRepository::class.java)) { _, m, _ ->
        if (m.name == "fetchEmployerInfo") { payrollFetches++; down } else null
    } as RalvoRioPayrollRepository

    private lateinit var vm: LinkedAccountsViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val monitor = fakeOf<LinkedAccountsMonitor>()
        val products = fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow<Loadable<EnrolledProducts>>(down))
        val config: RalvoRioPayrollConfig = RalvoRioPayrollConfigImpl()
        val p = { v: Any -> Provider<Any> { v } }
        vm = LinkedAccountsViewModel_Factory_Impl(
            LinkedAccountsViewModel_Factory(
                p(FetchRalvoRioPayrollInfoUseCase(payroll, monitor)),
                p(FetchDebitCardInfoUseCase(fakeOf<LightningSpeedRepository>("fetchSettings" to Try.Failure(RalvorioException("down"))),
                    object : ClockProvider { override fun getClock(): Clock = Clock.systemUTC() }, monitor)),
                p(FetchBankConnectionsUseCase(fakeOf<BankOrchestrationExternalRepository>("getBankConnections" to down), fakeOf<BankAssetsRepository>(), monitor)),
                p(FetchBankTagTypesUseCase(products, monitor)),
                p(fakeOf<LinkedAccountsScreenModelAggregator>()), p(fakeOf<LinkedAccountsEventTracker>()),
                p(BuildInteractionTrackingPayloadUseCase()),
                p(CanShowRalvoRioPayrollDebitCardUseCase(products, fakeOf<IsOffboardedRalvoRioPayrollUseCase>())),
                p(config), p(Comparator<Any> { _, _ -> 0 }), p(fakeOf<LinkedAccountsViewModelMonitor>()),
                p(VirtualAccountDataProcessor(config)), p(fakeOf<HomeRepository>()), p(fakeOf<PaycheckRouterConfigVars>()),
            ),
        ).create(IntentKey.LinkedAccounts.LaunchMode.DEFAULT)
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun failedSourcesShowTheErrorStateAndAReturnedFlowLoadsAgain() {
        vm.fetchScreenData()
        assertEquals(LinkedAccountsViewState.Error(emptyList()), vm.uiStateFlow.value)

        vm.onResultReturned()
        assertEquals(2, payrollFetches)
        assertEquals(LinkedAccountsViewState.Error(emptyList()), vm.uiStateFlow.value)
    }

    @Test
    fun payrollUrlIsTheDirectDepositSetupPageForTheWork() {
        val url = vm.getRalvoRioPayrollUrl("s1-e2-x3")
        assertEquals(true, url.endsWith("/works/s1-e2-x3/direct-deposit-setup"))
    }
}
