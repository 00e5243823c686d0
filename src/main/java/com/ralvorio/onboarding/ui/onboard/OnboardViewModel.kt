/*
 * Drives the onboarding funnel for one screen. It picks a product, builds an OnboardingCoordinator
 * holding that product's funnel steps, and turns each step into a UI event that replaces a
 * fragment or launches an intent key. Control usually enters through handleFunnelManager or
 * determineNextMultiProductStep and reaches configureOnboardingCoordinator. From there handleStep
 * either skips, completes or overrides a step and moves on through goToNextStep or
 * overrideStepDecision, or hands the step to showStepScreen. When the coordinator runs out of
 * steps, handleStep ends the funnel in a product-specific way, often through
 * markRegistrationComplete. The current product, onboarding context, cash-out amount and
 * coordinator are kept in savedStateHandle, and most public methods only launch a coroutine in
 * viewModelScope and return before their effects happen.
 */
package com.ralvorio.onboarding.ui.onboard

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.bankexplain.BankExplainFragment
import com.ralvorio.cashout.whytipexplanation.data.ShouldShowWhyTipUseCase
import com.ralvorio.cashout.whytipexplanation.model.WhyTipScreenPlacement
import com.ralvorio.configvars.multiproduct.RalvoRioCardOnboardingScenario
import com.ralvorio.configvars.multiproduct.MultiProductConfigVars
import com.ralvorio.configvars.workinfo.WorkInfoConfigVars
import com.ralvorio.core.Result
import com.ralvorio.core.Try
import com.ralvorio.core.models.Cents
import com.ralvorio.core.sources.sharedprefs.OnboardingSharedPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.app.repos.AppEventRepository
import com.ralvorio.data.earnings.location.GpsEarningsRepository
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentData
import com.ralvorio.data.onboarding.enrollment.models.ProductEnrollmentStatusDomain
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelStepDecision
import com.ralvorio.data.onboarding.enrollment.models.ProductFunnelSummaryDomain
import com.ralvorio.data.onboarding.usecases.EnrollUserInOnboardingHomeScreenUseCase
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCase
import com.ralvorio.data.product.EnrolledProducts
import com.ralvorio.data.product.repos.ProductRepository
import com.ralvorio.datacashout.repos.CashOutRepository
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.deeplink.DeepLinkRepository
import com.ralvorio.deeplink.ui.handlers.repository.DeepLinkHandlerRepository
import com.ralvorio.lightningspeed.debit.card.ui.E29DebitCardInputFragment
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.network.nativeapi.api.NativeApi
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.network.nativeapi.model.RegistrationStatusData
import com.ralvorio.onboarding.accountmerge.AccountVerificationFragment
import com.ralvorio.onboarding.acte06straighttocashout.IsEligibleToCashOutActE60UseCase
import com.ralvorio.onboarding.bankfinaldecision.BankEducationFragment
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityFragment
import com.ralvorio.onboarding.multiproduct.productselector.data.MultiProductMapper
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetDomicileBlockedModalUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.GetProductFunnelStepsUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.InsertProgressAnimationStepsUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.OverrideFunnelStepDecisionUseCase
import com.ralvorio.onboarding.onboardingfunnel.usecases.ProductEnrollmentStep
import com.ralvorio.onboarding.onboardingfunnel.usecases.ProductFunnelStepResult
import com.ralvorio.onboarding.onboardingfunnel.usecases.StepAdapter
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragment
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragmentVariant
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario.CompletedCashOut
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario.CompletedCashOutAndEarlyPay
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario.CompletedEarlyPay
import com.ralvorio.onboarding.usecases.EvaluateIsOlpEligibleUseCase
import com.ralvorio.onboarding.usecases.payrollhomescreen.EnrollUserInPayrollHomeScreenUseCase
import com.ralvorio.platform.services.logger.LoggerManager
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumAttributesManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.product.analytics.RalvoRioCardFunnelAnalytics
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.StepConfiguration
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.stepcontroller.OnboardingCoordinator
import com.ralvorio.stepcontroller.OnboardingStep
import com.ralvorio.stepcontroller.OnboardingStepTracker
import com.ralvorio.stepcontroller.OnboardingStepOutput
import com.ralvorio.stepcontroller.Steps
import com.ralvorio.tracking.models.LightningSpeedSource
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroFragment
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.core.Loadable
import com.ralvorio.core.extensions.valueOrNull
import com.ralvorio.routing.FragmentKey.RalvoRioCentralAccountExplainer
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import android.net.Uri
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.ui.util.livedata.SingleEvent
import com.ralvorio.data.earnings.model.InstantEarningsModel
import java.time.Instant

/**
 * Per-screen values come in through Factory as assisted parameters. productToEnroll is a var
 * because handleDeepLink can replace it with the product named by a deep link. The Application
 * handed to AndroidViewModel is the one reached through applicationContext.
 */
