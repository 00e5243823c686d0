package com.ralvorio.testsupport

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralvorio.bankconnection.akoya.AkoyaIntegrationConfigVars
import com.ralvorio.bankconnection.login.BankConnectionViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkDataModel
import com.ralvorio.bankconnection.plaidlink.PlaidLinkTracker
import com.ralvorio.bankconnection.plaidlink.PlaidLinkUrlProvider
import com.ralvorio.bankconnection.plaidlink.PlaidLinkViewModel
import com.ralvorio.bankconnection.usecases.IsBankSupportedUseCase
import com.ralvorio.bankconnection.usecases.IsInNeoBankCashoutExperimentUseCase
import com.ralvorio.cashout.bankewa.BankedEwaCashOutViewModel
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutEvent
import com.ralvorio.cashout.bankewa.onboarding.GetBankedEwaOnboardingStateUseCase
import com.ralvorio.cashout.data.CashOutFlowData
import com.ralvorio.cashout.lsfee.data.DebitCardVerificationStatus
import com.ralvorio.cashout.transferout.TransferOutAnalytics
import com.ralvorio.configvars.bankedewa.BankedEWAConfigVarsImpl
import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.configvars.savings.SavingsConfigVars
import com.ralvorio.core.Loadable
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.data.bankorchestration.di.BankOrchestrationDataComponent
import com.ralvorio.data.bankorchestration.repos.BankOrchestrationExternalRepository
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.HomeRepository
import com.ralvorio.data.home.model.DomainEarlyPayEnrollmentStatus
import com.ralvorio.data.home.model.HeroComponentModel
import com.ralvorio.data.home.model.Status
import com.ralvorio.data.home.model.StreamingEarningsInfo
import com.ralvorio.data.home.model.SubscriptionInfoModel
import com.ralvorio.data.home.model.TransferOutComponentModel
import com.ralvorio.data.home.state.RalvorioAccountState
import com.ralvorio.data.home.state.UserFinanceState
import com.ralvorio.data.home.state.UserInfoState
import com.ralvorio.data.onboarding.firstcashout.FirstCashoutUiState
import com.ralvorio.data.savings.funnel.FunnelData
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepositoryImpl
import com.ralvorio.data.savings.funnel.SavingsFunnelRemoteDataSource
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.kmp.savingsv2.repo.SavingsJarRepo
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.models.SavingsTipJarSettings
import com.ralvorio.savings.models.TipJar
import com.ralvorio.savings.models.UserBalance
import com.ralvorio.savings.utils.SavingsUserModel
import com.ralvorio.tracking.models.ScreenContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

// The outside services that feature screens are built on, as fakes registered with the test application, and the
// feature view models and use cases built over them as their components build them.
// The outside services the savings v2 screens are built on (DaggerSavingsV2InternalComponent is real): the jar repo a test
// gives, the bank connections a test gives (else still loading), the home data still loading, config vars answering defaults.
fun ComponentApp.registerSavingsV2(jars: SavingsJarRepo, vararg more: Pair<String, Any?>, bankConnections: Any = MutableStateFlow(Loadable.Loading())) {
    RoutingComponent.init(emptyList())
    componentManager.register(fakeOf<SavingsV2DataComponent>("getSavingsJarRepo" to jars,
        "getAutoSaveRepo" to fakeOf<com.ralvorio.data.savingsv2.repo.AutoSaveRepo>(), *more))
    componentManager.register(fakeOf<BankOrchestrationDataComponent>("getBankOrchestrationExternalRepository" to
        fakeOf<BankOrchestrationExternalRepository>("getBankConnectionsFlow" to bankConnections)))
    componentManager.register(fakeOf<HomeDataComponent>("getHomeRepository" to
        fakeOf<HomeRepository>("getBankConnection" to flowOf(UserInfoState.Loading), "getHomeState" to flowOf(UserFinanceState.Loading))))
    componentManager.register(configFake(LibConfigVarsComponent::class.java) as LibConfigVarsComponent)
}

