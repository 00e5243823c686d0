package com.ralvorio.onboarding.ui.onboard

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralvorio.bankconnection.account.BankChooseAccountViewModel
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.EditBankAccountNumberViewModel
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.akoya.AkoyaConsentViewModel
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2Fragment
import com.ralvorio.bankconnection.bankexplainV2.BankExplainV2ViewModel
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.databinding.FragmentUnsupportedBankBinding
import com.ralvorio.bankconnection.di.BankConnectionComponentInternal
import com.ralvorio.bankconnection.di.BankConnectionRoutingModule
import com.ralvorio.bankconnection.legacy.NativeBankDataModel
import com.ralvorio.bankconnection.legacy.NativeBankLoginFragment
import com.ralvorio.bankconnection.legacy.NativeBankViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkEvent
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.plaidlink.UnsupportedBankFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPConfigVars
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPFragment
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPTracker
import com.ralvorio.bankconnection.plaidlink.unsupportedolp.UnsupportedBankOLPViewModel
import com.ralvorio.bankconnection.unsupportedBankViewModel
import com.ralvorio.configvars.alternativebusinessconstruct.CashOutLinkConfigVars
import com.ralvorio.configvars.bank.BankSelectorConfigVars
import com.ralvorio.configvars.bankExplainV2.BankExplainV2ConfigVarsImpl
import com.ralvorio.core.Loadable
import com.ralvorio.core.Result
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.authentication.AuthenticationConfigVars
import com.ralvorio.data.authentication.usecases.GetSignUpHasGrantedAccessUseCase
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.usecase.GetPublicUserGuidUseCase
import com.ralvorio.data.marketplace.config.GoBankingRatesConfigVars
import com.ralvorio.data.marketplace.config.IsInGoBankingRatesPrimaryGroupUseCase
import com.ralvorio.data.marketplace.usecase.GetMarketplaceVendorNameUseCase
import com.ralvorio.data.marketplace.usecase.IsInMarketplacePrimaryGroupUseCase
import com.ralvorio.data.home.state.UserState
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.onboarding.onboardingprogress.Progress
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.traces.LaunchViewCompleted
import com.ralvorio.network.nativeapi.model.BankAccount
import com.ralvorio.network.nativeapi.model.BankAccountInput
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.testsupport.ComponentApp
import com.ralvorio.testsupport.fake
import com.ralvorio.testsupport.fakeOf
import com.ralvorio.testsupport.idle
import com.ralvorio.testsupport.inert
import com.ralvorio.testsupport.plaidLoginFactories
import com.ralvorio.testsupport.settleMainLooper
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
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

// The bank steps of the sign-up funnel in ActOnboard as the app opens it: the bank selector, Plaid's login and the
// account choice hand their choice to the activity (its listeners, its bank login's events), and the page for it shows
// in the onboarding container. The bank login behind the pages doesn't answer (they wait on it).
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentApp::class)
class ActOnboardBankStepsTest {
    private val app = ApplicationProvider.getApplicationContext<ComponentApp>()