class OnboardViewModel @AssistedInject internal constructor(
    private val cashOutRepo: CashOutRepository,
    internal val nativeApi: NativeApi,
    internal val onboardingSharedPrefs: OnboardingSharedPrefs,
    internal val userModelPrefs: UserModelPrefs,
    internal val gpsEarningsRepository: GpsEarningsRepository,
    internal val onboardRepository: OnboardRepository,
    internal val trackingManager: TrackingManager,
    private val shouldShowWhyTipExplanation: ShouldShowWhyTipUseCase,
    internal val getProductFunnelStepsUseCase: GetProductFunnelStepsUseCase,
    internal val overrideFunnelStepDecisionUseCase: OverrideFunnelStepDecisionUseCase,
    internal val multiProductConfigVars: MultiProductConfigVars,
    private val logger: LoggerManager,
    private val routingNavigator: Navigator,
    private val stepAdapter: StepAdapter,
    internal val onboardingStepTracker: OnboardingStepTracker,
    private val deepLinkRepository: DeepLinkRepository,
    private val deepLinkHandlerRepository: DeepLinkHandlerRepository,
    internal val multiProductMapper: MultiProductMapper,
    private val appEventRepository: AppEventRepository,
    internal val productRepository: ProductRepository,
    private val enrollUserInOnboardingHomeScreenUseCase: EnrollUserInOnboardingHomeScreenUseCase,
    private val enrollUserInPayrollHomeScreenUseCase: EnrollUserInPayrollHomeScreenUseCase,
    internal val insertProgressAnimationStepsUseCase: InsertProgressAnimationStepsUseCase,
    private val rumAttributesManager: RumAttributesManager,
    internal val workInfoConfigVars: WorkInfoConfigVars,
    private val isEligibleToCashOutActE60UseCase: IsEligibleToCashOutActE60UseCase,
    private val isActiveRalvoRioPayrollUseCase: IsActiveRalvoRioPayrollUseCase,
    private val productIneligibilityUseCase: GetDomicileBlockedModalUseCase,
    private val shouldNavigateToOffersListPreviewUseCase: ShouldNavigateToOffersListPreviewUseCase,
    internal val cardFunnelAnalytics: RalvoRioCardFunnelAnalytics,
    internal val earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics,
    private val evaluateIsOlpEligibleUseCase: EvaluateIsOlpEligibleUseCase,
    @Assisted("creation extras") internal val savedStateHandle: SavedStateHandle,
    @Assisted("account verifcation repostitory") val accountVerificationRepository: AccountVerificationRepository,
    @Assisted("initial enrolment product") private var productToEnroll: EnrollmentProduct?,
    @Assisted("screen context") internal val screenContext: ScreenContext,
    @Assisted("go to product selector") private val goToProductSelector: Boolean,
    @Assisted("should block latest product navigation") private val shouldBlockLatestProductNavigation: Boolean,
    @Assisted("context") context: Application,
) : AndroidViewModel(context.applicationContext as Application) {

    // Dagger pairs assisted values by type plus the string identifier. Each identifier here must
    // match the one on the constructor character for character, and that matters most for the two
    // Boolean parameters, which share a type.
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("account verifcation repostitory") accountVerificationRepository: AccountVerificationRepository,
            @Assisted("initial enrolment product") productToEnroll: EnrollmentProduct?,
            @Assisted("screen context") screenContext: ScreenContext,
            @Assisted("creation extras") savedStateHandle: SavedStateHandle,
            @Assisted("go to product selector") goToProductSelector: Boolean = false,
            @Assisted("should block latest product navigation") shouldBlockLatestProductNavigation: Boolean = false,
            @Assisted("context") context: Application
        ): OnboardViewModel
    }

    // These are keys into savedStateHandle. getCurrentProduct, getOnboardingCoordinator,
    // completeCashOut and the step tracking in interruptEnrollmentFlowBody read their values back,
    // so a value stored under one of them is what later steps see.
    companion object {
        const val KEY_ONBOARDING_CONTEXT = "KEY_ONBOARDING_CONTEXT"
        const val KEY_CASHOUT_AMOUNT = "KEY_CASHOUT_AMOUNT"
        const val KEY_CURRENT_ENROLLMENT_PRODUCT = "KEY_CURRENT_ENROLLMENT_PRODUCT"
        const val KEY_ONBOARDING_COORDINATOR = "KEY_ONBOARDING_COORDINATOR"
    }

    // handleStep reads this flag to send a BankAccountSelection step back to the previous step. It
    // resets the flag to false the first time a step gets past that check, so one setting affects
    // a single pass.
    var isBankFlowOverridden = false
    // Only handleDeepLink sets this, and only to true. configureOnboardingCoordinator reads it to
    // report the deep link as the entry point when live-pay setup starts.
    private var isRalvoRioCardDeepLink = false

    // onboardState mirrors the value held by mutableState, so updates can copy and compare it
    // without reading the LiveData. Every writer sets both together, as setLoadingState,
    // hideLoadingState and handleStep do.
    private var onboardState = OnboardState()
    private val mutableState = MutableLiveData<OnboardState>(onboardState)
    val state: LiveData<OnboardState> = mutableState

    // Every navigation, dialog and error request leaves the view model as a SingleEvent posted
    // here. It is internal so that code elsewhere in this package can post to the same stream.
    internal val mutableEvents = MutableLiveData<SingleEvent<OnboardEvent>>()
    val events: LiveData<SingleEvent<OnboardEvent>> = mutableEvents

    /** [mutableEvents] under the name ActOnboard sends its own events through. */
    internal val eventLiveData: MutableLiveData<SingleEvent<OnboardEvent>> get() = mutableEvents

    // Besides showing loading, this turns off back-to-dismiss. If the state is already loading
    // with back disabled, the equality check returns early so observers get no duplicate emission.
    fun setLoadingState() {
        val state = onboardState.copy(isLoading = true, allowBackToDismiss = false)
        if (onboardState == state) return
        mutableState.value = state
        onboardState = state
    }

    // Returns the lowest-order funnel step of the product that is still open. A step qualifies
    // only if completed is exactly false and show is exactly true, so a null in either field
    // excludes it, and EarlyPaySpeedSelector is never returned. For example, take A (order 1,
    // completed), B (order 3, open, shown) and C (order 2, open, hidden): the result is B.
    private suspend fun getNextPendingFunnelStep(
        product: EnrollmentProduct
    ): OnboardingStep? {
        // The funnel's steps are read from the result of the enrollment call for the product.
        val enrolled = onboardRepository.enrollInProduct(product)

        val steps = when (enrolled) {
            is Try.Failure -> {
                logger.logWarningTo(
                    "Failed to get product funnel before registration complete",
                    LoggerType.LOCAL
                )
                // A failed call is only logged locally. The caller then gets null, the same as "no
                // pending step", and every caller treats null by marking registration complete.
                emptyList()
            }

            is Try.Success -> {
                enrolled.value.funnelDetails.steps
            }
        }

        val nextStep = steps
            .filter { it.completed == false && it.show == true }
            .filter { it.name != Steps.EarlyPaySpeedSelector.value }
            .minByOrNull { it.order }

        // The step is passed on with only its name as the id; the other funnel fields are dropped.
        return nextStep?.let { OnboardingStep(id = it.name) }
    }

    // Configuration is fetched before multiProductConfigVars is read. With multi-product off, the
    // funnel starts straight away for the initial product, or for CashOut when there is none. With
    // multi-product on, a registration that has not yet shown the signup animation stops to show
    // it, and onSignupAnimationComplete picks up from there.
    suspend fun handleFunnelManager() {
        onboardRepository.fetchConfiguration()
        if (!multiProductConfigVars.isEnabled()) {
            val initialProduct = productToEnroll
            return if (initialProduct != null) {
                configureOnboardingCoordinator(initialProduct)
            } else {
                configureOnboardingCoordinator(EnrollmentProduct.CashOut)
            }
        }

        if (
            screenContext == ScreenContext.Registration &&
            !onboardingSharedPrefs.isSignUpAnimationShown()
        ) {
            // Returning here defers determineNextMultiProductStep until the animation has ended.
            return mutableEvents.setSingleEventValue(OnboardEvent.ShowSignUpAnimation)
        }
        determineNextMultiProductStep()
    }

    // Fetches enrollment data, then suspends for the configured propagation delay before returning
    // it. Anything run after this call in the same coroutine therefore starts only after that
    // pause.
    internal suspend fun notifyRegistrationCompletionToFMS(): ProductEnrollmentData {
        val enrollmentData = onboardRepository.clearOnboardingState()
        delay(multiProductConfigVars.delayForUserStateDataPropagation)
        return enrollmentData
    }

    // The registration status is saved unless three things hold together: registration is already
    // complete or patching is disabled, the current product is not CashOut, and the scenario is
    // not CompletedCashOut. In that case the save is skipped and treated as success. For example,
    // completed prefs with EarlyPay and CompletedEarlyPay skip the save, while the CashOut product
    // always saves.
    internal suspend fun notifyRegistrationCompletionToUserState(
        products: List<ProductFunnelSummaryDomain>,
        completionScenario: RalvoRioCardCompletionScenario?
    ) {
        val isCashOutOnboarding =
            completionScenario is RalvoRioCardCompletionScenario.CompletedCashOut

        val result =
            if ((onboardingSharedPrefs.isRegistrationCompleted() || multiProductConfigVars.isPatchRegistrationStatusDisabled) &&
                getCurrentProduct() != EnrollmentProduct.CashOut && !isCashOutOnboarding
            ) {
                Try.Success(Unit)
            } else {
                val statusData =
                    RegistrationStatusData(registrationStatus = RegistrationStatusData.RegistrationStatus.Complete)
                onboardRepository.saveRegistrationStatus(statusData)
            }

        // On failure loading is cleared here. On success handleSuccessfulRegistration clears
        // loading itself after posting its event.
        when (result) {
            is Try.Failure -> {
                mutableEvents.setSingleEventValue(
                    OnboardEvent.RegistrationFailed(
                        exception = result.exception,
                    )
                )
                hideLoadingState()
            }

            is Try.Success -> handleSuccessfulRegistration(products, completionScenario)
        }
    }

    // Suspends until the products flow emits something that is not Loading, then returns the
    // product names. The result is null when the value carries no EnrolledProducts, and callers
    // fall back to an empty list.
    internal suspend fun returnEnrolledProducts(): List<String>? {
        val products = productRepository.getLoadableProducts().filter { it !is Loadable.Loading }.first()
        return products?.valueOrNull<EnrolledProducts>()?.products?.map { it.name }
    }

    // This applies only during registration for an RalvoRioCard enrollment. A dropout counts as
    // complete when CashOut is already completed or the ChooseRalvorioMethod step of the RalvoRioCard
    // funnel is completed.
    internal suspend fun shouldMarkRegistrationCompleteOnDropout(): Boolean {
        if (screenContext != ScreenContext.Registration || !isRalvoRioCardEnrollment()) return false

        // Only a Data result carries products; any other result leaves cashoutComplete false.
        val result = onboardRepository.clearOnboardingState()
        val products = (result as? ProductEnrollmentData.Data)?.products

        val cashoutComplete = products != null && hasCompletedCashOut(products)

        // The RalvoRioCard funnel is fetched even when CashOut is already complete, because both
        // flags are computed before they are combined.
        val cardStepComplete = isRalvoRioCardCashOutStepComplete()

        return cashoutComplete || cardStepComplete
    }

    // Outside registration, an onboarding that started with a product exits signup and passes the
    // result back. Every other case opens the product selector, preselecting a product only when
    // isExiting is false. For example, a registration that started with EarlyPay opens the
    // selector.
    fun exitOrSelectProduct(result: IntentResult.ProductOnboardingResult? = null, isExiting: Boolean = true) {
        val navigateToPostSignUpProductSelector =
            productToEnroll != null && screenContext != ScreenContext.Registration
        if (navigateToPostSignUpProductSelector) {
            mutableEvents.setSingleEventValue(
                OnboardEvent.ExitSignup(
                    userModelPrefs.hasUserId(),
                    productOnboardingResult = result,
                )
            )
            return
        }

        mutableEvents.setSingleEventValue(OnboardEvent.GoToProductSelector(shouldPreselectProduct = !isExiting))
    }

    // Runs the body in viewModelScope and returns at once. The two arguments are passed by
    // position in the order the body declares them, which is the reverse of this method's own
    // parameter order.
    fun interruptEnrollmentFlow(
        dispatchActrScreenViewed: Boolean = false,
        trackExitEvent: Boolean = true
    ) {
        viewModelScope.launch {
            interruptEnrollmentFlowBody(
                trackExitEvent,
                dispatchActrScreenViewed,
            )
        }
    }

    // The checks run in a fixed order and each one that fires returns. First, a product other than
    // CashOut or CashoutLink can show the exit modal or go to the product selector. Then cash-out
    // style products complete signup, a dropout may mark registration complete, RalvoRioCard exits
    // or opens the selector depending on screen context, and a step with a masked contact is
    // skipped. Otherwise a final exit event is emitted.
    suspend fun interruptEnrollmentFlowBody(
        trackExitEvent: Boolean = true,
        dispatchActrScreenViewed: Boolean = false
    ) {
        val currentProduct = getCurrentProduct()
        // A remote log event and a Closed step output are recorded only when there is a current
        // product. The step comes from the saved coordinator and the context from
        // savedStateHandle. The enrolled-product lookup can suspend until the products flow stops
        // loading.
        if (trackExitEvent) {
            currentProduct?.let { product ->
                logger.logInfoEvent(
                    "UserExitOnboarding",
                    mapOf("product" to product.name),
                    LoggerType.REMOTE
                )
                onboardingStepTracker.trackStep(
                    productName = product.analyticsName,
                    step = getOnboardingCoordinator()?.currentStep(),
                    context = savedStateHandle.get<OnboardingContext>(KEY_ONBOARDING_CONTEXT)?.value.orEmpty(),
                    entryPoint = screenContext.value,
                    enrolledProducts = returnEnrolledProducts().orEmpty(),
                    output = OnboardingStepOutput.Closed,
                )
            }
        }

        var shouldGoToProductSelector = false

        if (currentProduct != EnrollmentProduct.CashOut &&
            currentProduct != EnrollmentProduct.CashoutLink
        ) {
            // A product with no layout, or a layout without showExitModal, shows no modal and goes
            // on to the selector check.
            val shouldShowExitModal = currentProduct?.getOnboardingLayout()?.showExitModal ?: false
            if (shouldShowExitModal) {
                showExitOnboardingModal()
                return
            }

            // Check if user entered onboarding via direct product deeplink (not through Browse All Products)
            val isDirectProductOnboarding =
                productToEnroll != null && getCurrentProduct() != null && screenContext == ScreenContext.Registration

            // Any one of the three is enough. With multi-product enabled, every non-cash-out
            // product that shows no modal ends in exitOrSelectProduct.
            shouldGoToProductSelector =
                onboardingSharedPrefs.isRegistrationCompleted() ||
                    multiProductConfigVars.isEnabled() ||
                    isDirectProductOnboarding

            if (shouldGoToProductSelector) {
                exitOrSelectProduct(isExiting = true)
                return
            }
        }

        // Signup is completed for CashOut, CashoutLink and EarlyPay. The home screen is populated
        // only for CashoutLink, and only when dispatchActrScreenViewed is true. For example,
        // EarlyPay with the flag true passes false.
        if (
            currentProduct == EnrollmentProduct.CashOut ||
            currentProduct == EnrollmentProduct.CashoutLink ||
            currentProduct == EnrollmentProduct.EarlyPay
        ) {
            val populateHomeScreen =
                dispatchActrScreenViewed && currentProduct == EnrollmentProduct.CashoutLink
            cashOutRepo.completeSignup(populateHomeScreen)
        }

        val shouldMarkComplete = shouldMarkRegistrationCompleteOnDropout()

        if (shouldMarkComplete) {
            // The next step comes from the CashOut funnel, not the current product's. With no
            // pending CashOut step, registration is marked complete with no scenario.
            val completionStep = getNextPendingFunnelStep(EnrollmentProduct.CashOut)
            if (completionStep != null) handleStep(completionStep) else {
                markRegistrationComplete(null)
            }
            return
        }

        // From the home screen a RalvoRioCard dropout exits signup and is reported as backed out
        // of the flow.
        if (
            currentProduct == EnrollmentProduct.RalvoRioCard &&
            screenContext == ScreenContext.HomeScreen
        ) {
            mutableEvents.setSingleEventValue(OnboardEvent.ExitSignup(accountCreated = userModelPrefs.hasUserId(), backedOutOfFlow = true))
            return
        }
        if (currentProduct == EnrollmentProduct.RalvoRioCard && screenContext == ScreenContext.Registration && goToProductSelector) {
            exitOrSelectProduct(isExiting = true)
            return
        }
        // This applies to a product whose layout has no screen context, when the user has a masked
        // contact. The current step is skipped and the flow moves on instead of exiting.
        if (
            currentProduct != null &&
            currentProduct.getOnboardingLayout()?.screenContext == null &&
            accountVerificationRepository.hasMaskedContact()
        ) {
            trackSkipped()
            return goToNextStep()
        }
        val eventType = if (shouldGoToProductSelector) {
            if(productToEnroll != null && screenContext != ScreenContext.Registration)
                OnboardEvent.ExitSignup(
                    accountCreated = userModelPrefs.hasUserId(),
                    productOnboardingResult = null,
                )
            else OnboardEvent.GoToProductSelector(shouldPreselectProduct = false)
        } else {
            OnboardEvent.ExitSignup(accountCreated = userModelPrefs.hasUserId(), backedOutOfFlow = true)
        }
        mutableEvents.setSingleEventValue(eventType)
    }

    // A product matches only if its name equals CashOut's value exactly and its status is
    // Completed. An empty list gives false.
    private fun hasCompletedCashOut(products: List<ProductFunnelSummaryDomain>): Boolean {
        return products.any { product ->
            product.name == EnrollmentProduct.CashOut.value &&
                    product.enrollmentStatus == ProductEnrollmentStatusDomain.Completed
        }
    }

    // Re-entry needs the feature flag, a registration screen and a latest enrollment that is not
    // completed. It also needs a successful fetch whose device history holds no non-null entry. A
    // failed fetch gives false.
    private suspend fun shouldShowReentryFlow(isLatestEnrollmentCompleted: Boolean): Boolean {
        if (!multiProductConfigVars.isOnboardingReentryEnabled) return false

        if (
            screenContext != ScreenContext.Registration ||
            isLatestEnrollmentCompleted
        ) return false

        val enrolledProducts = onboardRepository.fetchEnrollmentProducts()
        return (enrolledProducts is Try.Success) &&
                enrolledProducts.value.deviceHistory.filterNotNull().isEmpty()
    }

    // Tracking runs in its own coroutine. The Skip override goes through overrideStepDecision,
    // which advances the coordinator only after the decision use case returns.
    fun trackSkipped() {
        viewModelScope.launch {
            trackSkippedBody()
        }
        overrideStepDecision(ProductFunnelStepDecision.Skip)
    }

    private suspend fun trackSkippedBody() {
        trackSkippedStep()
    }

    // The context is stored before the funnel is configured, so step tracking during this
    // enrollment reads it. Passing null stores null under the key.
    fun startEnrollment(product: EnrollmentProduct, onboardingContext: OnboardingContext?) {
        savedStateHandle[KEY_ONBOARDING_CONTEXT] = onboardingContext
        configureOnboardingCoordinator(product)
    }

    fun trackCompleted() {
        viewModelScope.launch {
            trackCompletedBody()
        }
    }

    private suspend fun trackCompletedBody() {
        trackCompletedSteps()
    }

    // The amount comes from savedStateHandle and is zero when none was saved. For example, 2500
    // cents saved with a 300-cent tip builds a request for 2500 and 300. Loading is set before the
    // coroutine starts, so the UI shows it at once.
    fun completeCashOut(tipAmount: Cents) {
        val cashOutAmount = savedStateHandle.get<Cents>(KEY_CASHOUT_AMOUNT) ?: Cents(0)
        val request = ActivationRequest(
            cashoutAmountCents = cashOutAmount.value,
            tipCents = tipAmount.value,
            isFunnelCashOut = true,
        )

        setLoadingState()
        viewModelScope.launch {
            completeCashOutBody(request, cashOutAmount, tipAmount)
        }
    }

    // A new user starting the RalvoRio Card setup during registration; the deep link is the only
    // entry point reported apart.
    private fun trackLivePaySetupStarted(isDeepLink: Boolean) {
        val entryPoint = if (isDeepLink) "new user - deeplink" else "new user - registration"
        trackingManager.trackEvent(
            event = AnalyticsEvent.UserStartedLivePaySetup.value,
            properties = mapOf(
                "productName" to "Ralvorio Card",
                "deviceType" to "android",
                "entryPoint" to entryPoint,
            ),
        )
    }

    // A successful cash-out moves to the next step. A failure only clears loading and posts no
    // event, so the user stays on the current screen.
    private suspend fun completeCashOutBody(request: ActivationRequest, cashOutAmount: Cents, tipAmount: Cents) {
        when (cashOutRepo.createCashOut(request)) {
            is Try.Success -> goToNextStep()
            is Try.Failure -> hideLoadingState()
        }
    }

    // Advances the coordinator locally without recording a decision with the funnel.
    // completeOnboarding records Complete first and then advances through
    // overrideStepDecisionBody.
    fun completeAndGoNext() {
        trackCompleted()
        goToNextStep()
    }

    fun completeOnboarding() {
        trackCompleted()
        overrideStepDecision(ProductFunnelStepDecision.Complete)
    }

    // The product name pref and the saved current product are written before the coroutine starts,
    // so getCurrentProduct returns the new product right away. onCleared resets the pref. Live-pay
    // setup is tracked only for a fresh (non-cached) RalvoRioCard start during registration.
    fun configureOnboardingCoordinator(product: EnrollmentProduct, isCachedCoordinator: Boolean = false) {
        // New users starting the RalvoRio Card setup are tracked with their entry point
        if (product == EnrollmentProduct.RalvoRioCard && !isCachedCoordinator && screenContext == ScreenContext.Registration) {
            trackLivePaySetupStarted(isRalvoRioCardDeepLink)
        }
        onboardingSharedPrefs.setEnrollmentProductName(product.value)
        savedStateHandle[KEY_CURRENT_ENROLLMENT_PRODUCT] = product
        viewModelScope.launch {
            configureOnboardingCoordinatorBody(product, isCachedCoordinator)
        }
    }

    // A successful fetch gets the progress-animation steps added, and a cached rebuild passes
    // insertFirst as false. The new coordinator replaces any earlier one in savedStateHandle, so
    // getOnboardingCoordinator returns it from then on.
    private suspend fun configureOnboardingCoordinatorBody(product: EnrollmentProduct, isCachedCoordinator: Boolean) {
        // Only a successful fetch gets the progress-animation steps; any other result leaves the
        // coordinator without steps.
        val steps = when (val result = getProductFunnelStepsUseCase.execute(product)) {
            is ProductFunnelStepResult.Success -> insertProgressAnimationStepsUseCase.execute(
                pathSteps = result.steps,
                product = product,
                insertFirst = !isCachedCoordinator,
                completedSteps = result.completedSteps,
                duplicateProductCongrats = false,
            )
            else -> emptyList()
        }
        val coordinator = OnboardingCoordinator(steps)
        savedStateHandle[KEY_ONBOARDING_COORDINATOR] = coordinator
        // A refresh shows the coordinator's current step, while a fresh start advances with next.
        // A null step makes handleStep end the funnel for the product.
        handleStep(if (isCachedCoordinator) coordinator.currentStep() else coordinator.next())
    }

    // Order matters. The deep link is handled first because it can replace productToEnroll, which
    // later checks and navigateNextStep read. The product selector flag comes next, then
    // RalvoRioCard cash-out completion, then the home-screen enrollments that only apply during
    // registration.
    suspend fun determineNextMultiProductStep() {
        handleDeepLink()
        if (goToProductSelector) {
            exitOrSelectProduct(isExiting = true)
            return
        }

        // This fetches the enrollment data once. The most recent active product decides the
        // registration shortcuts and the navigation below.
        val enrollmentData = getProductEnrollmentData()
        val latestProduct = enrollmentData?.getMostRecentActiveProduct()

        if (shouldMarkRalvoRioCardCashOutRegistrationComplete()) {
            markRegistrationCompleteForRalvoRioCardCashOut()
            return
        }

        if (latestProduct == null && screenContext == ScreenContext.Registration &&
            enrollUserInOnboardingHomeScreenUseCase()
        ) {
            mutableEvents.setSingleEventValue(OnboardEvent.ActE06ContinueToHomeScreen)
            return
        }

        if (screenContext == ScreenContext.Registration) {
            if (latestProduct == null && enrollUserInOnboardingHomeScreenUseCase()) {
                mutableEvents.setSingleEventValue(OnboardEvent.ActE06ContinueToHomeScreen)
                return
            }
            if (enrollUserInPayrollHomeScreenUseCase.execute()) {
                mutableEvents.setSingleEventValue(OnboardEvent.PayrollContinueToHomeScreen)
                return
            }
        }

        // productToEnroll is read only after handleDeepLink, so a MultiProduct deep link's product
        // takes precedence over the one the screen was created with.
        val initialProduct = productToEnroll
        val isLatestEnrollmentCompleted =
            latestProduct != null && isLatestEnrollmentCompleted(latestProduct)
        // Re-entry is never offered when navigation to the latest product is blocked.
        val showReentryFlow =
            !shouldBlockLatestProductNavigation && shouldShowReentryFlow(isLatestEnrollmentCompleted)

        navigateNextStep(initialProduct, latestProduct, showReentryFlow, enrollmentData)
    }

    // The product saved by configureOnboardingCoordinator wins over the initial one. Before any
    // product is configured, the initial productToEnroll is returned. For example, an initial
    // EarlyPay followed by configuring CashOut returns CashOut.
    fun getCurrentProduct(): EnrollmentProduct? {
        return savedStateHandle.get<EnrollmentProduct>(KEY_CURRENT_ENROLLMENT_PRODUCT) ?: productToEnroll
    }

    internal fun getOnboardingCoordinator(): OnboardingCoordinator? {
        return savedStateHandle.get<OnboardingCoordinator>(KEY_ONBOARDING_COORDINATOR)
    }

    /** Starts the screen: new users get Initialize, then the funnel is set up. */
    fun init() {
        viewModelScope.launch { initLaunch() }
    }

    /** Registers the chosen employer; a searched employer is an existing one. */
    fun registerEmployer(selectedEmployerId: Int, selectedEmployerName: String, isSearchedEmployer: Boolean) {
        viewModelScope.launch { performRegisterEmployer(selectedEmployerName, selectedEmployerId, isSearchedEmployer) }
    }

    /** Sends an employer name the user typed in; a missing name is sent empty. */
    fun addEmployer(employerName: String?) {
        viewModelScope.launch { submitEmployerName(employerName.orEmpty()) }
    }

    /** Saves the name and referral code from the sign-up form, then moves on. */
    fun updateUserInfo(firstName: String, lastName: String, referralCode: String) {
        viewModelScope.launch { submitUserInfo(firstName, lastName, referralCode) }
    }

    /** Ends SavingsV2 onboarding on the savings tab, or on auto-save when a jar was created. */
    fun completeSavingsV2JarCreation(autoSave: Boolean) {
        viewModelScope.launch { completeSavingsV2JarCreationLaunch(autoSave) }
    }

    /** Tracks the end of the EarlyPay reroute step and the setup-complete event that applies. */
    fun trackEarlyPayOnboardingCompleted() {
        viewModelScope.launch { trackEarlyPayOnboardingCompletedLaunch() }
    }

    /** Shows the current step's screen again (a retried onboarding step). */
    fun restartCurrentOnboardingStep() = restartCurrentOnboardingStepAction()

    /** Picks the next multi-product step once the signup animation has ended. */
    fun onSignupAnimationComplete() {
        viewModelScope.launch { onSignupAnimationCompleteLaunch() }
    }

    /** Saves the chosen work location's earnings model; loading shows until the save ends. */
    fun saveWorkLocationToUserAndService(earningsModel: InstantEarningsModel) {
        setLoadingState()
        viewModelScope.launch { performSaveWorkLocation(earningsModel) }
    }

    // Any result other than Data gives null.
    suspend fun getProductEnrollmentData(): ProductEnrollmentData.Data? =
        onboardRepository.clearOnboardingState() as? ProductEnrollmentData.Data

    // A null id, or one matching a Steps value, sends the flow back one step and returns true. An
    // unknown id such as "foo" returns false and leaves the screen where it is.
    fun validateStepId(stepId: String?): Boolean {
        val isStepValid = stepId == null || Steps.entries.any { it.value == stepId }
        if (isStepValid) goToPreviousStep()
        return isStepValid
    }

    // Fetches enrollment data again. The result is true only when the most recent completed
    // product is the product given.
    private suspend fun isLatestEnrollmentCompleted(mostRecentActiveProduct: EnrollmentProduct): Boolean {
        val data = onboardRepository.clearOnboardingState()
        return data is ProductEnrollmentData.Data &&
                data.getMostRecentCompletedProduct() == mostRecentActiveProduct
    }

    // Clears the product name that configureOnboardingCoordinator wrote to the prefs.
    override fun onCleared() {
        onboardingSharedPrefs.setEnrollmentProductName("")
    }

    // Null means the coordinator has no step left, and how the funnel ends depends on the product.
    // Savings, SavingsPrivonor, CreditMonitoring and a null product only fetch enrollment data and
    // then exit or open the product selector, without marking registration complete. SavingsV2,
    // RalvoRioCard, EarlyPay and CashoutLink mark registration complete with no scenario. CashOut
    // first looks for a pending CashOut funnel step.
    internal fun handleStep(step: OnboardingStep?) {
        if (step == null) {
            when (getCurrentProduct()) {
                EnrollmentProduct.Savings,
                EnrollmentProduct.SavingsPrivonor -> {
                    viewModelScope.launch {
                        finishFunnelBody()
                    }
                }

                EnrollmentProduct.SavingsV2 -> {
                    markRegistrationComplete(null)
                }

                EnrollmentProduct.RalvoRioCard -> {
                    markRegistrationComplete(null)
                }

                EnrollmentProduct.EarlyPay -> {
                    markRegistrationComplete(null)
                }

                EnrollmentProduct.CreditMonitoring -> {
                    viewModelScope.launch {
                        finishFunnelBody()
                    }
                }

                EnrollmentProduct.CashoutLink -> markRegistrationComplete(null)
                EnrollmentProduct.CashOut -> {
                    // For CashOut, loading is shown while the pending CashOut step is looked up,
                    // and handleCoordinatorStepBody hides it again.
                    setLoadingState()
                    viewModelScope.launch {
                        handleCoordinatorStepBody()
                    }
                }

                null -> viewModelScope.launch {
                    finishFunnelBody()
                }
            }
            return
        }

        // AccountVerification
        val isAccountVerificationStep = step.id == Steps.BankAccountVerification.value
        val hasMaskedContact = accountVerificationRepository.hasMaskedContact()
        val newState = onboardState.copy(
            isAccountVerificationCompleted = isAccountVerificationStep && !hasMaskedContact
        )
        if (onboardState != newState) {
            mutableState.value = newState
            onboardState = newState
        }
        if (onboardState.isAccountVerificationCompleted) return goToNextStep()

        if (step.id == Steps.BankAccountSelection.value && isBankFlowOverridden) {
            return goToPreviousStep()
        }

        val isBankConnectionStep = step.id == Steps.BankConnection.value
        // A BankConnection step that arrives already overridden, while no bank override is
        // pending, is treated as finished and skipped.
        val isBankFinalDecisionStep = step.isOverridden && !isBankFlowOverridden
        if (isBankFlowOverridden) isBankFlowOverridden = false
        val isBankFlowCompleted = isBankConnectionStep && isBankFinalDecisionStep
        if (isBankFlowCompleted) return goToNextStep()

        // EarlyPaySpeedSelector is never shown. It is recorded as Complete, and the override then
        // advances the coordinator.
        if (step.id == Steps.EarlyPaySpeedSelector.value) {
            overrideStepDecision(ProductFunnelStepDecision.Complete)
            return
        }

        // RalvoRioCard opened from the home screen treats the live-pay carousel as already seen.
        val isLivePayExplainerStep = step.id == Steps.LivePayExplainer.value
        val isRalvoRioCardCarouselFlowCompleted = isLivePayExplainerStep &&
                getCurrentProduct() == EnrollmentProduct.RalvoRioCard &&
                screenContext == ScreenContext.HomeScreen

        if (isRalvoRioCardCarouselFlowCompleted) {
            trackCompleted()
            overrideStepDecision(ProductFunnelStepDecision.Complete)
            return
        }

        // Outside registration the CashOutLink motivator screens are completed without being
        // shown. On the value-prop screen both are completed, during registration neither, and in
        // other contexts only CashOutLinkMotivator.
        val targetScreenContext = when (screenContext) {
            ScreenContext.ValuePropScreen -> setOf(Steps.CashOutLinkMotivatorIntro.value, Steps.CashOutLinkMotivator.value).contains(step.id)
            ScreenContext.Registration -> false
            else -> step.id == Steps.CashOutLinkMotivator.value
        }
        if (targetScreenContext) {
            trackCompleted()
            overrideStepDecision(ProductFunnelStepDecision.Complete)
            return
        }

        // The explainer is skipped once the prefs record it as shown.
        if (step.id == Steps.RalvoRioCardDirectDepositExplainer.value && onboardingSharedPrefs.ralvoRioCardDirectDepositExplainerShown) {
            return goToNextStep()
        }

        // A refresh step rebuilds the coordinator as a cached one for the current product. With no
        // current product, nothing happens.
        if (step.isRefresh()) {
            return configureOnboardingCoordinator(
                getCurrentProduct() ?: return,
                isCachedCoordinator = true,
            )
        }

        // With funnel continuation enabled, the scenario becomes DirectContinuation and the funnel
        // goes on. Otherwise registration completes with CompletedCashOut.
        if (step.isNavigateToHome()) {
            if (multiProductConfigVars.isRalvoRioCardOnboardingFunnelContinuationEnabled) {
                multiProductConfigVars.ralvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.DirectContinuation
                return goToNextStep()
            }
            return markRegistrationComplete(CompletedCashOut)
        }

        // The waitlist buffer ends registration. A DirectContinuation scenario becomes
        // CompletedCashOutAndEarlyPay, and every other scenario becomes CompletedEarlyPay.
        if (step.id == Steps.CardWaitlistBuffer.value) {
            val scenario = when (multiProductConfigVars.ralvoRioCardOnboardingScenario) {
                RalvoRioCardOnboardingScenario.DirectContinuation -> CompletedCashOutAndEarlyPay
                else -> CompletedEarlyPay
            }
            return markRegistrationComplete(scenario)
        }

        showStepScreen(step)
    }

    // Registration is not marked complete on this path. The data is fetched and the user exits or
    // lands on the product selector.
    private suspend fun finishFunnelBody() {
        notifyRegistrationCompletionToFMS()
        exitOrSelectProduct()
    }

    // When no CashOut step is pending, registration is marked complete with no scenario.
    private suspend fun handleCoordinatorStepBody() {
        val nextStep = getNextPendingFunnelStep(EnrollmentProduct.CashOut)
        hideLoadingState()
        if (nextStep != null) handleStep(nextStep) else markRegistrationComplete(null)
    }

    // The registration-pending flag is cleared first. In the when, the first match wins. For
    // example, the EarlyPay product with CompletedCashOut publishes only CashOutSignupCompleted.
    // CompletedCashOut also resets the onboarding modal text.
    private suspend fun handleSuccessfulRegistration(
        products: List<ProductFunnelSummaryDomain>,
        completionScenario: RalvoRioCardCompletionScenario?
    ) {

        onboardingSharedPrefs.setRegistrationPending(pending = false)
        when {
            completionScenario is CompletedCashOutAndEarlyPay -> {
                appEventRepository.publishEvent(AppEvent.CashOutSignupCompleted)
                appEventRepository.publishEvent(AppEvent.EarlyPaySignupCompleted)
            }

            getCurrentProduct() == EnrollmentProduct.CashOut ||
                    getCurrentProduct() == EnrollmentProduct.CashoutLink ||
                    (completionScenario is CompletedCashOut) -> {
                if (completionScenario is CompletedCashOut) multiProductConfigVars.shouldResetOnboardingModalText()
                appEventRepository.publishEvent(AppEvent.CashOutSignupCompleted)
            }

            getCurrentProduct() == EnrollmentProduct.EarlyPay ||
                    completionScenario is CompletedEarlyPay -> {
                appEventRepository.publishEvent(AppEvent.EarlyPaySignupCompleted)
            }
        }

        // Onboarding is flagged done and the completion time is stored in epoch milliseconds
        // before the final event is chosen.
        onboardingSharedPrefs.setOnboardingCompleted(true)
        onboardingSharedPrefs.setRegistrationCompletedAt(Instant.now().toEpochMilli())

        // The why-tip explanation, when due, takes the place of the registration-complete event.
        val event = if (shouldShowWhyTipExplanation.shouldShowWhyTip(
                forScreenPlacement = WhyTipScreenPlacement.Onboarding,
                numberOfEnrollments = null
            )
        ) {
            OnboardEvent.ShowWhyTipExplanation
        } else {
            shouldNavigateToCashoutUpsell(
                currentProduct = getCurrentProduct(),
                products = products,
                completionScenario = completionScenario
            )
        }

        mutableEvents.setSingleEventValue(event)
        hideLoadingState()
    }

    // Builds the registration-complete event. The cash-out upsell applies to CashOut or
    // CashoutLink when the user is eligible. Otherwise startCashOut applies during registration
    // with the upsell flag on, when the CashOut entry (name matched ignoring case) is
    // NeverEnrolled. A missing entry gives false.
    private suspend fun shouldNavigateToCashoutUpsell(
        currentProduct: EnrollmentProduct?,
        products: List<ProductFunnelSummaryDomain>,
        completionScenario: RalvoRioCardCompletionScenario?
    ): OnboardEvent.RegistrationComplete {
        val isCashOut =
            currentProduct == EnrollmentProduct.CashOut || currentProduct == EnrollmentProduct.CashoutLink
        // Eligibility is an active payroll user on the home screen, or the ActE60 use case's
        // answer. That answer is told whether the screen is registration.
        val isEligibleToCashOut =
            (isActivePayrollUser() && screenContext == ScreenContext.HomeScreen) ||
                    isEligibleToCashOutActE60UseCase.isEligible(screenContext == ScreenContext.Registration)

        val shouldShowCashOutUpsell = isCashOut && isEligibleToCashOut
        val shouldNavigateToCashOut =
            multiProductConfigVars.isCashoutUpsellEnabled &&
                    screenContext == ScreenContext.Registration &&
                    products.firstOrNull { it.name.equals("CashOut", ignoreCase = true) }
                        ?.let { it.enrollmentStatus == ProductEnrollmentStatusDomain.NeverEnrolled }
                        ?: false

        return when {
            shouldShowCashOutUpsell -> OnboardEvent.RegistrationComplete(
                enrolledProduct = currentProduct,
                showCashoutUpsell = true,
                ralvoRioCardCompletionScenario = completionScenario,
                startCashOut = false,
            )

            shouldNavigateToCashOut -> OnboardEvent.RegistrationComplete(
                enrolledProduct = currentProduct,
                showCashoutUpsell = false,
                ralvoRioCardCompletionScenario = completionScenario,
                startCashOut = true,
            )

            else -> OnboardEvent.RegistrationComplete(
                enrolledProduct = currentProduct,
                showCashoutUpsell = false,
                ralvoRioCardCompletionScenario = completionScenario,
                startCashOut = false,
            )
        }
    }

    // Only loading is cleared; allowBackToDismiss keeps whatever value it had.
    internal fun hideLoadingState() {
        val newState = onboardState.copy(isLoading = false)
        if (onboardState == newState) return
        mutableState.value = newState
        onboardState = newState
    }

    // Only a Success holding true counts; a failure gives false.
    private suspend fun isActivePayrollUser(): Boolean {
        val result = isActiveRalvoRioPayrollUseCase.execute()

        return result is Result.Success && result.data
    }

    // A failed RalvoRioCard enrollment call returns false.
    private suspend fun isRalvoRioCardCashOutStepComplete(): Boolean {
        val enrolledProduct = onboardRepository.enrollInProduct(EnrollmentProduct.RalvoRioCard)
        if (enrolledProduct !is Try.Success) return false
        val funnelSteps = enrolledProduct.value.funnelDetails.steps
        return funnelSteps.any { step ->
            step.name == Steps.ChooseRalvorioMethod.value &&
                    step.completed == true
        }
    }

    // Either the initial product or the current product being RalvoRioCard counts.
    fun isRalvoRioCardEnrollment(): Boolean =
        productToEnroll == EnrollmentProduct.RalvoRioCard || getCurrentProduct() == EnrollmentProduct.RalvoRioCard

    // The prefs are written and loading is shown before the coroutine starts. Home-screen and
    // payroll home-screen onboarding are turned off for every product, and the RalvoRioCard
    // cash-out flag is set only for a RalvoRioCard enrollment.
    internal fun markRegistrationComplete(completionScenario: RalvoRioCardCompletionScenario?) {
        val isRalvoRio = isRalvoRioCardEnrollment()
        if (isRalvoRio) onboardingSharedPrefs.setRalvoRioCardCashOutComplete(true)

        onboardingSharedPrefs.setHomeScreenOnboardingEnabled(enabled = false)
        onboardingSharedPrefs.setPayrollHomeScreenOnboardingEnabled(enabled = false)
        setLoadingState()
        viewModelScope.launch {
            markRegistrationCompleteBody(completionScenario)
        }
    }

    // Enrollment data that is not Data leaves the product list empty, which disables the CashOut
    // never-enrolled check later on.
    private suspend fun markRegistrationCompleteBody(completionScenario: RalvoRioCardCompletionScenario?) {
        val enrollmentData = notifyRegistrationCompletionToFMS()
        val products = (enrollmentData as? ProductEnrollmentData.Data)?.products.orEmpty()
        notifyRegistrationCompletionToUserState(products, completionScenario)
    }

    // Both RalvoRioCard cash-out flags are set before the data fetch. If the data is not Data, the
    // method returns with the flags set and registration not marked.
    private suspend fun markRegistrationCompleteForRalvoRioCardCashOut() {
        onboardingSharedPrefs.setRalvoRioCardCashOutComplete(true)
        onboardingSharedPrefs.setRalvoRioCardCashOutPending(true)

        val products =
            (onboardRepository.clearOnboardingState() as? ProductEnrollmentData.Data)?.products ?: return
        val isCashOutComplete = hasCompletedCashOut(products)

        val multiProductVars = multiProductConfigVars
        if (isCashOutComplete) {
            // With CashOut complete, multi-product on, no current product and the Standard
            // scenario, the scenario moves to LoginContinuation. A DirectContinuation scenario is
            // reset to Standard. Both paths complete with CompletedCashOut.
            if (multiProductVars.isEnabled() && getCurrentProduct() == null &&
                multiProductVars.ralvoRioCardOnboardingScenario == RalvoRioCardOnboardingScenario.Standard
            ) {
                multiProductVars.ralvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.LoginContinuation
            }

            if (multiProductVars.ralvoRioCardOnboardingScenario == RalvoRioCardOnboardingScenario.DirectContinuation) {
                multiProductVars.ralvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.Standard
            }

            markRegistrationComplete(CompletedCashOut)
            return
        }

        // Without a completed CashOut, multi-product forces LoginContinuation whatever the
        // previous scenario was.
        if (multiProductVars.isEnabled()) {
            multiProductVars.ralvoRioCardOnboardingScenario = RalvoRioCardOnboardingScenario.LoginContinuation
        }

        markRegistrationComplete(CompletedCashOut)
    }

    // An initial product always starts its own funnel. Otherwise the first match wins: the offers
    // preview, then re-entry for the latest product, then the latest product's funnel unless it is
    // blocked. If none matches, the user exits or opens the selector.
    private suspend fun navigateNextStep(
        initialProduct: EnrollmentProduct?,
        latestProduct: EnrollmentProduct?,
        showReentryFlow: Boolean,
        enrollmentData: ProductEnrollmentData.Data?,
    ) {
        if (initialProduct != null) {
            configureOnboardingCoordinator(initialProduct)
            return
        }

        when {
            shouldNavigateToOffersListPreviewUseCase.execute(enrollmentData) ->
                mutableEvents.setSingleEventValue(OnboardEvent.GotoOffersListPreview)

            latestProduct != null && showReentryFlow ->
                mutableEvents.setSingleEventValue(OnboardEvent.GoToProductOnboardingReentry(latestProduct))

            latestProduct != null && !shouldBlockLatestProductNavigation ->
                configureOnboardingCoordinator(latestProduct)

            else -> exitOrSelectProduct()
        }
    }

    // With no saved coordinator, the step is null, so handleStep ends the funnel for the current
    // product.
    internal fun goToNextStep() {
        val nextStep = getOnboardingCoordinator()?.next()
        handleStep(nextStep)
    }

    // An RalvoRioCard initial product is preferred over the current product. With no product, no
    // modal is shown, and the screen id is null when there is no coordinator.
    fun showExitOnboardingModal() {
        val product = when {
            productToEnroll == EnrollmentProduct.RalvoRioCard -> productToEnroll
            else -> getCurrentProduct()
        }

        if (product == null) return

        val coordinator = getOnboardingCoordinator()
        val screenId = coordinator?.currentStep()?.id

        mutableEvents.setSingleEventValue(
            OnboardEvent.ShowExitOnboardingModal(
                enrolmentProduct = product,
                screenContext = screenContext,
                stepName = screenId
            )
        )
    }

    // Nothing happens, and the funnel does not advance, when there is no coordinator, no current
    // step or no current product.
    private fun overrideStepDecision(decision: ProductFunnelStepDecision) {
        getOnboardingCoordinator()?.currentStep()?.let { currentStep ->
            getCurrentProduct()?.let { product ->
                viewModelScope.launch {
                    overrideStepDecisionBody(product, currentStep, decision)
                }
            }
        }
    }

    private suspend fun overrideStepDecisionBody(
        product: EnrollmentProduct,
        currentStep: OnboardingStep,
        decision: ProductFunnelStepDecision
    ) {
        // The coordinator advances only after the decision use case returns.
        overrideFunnelStepDecisionUseCase(product, currentStep, decision)
        goToNextStep()
    }

    // Maps a step id to a screen and posts it. A null product, an unknown id or a disabled
    // SavingsV2 step gives no event, and the current screen stays.
    internal fun showStepScreen(step: OnboardingStep) {
        val currentProduct = getCurrentProduct() ?: return
        val verificationId = accountVerificationRepository.getVerificationId()
        val productStep = when (step.id) {
            Steps.SavingsConsent.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Savings.Intro,
                stepId = step.id
            )

            Steps.SelectTipJar.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Savings.OnboardingJarName,
                stepId = step.id
            )

            Steps.SetupTipJarAutoSave.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Savings.AutoSaveSetup(savingsContext = FragmentKey.Savings.Context.Onboarding),
                stepId = step.id
            )

            Steps.SetupTipJarConfirm.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Savings.AutoSaveConfirm(
                    savingsContext = FragmentKey.Savings.Context.Onboarding
                ),
                stepId = step.id
            )

            Steps.SetupTipJarSuccess.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Savings.AutoSaveSuccess(savingsContext = FragmentKey.Savings.Context.Onboarding),
                stepId = step.id
            )

            // The variant screen is used only when multi-product is enabled, and only that branch
            // records the launch-view update.
            Steps.CashOutMotivator.value -> ProductEnrollmentStep(
                fragment = if (!stepAdapter.multiProductConfigVars.isEnabled()) SignUpMotivatorFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(SignUpMotivatorFragment.KEY_ENABLE_BACK_BUTTON, stepAdapter.multiProductConfigVars.isEnabled())
                    }
                } else {
                    stepAdapter.launchViewCompleted.recordUpdate()
                    SignUpMotivatorFragmentVariant().apply {
                        arguments = Bundle().apply {
                            putBoolean(SignUpMotivatorFragmentVariant.KEY_ENABLE_BACK_BUTTON, stepAdapter.multiProductConfigVars.isEnabled())
                        }
                    }
                },
                stepId = step.id,
            )

            Steps.BankConnection.value -> {
                val bankExplainV2ConfigVars = stepAdapter.bankExplainV2ConfigVars

                // CashOut needs both bank-explain flags, CashoutLink needs its own flag, EarlyPay
                // and RalvoRioCard always use V2, and other products never do.
                val useBankExplainV2Flow = when (currentProduct) {
                    EnrollmentProduct.CashOut -> bankExplainV2ConfigVars.isActE26Enabled &&
                        bankExplainV2ConfigVars.isActE26Enrolled

                    EnrollmentProduct.EarlyPay -> true
                    EnrollmentProduct.RalvoRioCard -> true
                    EnrollmentProduct.CashoutLink -> bankExplainV2ConfigVars.isActE26V3Enabled
                    else -> false
                }

                // recordUpdate runs before the bank-connection screen is built, whichever flow is
                // picked.
                stepAdapter.launchViewCompleted.recordUpdate()
                if (useBankExplainV2Flow) {
                    ProductEnrollmentStep(
                        fragment = FragmentKey.BankExplainV2(
                            product = currentProduct,
                            stepConfiguration = StepConfiguration(false),
                        ),
                        stepId = step.id,
                    )
                } else {
                    ProductEnrollmentStep(
                        fragment = BankExplainFragment.newInstance(
                            isMultiProduct = stepAdapter.multiProductConfigVars.isEnabled(),
                            enrolmentProduct = currentProduct,
                            stepConfiguration = StepConfiguration(false),
                        ),
                        stepId = step.id,
                    )
                }
            }

            Steps.BankAccountSelection.value -> {
                stepAdapter.launchViewCompleted.recordUpdate()
                ProductEnrollmentStep(
                    fragment = FragBankChooseAccount.newInstance(
                        screenContext = ScreenContext.Registration,
                        isMultiProductOnboarding = stepAdapter.multiProductConfigVars.isEnabled(),
                        enrollmentProduct = currentProduct,
                    ),
                    stepId = step.id,
                )
            }

            // A stored verification id opens account recovery with that id as the jwt. Without
            // one, the in-app verification fragment is used.
            Steps.BankAccountVerification.value -> if (verificationId != null) {
                ProductEnrollmentStep(
                    fragment = IntentKey.Authentication.AccountRecovery(jwt = verificationId),
                    stepId = step.id,
                )
            } else {
                ProductEnrollmentStep(
                    fragment = AccountVerificationFragment(),
                    stepId = step.id,
                )
            }

            Steps.BankEligibility.value -> ProductEnrollmentStep(
                fragment = BankEligibilityFragment(),
                stepId = step.id,
            )

            Steps.BankEarlyPay.value -> ProductEnrollmentStep(
                IntentKey.RalvoRioPayrollBankConnection.Default(IntentKey.RalvoRioPayrollBankConnection.ProductType.EarlyPay),
                step.id
            )

            Steps.PayrollPaperCheckBankConnection.value -> ProductEnrollmentStep(
                IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForPaperCheck(IntentKey.RalvoRioPayrollBankConnection.ProductType.Cashout),
                step.id
            )

            Steps.PayrollManualBankConnection.value -> ProductEnrollmentStep(
                IntentKey.RalvoRioPayrollBankConnection.CreateConnectionForAnyManualAccount(IntentKey.RalvoRioPayrollBankConnection.ProductType.Cashout),
                step.id
            )

            Steps.DebitCardRalvoRioPayroll.value -> ProductEnrollmentStep(
                fragment = IntentKey.LightningSpeed.SignUp(LightningSpeedSource.PayrollOnboarding),
                stepId = step.id,
            )

            // This when is an expression over every EnrollmentProduct, so a new product needs a
            // branch here before the code compiles.
            Steps.DebitCard.value -> when (currentProduct) {
                EnrollmentProduct.RalvoRioCard,
                EnrollmentProduct.EarlyPay,
                -> ProductEnrollmentStep(
                    fragment = IntentKey.LightningSpeed.SignUp(LightningSpeedSource.EarlyPayInterstitial),
                    stepId = step.id,
                )

                EnrollmentProduct.CashOut,
                EnrollmentProduct.CashoutLink,
                -> {
                    // The E29 flag picks the debit-card fragment, and only the other fragment
                    // records the launch-view update.
                    val fragment =
                        if (stepAdapter.lightningSpeedConfigVars.actE29Enabled) {
                            E29DebitCardInputFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean(
                                        OnboardDebitCardInputFragment.ARG_MULTI_PRODUCT_ONBOARDING,
                                        stepAdapter.multiProductConfigVars.isEnabled()
                                    )
                                }
                            }
                        } else {
                            stepAdapter.launchViewCompleted.recordUpdate()
                            OnboardDebitCardInputFragment().apply {
                                arguments = Bundle().apply {
                                    putBoolean(
                                        OnboardDebitCardInputFragment.ARG_MULTI_PRODUCT_ONBOARDING,
                                        stepAdapter.multiProductConfigVars.isEnabled()
                                    )
                                }
                            }
                        }
                    ProductEnrollmentStep(
                        fragment = fragment,
                        stepId = step.id,
                    )
                }

                // These products get a step carrying only its id.
                EnrollmentProduct.CreditMonitoring,
                EnrollmentProduct.Savings,
                EnrollmentProduct.SavingsPrivonor,
                EnrollmentProduct.SavingsV2,
                -> ProductEnrollmentStep(
                    stepId = step.id,
                )
            }

            Steps.EmployerSelectionIntro.value -> ProductEnrollmentStep(
                fragment = EmployerSelectionIntroFragment.newInstance(
                    currentProduct = currentProduct,
                    isMultiProductEnabled = stepAdapter.multiProductConfigVars.isEnabled(),
                    StepAdapter.isRalvoRioCardIntro(step, currentProduct),
                ),
                stepId = step.id,
            )

            Steps.EmployerSelection.value -> {
                stepAdapter.launchViewCompleted.recordUpdate()
                ProductEnrollmentStep(
                    fragment = BrowseEmployerFragment.newInstance(productName = currentProduct),
                    stepId = step.id,
                )
            }

            Steps.ChooseRalvorioMethod.value -> {
                // A verified employer goes straight to the commute screen, except for RalvoRioCard,
                // which always gets the earning method chooser.
                if (currentProduct != EnrollmentProduct.RalvoRioCard && stepAdapter.workInfoConfigVars.isEmployerVerified) {
                    ProductEnrollmentStep(
                        fragment = FragmentKey.EarningsMethod.CommuteToWork,
                        stepId = step.id,
                    )
                } else {
                    stepAdapter.launchViewCompleted.recordUpdate()
                    ProductEnrollmentStep(
                        fragment = ChooseEarningMethodFragment.newInstance(
                            multiProductOnboarding = stepAdapter.multiProductConfigVars.isEnabled(),
                            enrollmentProduct = currentProduct,
                            showPageHeader = StepAdapter.isRalvoRioCardIntro(step, currentProduct),
                        ),
                        stepId = step.id,
                    )
                }

            }

            Steps.NeobanksEducation.value -> ProductEnrollmentStep(
                fragment = BankEducationFragment(),
                stepId = step.id,
            )

            Steps.EarlyPayExplainer.value -> ProductEnrollmentStep(
                fragment = FragmentKey.EarlyPay.GetStarted,
                stepId = step.id,
            )

            // Both KYC steps share one builder and differ only in the payroll flag.
            Steps.KYCRalvoRioPayroll.value -> StepAdapter.Companion.buildKycStep(
                isEwaPayroll = true,
                intentKey = step.id,
                product = currentProduct,
                context = screenContext
            )

            Steps.Kyc.value -> StepAdapter.Companion.buildKycStep(
                isEwaPayroll = false,
                intentKey = step.id,
                product = currentProduct,
                context = screenContext
            )

            Steps.DirectDepositAccount.value -> ProductEnrollmentStep(
                fragment = FragmentKey.DirectDeposit.DDTerms(enrollmentProduct = currentProduct.analyticsName),
                stepId = step.id,
            )

            // The router is told whether it was opened for RalvoRioCard.
            Steps.ReroutePaycheck.value -> ProductEnrollmentStep(
                fragment = IntentKey.EarlyPayOnboardingRouter(
                    isLaunchedForRalvoRioCard = currentProduct == EnrollmentProduct.RalvoRioCard,
                ),
                stepId = step.id,
            )

            Steps.MaxReveal.value -> {
                stepAdapter.launchViewCompleted.recordUpdate()
                ProductEnrollmentStep(
                    fragment = FragmentKey.Maxes.MaxReveal,
                    stepId = step.id,
                )
            }

            Steps.EarlyPayAllSet.value -> ProductEnrollmentStep(
                fragment = FragmentKey.EarlyPay.Success,
                stepId = step.id,
            )

            Steps.CreditMonitoringExplainer.value -> ProductEnrollmentStep(
                fragment = FragmentKey.CreditMonitoring.ValueProp(screenContext),
                stepId = step.id,
            )

            Steps.CreditMonitoringIdCheck.value -> ProductEnrollmentStep(
                fragment = FragmentKey.CreditMonitoring.IdentityVerification,
                stepId = step.id,
            )

            Steps.CreditMonitoringAllSet.value -> ProductEnrollmentStep(
                fragment = FragmentKey.CreditMonitoring.OnboardingSuccess,
                stepId = step.id,
            )

            Steps.CreditMonitoringEnroll.value -> ProductEnrollmentStep(
                fragment = FragmentKey.CreditMonitoring.OnboardingLoading,
                stepId = step.id,
            )

            Steps.LivePayExplainer.value -> ProductEnrollmentStep(
                fragment = FragmentKey.RalvoRioCardOnboarding.LivePayCarouselExplainer(),
                stepId = step.id,
            )

            Steps.CashOutLinkMotivatorIntro.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Cashout.MeetCashOutLinkOnboarding(screenContext),
                stepId = step.id,
            )

            Steps.CashOutLinkMotivator.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Cashout.CashOutLinkExplainer,
                stepId = step.id,
            )

            Steps.RalvoRioCardDirectDepositExplainer.value -> ProductEnrollmentStep(
                fragment = FragmentKey.RalvoRioCardOnboarding.DirectDepositExplainer,
                stepId = step.id
            )

            Steps.CardWaitlistBuffer.value -> ProductEnrollmentStep(
                fragment = FragmentKey.RalvoRioCardOnboarding.CardWaitlistBuffer,
                stepId = step.id
            )

            // Each progress-animation step maps to a style plus a position from 1 to 3, for
            // example ProgressAnimationEarlyPay2 to EarlyPay and 2.
            Steps.ProgressAnimationCashOut1.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.CashOut, 1
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationCashOut2.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.CashOut, 2
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationCashOut3.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.CashOut, 3
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationEarlyPay1.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.EarlyPay, 1
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationEarlyPay2.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.EarlyPay, 2
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationEarlyPay3.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.EarlyPay, 3
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationCashOutLink1.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.CashOutLink, 1
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationCashOutLink2.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.CashOutLink, 2
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationCashOutLink3.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.CashOutLink, 3
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationRalvoRioCard1.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.RalvoRioCard, 1
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationRalvoRioCard2.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.RalvoRioCard, 2
                ),
                stepId = step.id
            )
            Steps.ProgressAnimationRalvoRioCard3.value -> ProductEnrollmentStep(
                fragment = FragmentKey.OnboardingProgressAnimation(
                    FragmentKey.OnboardingProgressAnimation.Style.RalvoRioCard, 3
                ),
                stepId = step.id
            )

            Steps.EarlyPayExplainerRalvorioPayroll.value -> ProductEnrollmentStep(
                fragment = FragmentKey.EarlyPayPayroll.EarlyPayExplainer,
                stepId = step.id
            )

            Steps.ReroutePaycheckWithLsRalvorioPayroll.value -> ProductEnrollmentStep(
                fragment = FragmentKey.EarlyPayPayroll.EarlyPaySwitch(),
                stepId = step.id
            )

            Steps.NeobankDepositAccountExplainer.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Cashout.LinkDirectDeposit,
                stepId = step.id
            )

            // The SavingsV2 steps give null while SavingsV2 is disabled, so no screen is posted.
            Steps.SavingsV2Explainer.value -> {
                if (stepAdapter.savingsV2ConfigVars.isEnabled) {
                    ProductEnrollmentStep(
                        fragment = FragmentKey.SavingsV2Explainer,
                        stepId = step.id
                    )
                } else {
                    null
                }
            }

            Steps.SavingsV2TermsAndConditions.value -> {
                if (stepAdapter.savingsV2ConfigVars.isEnabled) {
                    ProductEnrollmentStep(
                        fragment = FragmentKey.SavingsV2TermsAndConditions,
                        stepId = step.id
                    )
                } else {
                    null
                }
            }

            Steps.SavingsV2CreateNewJar.value -> {
                if (stepAdapter.savingsV2ConfigVars.isEnabled) {
                    ProductEnrollmentStep(
                        fragment = FragmentKey.SavingsV2CreateNewJar(isOnboarding = true),
                        stepId = step.id
                    )
                } else {
                    null
                }
            }

            // Both central-account steps open the same explainer with the same arguments.
            Steps.RalvoRioCentralAccount.value -> ProductEnrollmentStep(
                fragment = RalvoRioCentralAccountExplainer(enrollmentProduct = currentProduct, screenContext = screenContext),
                stepId = step.id
            )

            Steps.RalvoRioCentralAccountPostAction.value -> ProductEnrollmentStep(
                fragment = RalvoRioCentralAccountExplainer(enrollmentProduct = currentProduct, screenContext = screenContext),
                stepId = step.id
            )

            Steps.NeobankDepositAllSet.value -> ProductEnrollmentStep(
                fragment = FragmentKey.Cashout.NeobankDepositAllSet,
                stepId = step.id
            )

            else -> null
        }
        // The first non-null of fragment, fragmentKey and intentKey is the destination. A Fragment
        // is posted directly, a FragmentKey is resolved through the Navigator first, and both
        // clear the back stack under the step's name. An IntentKey is launched instead.
        productStep?.let { event ->
            val screenDestination = productStep.fragment ?: productStep.fragmentKey ?: productStep.intentKey
            when(screenDestination){
                is Fragment -> mutableEvents.setSingleEventValue(
                    OnboardEvent.ReplaceFragment(
                        fragment = screenDestination,
                        name = event.id,
                        clearBackStack = true,
                    )
                )
                is FragmentKey -> {
                    val targetFragment = routingNavigator.resolveFragment(screenDestination)
                    mutableEvents.setSingleEventValue(
                        OnboardEvent.ReplaceFragment(
                            fragment = targetFragment,
                            name = event.id,
                            clearBackStack = true,
                        )
                    )
                }
                is IntentKey -> {
                        mutableEvents.setSingleEventValue(
                            OnboardEvent.LaunchIntentKey(intentKey = screenDestination)
                        )
                }
            }
        }
    }

    // Going back passes over one progress-animation step. For example, with Kyc, an animation and
    // DebitCard, going back from DebitCard lands on Kyc. With no earlier step, the enrollment flow
    // is interrupted instead.
    private fun goToPreviousStep() {
        val coordinator = getOnboardingCoordinator()
        val newStep = coordinator?.prev()

        // Check if the new step is a progress animation
        val step = if (newStep?.isProgressAnimation() == true) {
            // If it is, go back one step further
            getOnboardingCoordinator()?.prev()
        } else {
            newStep
        }

        if (step != null) handleStep(step)
        else viewModelScope.launch { previousOnboardingStepBody() }
    }

    private suspend fun previousOnboardingStepBody() {
        interruptEnrollmentFlowBody()
    }

    // Only a MultiProduct deep link is consumed and cleared. productToEnroll takes whatever the
    // lookup returns, including null. The RalvoRioCard flag is never cleared here, so it stays true
    // once set.
    private fun handleDeepLink() {
        val deepLink = deepLinkRepository.resolveDeepLink(false)
        if (deepLink is DeepLink.MultiProduct) {
            deepLinkRepository.clear()
            productToEnroll = EnrollmentProduct.fromValueIgnoreCase(deepLink.product)
            if (productToEnroll == EnrollmentProduct.RalvoRioCard) {
                isRalvoRioCardDeepLink = true
            }
        }
    }

    // This needs a registration screen and registration not yet complete. The RalvoRioCard entry
    // must be Started, and its ChooseRalvorioMethod step must be completed. For example, a
    // Completed RalvoRioCard entry returns false.
    private suspend fun shouldMarkRalvoRioCardCashOutRegistrationComplete(): Boolean {
        // Check if registration is already completed
        if (onboardingSharedPrefs.isRegistrationCompleted() || screenContext != ScreenContext.Registration) return false

        val data = onboardRepository.clearOnboardingState()
        if (data !is ProductEnrollmentData.Data) return false

        // Check if user is on RalvoRioCard with "started" status
        val products = data.products
        val currentProduct =
            products.firstOrNull { it.name == EnrollmentProduct.RalvoRioCard.value }

        // The enrollment status has to be started and the step chooseRalvorioMethod
        // needs to be completed
        return currentProduct?.enrollmentStatus == ProductEnrollmentStatusDomain.Started
                && isRalvoRioCardCashOutStepComplete()
    }

    // OLP eligibility is checked only for the initial product. Without one, the plain
    // unsupported-bank screen is shown.
    fun handleUnsupportedBank(bankName: String) {
        viewModelScope.launch {
            val isOlpEligible = productToEnroll?.let { evaluateIsOlpEligibleUseCase(it) } ?: false
            if (isOlpEligible) {
                mutableEvents.setSingleEventValue(OnboardEvent.ShowUnsupportedBankOLPScreen(bankName))
                return@launch
            }
            mutableEvents.setSingleEventValue(OnboardEvent.ShowUnsupportedBankScreen(bankName))
        }
    }

    /** The bank's own app can't be used for the login: the unsupported-bank screens, as for the bank. */
    fun handleUnsupportedApp(bankName: String?) = handleUnsupportedBank(bankName.orEmpty())

    // The app link is processed before handleDeepLink resolves it. If the link is not a
    // MultiProduct one, productToEnroll keeps its earlier value and that product's funnel is
    // started. With no product, nothing happens.
    fun handleMultiProductDeepLink(uri: Uri) {
        viewModelScope.launch {
            deepLinkHandlerRepository.processAppLink(uri)
            handleDeepLink()
            val product = productToEnroll ?: return@launch
            configureOnboardingCoordinator(product, false)
        }
    }

    // The event is chosen by the initial product, not the current one. Null and CreditMonitoring
    // publish nothing. Loading and registration prefs are left as they are.
    fun finishFunnel() {
        viewModelScope.launch {
            notifyRegistrationCompletionToFMS()
            // Publish the signup-completed event that matches the enrolled product
            when (productToEnroll) {
                null, EnrollmentProduct.CreditMonitoring -> Unit
                EnrollmentProduct.CashOut, EnrollmentProduct.CashoutLink ->
                    appEventRepository.publishEvent(AppEvent.CashOutSignupCompleted)
                EnrollmentProduct.EarlyPay ->
                    appEventRepository.publishEvent(AppEvent.EarlyPaySignupCompleted)
                EnrollmentProduct.Savings, EnrollmentProduct.SavingsPrivonor, EnrollmentProduct.SavingsV2 ->
                    appEventRepository.publishEvent(AppEvent.TipYourselfSignupCompleted)
                EnrollmentProduct.RalvoRioCard ->
                    appEventRepository.publishEvent(AppEvent.RalvoRioCardSignupCompleted)
            }
            mutableEvents.setSingleEventValue(OnboardEvent.FinishFunnelSuccess)
        }
    }

    // Unlike handleCoordinatorStepBody, a pending CashOut step goes straight to showStepScreen,
    // passing over handleStep's skip rules, and loading is left as it is.
    fun handleCoordinatorStep() {
        viewModelScope.launch {
            val step = getNextPendingFunnelStep(EnrollmentProduct.CashOut)
            if (step == null) {
                markRegistrationComplete(null)
            } else {
                showStepScreen(step)
            }
        }
    }

    // Back goes through validateStepId with null, which always steps back. A null result, or any
    // value not listed, posts an Error event.
    fun handleDebitCardResult(result: IntentResult.StepResult?) {
        viewModelScope.launch {
            when (result) {
                IntentResult.StepResult.Skipped -> trackSkipped()
                IntentResult.StepResult.Completed -> completeOnboarding()
                IntentResult.StepResult.Closed -> interruptEnrollmentFlow()
                IntentResult.StepResult.Back -> validateStepId(null)
                IntentResult.StepResult.Exit -> interruptEnrollmentFlow()
                else -> mutableEvents.setSingleEventValue(
                    OnboardEvent.Error(RalvorioException("Unsupported onboarding step output result: $result"))
                )
            }
        }
    }

    // Without a completed CashOut, the user exits with a KYC hard-failure result and signup is not
    // marked done. Otherwise the failure is stored in the prefs and registration completes with
    // CompletedCashOut.
    fun handleRalvoRioCardKycHardFailure() {
        viewModelScope.launch {
            if (!hasCompletedCashOut(getProductEnrollmentData()?.products.orEmpty())) {
                exitOrSelectProduct(
                    IntentResult.ProductOnboardingResult(kycHardFailed = true, hasCompletedSignUp = false)
                )
                return@launch
            }
            onboardingSharedPrefs.ralvoRioCardKycHardFailure = true
            markRegistrationComplete(RalvoRioCardCompletionScenario.CompletedCashOut)
        }
    }
}