/** The savings deposit-block check as the savings component builds it, over a savings API that answers the user's status. */
fun Application.depositBlockUseCase(depositBlocked: Boolean = false, showKycMessage: Boolean = false): com.ralvorio.savings.block.DepositBlockUseCase {
    val status = com.ralvorio.network.savings.model.GetUserStatusResponse(com.ralvorio.network.savings.model.SavingsEnrollmentStatus.NotEnrolled,
        needsAppUpdate = false, showKycMessage = showKycMessage, kycPassed = !showKycMessage, depositBlocked = depositBlocked)
    val prefs = com.ralvorio.core.sources.sharedprefs.SavingsSharedPrefs(sharedPrefsRepository())
    val api = fakeOf<com.ralvorio.network.savings.api.SavingsApi>("getUserStatus" to com.ralvorio.network.infrastructure.ApiResponse.Success(status, okhttp3.Headers.headersOf()))
    val unconfined = kotlinx.coroutines.Dispatchers.Unconfined
    val source = com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasourceImpl(api, prefs, kotlinx.coroutines.CoroutineScope(unconfined), unconfined,
        com.ralvorio.core.time.ClockProvider { java.time.Clock.systemUTC() })
    return com.ralvorio.savings.block.DepositBlockUseCase(source, prefs)
}

// Named "Test" so that registering one feature component does not evict the others.
private class AuthTestComponent(d: com.ralvorio.authentication.di.AuthenticationComponent) : com.ralvorio.authentication.di.AuthenticationComponent by d
private class InternalAuthTestComponent(d: com.ralvorio.authentication.di.InternalAuthenticationComponent) : com.ralvorio.authentication.di.InternalAuthenticationComponent by d
private class SupportTestComponent(d: com.ralvorio.support.zendesk.di.SupportComponent) : com.ralvorio.support.zendesk.di.SupportComponent by d

/**
 * The components a sign-in screen (a LoginActivity) reads, as fakes: the login and deep-link view models on outside
 * services that answer nothing, the base activity's fields, and [inject] for the screen's own fields. [answers] gives
 * the authentication component's other members by getter name, when they are asked for. Returns the navigator the screens are given.
 */
fun registerLoginGraph(app: ComponentApp, answers: (String) -> Any? = { null }, inject: (Any) -> Unit = {}): com.ralvorio.authentication.util.navigation.LoginNavigator {
    val prefs = com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories.run { initialize(app); getInstance() }
    com.ralvorio.core.sources.userprefs.UserModelPrefsModule.setUp(prefs,
        inert<com.ralvorio.core.data.security.EncryptedStorage> { n, _ -> if (n == "getString") com.ralvorio.core.Try.Success(null) else null })
    val user = com.ralvorio.core.sources.userprefs.UserModelPrefsModule.getInstance()
    val rum = com.ralvorio.data.authentication.utils.AuthenticationRumTracker(inert(), inert(), inert(), inert(), inert(), inert())
    val navigator = com.ralvorio.authentication.util.navigation.LoginNavigator(inert(), user, rum)
    val login = object : com.ralvorio.authentication.login.LoginViewModel.Factory {
        override fun create(context: android.content.Context, savedStateHandle: androidx.lifecycle.SavedStateHandle,
                            suncoAsyncLogin: com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCase) =
            com.ralvorio.authentication.login.LoginViewModel(user, inert(), com.ralvorio.authentication.util.AuthUtil(user), prefs, inert(), inert(), inert(),
                inert<com.ralvorio.data.authentication.usecases.getauthorizationheaders.GetAuthorizationHeadersUseCase>(), inert(),
                com.ralvorio.authentication.usecase.CheckRegistrationCompleteUseCase(inert()), context, savedStateHandle, suncoAsyncLogin, inert(), rum,
                com.ralvorio.authentication.util.LoginTracker(inert()), inert(), inert())
    }
    val deepLinks = com.ralvorio.authentication.util.deeplink.LoginDeepLinkViewModel(inert<com.ralvorio.deeplink.DeepLinkRepository> { m, _ ->
        when (m) { "getState" -> kotlinx.coroutines.flow.MutableStateFlow<com.ralvorio.deeplink.DeepLink>(com.ralvorio.deeplink.DeepLink.None); "resolveDeepLink" -> com.ralvorio.deeplink.DeepLink.None; else -> null }
    })
    app.componentManager.register(AuthTestComponent(inert { n, args ->
        when (n) {
            "getLoginViewModelFactory" -> login
            "getLoginDeepLinkViewModel" -> deepLinks
            "inject" -> {
                (args!![0] as? com.ralvorio.authentication.base.LoginActivity)?.run { loginNavigator = navigator; trackingManager = inert(); loggerManager = inert() }
                inject(args[0]!!); Unit
            }
            else -> answers(n)
        }
    }))
    app.componentManager.register(InternalAuthTestComponent(inert { n, args -> if (n == "inject") { inject(args!![0]!!); Unit } else null }))
    app.componentManager.register(SupportTestComponent(inert { n, args ->
        if (n == "inject") when (val target = args!![0]) {
            is com.ralvorio.support.zendesk.suncochat.SuncoAsyncLoginUseCaseFactory -> { target.suncoChatClient = inert(); target.userModelPrefs = user; target.suncoEventTracker = inert() }
            is com.ralvorio.support.zendesk.suncochat.FetchSuncoAuthCredentialsUseCaseFactory -> { target.repository = inert(); target.trackingManager = inert(); target.suncoEventTracker = inert() }
        }
        null
    }))
    return navigator
}

