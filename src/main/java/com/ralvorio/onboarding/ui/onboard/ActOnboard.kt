/*
 * Runs the onboarding flow as a single activity that swaps child screens in and out through the
 * transact extension and replace, always using the same first argument. Screen callbacks arrive
 * through the many listener interfaces and fragment-result listeners registered in onCreate. Most
 * of them forward to OnboardViewModel to advance, restart or interrupt the current step, or to
 * post a one-shot OnboardEvent. View-model state and events come back through LiveData observers.
 * Injection must run before the analytics and RUM fields are read, and the intent extras written
 * by the companion's getStartIntent feed screenContext, the EarlyPay entry source and the OTP
 * timestamp. The flow ends through finishWithProductResult, finishAffinity or a plain finish.
 */
package com.ralvorio.onboarding.ui.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import com.ralvorio.ui.models.viewmodel.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import com.ralvorio.bankconnection.account.BankConnectionAccount
import com.ralvorio.bankconnection.account.ui.FragBankChooseAccount
import com.ralvorio.bankconnection.account.ui.FragEditBankAccountNumber
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionFragment
import com.ralvorio.bankconnection.affiliatebanksuggestion.ui.AffiliateBankSuggestionViewModel
import com.ralvorio.bankconnection.akoya.AkoyaConsentDto
import com.ralvorio.bankconnection.akoya.AkoyaConsentFragment
import com.ralvorio.bankconnection.bankselector.BankSelectorFragment
import com.ralvorio.bankconnection.login.BankLoginViewModel
import com.ralvorio.bankconnection.models.BankScope
import com.ralvorio.bankconnection.plaidlink.ConnectionMode
import com.ralvorio.bankconnection.plaidlink.PlaidLinkBankLoginFragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyBottomSheetDialogFragment
import com.ralvorio.cashout.pifcurrency.PifCurrencyDto
import com.ralvorio.cashout.tip.ui.CashoutTipListener
import com.ralvorio.cashout.tip.ui.TipDto
import com.ralvorio.cashout.tip.ui.TipSelectionData
import com.ralvorio.cashout.whytipexplanation.ui.WhyTipExplanationFragment
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.legacy.ralvorioExceptionHandlerUtilOnErrorResponse
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.lightningspeed.fragments.OnboardDebitCardInputFragment
import com.ralvorio.onboarding.bankfinaldecision.BankEducationFragment
import com.ralvorio.onboarding.bankfinaldecision.BankEligibilityFragment
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.earnincashoutintro.RalvorioIntroSignUpAction
import com.ralvorio.onboarding.multiproduct.productselector.ui.YouAreInFragment
import com.ralvorio.onboarding.onboardingfunnel.usecases.OnboardingProductIneligibleModalId
import com.ralvorio.onboarding.signupmotivator.SignUpMotivatorFragment
import com.ralvorio.onboarding.ui.onboard.utils.RalvoRioCardCompletionScenario
import com.ralvorio.onboarding.userdetails.UserDetailsPhoneSignUpFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.logger.LoggerType
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.product.analytics.EarlyPayFunnelAnalytics
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.stepcontroller.OnboardingContext
import com.ralvorio.tools.analytics.trackElementInteractionWithDefaults
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.ui.fontscale.applyFontScale
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.resultRequestKey
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.webview.fragments.WebViewFragment
import com.ralvorio.webview.models.CalendarEventInfo
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetFragment
import com.ralvorio.workinfo.ui.bottomsheet.SignUpExplainerBottomSheetState
import com.ralvorio.workinfo.ui.employerintro.EmployerSelectionIntroResult
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.WorkAddressAction
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Implements the listener interfaces of the screens it hosts. Most callbacks do one of four
 * things: call goToNextStep, post a GoBack event, interrupt enrollment, or replace the visible
 * screen.
 */
