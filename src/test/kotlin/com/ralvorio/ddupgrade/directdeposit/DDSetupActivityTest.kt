package com.ralvorio.ddupgrade.directdeposit

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.Try
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenResult
import com.ralvorio.data.authentication.usecases.getaccesstoken.GetAccessTokenUseCase
import com.ralvorio.data.ddupgrade.repos.RalvorioAccountRepository
import com.ralvorio.ddupgrade.R
import com.ralvorio.ddupgrade.models.event.DirectDepositSetupFlowEvent
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel_Factory
import com.ralvorio.ddupgrade.viewmodels.DirectDepositFormDownloadViewModel_Factory_Impl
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
import com.ralvorio.ddupgrade.di.RalvorioExpressComponent
import com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign.DDSetupRedesignIntroFragment
import com.ralvorio.ddupgrade.directdeposit.ddSetupRedesign.DDSetupRedesignManualFragment
import com.ralvorio.ddupgrade.tracker.DDSetupFlowTracker
import com.ralvorio.ddupgrade.tracker.SetupConfirmationTracker
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel_Factory
import com.ralvorio.ddupgrade.viewmodels.DirectDepositSetupFlowViewModel_Factory_Impl
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.network.NetworkModule_ProvidesJsonSerializerFactory
import com.ralvorio.network.earninaccount.api.RalvorioAccountApiImpl
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.rum.ContextRumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.IntentKey
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.runComposeScreenTest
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The direct deposit setup as IntentKey.DDSetup opens it from the home screen: the view model names the setup page as
// the first one, the activity shows it with the account to switch pay to, and its copy button puts the routing
// number on the clipboard. The account API answers through an interceptor; home, product and transfer data are fakes.
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class DDSetupActivityTest {

    private fun <T> p(value: T) = Provider { value }

    private fun start(source: IntentKey.DDSetup.Source = IntentKey.DDSetup.Source.ActHome, config: DDUpgradeConfigVars = DDUpgradeConfigVarsImpl,
                      vararg more: Pair<String, Any?>) = ApplicationProvider.getApplicationContext<ComponentApp>().let { app ->
        val prefs = app.sharedPrefsRepository()
        val http = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"routingNumber":"021000021","accountNumber":"9876543210"}""".toResponseBody("application/json".toMediaType())).build()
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
        val factory = DirectDepositSetupFlowViewModel_Factory_Impl(DirectDepositSetupFlowViewModel_Factory(
            p(home), p(DirectDepositUpgradeSharedPrefsImpl(prefs)),
            p(RalvorioAccountApiImpl("https://api.test", http, NetworkModule_ProvidesJsonSerializerFactory.provideJsonSerializer())),
            p(account), p(config), p(HomeDataModule.provideHomeStateSharedPrefs(prefs)),
            p(DDSetupFlowTracker(fakeOf())),
            p(fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow(Result.Success(EnrolledProducts(setOf(ProductType.CashOut)))),
                "getProducts" to emptyFlow<Nothing>())),
            p(fakeOf<DirectDepositApiRepository>("refresh" to Unit, "observeDirectDepositStatus" to MutableStateFlow(Result.Failure(RalvorioException("no early pay state"))))),
            p(prefs), p(AppEventRepositoryImpl()), p(fakeOf<OnboardRepository>()), p(fakeOf<ContextRumTraceManager>()),
            p(fakeOf<TrackingManager>()), p(RalvoRioCardFunnelAnalytics()), p(EarlyPayFunnelAnalytics(fakeOf<AnalyticsSessionManager>("getSessionId" to ""))),
            p(NeobankDDUpgradeConfigVarsImpl()), p(fakeOf<IsNeobankDDUpgradeExperimentEnabledUseCase>())
        ))
        app.componentManager.register(fake<RalvorioExpressComponent> { name, args ->
            if (name == "inject") (args!![0] as? SetupConfirmationFragment)?.tracker = SetupConfirmationTracker(fakeOf())
            if (name == "getDirectDepositSetupFlowViewModel") factory else more.firstOrNull { it.first == name }?.second
        })
        DDSetupActivity.getStartIntent(app, IntentKey.DDSetup(source = source))
    }

    @Test
    fun setupPageShowsAndCopiesTheRoutingNumber() = runComposeScreenTest<DDSetupActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { onAllNodesWithContentDescription("Copy routing number").fetchSemanticsNodes().isNotEmpty() }
        onNodeWithContentDescription("Copy routing number").performScrollTo().performClick()
        waitForIdle()
        val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("021000021", clipboard.primaryClip?.getItemAt(0)?.text.toString())
    }

    // With the second setup page configured, the flow opens it; its download button opens the form download page, which
    // tells that the form couldn't be had when the form's address doesn't come.
    @Test
    fun secondSetupPageOpensTheFormDownload() {
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val downloads = DirectDepositFormDownloadViewModel_Factory_Impl(DirectDepositFormDownloadViewModel_Factory(
            p(fakeOf<RalvorioAccountRepository>("getDepositFormMetadata" to Try.Failure(RalvorioException("no form")))), p(app),
            p(object : GetAccessTokenUseCase { override suspend fun invoke() = GetAccessTokenResult.Success("token") }),
            p(DDSetupFlowTracker(fakeOf())), p(DDUpgradeConfigVarsImpl)))
        val secondPage = object : DDUpgradeConfigVars by DDUpgradeConfigVarsImpl { override val isDDSetupV2Enabled = true }
        runComposeScreenTest<DDSetupActivity>(start(config = secondPage, more = arrayOf("getDirectDepositFormDownloadViewModel" to downloads))) {
            waitUntil(timeoutMillis = 5000) { activity!!.supportFragmentManager.fragments.any { it is DirectDepositSetupFragmentV4 } }
            onNodeWithText("Dah get started v2 download form header label").assertExists()
            onNodeWithTag("DD_SETUP_SCREEN_DOWNLOAD_FORM_CTA_TAG").performScrollTo().performClick()
            waitUntil(timeoutMillis = 5000) { onAllNodesWithText("Something went wrong").fetchSemanticsNodes().isNotEmpty() }
            assertTrue(activity!!.supportFragmentManager.fragments.last() is DirectDepositFormDownloadFragment)
        }
    }

    // The flow's loading step, as its merged handler shows it for NavigateToLoadingScreen: the page goes in the container.
    @Test
    fun loadingStepShowsTheLoadingPage() = runComposeScreenTest<DDSetupActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { activity!!.supportFragmentManager.fragments.isNotEmpty() }
        runOnUiThread { DDSetupFlowHandler(activity!!).invoke(DirectDepositSetupFlowEvent.NavigateToLoadingScreen) }
        waitForIdle()
        val shown = activity!!.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertTrue(shown is LoadingScreenFragment)
        assertTrue((shown!!.requireView() as android.view.ViewGroup).getChildAt(0) is android.widget.ProgressBar)
    }

    // From multi-product onboarding, a cash-out user sees the redesigned intro first; its secondary button opens the
    // redesigned manual setup page.
    @Test
    fun onboardingSourceOpensTheRedesignedIntroAndItsManualPage() = runComposeScreenTest<DDSetupActivity>(start(IntentKey.DDSetup.Source.MultiProductOnboarding)) {
        waitUntil(timeoutMillis = 5000) { activity!!.supportFragmentManager.fragments.any { it is DDSetupRedesignIntroFragment } }
        onNodeWithText("Dd setup redesigned page title").assertExists()
        onNodeWithTag("DD_SETUP_MANUAL_BUTTON_TAG").performSemanticsAction(SemanticsActions.OnClick)
        waitForIdle()
        assertTrue(activity!!.supportFragmentManager.fragments.last() is DDSetupRedesignManualFragment)
        onNodeWithText("Dd setup manual card title").assertExists()
    }

    // The form download page tells the activity the form went out by email (its listener's onSuccess): the email
    // confirmation page goes over the setup page.
    @Test
    fun emailedFormShowsTheEmailConfirmation() = runComposeScreenTest<DDSetupActivity>(start()) {
        waitUntil(timeoutMillis = 5000) { activity!!.supportFragmentManager.fragments.isNotEmpty() }
        activity!!.onSuccess()
        waitForIdle()
        assertTrue(activity!!.supportFragmentManager.fragments.last() is SetupConfirmationFragment)
        onNodeWithText("Dd upgrade setup complete email confirmation title").assertExists()
    }
}