/**
 * The banked-EWA cash-out activity's shared view model, put in the host's store as BankedEwaCashOutActivity's factory
 * does, for the cash-out flow data given and with the amount the user moved in; the events it sends are kept in the list.
 */
fun ViewModelStoreOwner.bankedEwaCashOutModel(flow: CashOutFlowData, transferIn: Cents?,
                                              sent: MutableList<BankedEwaCashOutEvent>): BankedEwaCashOutViewModel {
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = BankedEwaCashOutViewModel(
            BankedEwaCashOutDto(cashoutFlowData = flow, entryPoint = "test"), fake(), BankedEWAConfigVarsImpl,
            Dispatchers.Main, GetBankedEwaOnboardingStateUseCase(fake(), CashOutSharedPrefs(fake())), TransferOutAnalytics(fake())) as T
    }
    return ViewModelProvider(this, factory)[BankedEwaCashOutViewModel::class.java].apply {
        uiState.value = uiState.value.copy(transferInAmount = transferIn)
        events.observeForever { sent += it.content }
    }
}

/** A user's cash-out data with the amount chosen on the wheel. */
fun cashOutFlow(amount: Cents = Cents(2500)) = CashOutFlowData(
    personaInfo = null, maxAvailable = Cents(50000), dailyLimit = Cents(40000), accruedEarnings = Cents(1200),
    canActivationBeInstant = true, oneClickCashoutInfo = null, lightningSpeedStatusInfo = null,
    debitCardVerificationStatus = DebitCardVerificationStatus.None, upcomingRestoreDate = 1_700_000_000L, receiveDate = null,
    accountLastFour = "1234", bankName = null, preselectedTransferSpeed = null, isRtpAvailable = true,
    firstCashoutState = FirstCashoutUiState.GOOD_TO_GO, cashoutAmount = amount, isFirstCashout = false,
    cashBalanceInCents = Cents(3000), firstTransferOutMax = Cents(0),
    streamingEarningsInfo = StreamingEarningsInfo(false, Cents(0), Cents(0), Cents(0), Cents(0), null, null, Cents(0), Cents(0)),
    attemptedActivationCount = 2, committedActivationCount = 1, creditMonitoringKycStatus = null, productStatus = null,
    productStatusV2 = null, goPassSubscriptionInfoModel = SubscriptionInfoModel(null, -1, false, null, Status.UnSubscribed),
    isEarlyPayEnrolled = true, socialSecurityNotActive = null,
)

/** The savings funnel repository over a funnel backend that holds [state] and keeps each funnel saved in [saved] (answered on a later turn). */
fun savingsFunnel(state: Loadable<FunnelData>, saved: MutableList<FunnelData> = mutableListOf()) = SavingsFunnelDataRepositoryImpl(
    fake<SavingsFunnelRemoteDataSource> { name, args ->
        when (name) {
            "getState" -> MutableStateFlow(state)
            "saveFunnelData" -> { saved += args!![0] as FunnelData; answerLater(args, Try.Success(Unit)) }
            else -> null
        }
    }, fake(), CoroutineScope(Dispatchers.Unconfined))

/** A user's standard savings jar holding [cents], as the savings component's model holds it. */
fun savingsJar(id: Long, cents: Int) =
    TipJar(id, TipJar.TipJarType.StandardTipJar, "Jar $id", Cents(0), Cents(cents), SavingsTipJarSettings(Cents(0), Cents(0), Cents(0)))

