package com.ralvorio.bankconnection.bankexplainV2

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.R
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.bankconnection.bankexplain.BankExplainViewModel
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.bankselector.BankSelectorViewModel
import com.ralvorio.bankconnection.bankselector.usecase.GetBankProviderUseCase
import com.ralvorio.bankconnection.databinding.FragBankExplainBinding
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel
import com.ralvorio.bankconnection.usecases.IsBankSupportedUseCase
import com.ralvorio.bankconnection.usecases.IsInNeoBankCashoutExperimentUseCase
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.bankconnection.datasource.BankSelectorRepository
import com.ralvorio.data.bankconnection.models.BankModel
import com.ralvorio.data.bankconnection.models.BankSelectionList
import com.ralvorio.data.bankconnection.repos.BankConnectionRepository
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.runFragmentScreenTest
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The flow's containers (the id showBankSelector replaces into, and the first explainer's R.id.container); the host
// hears the bank selector's listener calls.
class SelectorHost : AppCompatActivity(), BankSelectorFragment.Listener {
    val akoya = mutableListOf<AkoyaConsentDto>()
    val plaidBanks = mutableListOf<Int?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            addView(FrameLayout(context).apply { id = 2131362419 })
            addView(FrameLayout(context).apply { id = R.id.container })
        })
    }
    override fun onAkoyaConsentSelected(selectedBank: AkoyaConsentDto) { akoya += selectedBank }
    override fun onManualEntryRequested() {}
    override fun onErrorReceived(fiid: Int?) { plaidBanks += fiid }
}

// Named "Test" so that it does not evict other bank connection components.
private class BankConnectionInternalTestComponent(d: BankConnectionComponentInternal) : BankConnectionComponentInternal by d

