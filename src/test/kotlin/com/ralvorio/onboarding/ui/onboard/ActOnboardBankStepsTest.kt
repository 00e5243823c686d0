package com.ralvorio.onboarding.ui.onboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel
import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2Fragment
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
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
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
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
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.testsupport.sharedPrefsRepository
import com.ralvorio.testsupport.unusedSerializer
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Named "Test" so that it does not evict the onboarding components.
private class OnboardBankConnectionInternalTestComponent(d: BankConnectionComponentInternal) : BankConnectionComponentInternal by d

// The bank steps of the sign-up funnel in ActOnboard as the app opens it: the bank selector hands its choice to the
// activity (its BankSelectorFragment.Listener), and the page for it shows in the onboarding container. The bank login
// behind the pages doesn't answer (they wait on it).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActOnboardBankStepsTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Before
    fun bankConnection() {
        val waiting = fake<BankLoginRepository> { _, _ -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
        val urls = object : PlaidLinkUrlProvider.Factory {
            override fun create(fiid: Int?, connectionMode: ConnectionMode, savedStateHandle: SavedStateHandle) =
                PlaidLinkUrlProvider(inert(), inert(), fiid, connectionMode, savedStateHandle)
        }
        val plaid = object : PlaidLinkViewModel.Factory {
            override fun create(screenContext: ScreenContext, urlProvider: PlaidLinkUrlProvider, connectionMode: ConnectionMode,
                                bankScope: BankScope?, savedStateHandle: SavedStateHandle) =
                PlaidLinkViewModel(waiting, PlaidLinkDataModel(), PlaidLinkTracker(inert(), PlaidLinkDataModel()), screenContext, inert(), urlProvider,
                    connectionMode, bankScope, savedStateHandle, IsBankSupportedUseCase(inert(), IsInNeoBankCashoutExperimentUseCase(inert())),
                    OnboardingSharedPrefs(app.sharedPrefsRepository()), inert(), unusedSerializer, AkoyaIntegrationConfigVars(), inert())
        }
        val connections = object : BankConnectionViewModel.Factory {
            override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: SavedStateHandle) =
                BankConnectionViewModel(inert(), inert(), inert(), inert(), bankScope, screenContext, savedStateHandle)
        }
        val akoya = object : AkoyaConsentViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, screenContext: ScreenContext, akoyaDto: AkoyaConsentDto, bankScope: BankScope?) =
                AkoyaConsentViewModel(savedStateHandle, screenContext, akoyaDto, bankScope, inert(), inert(),
                    PlaidLinkTracker(inert(), PlaidLinkDataModel()), inert(), inert(), inert())
        }
        // The bank explainer v2 outside the bank selector experiment, for a user with access.
        val authConfig = fakeOf<AuthenticationConfigVars>("getInternationalAccessEnabled" to false)
        val explainer = object : BankExplainV2ViewModel.Factory {
            override fun create(enrollment: EnrollmentProduct, stepConfiguration: StepConfiguration?) = BankExplainV2ViewModel(
                GetSignUpHasGrantedAccessUseCase(fakeOf(), authConfig), authConfig, inert<BankSelectorConfigVars>(), enrollment,
                BankExplainV2ConfigVarsImpl(), inert(), inert(), fakeOf<HomeRepository>("getDebitCardStatus" to flowOf(UserState.Error(RalvorioException()))),
                fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow<Loadable<EnrolledProducts>>(Result.Failure(RalvorioException()))),
                stepConfiguration)
        }
        val answers = mapOf("getPlaidLinkUrlProviderFactory" to urls, "getPlaidLinkViewModelFactory" to plaid,
            "getBankConnectionViewModelFactory" to connections, "getAkoyaConsentViewModelFactory" to akoya, "getBankExplainV2ViewModelFactory" to explainer)
        app.componentManager.register(OnboardBankConnectionInternalTestComponent(fake { name, args ->
            if (name == "inject") (args!![0] as? BankExplainV2Fragment)?.launchViewCompleted = LaunchViewCompleted(inert())
            answers[name]
        }))
    }

    @Test
    fun aBankAkoyaServesOpensItsConsentPage() {
        val activity = app.startOnboarding()
        // As the bank selector's NavigateToAkoya hands it on.
        (activity as BankSelectorFragment.Listener).onAkoyaConsentSelected(AkoyaConsentDto(901, "Chase", false))
        idle()
        val consent = activity.supportFragmentManager.fragments.single { it is AkoyaConsentFragment } as AkoyaConsentFragment
        activity.shown(consent)
        assertEquals("Chase", consent.getDto().insName)
    }

    @Test
    fun aBankPlaidServesOpensPlaidsLoginForANewConnection() {
        val activity = app.startOnboarding()
        // As the bank selector's NavigateToPlaid hands on the bank's id.
        (activity as BankSelectorFragment.Listener).onErrorReceived(12)
        idle()
        val login = activity.supportFragmentManager.fragments.single { it is PlaidLinkBankLoginFragment } as PlaidLinkBankLoginFragment
        activity.shown(login)
        assertEquals(ScreenContext.Registration to ConnectionMode.CREATE, login.plaidLinkViewModel.screenContext to login.plaidLinkViewModel.connectionMode)
    }

    @Test
    fun theBankExplainersContinueOpensPlaidsLogin() {
        val activity = app.startOnboarding()
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        // As the view model hands on an EarlyPay funnel's bank connection step.
        val explainer = RoutingComponent.navigator.createFragment(FragmentKey.BankExplainV2(EnrollmentProduct.EarlyPay, StepConfiguration(false)))
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.ReplaceFragment(explainer, "BankConnection", false))
        settleMainLooper()
        activity.shown(explainer)
        // Its continue button.
        ViewModelProvider(explainer)[BankExplainV2ViewModel::class.java].onContinueClicked()
        settleMainLooper()
        val login = activity.supportFragmentManager.fragments.single { it is PlaidLinkBankLoginFragment } as PlaidLinkBankLoginFragment
        activity.shown(login)
        assertEquals(ScreenContext.Registration to ConnectionMode.CREATE, login.plaidLinkViewModel.screenContext to login.plaidLinkViewModel.connectionMode)
    }

    @Test
    fun aSavingsAccountOpensTheAffiliateBankSuggestionAndBackReturns() {
        val activity = app.startOnboarding()
        // As the account list answers the backend's 5002/5007 (a savings or unsupported account).
        (activity as FragBankChooseAccount.ActionListener).onAccountSelectionError()
        settleMainLooper()
        val suggestion = activity.supportFragmentManager.fragments.single { it is AffiliateBankSuggestionFragment } as AffiliateBankSuggestionFragment
        activity.shown(suggestion)
        assertEquals(AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Savings, suggestion.reason)
        activity.onBackPressedDispatcher.onBackPressed()
        settleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is AffiliateBankSuggestionFragment })
    }
}
