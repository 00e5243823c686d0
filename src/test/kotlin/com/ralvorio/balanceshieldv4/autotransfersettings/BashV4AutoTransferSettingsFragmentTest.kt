package com.ralvorio.balanceshieldv4.autotransfersettings

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.runEmptyComposeUiTest
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.balanceshieldv4.BalanceShieldV4ViewModel
import com.ralvorio.balanceshieldv4.autotransfersettings.ui.BashV4AutoTransferSettingsFragment
import com.ralvorio.balanceshieldv4.di.BalanceShieldComponent
import com.ralvorio.balanceshieldv4.di.DaggerBalanceShieldComponent
import com.ralvorio.balanceshieldv4.valueprop.ui.BashV4ValuePropAnalyticsTracker
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVarsImpl
import com.ralvorio.configvars.b2b.B2bConfigVarsImpl
import com.ralvorio.configvars.bash.BashConfigVarsImpl
import com.ralvorio.configvars.bash.bashv4.BalanceShieldV4ConfigVarsImpl
import com.ralvorio.configvars.cashout.TiplessCashOutConfigVarsImpl
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.Try
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferModel
import com.ralvorio.data.balanceshield.datasource.BalanceShieldAutoTransferTransferMethod
import com.ralvorio.data.balanceshield.di.BashDataComponent
import com.ralvorio.data.balanceshield.model.BalanceShieldAutoTransferRequestModel
import com.ralvorio.data.balanceshield.model.BashStatusModel
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4CreateAutoTransferDataSource
import com.ralvorio.data.balanceshield.repo.BalanceShieldV4StatusRepository
import com.ralvorio.data.balanceshield.usecase.IsUserEligibleForTiplessBashUseCase
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserCashOutState
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.product.di.ProductDataComponent
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferEnrollmentStatus
import com.ralvorio.network.cashout.model.BalanceShieldAutoTransferResponse
import com.ralvorio.network.cashout.model.BalanceShieldTransferMethod
import com.ralvorio.platform.common.LifecycleResult
import com.ralvorio.platform.services.configuration.ConfigurableVariable
import com.ralvorio.platform.services.configuration.ConfigurationManagement
import com.ralvorio.platform.services.configuration.ConfigurationSource
import com.ralvorio.platform.services.configuration.ConfigurationSourceType
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.ScreenLog
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.hostFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The auto-transfer settings screen as the balance shield component builds it: the stored transfer shows, and picking
// Lightning Speed and saving sends the edited transfer, stores the answer and announces the change. The stored auto
// transfer, the home state and the create-auto-transfer endpoint are the outside services.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BashV4AutoTransferSettingsFragmentTest {

    // The tip options the cashout-e43 test gives, while a test of this class sets them (the configuration manager is shared).
    companion object {
        var tipOptions: List<Int>? = null
        init {
            ConfigurationManagement.getManager().addSource(object : ConfigurationSource {
                @Suppress("UNCHECKED_CAST")
                override fun <T : Any> readValue(variable: ConfigurableVariable<T>): T? =
                    tipOptions?.takeIf { variable.variableKey == "auto_transfer_tip_options" } as T?
                override suspend fun <T : Any> fetchValue(variable: ConfigurableVariable<T>): T? = readValue(variable)
                override fun <T> observe(): Flow<T> = emptyFlow()
                override val type = ConfigurationSourceType.ABTesting("test")
                override fun initialize(options: Map<String, Any?>) = LifecycleResult.Success(true)
            })
        }
    }

    @Test
    fun showsTheStoredTransferAndSavesTheChosenSpeed() = runEmptyComposeUiTest {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val stored = MutableStateFlow<BalanceShieldAutoTransferModel?>(
            BalanceShieldAutoTransferModel(true, 200, 0, 399, 10000, BalanceShieldAutoTransferTransferMethod.ACH, 50000),
        )
        val statusRepository = fake<BalanceShieldV4StatusRepository> { name, args ->
            when (name) {
                "observeAutoTransfer" -> stored
                "setAutoTransfer" -> { stored.value = args!![0] as BalanceShieldAutoTransferModel; Unit }
                else -> null
            }
        }
        val sent = mutableListOf<BalanceShieldAutoTransferRequestModel>()
        val endpoint = fake<BalanceShieldV4CreateAutoTransferDataSource> { _, args ->
            val request = args!![0] as BalanceShieldAutoTransferRequestModel
            sent += request
            Try.Success(BalanceShieldAutoTransferResponse(request.tipInCents, 0, request.selectedAutoTransferThresholdInCents, 50000,
                BalanceShieldAutoTransferEnrollmentStatus.ENROLLED, 399, BalanceShieldTransferMethod.LS))
        }
        val published = mutableListOf<AppEvent>()
        val homeRepository = fakeOf<HomeRepository>("getUserProfile" to flowOf(UserCashOutState.Loading),
            "getDebitCardStatus" to flowOf(UserState.Loading))
        val tipless = IsUserEligibleForTiplessBashUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf<UserModelPrefs>("getEmployerId" to 0))
        val viewModel = DaggerBalanceShieldComponent.builder()
            .homeDataComponent(fakeOf<HomeDataComponent>("getHomeRepository" to homeRepository))
            .bashDataComponent(fakeOf<BashDataComponent>("getBalanceShieldV4StatusRepository" to statusRepository,
                "getBalanceShieldV4CreateAutoTransferDataSource" to endpoint, "isUserEligibleForTiplessBashUseCase" to tipless))
            .libConfigVarsComponent(fakeOf<LibConfigVarsComponent>("getBashConfig" to BashConfigVarsImpl,
                "getCashOutLinkConfigVars" to CashOutLinkConfigVarsImpl(), "getBalanceShieldV4ConfigVars" to BalanceShieldV4ConfigVarsImpl()))
            .appDataComponent(fakeOf<AppDataComponent>("getAppEventRepo" to fake<AppEventRepository> { name, args ->
                if (name == "publishEvent") published += args!![0] as AppEvent; null }))
            .productDataComponent(fakeOf<ProductDataComponent>())
            .build()
            .bashV4AutoTransferSettingsViewModel
        // The balance shield component hands the settings view model to the fragment; the activity's own view model
        // (the flow's back-press state) is in the activity's store, as BalanceShieldV4Activity puts it there.
        app.componentManager.register(fakeOf<BalanceShieldComponent>("getBashV4AutoTransferSettingsViewModel" to viewModel))
        val flowViewModel = BalanceShieldV4ViewModel(statusRepository, BashV4ValuePropAnalyticsTracker(ScreenLog().manager),
            homeRepository, CashOutLinkConfigVarsImpl(), app)

        hostFragment(AppCompatActivity::class.java, BashV4AutoTransferSettingsFragment.newInstance(), flowViewModel)
        onNodeWithText("$100").assertExists()
        onNodeWithText("Lightning Speed").performClick()
        onNodeWithTag("BalanceShieldV4-AutoTransferViewCta", useUnmergedTree = true).performClick()
        waitForIdle()

        assertEquals(listOf(BalanceShieldAutoTransferRequestModel(10000, BashStatusModel.BashTransferMethod.LS, 200)), sent)
        assertEquals(BalanceShieldAutoTransferModel(true, 200, 0, 399, 10000, BalanceShieldAutoTransferTransferMethod.LS, 50000), stored.value)
        assertEquals(listOf<AppEvent>(AppEvent.BashSettingsChanged), published)
    }

    @Test
    fun withASingleTipOptionTheScreenOpensWithoutTheTipChoices() = runEmptyComposeUiTest {
        // With one tip option configured, the settings screen crashed as it opened instead of showing the stored transfer.
        tipOptions = listOf(200)
        try {
            val app = ApplicationProvider.getApplicationContext<ComponentApp>()
            val stored = MutableStateFlow<BalanceShieldAutoTransferModel?>(
                BalanceShieldAutoTransferModel(true, 200, 0, 399, 10000, BalanceShieldAutoTransferTransferMethod.ACH, 50000),
            )
            val statusRepository = fakeOf<BalanceShieldV4StatusRepository>("observeAutoTransfer" to stored)
            val homeRepository = fakeOf<HomeRepository>("getUserProfile" to flowOf(UserCashOutState.Loading),
                "getDebitCardStatus" to flowOf(UserState.Loading))
            val tipless = IsUserEligibleForTiplessBashUseCase(TiplessCashOutConfigVarsImpl(), B2bConfigVarsImpl(), fakeOf<UserModelPrefs>("getEmployerId" to 0))
            val viewModel = DaggerBalanceShieldComponent.builder()
                .homeDataComponent(fakeOf<HomeDataComponent>("getHomeRepository" to homeRepository))
                .bashDataComponent(fakeOf<BashDataComponent>("getBalanceShieldV4StatusRepository" to statusRepository,
                    "getBalanceShieldV4CreateAutoTransferDataSource" to fakeOf<BalanceShieldV4CreateAutoTransferDataSource>(),
                    "isUserEligibleForTiplessBashUseCase" to tipless))
                .libConfigVarsComponent(fakeOf<LibConfigVarsComponent>("getBashConfig" to BashConfigVarsImpl,
                    "getCashOutLinkConfigVars" to CashOutLinkConfigVarsImpl(), "getBalanceShieldV4ConfigVars" to BalanceShieldV4ConfigVarsImpl()))
                .appDataComponent(fakeOf<AppDataComponent>("getAppEventRepo" to fakeOf<AppEventRepository>()))
                .productDataComponent(fakeOf<ProductDataComponent>())
                .build()
                .bashV4AutoTransferSettingsViewModel
            app.componentManager.register(fakeOf<BalanceShieldComponent>("getBashV4AutoTransferSettingsViewModel" to viewModel))
            val flowViewModel = BalanceShieldV4ViewModel(statusRepository, BashV4ValuePropAnalyticsTracker(ScreenLog().manager),
                homeRepository, CashOutLinkConfigVarsImpl(), app)

            hostFragment(AppCompatActivity::class.java, BashV4AutoTransferSettingsFragment.newInstance(), flowViewModel)
            onNodeWithText("$100").assertExists()
            onNodeWithTag("BalanceShieldV4-AUTO_TRANSFER_VIEW_RECURRING_OPTIONAL_TIP_SEGMENT_PARENT", useUnmergedTree = true).assertDoesNotExist()
        } finally {
            tipOptions = null
        }
    }
}