// Onboarding's bank step with a bank explainer (the first, or v2 routed by FragmentKey.BankExplainV2) and, under the
// bank selector experiment, the bank selector its button opens: the selector lists the banks, and a bank Akoya serves
// hands its consent to the host.
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class BankExplainV2FragmentTest {
    private val chase = BankModel("Chase", 12, "ins_3", "https://example.com/chase.png")
    private var selectorExperimentOn = true

    @Before
    fun components() {
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        val authConfig = fakeOf<com.ralvorio.data.authentication.AuthenticationConfigVars>("getInternationalAccessEnabled" to false)
        val selectorExperiment = inert<BankSelectorConfigVars> { name, _ -> if (name == "getExperimentEnabled") selectorExperimentOn else null }
        val explainer = object : BankExplainV2ViewModel.Factory {
            override fun create(enrollment: EnrollmentProduct, stepConfiguration: StepConfiguration?) = BankExplainV2ViewModel(
                GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig,
                selectorExperiment, enrollment,
                BankExplainV2ConfigVarsImpl(), inert(), inert(),
                fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException()))),
                fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow<Loadable<EnrolledProducts>>(Result.Failure(RalvorioException()))),
                stepConfiguration)
        }
        // Chase is one of the banks Akoya connects.
        val connections = fake<BankConnectionRepository> { name, _ ->
            if (name == "fetchBankConnections") Try.Success(BankSelectionList(mapOf("ins_3" to BankSelectionList.AkoyaBank(901)))) else null
        }
        val firstExplainer = object : BankExplainViewModel.Factory {
            override fun create(enrollmentProduct: EnrollmentProduct, stepConfiguration: StepConfiguration?) = BankExplainViewModel(inert(),
                GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig, selectorExperiment, inert(), inert(), enrollmentProduct, stepConfiguration)
        }
        val selector = object : BankSelectorViewModel.Factory {
            override fun createViewModel(connectionMode: ConnectionMode, enrollmentProduct: EnrollmentProduct?, isRalvoRioPayroll: Boolean) =
                BankSelectorViewModel(fakeOf<BankSelectorRepository>("getBankList" to listOf(chase)), connections, GetBankProviderUseCase(connections),
                    inert(), inert(), inert(), connectionMode, enrollmentProduct, isRalvoRioPayroll)
        }
        // Plaid's bank login over a bank login that doesn't answer (the page waits on it).
        val app = ApplicationProvider.getApplicationContext<ComponentApp>()
        val waiting = fake<com.ralvorio.bankconnection.plaidlink.BankLoginRepository> { _, _ -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val urls = object : PlaidLinkUrlProvider.Factory {
            override fun create(fiid: Int?, connectionMode: ConnectionMode, savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                PlaidLinkUrlProvider(inert(), inert(), fiid, connectionMode, savedStateHandle)
        }
        val plaid = object : PlaidLinkViewModel.Factory {
            override fun create(screenContext: ScreenContext, urlProvider: PlaidLinkUrlProvider, connectionMode: ConnectionMode, bankScope: BankScope?,
                                savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                PlaidLinkViewModel(waiting, PlaidLinkDataModel(), PlaidLinkTracker(inert(), PlaidLinkDataModel()), screenContext, inert(), urlProvider,
                    connectionMode, bankScope, savedStateHandle, IsBankSupportedUseCase(inert(), IsInNeoBankCashoutExperimentUseCase(inert())),
                    com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs(app.sharedPrefsRepository()), inert(), unusedSerializer,
                    com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars(), inert())
        }
        val bankConnection = object : BankConnectionViewModel.Factory {
            override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: androidx.lifecycle.SavedStateHandle) =
                BankConnectionViewModel(inert(), inert(), inert(), inert(), bankScope, screenContext, savedStateHandle)
        }
        app.componentManager.register(BankConnectionInternalTestComponent(fake { name, args ->
            when (name) {
                "getPlaidLinkUrlProviderFactory" -> urls
                "getPlaidLinkViewModelFactory" -> plaid
                "getBankConnectionViewModelFactory" -> bankConnection
                "getBankExplainV2ViewModelFactory" -> explainer
                "getBankSelectorViewModelFactory" -> selector
                "getBankExplainViewModelFactory" -> firstExplainer
                "inject" -> when (val target = args!![0]) {
                    is BankExplainV2Fragment -> target.launchViewCompleted = LaunchViewCompleted(inert())
                    is BankSelectorFragment -> target.launchViewCompleted = LaunchViewCompleted(inert())
                    else -> Unit
                }
                else -> null
            }
        }))
    }

    @Test
    fun continueOpensTheBankSelectorForTheProduct() {
        val explainer = RoutingComponent.navigator.createFragment(FragmentKey.BankExplainV2(EnrollmentProduct.EarlyPay, StepConfiguration(false)))
        runFragmentScreenTest(explainer, SelectorHost::class.java) {
            waitForIdle()
            onNodeWithText("Continue").performClick()
            waitForIdle()

            val selector = activity!!.supportFragmentManager.findFragmentById(2131362419)
            assertTrue(selector is BankSelectorFragment)
            assertEquals(EnrollmentProduct.EarlyPay, (selector as BankSelectorFragment).requireArguments().getSerializable("productName"))
        }
    }

    // Outside the bank selector experiment, continue opens Plaid's bank login in onboarding's container (where ActOnboard's
    // own Plaid step puts it), for a new connection made at registration.
    @Test
    fun continueOutsideTheSelectorExperimentOpensThePlaidLogin() {
        selectorExperimentOn = false
        val explainer = RoutingComponent.navigator.createFragment(FragmentKey.BankExplainV2(EnrollmentProduct.EarlyPay, StepConfiguration(false)))
        runFragmentScreenTest(explainer, SelectorHost::class.java) {
            waitForIdle()
            onNodeWithText("Continue").performClick()
            waitForIdle()

            val login = activity!!.supportFragmentManager.findFragmentById(2131362419)
            assertTrue(login is PlaidLinkBankLoginFragment)
            val plaid = (login as PlaidLinkBankLoginFragment).plaidLinkViewModel
            assertEquals(ScreenContext.Registration to ConnectionMode.CREATE, plaid.screenContext to plaid.connectionMode)
        }
    }

    // The first bank explainer, as onboarding's bank step shows it for cash out (bank explainer v2 off): its heading, and
    // its connect button opens the bank selector for the product.
    @Test
    fun theFirstExplainersConnectButtonOpensTheBankSelector() {
        runFragmentScreenTest(BankExplainFragment.newInstance(false, EnrollmentProduct.CashOut, StepConfiguration(false)), SelectorHost::class.java) {
            waitForIdle()
            val explainer = activity!!.supportFragmentManager.fragments.single() as BankExplainFragment
            val page = FragBankExplainBinding.bind(explainer.requireView())
            assertEquals(activity!!.getString(R.string.bank_explain_heading), page.titleText.text.toString())

            page.ctaButton.performClick()
            waitForIdle()

            val selector = activity!!.supportFragmentManager.findFragmentById(R.id.container)
            assertTrue(selector is BankSelectorFragment)
            assertEquals(EnrollmentProduct.CashOut, selector!!.requireArguments().getSerializable("productName"))
        }
    }

    @Test
    fun theSelectorListsTheBanksAndAnAkoyaBankHandsOnItsConsent() {
        runFragmentScreenTest(BankSelectorFragment.newInstance(ConnectionMode.CREATE, EnrollmentProduct.CashOut, false), SelectorHost::class.java) {
            waitForIdle()
            onNodeWithText(activity!!.getString(R.string.search_bank)).assertExists()
            onNode(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction())).performClick()
            waitForIdle()

            assertEquals(listOf(AkoyaConsentDto(901, "Chase", false)), activity!!.akoya)
        }
    }

    // The option under the bank grid searches beyond the listed banks: the host opens Plaid's search (no bank given).
    @Test
    fun theSelectorsOptionUnderTheBanksOpensTheBankSearch() {
        runFragmentScreenTest(BankSelectorFragment.newInstance(ConnectionMode.CREATE, EnrollmentProduct.CashOut, false), SelectorHost::class.java) {
            waitForIdle()
            onNodeWithText(activity!!.getString(R.string.financial_transaction_label)).performClick()
            waitForIdle()

            assertEquals(listOf<Int?>(null), activity!!.plaidBanks)
        }
    }
}