/** The savings component's user model holding the user's jars and [available] cents. */
fun savingsUserModel(jars: List<TipJar>, available: Int): SavingsUserModel =
    SavingsUserModel(fake(), unusedSerializer, fakeOf<SavingsConfigVars>("getSavingsDailyDepositLimitCents" to 0)).apply {
        tipJars = ArrayList(jars)
        userBalance = UserBalance(availableTotal = Cents(available))
    }

/** A new user's cash-out data (nothing accrued, no activation tried, not in early pay) to their Chase account. */
fun newUserCashOutFlow(amount: Cents = Cents(10000), rtp: Boolean = true, balance: Cents = Cents(0),
                       state: FirstCashoutUiState = FirstCashoutUiState.GOOD_TO_GO) = cashOutFlow(amount).copy(
    dailyLimit = Cents(50000), accruedEarnings = Cents(0), upcomingRestoreDate = null, bankName = "Chase", isRtpAvailable = rtp,
    firstCashoutState = state, cashBalanceInCents = balance, attemptedActivationCount = 0, committedActivationCount = 0, isEarlyPayEnrolled = false)

/** A user's account with nothing in it (no earnings, no cash, not in early pay) that transfers out to their Chase account. */
fun ralvorioAccount(): RalvorioAccountState.Data {
    val zero = Cents(0)
    return RalvorioAccountState.Data(
        heroModel = HeroComponentModel(
            cashInCents = zero, earningsSince = zero, earningsSpent = zero, ctaEnabled = true, ctaText = "",
            moneyAvailableInCents = zero, earningsAvailableInCents = zero, isLightningSpeedEnabled = false,
            eventParams = emptyMap(), isFirstCashoutFromHomeScreen = false, routingAmount = null,
            maxCashoutEarningsAmountInCents = null, firstTransferOutMax = zero,
            streamingEarningsInfo = StreamingEarningsInfo(false, zero, zero, zero, zero, null, null, zero, zero),
            maxAvailable = zero, productStatusModel = null, depositAccountFunnelStatus = null, cardFunnelStatus = null,
            homeState = "", isBankedEwa = false, earlyPayEnrollmentStatus = DomainEarlyPayEnrollmentStatus.NOTENROLLED,
            isRtpAvailable = false, bankBalance = null, bankLastUpdatedText = "", formattedBankAccount = "", isAutopayOn = null,
        ),
        transferOutModel = TransferOutComponentModel(
            ctaEnabled = true, noFundsAvailable = false, bankName = "Chase", displayBankLastFour = "", isDDSetup = false,
            depositAccountBalance = null, isUnionPlusMember = false,
        ),
    )
}

/**
 * Plaid's bank login as the bank connection component builds it, over [bankLogin]: the factories of its URL provider,
 * its view model and the bank connection view model, each by the component getter that answers it.
 */
fun Application.plaidLoginFactories(bankLogin: BankLoginRepository): Array<Pair<String, Any?>> = arrayOf(
    "getPlaidLinkUrlProviderFactory" to object : PlaidLinkUrlProvider.Factory {
        override fun create(fiid: Int?, connectionMode: ConnectionMode, savedStateHandle: SavedStateHandle) =
            PlaidLinkUrlProvider(inert(), inert(), fiid, connectionMode, savedStateHandle)
    },
    "getPlaidLinkViewModelFactory" to object : PlaidLinkViewModel.Factory {
        override fun create(screenContext: ScreenContext, urlProvider: PlaidLinkUrlProvider, connectionMode: ConnectionMode,
                            bankScope: BankScope?, savedStateHandle: SavedStateHandle) =
            PlaidLinkViewModel(bankLogin, PlaidLinkDataModel(), PlaidLinkTracker(inert(), PlaidLinkDataModel()), screenContext, inert(), urlProvider,
                connectionMode, bankScope, savedStateHandle, IsBankSupportedUseCase(inert(), IsInNeoBankCashoutExperimentUseCase(inert())),
                OnboardingSharedPrefs(sharedPrefsRepository()), inert(), unusedSerializer, AkoyaIntegrationConfigVars(), inert())
    },
    "getBankConnectionViewModelFactory" to object : BankConnectionViewModel.Factory {
        override fun create(bankScope: BankScope?, screenContext: ScreenContext, savedStateHandle: SavedStateHandle) =
            BankConnectionViewModel(inert(), inert(), inert(), inert(), bankScope, screenContext, savedStateHandle)
    },
)