class ActOnboard : AppCompatActivity(), FragBankChooseAccount.ActionListener,
    FragEditBankAccountNumber.ActionListener, BrowseEmployerFragment.ActionListener,
    BankSelectorFragment.Listener, OnboardDebitCardInputFragment.ActionListener,
    PifCurrencyBottomSheetDialogFragment.Listener, CashoutTipListener,
    SignUpMotivatorFragment.Listener, UserDetailsPhoneSignUpFragment.Listener,
    ChooseEarningMethodFragment.Listener, RalvorioModalDialog.Listener,
    BankEducationFragment.Listener, BankEligibilityFragment.Listener,
    WhyTipExplanationFragment.Listener, WebViewFragment.Listener {

    /**
     * Set by getInjector().inject(this) in onCreate. Because it is lateinit, reading it before
     * that call throws UninitializedPropertyAccessException. onNewIntent reads it as well, which
     * is safe only because it runs after onCreate.
     */
    @Inject
    lateinit var earlyPayFunnelAnalytics: EarlyPayFunnelAnalytics

    /**
     * Used only on a fresh start (no saved state) to record that onboarding was shown.
     */
    @Inject
    lateinit var rumTraceManager: RumTraceManager

    /**
     * Built by OnboardScreenInitializer with mode 0, and the result is cast to OnboardViewModel.
     * The cast throws ClassCastException if that initializer returns a different type for this
     * mode.
     */
    val viewModel: OnboardViewModel by viewModels { OnboardScreenInitializer(this, 0)(it) as OnboardViewModel }

    /**
     * Read from the current intent on every access, not cached, so it follows setIntent in
     * onNewIntent. Throws RalvorioException when the extra is missing or is not a ScreenContext, so
     * every caller must supply it.
     */
    val screenContext: ScreenContext
        get() = (intent?.extras?.get("screenContext") as? ScreenContext) ?: throw RalvorioException(
            "Unable to get screenContext from intent"
        )

    /**
     * Created enabled and registered in onCreate with this activity as owner. The checks run in a
     * fixed order: the EarlyPay upsell exit, then the empty-stack interrupt, then the view model's
     * step validation.
     */
    internal val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

            val fragmentBackstackSize = supportFragmentManager.backStackEntryCount

            // A null value means the back stack is empty or its top entry has no name; both cases
            // count as "not GetStarted" in the next check.
            val currentFragment: String? = if (fragmentBackstackSize >= 1)
                supportFragmentManager.getBackStackEntryAt(fragmentBackstackSize - 1).name else null

            // Comes before the empty-stack check. Example: in the EarlyPayUpsell context with no
            // back stack entries, currentFragment is null, which is not GetStarted, so the
            // activity finishes instead of interrupting enrollment. Only a top entry named
            // GetStarted falls through to the checks below.
            if (currentFragment != FragmentKey.EarlyPay.GetStarted.toString()
                && screenContext == ScreenContext.EarlyPayUpsell
            ) {
                finish()
                return
            }

            // With nothing to pop, a back press ends the enrollment flow through the view model
            // rather than closing the activity directly.
            if (fragmentBackstackSize < 1) {
                viewModel.interruptEnrollmentFlow()
                return
            }

            // Let the system handle the back press when the view model does not consume it
            if (!viewModel.validateStepId(currentFragment)) {
                // Disabling this callback makes the dispatcher skip it and use the next callback
                // or the activity default. It is re-enabled at once so the next back press comes
                // here again; without this toggle the dispatch would call this callback again.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * Mode 3 of the same initializer. Its liveData is observed in onCreate by
     * BankLoginEventHandler.
     */
    internal val bankLoginViewModel: BankLoginViewModel by viewModels { OnboardScreenInitializer(this, 3)(it) as BankLoginViewModel }
    /**
     * Mode 4. Only onWorkEmailVerificationRequested drives its navigate events, which
     * WorkEmailNavigationHandler observes from onCreate.
     */
    private val workEmailVerificationNavigationViewModel: WorkEmailVerificationNavigationViewModel by viewModels {
        OnboardScreenInitializer(this, 4)(it) as WorkEmailVerificationNavigationViewModel
    }

    /**
     * Launchers are property initializers because registerForActivityResult must run before the
     * activity reaches STARTED. Each hands its result to OnboardActivityResultHandler under its
     * own mode: account recovery, KYC, debit card, EarlyPay router, DD flows, then the rest.
     */
    val firstResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 4)
    )

    /**
     * The registration order of these launchers must stay the same on every creation, because the
     * activity's result registry hands out request codes in registration order and uses them to
     * deliver results after recreation.
     */
    val secondResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 0)
    )

    val thirdResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 1)
    )

    val fourthResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 2)
    )

    val fifthResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 3)
    )

    val sixthResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 5)
    )

    val seventhResultLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
        OnboardActivityResultHandler(this, 6)
    )

    fun onPifCurrencyShown(dto: PifCurrencyDto?) {
    }

    fun onTipScreenShown() {
    }

    fun onRetryClicked() {
    }

    /**
     * Posts a one-shot RegistrationComplete event tagged with the product the view model holds at
     * the moment of the call.
     */
    fun onRegistrationComplete() {
        viewModel.eventLiveData.setSingleEventValue(
            OnboardEvent.RegistrationComplete(
                enrolledProduct = viewModel.getCurrentProduct(),
            )
        )
    }

    override fun onShareImage(imageBase64: String) {
    }

    override fun onEditBankAccount(
        index: Int,
        connectionId: String,
        account: BankConnectionAccount,
        pathTraveled: String?,
        enrollmentProduct: EnrollmentProduct?,
        bankScope: BankScope?
    ) {
        // Passes this activity's screenContext and the multi-product config flag. bankName is
        // always null here.
        transact(null) {
            replace(2131362419, FragEditBankAccountNumber.newInstance(
                index,
                connectionId,
                account,
                screenContext,
                bankName = null,
                isMultiProductOnboarding = viewModel.multiProductConfigVars.isEnabled(),
                enrollmentProduct = enrollmentProduct,
                bankScope = bankScope
            ))
        }
    }

    fun onBankConnected() {
        viewModel.goToNextStep()
    }

    fun onBankLoginComplete() {
        viewModel.goToNextStep()
    }

    override fun onAkoyaConsentSelected(akoyaConsentDto: AkoyaConsentDto) {
        // Always uses ScreenContext.Settings, not the intent's screenContext. The back stack name
        // is AkoyaConsentFragment.TAG.
        val fragment = AkoyaConsentFragment.newInstance(
            ScreenContext.Settings,
            akoyaConsentDto,
            true,
            null
        )
        transact(AkoyaConsentFragment.TAG) { replace(2131362419, fragment) }
    }

    /**
     * Both the account-in-use and account-confirmed callbacks end in completeSignUp with the same
     * masked contacts.
     */
    override fun onAccountInUse(
        maskedEmail: String,
        maskedPhoneNumber: String,
        pathTraveled: String?
    ) {
        completeSignUp(maskedEmail, maskedPhoneNumber, pathTraveled)
    }

    override fun onAccountConfirmed(
        maskedEmail: String,
        maskedPhoneNumber: String,
        pathTraveled: String?
    ) {
        completeSignUp(maskedEmail, maskedPhoneNumber, pathTraveled)
    }

    override fun onAccountUpdated(
        connectionId: String,
        accountId: String,
        pathTraveled: String?
    ) {
        // Pops only when RESUMED, because a fragment transaction after the state has been saved
        // throws IllegalStateException. The step still advances and the action bar is still shown
        // either way.
        if (lifecycle.currentState.isAtLeast(
                Lifecycle.State.RESUMED
            )
        ) {
            supportFragmentManager.popBackStack()
        }
        onBankSelectionComplete(connectionId, accountId, pathTraveled)
        // Undoes the hide done in onCreate and in showFragment.
        supportActionBar?.show()
    }

    override fun onBankSelectionComplete(connectionId: String, accountId: String, pathTraveled: String?) {
        // Logs only to the local logger, then advances the flow.
        LoggerManagers.getManager().logInfoTo("bankAccountSelectionComplete", LoggerType.LOCAL)
        viewModel.goToNextStep()
    }

    override fun onErrorReceived(errorCode: Int?) {
        // Restarts Plaid Link login in CREATE mode with the received error code.
        // onManualEntryRequested reaches this with a null code.
        transact(PlaidLinkBankLoginFragment.TAG) {
            replace(2131362419, PlaidLinkBankLoginFragment.newInstance(screenContext, errorCode, ConnectionMode.CREATE, null))
        }
    }

    private fun completeSignUp(
        maskedEmail: String,
        maskedPhoneNumber: String,
        pathTraveled: String?
    ) {
        // The masked contacts are saved before the step advances.
        viewModel.accountVerificationRepository.saveMaskedContacts(maskedEmail, maskedPhoneNumber, pathTraveled)
        viewModel.goToNextStep()
    }

    internal fun showFragment(
        fragment: androidx.fragment.app.Fragment,
        tag: String?,
        shouldUpdateBackstack: Boolean
    ) {
        // Every screen shown this way starts with the action bar hidden. onAccountUpdated is the
        // only shown place that shows it again.
        supportActionBar?.hide()
        // When shouldUpdateBackstack is true, the popBackStack(null) extension runs before the
        // replace, so the new screen is placed after that pop.
        if (shouldUpdateBackstack) popBackStack(null)
        transact(tag) { replace(2131362419, fragment) }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // These four items are hidden every time the menu is prepared, whatever the current step.
        // Returning true keeps the menu displayable.
        menu.findItem(2131363224)?.isVisible = false
        menu.findItem(2131363220)?.isVisible = false
        menu.findItem(2131363218)?.isVisible = false
        menu.findItem(2131362448)?.isVisible = false
        return true
    }

    /**
     * Because getStartIntent sets SINGLE_TOP and CLEAR_TOP, a running instance receives later
     * starts here instead of in onCreate. setIntent is what lets the screenContext getter and the
     * extras lookup below see the new extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        (getIntent()?.extras?.get("earlyPayEntrySource") as? IntentKey.EarlyPayEntrySource)?.let {
            earlyPayFunnelAnalytics.setEntrypointFromSource(it)
        }
        // Only intents that carry a data Uri are forwarded as multi-product deep links.
        intent.data?.let(viewModel::handleMultiProductDeepLink)
    }

    override fun attachBaseContext(newBase: Context?) {
        // The font scale is applied before any resources are resolved. A null base context is
        // passed on as null.
        super.attachBaseContext(newBase?.applyFontScale())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the entry-source lookup below, which reads the injected analytics
        // field.
        getInjector().inject(this)

        (intent?.extras?.get("earlyPayEntrySource") as? IntentKey.EarlyPayEntrySource)?.let {
            earlyPayFunnelAnalytics.setEntrypointFromSource(it)
        }

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least STARTED and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContentView(2131558447)
        // The toolbar becomes the action bar with an empty title, starting hidden.
        setSupportActionBar(findViewById<Toolbar>(2131364107))

        supportActionBar?.title = ""
        supportActionBar?.hide()

        // Results posted by child screens, keyed by their result class
        listenForResult<EmployerSelectionIntroResult>(EmployerSelectionIntroResultObserver(this))
        listenForResult<RalvorioIntroSignUpAction>(RalvorioIntroSignUpResultObserver(this))
        listenForResult<WorkAddressAction>(WorkAddressResultObserver(this))
        listenForResult<FragmentAction.EarlyPay>(EarlyPayResultListener(this))
        listenForResult<FragmentAction.NeobankDepositAllSet>(NeobankDepositAllSetResultListener(this))
        listenForResult<FragmentAction.LinkDirectDeposit>(LinkDirectDepositResultObserver(this))
        listenForResult<FragmentAction.LivePay>(LivePayResultObserver(this))
        listenForResult<FragmentAction.Savings>(SavingsResultObserver(this))
        listenForResult<FragmentAction.DirectDepositOnboarding>(DirectDepositOnboardingResultObserver(this))
        listenForResult<FragmentAction.EarlyPayPayroll>(EarlyPayPayrollResultObserver(this))
        listenForResult<FragmentAction.MultiProductOnboarding>(MultiProductOnboardingResultObserver(this))
        listenForResult<FragmentAction.BankConnection>(BankConnectionResultObserver(this))
        listenForResult<YouAreInFragment.Action>(YouAreInResultListener(this))
        listenForResult<FragmentAction.StandardOnboarding>(StandardOnboardingResultListener(this))
        listenForResult<FragmentAction.CreditMonitoringOnboarding>(CreditMonitoringOnboardingResultListener(this))
        listenForResult<FragmentAction.OnboardingProgressAnimation>(OnboardingProgressAnimationResultListener(this))
        listenForResult<FragmentAction.UnsupportedBankOLP>(UnsupportedBankOlpResultListener(this))
        listenForResult<FragmentAction.MaxReveal>(MaxRevealResultListener(this))
        listenForResult<FragmentAction.ChooseEarningsMethod>(ChooseEarningsMethodResultListener(this))
        listenForResult<FragmentAction.E29OnboardingDebitCardInput>(E29OnboardingDebitCardResultListener(this))
        listenForResult<FragmentAction.SavingsV2Onboarding>(SavingsV2OnboardingResultListener(this))
        listenForResult<FragmentAction.EmployeeReferral>(ActOnboardEmployeeReferralResultListener(this))

        // A missing or null extra reads as 0L. Only a positive value overwrites the stored
        // timestamp; for example, when the extra is absent the preference keeps its previous
        // value.
        val otpVerificationTimestamp = intent?.getLongExtra("otpVerificationTimestamp", 0L)
        if (otpVerificationTimestamp != null && otpVerificationTimestamp > 0L) {
            viewModel.onboardingSharedPrefs.otpVerificationTimestamp = otpVerificationTimestamp
        }

        // The renderer runs on each state emission while this activity is at least STARTED.
        val renderState = ActOnboardLoadingRenderer(this)
        viewModel.state.observe(this) { renderState(it) }

        // Flow events, bank login results and work-email navigation each have their own handler,
        // all bound to this activity's lifecycle.
        viewModel.events.observeOnOwner(this, ActOnboardEventListener(this))

        bankLoginViewModel.liveData.observeOnOwner(this, BankLoginEventHandler(this))

        workEmailVerificationNavigationViewModel.events.observeOnOwner(this, WorkEmailNavigationHandler(this))

        // savedInstanceState is null only on a fresh start. After rotation or process recreation,
        // init and the RUM metric are skipped, so they run once per fresh start rather than on
        // every creation.
        if (savedInstanceState == null) {
            viewModel.init()
            rumTraceManager.setMetric("trace", "is_onboarding_shown", true)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflated once. Item visibility is then set in onPrepareOptionsMenu.
        menuInflater.inflate(2131623949, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar home button goes through the same dispatcher and back callback as the
            // system back press.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }

            // One of the items hidden in onPrepareOptionsMenu is reported as not consumed.
            2131363224 -> return false
            2131362448 -> {
                // Opens the full FAQ through the shared navigator.
                val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.Support.FullFaq())
                startActivity(intent)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The request key comes from the result class, so each class gets one listener, and a later
     * registration for the same class replaces the earlier one. Because this activity is the
     * lifecycle owner, a result is delivered only once it is STARTED; a result set earlier is kept
     * until then.
     */
    private inline fun <reified T : Parcelable> listenForResult(listener: FragmentResultListener) {
        supportFragmentManager.setFragmentResultListener(
            supportFragmentManager.resultRequestKey(T::class.java),
            this,
            listener
        )
    }

    // One registration-complete event per completed product; productName is the product the
    // user enrolled in, which may differ from the completed one.
    internal fun trackRegistrationComplete(enrolledProduct: String?, productName: String?) {
        // deviceType is always "android", and null product values go into the map as null.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserCompletedRegistration.value,
            mapOf("enrolledProduct" to enrolledProduct, "productName" to productName, "deviceType" to "android")
        )
    }

    private fun goToEmployerSelection() {
        with(viewModel) {
            // ChooseEarningMethodFragment is used only when the goal is not RalvoRioCard and both
            // config flags are on. The early return keeps BrowseEmployerFragment from being added
            // as well.
            if (getCurrentProduct() != EnrollmentProduct.RalvoRioCard &&
                workInfoConfigVars.isWorkInfoEnabled && workInfoConfigVars.isEmployerVerified
            ) {
                transact(null) { replace(2131362419, ChooseEarningMethodFragment()) }
                return
            }
        }
        // Used for every other case. For example, when the current product is RalvoRioCard, this
        // screen is used even with both config flags on.
        transact(null) { replace(2131362419, BrowseEmployerFragment.newInstance(screenContext)) }
    }

    fun onContactSupportClicked() {
        // Sends only a one-shot event; nothing navigates here directly.
        viewModel.eventLiveData.setSingleEventValue(OnboardEvent.GoToCustomerService)
    }

    fun onEmployerSelectionSkipped() {
        viewModel.run {
            // GoBack is posted first and the step then advances in the same call, so both happen
            // for a single skip.
            eventLiveData.setSingleEventValue(OnboardEvent.GoBack)

            viewModel.goToNextStep()

        }
    }

    override fun onEmployerChosen(
        selectedEmployerId: Int,
        selectedEmployerName: String,
        isSearchedEmployer: Boolean
    ) {
        // The keyboard is hidden and the loading state is set before the registration request
        // starts.
        AHKeyboard.hideKeyboard(this@ActOnboard)
        viewModel.setLoadingState()
        viewModel.registerEmployer(
            selectedEmployerId = selectedEmployerId,
            selectedEmployerName = selectedEmployerName,
            isSearchedEmployer = isSearchedEmployer,
        )
    }

    fun onTryAgainClicked() {
        viewModel.restartCurrentOnboardingStep()
    }

    override fun onRalvorioModalBodyLinkClicked(dialogId: Int, url: String?, bundle: Bundle?) {
        super.onRalvorioModalBodyLinkClicked(dialogId, url, bundle)
    }

    override fun onRalvorioModalPrimaryButtonClicked(dialogId: Int, bundle: Bundle?) {
        // The enum codes are read into locals so the when can compare them with dialogId. The
        // literal 100 and 101 branches are checked first, so if an enum code equals either value,
        // the literal branch wins.
        val ralvoRioCardAndEarlyPayIneligibleId =
            OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_AND_EARLY_PAY_INELIGIBLE.code

        val ralvoRioUnavailableId =
            OnboardingProductIneligibleModalId.ID_RALVORIO_UNAVAILABLE.code
        val ralvoRioCardIneligibleEarlyPayEligible =
            OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_INELIGIBLE_EARLY_PAY_ELIGIBLE.code

        val ewaFallbackRequired =
            OnboardingProductIneligibleModalId.ID_EWA_FALLBACK_REQUIRED.code

        when (dialogId) {
            100 -> {
                // Both literal branches return early, so no finishing branch below runs for them.
                viewModel.handleUnsupportedApp(null)
                return
            }

            101 -> {
                viewModel.trackingManager.trackElementInteractionWithDefaults("ineligible product dialog")
                viewModel.interruptEnrollmentFlow()
                return
            }

            // Example: ID_RALVORIO_UNAVAILABLE gives a result with
            // hasFinishedRalvoRioCardCashOutOnboarding true and showEarlyPayUpsell false.
            ralvoRioCardAndEarlyPayIneligibleId, ralvoRioUnavailableId -> finishWithProductResult(
                cashOutEnrollmentStatus = RalvoRioCardCompletionScenario.CompletedCashOut
            )

            // The same dialog's secondary button reports the card cash-out as finished instead.
            ralvoRioCardIneligibleEarlyPayEligible -> finishWithProductResult(
                shouldFinishActivity = true
            )

            ewaFallbackRequired -> {
                val product = EnrollmentProduct.CashOut

                // The screen swap comes before CashOut enrollment starts in the MultiProduct
                // context, and the activity stays open.
                transact(null) { replace(2131362419, BrowseEmployerFragment.newInstance(screenContext)) }
                viewModel.startEnrollment(
                    product = product,
                    onboardingContext = OnboardingContext.MultiProduct
                )
            }

            else -> finish()
        }
    }

    fun onModalShown() {
    }

    fun onSignUpMotivatorShown() {
    }

    override fun onUserDetailsSubmitted(firstName: String, lastName: String, referralCode: String?) {
        // A null referral code becomes an empty string.
        viewModel.updateUserInfo(
            firstName = firstName, lastName = lastName, referralCode = referralCode.orEmpty()
        )
    }

    fun onEligibilityAccepted() {
        viewModel.goToNextStep()
    }

    fun onBackClicked() {
        val event = OnboardEvent.GoBack
        viewModel.eventLiveData.setSingleEventValue(event)
    }

    fun onImagesSelected(data: ArrayList<*>?) {
    }

    fun onTipExplanationDismissed() {
        popBackStack(null)
    }

    override fun onTipAmountSelected(tipAmount: Cents, index: Int) {
        // The index is not passed on; only the amount completes the cash-out.
        viewModel.completeCashOut(tipAmount)
    }

    override fun onTipSelected(data: TipSelectionData) {
        viewModel.completeCashOut(data.tip)
    }

    fun onDebitCardAdded() {
        viewModel.goToNextStep()
    }

    override fun onContinueClicked() {
        viewModel.goToNextStep()
    }

    fun onExitDecision(restart: Boolean) {
        // Restarts the current step when restart is true; otherwise it finishes without setting a
        // result, so the caller gets RESULT_CANCELED.
        if (restart) viewModel.restartCurrentOnboardingStep()
        else finish()
    }

    fun onNavigateToEmployerSelection() {
        goToEmployerSelection()
    }

    fun onEmployerSelectionRequested() {
        goToEmployerSelection()
    }

    override fun onCustomTipSelected() {
        // Falls back to Cents(0) when no amount is saved under KEY_CASHOUT_AMOUNT. For example,
        // with nothing saved, the event carries TipDto(Cents(0), true, isEnrolledInGoPass =
        // false).
        val savedTip =
            viewModel.savedStateHandle.get<Cents>("KEY_CASHOUT_AMOUNT") ?: Cents(0)
        viewModel.eventLiveData.setSingleEventValue(
            OnboardEvent.GoToCashoutCustomTip(
                TipDto(savedTip, true, isEnrolledInGoPass = false)
            )
        )
    }

    override fun onPifCurrencySelected(pifCurrencyDto: PifCurrencyDto) {
        // The selected currency DTO is not used; this builds the same custom-tip event as
        // onCustomTipSelected. onSimpleTipSelected also ends here.
        val savedTip =
            viewModel.savedStateHandle.get<Cents>("KEY_CASHOUT_AMOUNT") ?: Cents(0)
        viewModel.eventLiveData.setSingleEventValue(
            OnboardEvent.GoToCashoutCustomTip(
                TipDto(savedTip, true, isEnrolledInGoPass = false)
            )
        )
    }

    override fun onEmployerNameEntered(employerName: String?) {
        // Shows loading before the request. A null employer name is passed through unchanged.
        viewModel.setLoadingState()
        viewModel.addEmployer(employerName = employerName)
    }

    override fun onBackRequested() {
        // Unlike the back callback, this ignores validateStepId's result, so an unconsumed back
        // does nothing further.
        viewModel.validateStepId(null)
    }

    fun onWhyTipClicked() {
        transact(null) { replace(2131362419, WhyTipExplanationFragment()) }
    }

    fun onIncomeStepComplete() {
    }

    fun onWorkEmailVerificationRequested() {
        // Always requests the submit screen with true and a fixed drawable resource.
        workEmailVerificationNavigationViewModel.navigate(
            WorkEmailVerificationNavigationEvent.GotoSubmit(true, 2131232155)
        )
    }

    override fun onLearnMoreClicked() {
        val title = getString(2131952755)
        val description = getString(2131952753)
        val accountTypeTitle = getString(2131952756)
        val accountTypeDescription = getString(2131952754)
        val routingTitle = getString(2131952757)
        val routingDescription = getString(2131952835)
        // All three sections are flagged as shown. The sheet is added with a null tag, so it
        // cannot be found by tag later.
        SignUpExplainerBottomSheetFragment.newInstance(
            SignUpExplainerBottomSheetState(
                true,
                title,
                description,
                true,
                accountTypeTitle,
                accountTypeDescription,
                true,
                routingTitle,
                routingDescription
            ),
            UserViewedSignUpParameters.ScreenName.EnterBankAccountLearnMore,
        ).show(supportFragmentManager, null)
    }

    fun onBankSelectorShown() {
    }

    // On the back stack under its name, so back returns to the account list.
    fun onSavingsAccountUnsupported() {
        val reason = AffiliateBankSuggestionViewModel.UnsupportedReasonsEnum.Savings
        // Uses the Savings reason even when reached through onAccountSelectionError.
        transact("AffiliateBankSuggestionFragment") { replace(2131362419, AffiliateBankSuggestionFragment.newInstance(reason)) }
    }

    override fun onRalvorioModalSecondaryButtonClicked(dialogId: Int, bundle: Bundle?) {
        when (dialogId) {
            // For this dialog the secondary button reports the card cash-out as finished, whereas
            // the primary button reports the EarlyPay upsell.
            OnboardingProductIneligibleModalId.ID_RALVORIO_CARD_INELIGIBLE_EARLY_PAY_ELIGIBLE.code -> finishWithProductResult(
                cashOutEnrollmentStatus = RalvoRioCardCompletionScenario.CompletedCashOut
            )

            else -> finishAffinity()
        }
    }

    fun onStartOverClicked() {
        viewModel.restartCurrentOnboardingStep()
    }

    override fun onLoginRequired() {
        // Sends a constructed 401 HttpException through the shared error handler, which treats the
        // callback as an unauthorized response.
        ralvorioExceptionHandlerUtilOnErrorResponse(this, HttpException(HttpURLConnection.HTTP_UNAUTHORIZED))
    }

    // The account list's 5002/5007 answer (a savings or unsupported account) opens the affiliate bank suggestion.
    override fun onAccountSelectionError() = onSavingsAccountUnsupported()

    // Listener members with no screen of their own here: each goes to the handler above that does
    // the same step (back, next step, exit).
    override fun onCloseRequested() = onBackClicked()

    override fun onSaveClicked() {
    }

    override fun onAddEmployerRequested() {
        // Goes through the dispatcher, so the back callback's ordered checks apply.
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onManualEntryRequested() = onErrorReceived(null)

    override fun onCancel2() = onBackRequested()

    override fun onExit(showConfirmPopup: Boolean) {
        // With showConfirmPopup the exit waits for the modal; without it enrollment is interrupted
        // at once.
        if (showConfirmPopup) viewModel.showExitOnboardingModal() else viewModel.interruptEnrollmentFlow()
    }

    override fun onDebitCardSubmitted() = onDebitCardAdded()

    override fun onSimpleTipSelected(dto: PifCurrencyDto) = onPifCurrencySelected(dto)

    override fun onCancel() = onBackClicked()

    override fun onBack2() = onBackClicked()

    override fun onContinue2() = viewModel.goToNextStep()

    override fun onContinue() = viewModel.goToNextStep()

    override fun onBack() = onBackClicked()

    override fun onBankDecisionMade() = onEligibilityAccepted()

    /**
     * Unlike onClose and onCancel, this skips the GoBack event and interrupts enrollment directly.
     */
    override fun onCloseClicked() = viewModel.interruptEnrollmentFlow()

    override fun onWhyTipDone() = onTipExplanationDismissed()

    override fun onOpenHome() {
    }

    override fun onOpenProfile() {
    }

    override fun onClose() = onBackClicked()

    override fun onFlowCompleted() = viewModel.goToNextStep()

    override fun onFallbackToNative() {
    }

    override fun onOnboardingRequested() {
    }

    override fun onAddEventCalendar(events: ArrayList<CalendarEventInfo>) {
    }

    override fun onCalendarPermissionRequested() {
    }

    /** The credit monitoring failure screen, reading its reason from the exception's message. */
    internal fun transactNewCreditMonitoringErrorFragment(isFromIdVerification: Boolean, exception: RalvorioException?) {
        // A null exception is replaced with a new RalvorioException, so the key always carries
        // one.
        val key = FragmentKey.CreditMonitoring.OnboardingFailure(isFromIdVerification, exception ?: RalvorioException())
        transact(null) { replace(2131362419, RoutingComponent.getNavigator().resolveFragment(key)) }
    }

    /**
     * Always reports a completed sign-up with RESULT_OK. The card cash-out is reported finished
     * when cashOutEnrollmentStatus is CompletedCashOut, and the EarlyPay upsell comes from
     * shouldFinishActivity. For example, shouldFinishActivity = true alone gives
     * showEarlyPayUpsell = true and hasFinishedRalvoRioCardCashOutOnboarding = false.
     */
    internal fun finishWithProductResult(
        showCashoutUpsell: Boolean = false,
        cashOutEnrollmentStatus: RalvoRioCardCompletionScenario? = null,
        startCashOut: Boolean = false,
        shouldFinishActivity: Boolean = false,
        goToOffersList: Boolean = false,
        goToSavingsTab: Boolean = false,
        goToAutoSave: Boolean = false,
    ) {
        // The Intent has no target; it exists only to carry the result extra back to the caller.
        val intent = Intent().apply {
            val hasFinishedCardCashOut =
                cashOutEnrollmentStatus is RalvoRioCardCompletionScenario.CompletedCashOut
            val result = IntentResult.ProductOnboardingResult(
                hasCompletedSignUp = true,
                showCashoutUpsell = showCashoutUpsell,
                showEarlyPayUpsell = shouldFinishActivity,
                hasFinishedRalvoRioCardCashOutOnboarding = hasFinishedCardCashOut,
                startCashOut = startCashOut,
                goToSavingsV2Tab = goToSavingsTab,
                goToSavingsV2AutoSave = goToAutoSave,
                goToOffersListPreview = goToOffersList,
            )
            putExtra("ProductOnboardingResult", result)
        }
        // The result is set before finish so the caller receives RESULT_OK with the extra. For
        // example, goToSavingsTab = true alone gives goToSavingsV2Tab true, hasCompletedSignUp
        // true and every other flag false.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Lets the router build this activity's start intent from an IntentKey.FullOnboardingFlow.
     */
    companion object : IntentResolver<IntentKey.FullOnboardingFlow> {
        override fun getStartIntent(context: Context, key: IntentKey.FullOnboardingFlow): Intent = with(key) {
            getStartIntent(
                context = context,
                phoneNumber = phoneNumber,
                otpVerificationTimestamp = otpVerificationTimestamp,
                enrollmentProduct = enrollmentProduct?.let { product ->
                    EnrollmentProduct.valueOf(product)
                },
                screenContext = screenContext,
                isMultiProductOnboarding = multiProductOnboarding,
                goToProductSelector = goToProductSelector,
                shouldBlockLatestProductNavigation = shouldBlockLatestProductNavigation,
                earlyPayEntrySource = earlyPayEntrySource,
            )
        }

        fun getStartIntent(
            context: Context,
            phoneNumber: String?,
            otpVerificationTimestamp: Long?,
            enrollmentProduct: EnrollmentProduct?,
            screenContext: ScreenContext,
            isMultiProductOnboarding: Boolean,
            goToProductSelector: Boolean,
            shouldBlockLatestProductNavigation: Boolean,
            earlyPayEntrySource: IntentKey.EarlyPayEntrySource?,
        ) = Intent(context, ActOnboard::class.java).apply {
            // If an instance is already in the task, the activities above it are cleared and that
            // instance receives the intent in onNewIntent instead of a new instance being created.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
            putExtra("phoneNumber", phoneNumber)
            // A null timestamp is read back as 0L in onCreate and ignored there.
            putExtra("otpVerificationTimestamp", otpVerificationTimestamp)
            putExtra("enrollmentProduct", enrollmentProduct)
            // Required, because the screenContext getter throws when this extra is missing.
            putExtra("screenContext", screenContext)
            putExtra("KEY_MULTI_PRODUCT_ONBOARDING", isMultiProductOnboarding)
            putExtra("GO_TO_PRODUCT_SELECTOR", goToProductSelector)
            putExtra(
                "SHOULD_BLOCK_LATEST_PRODUCT_NAVIGATION",
                shouldBlockLatestProductNavigation
            )
            // Added only when present. With no entry source, the safe casts in onCreate and
            // onNewIntent yield null and the analytics entry point is left as it was.
            earlyPayEntrySource?.let { putExtra("earlyPayEntrySource", it) }
        }

        private fun trackRegistrationComplete(
            enrolledProduct: String,
            productName: String,
        ) {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserCompletedRegistration.value,
                mapOf(
                    "enrolledProduct" to enrolledProduct,
                    "productName" to productName,
                    "deviceType" to "android",
                ),
            )
        }
    }

}