    @Before
    fun bankConnection() {
        val waiting = fake<BankLoginRepository> { _, _ -> kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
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
        val nativeBanks = object : NativeBankViewModel.Factory {
            override fun create(savedStateHandle: SavedStateHandle, nativeBankDataModel: NativeBankDataModel, connectionId: String?) =
                NativeBankViewModel(savedStateHandle, nativeBankDataModel, connectionId, waiting)
        }
        val accountNumbers = object : EditBankAccountNumberViewModel.Factory {
            override fun create(connectionId: String?, bankConnectionAccount: BankConnectionAccount, enrollmentProduct: EnrollmentProduct?,
                                screenContext: ScreenContext, bankScope: BankScope?, savedStateHandle: SavedStateHandle) =
                EditBankAccountNumberViewModel(inert<CashOutLinkConfigVars>(), fakeOf<HomeRepository>("getUserFinance" to emptyFlow<Any>()),
                    fakeOf<ProductRepository>("getLoadableProducts" to MutableStateFlow<Loadable<EnrolledProducts>>(Loadable.Loading())),
                    fakeOf<GetStepProgressUseCase>("getStepProgress" to Progress(1, 3, false)), inert(), connectionId, bankConnectionAccount,
                    enrollmentProduct, screenContext, bankScope, savedStateHandle)
        }
        // The offers variant's page, its vendor and offers asked only on its options.
        val unsupportedOlp = object : UnsupportedBankOLPViewModel.Factory {
            override fun create(bankName: String) = UnsupportedBankOLPViewModel(bankName, inert(), GetMarketplaceVendorNameUseCase(
                IsInMarketplacePrimaryGroupUseCase(IsInGoBankingRatesPrimaryGroupUseCase(GoBankingRatesConfigVars(), inert()),
                    GetPublicUserGuidUseCase(inert(), inert()))), inert(), UnsupportedBankOLPTracker(inert()), UnsupportedBankOLPConfigVars())
        }
        val accountChoice = object : BankChooseAccountViewModel.Factory {
            override fun create(screenContext: ScreenContext, bankScope: BankScope?, enrollmentProduct: EnrollmentProduct?) =
                BankChooseAccountViewModel(inert(), inert(), fakeOf(), inert(), screenContext, bankScope, enrollmentProduct)
        }
        val answers = mapOf(*app.plaidLoginFactories(waiting), "getChooseBankAccountViewModelFactory" to accountChoice, "getAkoyaConsentViewModelFactory" to akoya, "getBankExplainV2ViewModelFactory" to explainer,
            "getNativeBankViewModelFactory" to nativeBanks, "getEditBankAccountViewModelFactory" to accountNumbers,
            "getUnsupportedBankViewModel" to unsupportedBankViewModel(), "getUnsupportedBankOLPViewModelFactory" to unsupportedOlp)
        app.componentManager.register(OnboardBankConnectionInternalTestComponent(fake { name, args ->
            if (name == "inject") when (val target = args!![0]) {
                is BankExplainV2Fragment -> target.launchViewCompleted = LaunchViewCompleted(inert())
                is UnsupportedBankFragment -> target.run { tracker = inert(); plaidLinkDataModel = PlaidLinkDataModel() }
                is FragBankChooseAccount -> target.run { rumTraceManager = inert(); launchViewCompleted = LaunchViewCompleted(inert()) }
            }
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
    fun aBankPlaidFindsAsOneWithItsOwnLoginOpensThatLoginPage() {
        val activity = app.startOnboarding()
        // Plaid's login, as the bank selector opens it.
        (activity as BankSelectorFragment.Listener).onErrorReceived(null)
        idle()
        val plaid = activity.supportFragmentManager.fragments.single { it is PlaidLinkBankLoginFragment } as PlaidLinkBankLoginFragment
        // As Plaid's search for a bank with a login of its own hands it on (its search_institution event).
        plaid.plaidLinkViewModel.launchEvents.setSingleEventValue(PlaidLinkEvent.GoToCustomBankLogin(PlaidLinkDataModel.ahBank, null))
        idle()
        activity.shown(activity.supportFragmentManager.fragments.single { it is NativeBankLoginFragment })
    }

    @Test
    fun aBankThatCantBeConnectedShowsTheUnsupportedBankPage() {
        val activity = app.startOnboarding()
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        // As the bank login reports a bank that can't be connected (its UnsupportedBank event), for a user with no product chosen.
        activity.bankLoginViewModel.onUnsupportedBank("Chase")
        settleMainLooper()
        val page = activity.supportFragmentManager.fragments.single { it is UnsupportedBankFragment }
        activity.shown(page)
        assertEquals(app.getString(com.ralvorio.bankconnection.R.string.quinstreet_disabled_unsupported_bank_desc, "Chase"),
            FragmentUnsupportedBankBinding.bind(page.requireView()).messageText.text.toString())
    }

    @Test
    fun aBankThatCantBeConnectedForAProductWithOffersShowsTheOffersUnsupportedBankPage() {
        val activity = app.startOnboarding()
        RoutingComponent.init(listOf(BankConnectionRoutingModule))
        // As the view model answers an unsupported bank while enrolling in a product the offers list preview is open to.
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.ShowUnsupportedBankOLPScreen("Chase"))
        settleMainLooper()
        val page = activity.supportFragmentManager.fragments.single { it is UnsupportedBankOLPFragment } as UnsupportedBankOLPFragment
        activity.shown(page)
        assertEquals("Oops! Cash Out doesn't work with Chase yet", page.viewModel.readonlyState.value.message)
    }

    @Test
    fun editingAChosenAccountsNumberOpensTheAccountNumberPage() {
        val activity = app.startOnboarding()
        val account = BankConnectionAccount(displayAccountNumber = "00001234", routingNumber = "021000021",
            aNSelectionMethod = BankAccountInput.AccountSelectionType.Selected, rNSelectionMethod = BankAccountInput.RoutingSelectionType.Selected,
            completeness = BankAccount.Completeness.AnRequired, accountType = "checking", accountId = "acc-1")
        // As the account choice step's EditBankAccount event hands on an account whose number is needed.
        (activity as FragBankChooseAccount.ActionListener).onEditBankAccount(0, "conn-1", account, null, EnrollmentProduct.CashOut, null)
        idle()
        activity.shown(activity.supportFragmentManager.fragments.single { it is FragEditBankAccountNumber })
        // The page shows its continue item in the activity's menu.
        val menu = activity.findViewById<Toolbar>(com.ralvorio.onboarding.R.id.ralvorio_toolbar).menu
        assertTrue(menu.findItem(com.ralvorio.bankconnection.R.id.continue_menu).isVisible)
    }

    @Test
    fun theSignUpsAccountChoiceShowsItsDoneItemAndNoClose() {
        val activity = app.startOnboarding()
        // As the view model hands on a multi-product sign-up's account choice step.
        val choice = FragBankChooseAccount.newInstance(ScreenContext.Registration, isMultiProductOnboarding = true, enrollmentProduct = EnrollmentProduct.CashOut)
        activity.viewModel.eventLiveData.setSingleEventValue(OnboardEvent.ReplaceFragment(choice, "BankConnection", false))
        settleMainLooper()
        activity.shown(choice)
        assertEquals(0, activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)
        val menu = activity.findViewById<Toolbar>(com.ralvorio.onboarding.R.id.ralvorio_toolbar).menu
        assertTrue(menu.findItem(com.ralvorio.bankconnection.R.id.accountDone).isVisible)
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
