package com.ralvorio.ddupgrade.viewmodels

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVarsImpl
import com.ralvorio.configvars.neobankddupgrade.NeobankDDUpgradeConfigVarsImpl
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.app.repos.AppEventRepositoryImpl
import com.ralvorio.data.ddupgrade.sharedprefs.DirectDepositUpgradeSharedPrefsImpl
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository
import com.ralvorio.data.home.HomeDataModule
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.RalvorioAccountApiDataSource
import com.ralvorio.data.home.model.BankConnectionStatus
import com.ralvorio.data.home.model.DebitCardVerificationStatus
import com.ralvorio.data.home.model.UserBankModel
import com.ralvorio.data.home.model.UserFinanceModel
import com.ralvorio.data.home.state.RalvorioAccountApiState
import com.ralvorio.data.home.state.UserBankState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.models.ProductType
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.ddupgrade.directdeposit.models.DDSetupInitialScreens
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.earninaccount.api.RalvorioAccountApiImpl
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.routing.IntentKey.DDSetup
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.sharedPrefsRepository
import dagger.internal.Provider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The direct deposit setup screen as the view model's generated factory builds it, with the app's prefs and config
// vars, the account API over a client whose replies come from an interceptor, and stand-ins for the home, product
// and transfer data (their graphs are still left out of the build) and for the untouched outer services.
@RunWith(RobolectricTestRunner::class)
class DirectDepositSetupFlowViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.sharedPrefsRepository()

    private fun <T> p(value: T) = Provider { value }

    private fun screen(source: DDSetup.Source, atomicFailed: Boolean, routingCode: Int): DirectDepositSetupFlowViewModel {
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            val body = """{"routingNumber":"021000021","accountNumber":"9876543210"}"""
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(routingCode).message("status")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        val finance = UserFinanceModel(false, DebitCardVerificationStatus.Verified, false, false, 0, 0, true, true, ddaDepositThreshold = 50_000)
        val bank = UserBankModel("1234", "1234", 0, 0, "Example Bank", null, false, BankConnectionStatus.Healthy, false)
        val home = object : HomeRepository {
            override val homeState = flowOf(UserFinanceState.Data(finance))
            override val userFinance = flowOf(UserBankState.Data(bank))
            override val debitCardStatus = flowOf(UserState.Error(RalvorioException("no home state")))
            override val bankConnection = emptyFlow<Nothing>()
            override val events = MutableSharedFlow<Nothing>()
            override val userProfile = emptyFlow<Nothing>()
            override val transferOuts = emptyFlow<Nothing>()
        }
        val account = object : RalvorioAccountApiDataSource {
            override val ralvorioAccountFlow = MutableStateFlow<RalvorioAccountApiState>(RalvorioAccountApiState.Error(RalvorioException("no account")))
            override suspend fun refreshRalvorioAccount(invalidateCache: Boolean) = Unit
        }
        val products = fakeOf<ProductRepository>(
            "getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(setOf(ProductType.CashOut)))),
            "getProducts" to emptyFlow<Nothing>()
        )
        val transfers = fakeOf<DirectDepositApiRepository>(
            "refresh" to Unit, "observeDirectDepositStatus" to MutableStateFlow(Result.Failure(RalvorioException("no early pay state")))
        )
        val factory = DirectDepositSetupFlowViewModel_Factory_Impl(DirectDepositSetupFlowViewModel_Factory(
            p(home), p(DirectDepositUpgradeSharedPrefsImpl(prefs)),
            p(RalvorioAccountApiImpl("https://api.test", http, NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer())),
            p(account), p(DDUpgradeConfigVarsImpl), p(HomeDataModule.provideHomeStateSharedPrefs(prefs)),
            p(DDSetupFlowTracker(fakeOf())), p(products), p(transfers), p(prefs), p(AppEventRepositoryImpl()),
            p(fakeOf<OnboardRepository>()), p(fakeOf<ContextRumTraceManager>()), p(fakeOf<TrackingManager>()),
            p(RalvoRioCardFunnelAnalytics()), p(EarlyPayFunnelAnalytics(fakeOf<AnalyticsSessionManager>())),
            p(NeobankDDUpgradeConfigVarsImpl()), p(fakeOf<IsNeobankDDUpgradeExperimentEnabledUseCase>())
        ))
        return factory.create(app, SavedStateHandle(), source, atomicFailed).also { it.loaded() }
    }

    // Loading ends with the event naming the first screen; the main looper runs what the requests hand back.
    private fun DirectDepositSetupFlowViewModel.loaded() {
        val end = System.currentTimeMillis() + 5000
        while (events.value?.content !is DirectDepositSetupFlowEvent.EmitFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theSetupScreenShowsTheAccountToSwitchPayTo() {
        val first = screen(DDSetup.Source.ActHome, atomicFailed = false, routingCode = 200)

        val state = first.screenState.value!!
        assertEquals(DirectDepositSetupFlowEvent.EmitFragment(DDSetupInitialScreens.DDSetup), first.events.value!!.content)
        assertEquals("021000021" to "9876543210", state.routingNumber to state.accountNumber)
        assertEquals("Example Bank *1234", state.bankAccount)
        assertEquals(50_000, state.ddaDepositThreshold.value)
        // The success screen shows on the first visit only.
        assertEquals(true, state.showSuccessScreen)
        assertEquals(false, screen(DDSetup.Source.ActHome, false, 200).screenState.value!!.showSuccessScreen)
    }

    @Test
    fun onboardingAfterAFailedAtomicSwitchStartsOnTheRedesignWithoutAtomicOrRoutingInfo() {
        val state = screen(DDSetup.Source.MultiProductOnboarding, atomicFailed = true, routingCode = 500)

        assertEquals(DirectDepositSetupFlowEvent.EmitFragment(DDSetupInitialScreens.DDSetupRedesignIntro), state.events.value!!.content)
        assertEquals(false, state.screenState.value!!.showAtomicOption)
        assertEquals("" to "", state.screenState.value!!.routingNumber to state.screenState.value!!.accountNumber)
    }
}
