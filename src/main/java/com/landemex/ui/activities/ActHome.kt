/*
 * Hosts the bottom-navigation home screen and acts as listener for the sheets, dialogs and
 * fragments it shows, turning their callbacks into screen launches, tab switches and dialogs. In
 * onCreate it wires two view models: homeNavigationViewModel's navigation model is stored in
 * homeNavigationData, used to resolve deep links and a debit-card warning, and saved to the
 * instance state under "coreNavigationModel", while the navigation events and the deep-link view
 * model's events go to handler objects. Most screens open through Navigator.resolveIntent and one
 * of the activity-result launchers registered as fields, so their results come back to
 * ActHomeResultCallback or ActHomeResultCallback2. Fragment results travel through
 * supportFragmentManager under keys made of a FragmentAction class name plus that manager's
 * hashCode. The companion builds the start intent, which carries the tab to select.
 */
package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import java.util.Date
import com.ralvorio.bankconnection.chime.ChimeInfoBottomSheetDialogFragment
import com.ralvorio.core.time.DateUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import com.landemex.R
import com.landemex.core.GpsPermissionsStatusWorker
import com.landemex.databinding.ActHomeBinding
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.features.cashouttip.CashOutActivity
import com.landemex.features.home.animations.HomeAnimationFragment
import com.landemex.features.home.animations.HomeAnimationStateHolder
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.home.view.ExpandAnimationView
import com.landemex.features.settings.ActSettings
import com.landemex.models.viewmodel.HomeNavigationViewModel
import com.landemex.models.viewmodel.home.HomeNavigationEvent
import com.landemex.models.viewmodel.home.deeplink.HomeDeepLinkViewModel
import com.ralvorio.accountactivity.screens.home.views.RescheduleDebitBottomSheet
import com.ralvorio.accountactivitylistitem.models.TransactionDetailsDto
import com.ralvorio.bankconnection.chime.RiskSolutionsBottomSheet
import com.ralvorio.cashout.TrackUserViewed
import com.ralvorio.cashout.bankewa.BankedEwaCashOutActivity
import com.ralvorio.cashout.bankewa.data.BankedEwaCashOutDto
import com.ralvorio.cashout.cashout.ui.CashOutDto
import com.ralvorio.cashout.data.CashOutFlowMode
import com.ralvorio.cashout.data.PersonaInfo
import com.ralvorio.cashout.financialimpact.FinancialImpactDetailDialog
import com.ralvorio.cashout.gopass.debit.schedule.home.views.RescheduleLSFeeDebitBottomSheet
import com.ralvorio.cashout.gopass.unenroll.GoPassUnEnrollmentWarningDialogFragment
import com.ralvorio.cashout.lsfee.lsfeeagreement.LsFeeAgreementDialogFragment
import com.ralvorio.cashout.lsfee.lsfeeagreement.LsFeeAgreementDto
import com.ralvorio.cashout.movemoney.AccountHealthBottomSheetFragment
import com.ralvorio.cashout.movemoney.MoveMoneyFragment
import com.ralvorio.cashout.movemoney.NoFundsAvailableBottomSheet
import com.ralvorio.cashout.oneclickcashoutv3.OneClickCashOutBottomSheetDialogFragmentV3
import com.ralvorio.cashout.receipt.CashOutSummaryListener
import com.ralvorio.cashout.transferout.TransferOutActivity
import com.ralvorio.cashout.transferout.data.TransferOutDto
import com.ralvorio.core.design.widgets.BottomNavigationViewWithIndicator
import com.ralvorio.core.design.widgets.DynamicToast
import com.ralvorio.core.design.widgets.RalvorioBottomSheet
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.models.Cents
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import com.ralvorio.core.utils.location.LocationHelpers
import com.ralvorio.data.accountactivity.models.DomainFilterType
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.app.models.AppEvent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.home.model.DepositAccountFunnelStatus
import com.ralvorio.data.home.model.ProductEnrollmentStatus
import com.ralvorio.data.maxes.model.IncreaseMaxHomeViewState
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.data.savingsv2.di.SavingsV2DataComponent
import com.ralvorio.data.settings.di.SettingsDataComponent
import com.ralvorio.datacashout.data.ActivationRequestData
import com.ralvorio.datacashout.db.CashOut
import com.ralvorio.datacashout.traces.HomeToCashOutSummary
import com.ralvorio.domain.home.di.DomainHomeComponent
import com.ralvorio.earnings.info.EarningsActivity
import com.ralvorio.earnings.location.geofence.InitiateGeoFenceBroadcastReceiver
import com.ralvorio.home.data.home.model.HomeNavigationData
import com.ralvorio.home.data.levelup.LevelUpAction
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.home.di.HomeComponent
import com.ralvorio.home.view.BankConnectionErrorBottomSheet
import com.ralvorio.home.view.levelup.LevelUpFragment
import com.ralvorio.home.view.levelup.cardproviders.greeting.GreetingCardConfigVars
import com.ralvorio.home.view.levelup.cards.cashoutcard.CashoutCardButtonLocation
import com.ralvorio.maxes.boost.ui.FragIncreaseMaxValidationDialog
import com.ralvorio.network.nativeapi.model.ActivationRequest
import com.ralvorio.notificationcenter.home.NotificationCenterActivity
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.product.util.animateSlideTransition
import com.ralvorio.product.util.overshootInterpolator
import com.ralvorio.ratings.AppRatingManager
import com.ralvorio.ratings.AppRatingPresenter
import com.ralvorio.ratings.ReviewLauncher
import com.ralvorio.ratings.analytics.AppRatingSource
import com.ralvorio.ratings.models.AppRatingBannerDismissType
import com.ralvorio.ratings.models.RoutingType
import com.ralvorio.routing.RalvoRioCardDetails
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.Navigator
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.savings.intercept.SavingsInterceptFragment
import com.ralvorio.savings.jars.kyc.bottomsheet.SavingsKycBottomSheetFragment
import com.ralvorio.savings.kyc.SavingsKycActivity
import com.ralvorio.savings.kyc.SavingsKycContext
import com.ralvorio.sensors.LocationConfig
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.support.zendesk.suncochat.SuncoEventTrackerImpl
import com.ralvorio.support.zendesk.suncochat.SuncoLoginCallback
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ReferralSourceTag
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.models.UserViewedHomeScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.fragments.FragCardReplaceBottomSheet
import com.ralvorio.ui.util.customtabs.CustomTabsLauncher
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.sendEvent
import com.ralvorio.ui.util.hideLoadingFragment
import com.ralvorio.ui.util.livedata.emitSingleEvent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.smooch.core.Smooch
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements every listener interface of the children it shows, so those children call back into
 * the activity; many overrides only forward to a named open or show method of this class, and
 * several have empty bodies.
 */
class ActHome :
    AppCompatActivity(),
    RalvorioModalDialog.Listener,
    HomeSettingsFragment.CoreActionsListener,
    HomeSettingsFragment.ProductActionsListener,
    RiskSolutionsBottomSheet.Listener,
    LevelUpFragment.LevelUpFragmentListener,
    OneClickCashOutBottomSheetDialogFragmentV3.Listener,
    RescheduleDebitBottomSheet.Listener,
    BankConnectionErrorBottomSheet.Listener,
    RalvorioBottomSheet.Listener,
    CashOutSummaryListener,
    FragCardReplaceBottomSheet.ActionListener,
    MoveMoneyFragment.Listener,
    AccountHealthBottomSheetFragment.Listener,
    GoPassUnEnrollmentWarningDialogFragment.Listener,
    SavingsInterceptFragment.Listener,
    RescheduleLSFeeDebitBottomSheet.Listener,
    SavingsKycBottomSheetFragment.Listener,
    HomeAnimationFragment.AnimationListener {

    /**
     * Inflated on first access without synchronization, which holds as long as only main-thread
     * lifecycle code touches it; setContentView in onCreate is its first use in this class.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActHomeBinding.inflate(layoutInflater) }
    /**
     * Nullable copy of binding.bottomNavigation, assigned in onCreate after setContentView; until
     * then the safe calls on it do nothing.
     */
    var bottomNavigationView: BottomNavigationViewWithIndicator? = null

    /**
     * Created lazily on first access and kept across configuration changes by the viewModels
     * delegate; onCreate reads it before setContentView to get its shared preferences.
     */
    val homeNavigationViewModel by viewModels<HomeNavigationViewModel>(
        factoryProducer = ActHomeSavedStateFactoryProducer(this) { ActHomeLambda(this, 3).invoke(it) as ViewModel }
    )
    /**
     * Created lazily like homeNavigationViewModel; onCreate observes its navEventFlow, and
     * handleHomeNavigationData gives it the deep-link data of each navigation model.
     */
    val homeDeepLinkViewModel by viewModels<HomeDeepLinkViewModel>(
        factoryProducer = ActHomeSavedStateFactoryProducer(this) { ActHomeLambda(this, 0).invoke(it) as ViewModel }
    )

    /**
     * Read once when the activity object is constructed; several methods use
     * RoutingComponent.navigator directly instead, which is the same source.
     */
    val navigator: Navigator = RoutingComponent.navigator

    /**
     * The holder is referenced as a shared object rather than created per activity, so
     * animationShown, set in onAnimationEnd, keeps the intro animation from being added again when
     * this activity is recreated in the same process.
     */
    val homeAnimationStateHolder = HomeAnimationStateHolder

    /**
     * Every launcher is registered in a field initializer, which runs during construction; the
     * Activity Result API requires registration before the activity reaches STARTED, so these must
     * not move into later callbacks or click handlers.
     */
    val autoPayInterceptLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 19)
    )

    val savingsV2OnboardingLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 27)
    )

    val cashOutLinkInterceptLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 28)
    )

    val transactionLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 29)
    )

    val cardActivationLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback2(this, 0)
    )

    val evolveConsentLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback2(this, 1)
    )

    val paycheckRouterLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback2(this, 2)
    )

    val secondResultCase3Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback2(this, 3)
    )

    /**
     * Launches the card upgrade flow mapped in launchersByKeyName, and also the recurring-bills
     * screens opened by onTermsClicked and openTransferFlow.
     */
    val cardUpgradeLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback2(this, 4)
    )

    val resultCase0Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 0)
    )

    /**
     * Shared by every cash-out entry point: the three branches of launchCashOutFlow,
     * onCashOutWithTipConfirmed and showCashoutFlow all report their result through it.
     */
    val cashOutLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 1)
    )

    val autopayUpsellLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 2)
    )

    val earningsLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 3)
    )

    val resultCase4Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 4)
    )

    val resultCase5Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 5)
    )

    val resultCase6Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 6)
    )

    /**
     * Picked by navigateToProductFlow when the intent key's class is DirectDeposit.LandingPage.
     */
    val directDepositLandingLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 7)
    )

    val creditMonitoringOnboardingLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 8)
    )

    val lsFeeLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 9)
    )

    /**
     * The default launcher for most navigation methods and the fallback in navigateToProductFlow
     * for keys not listed in launchersByKeyName.
     */
    val generalLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 10)
    )

    val resultCase11Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 11)
    )

    val resultCase12Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 12)
    )

    val ralvoRioCardLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 13)
    )

    val ralvoRioCardOnboardingLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 14)
    )

    val balanceShieldLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 15)
    )

    val notificationLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 16)
    )

    val resultCase17Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 17)
    )

    val resultCase18Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 18)
    )

    val resultCase20Launcher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 20)
    )

    val welcomeBackWebViewLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 21)
    )

    val transactionDetailsLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 22)
    )

    val payrollCashOutValuePropLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 23)
    )

    val savingsKycLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 24)
    )

    // Intent keys whose results need a dedicated launcher; all other keys go through generalLauncher.
    val launchersByKeyName = mapOf(
        IntentKey.CarInsurance::class.java.name to generalLauncher,
        IntentKey.CardUpgradeFlow::class.java.name to cardUpgradeLauncher,
        IntentKey.DirectDeposit.LandingPage::class.java.name to directDepositLandingLauncher,
    )

    val goPassLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 25)
    )

    /**
     * Used by navigateToEnrollment, so enrollment results come back through this launcher and not
     * through generalLauncher.
     */
    val onboardingLauncher = registerForActivityResult(
        StartActivityForResult(),
        ActHomeResultCallback(this, 26)
    )

    @Inject
    lateinit var rumTraceManager: RumTraceManager

    @Inject
    lateinit var appRatingPresenter: AppRatingPresenter

    @Inject
    lateinit var appRatingManager: AppRatingManager

    @Inject
    lateinit var reviewLauncher: ReviewLauncher

    var expandAnimationView: ExpandAnimationView? = null

    @Inject
    lateinit var homeToCashOutSummary: HomeToCashOutSummary

    /**
     * Becomes true when the first navigation model is handled and is never reset to false in this
     * class.
     */
    var hasReceivedHomeNavigationData = false

    /**
     * While true, handleHomeNavigationData skips the debit-card warning check entirely, so no
     * warning event is sent for that model.
     */
    var deepLinkPending = false

    /** Whether the last deep link was taken by the home; links meant for other screens clear it. */
    var cashOutHandled = false

    /**
     * Latest navigation model, null until the view model delivers one or the saved state restores
     * one; onSaveInstanceState writes it, and the settings and tip-confirmed cash-out paths read
     * their data from it.
     */
    var homeNavigationData: HomeNavigationData? = null
        // Set only through setHomeNavigationData, whose JVM name the default setter would take.
        private set

    /**
     * Order matters: injection comes first because the injected fields are read later here and in
     * callbacks, setContentView must come before any use of the binding's views, and the observers
     * are registered before initialize() and homeDisplayed() are called on the view model.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Fills the @Inject lateinit fields; reading any of them before this line throws
        // UninitializedPropertyAccessException.
        getDefaultAppComponentForActivity().inject(this)

        val applicationContext = applicationContext
        // The preferences come from the view model, so this is the line that first creates
        // homeNavigationViewModel.
        val sharedPrefs = homeNavigationViewModel.sharedPrefsRepo
        // With the feature on, scheduling is skipped while the stored flag says the worker is
        // already enqueued; with it off, the unique work is cancelled and the flag cleared, so a
        // later launch with the feature on schedules it again.
        if (LocationConfig.locationPermissionWorkerEnabled) {
            if (!sharedPrefs.getBoolean("PREF_GPS_PERMISSION_WORKER_ENQUEUED", false)) {
                GpsPermissionsStatusWorker.schedule(applicationContext, sharedPrefs)
            }
        } else {
            WorkManager.getInstance(applicationContext).cancelUniqueWork("PERIODIC_GPS_PERMISSION_STATUS_WORKER")
            sharedPrefs.putBoolean("PREF_GPS_PERMISSION_WORKER_ENQUEUED", false)
        }

        //<editor-fold desc="Basic setup">
        setContentView(binding.root)
        bottomNavigationView = binding.bottomNavigation
        expandAnimationView = binding.expandAnimation
        setSupportActionBar(binding.toolbar)
        supportActionBar?.hide()

        // getDimension converts the dimen resource to pixels, so the indicator thickness follows
        // the screen density.
        bottomNavigationView?.indicatorHeight = resources.getDimension(R.dimen.nav_indicator_thickness)

        // Each navigation event is handled once, while the activity is active.
        homeNavigationViewModel.navigationEvents.observeOnOwner(this, ActHomeNavigationHandler(this))

        bottomNavigationView?.setOnNavigationItemSelectedListener(ActHomeMenuCallback(this))
        // A null bundle means a fresh start rather than a recreation: only then is the tab taken
        // from the launch intent and selected, while a recreation restores just the navigation
        // model and leaves fragment state to the FragmentManager.
        if (bundle == null) {
            (application as LegacyCallbacks).onCleared()

            transact(null) { androidx.work.impl.model.MergedSingleArgumentLambda(16).invoke(this) }

            // The extra is read as a Serializable Tab; a missing or foreign value becomes null,
            // and selectTab receives that null as is.
            val tab = intent?.extras?.get("tab_selected") as? Tab
            // Only SAVINGS_V2 gets arguments: an intent for that tab without ARG_GO_TO_AUTO_SAVE
            // yields a bundle holding false, and every other tab gets null.
            val args = if (tab == Tab.SAVINGS_V2) {
                bundleOf(
                    "ARG_GO_TO_AUTO_SAVE" to (
                        intent?.extras?.get("ARG_GO_TO_AUTO_SAVE") as? Boolean ?: false
                        )
                )
            } else {
                null
            }
            selectTab(tab, args)
        } else {
            // API 33 added the typed getParcelable overload; older versions use the untyped call
            // with a safe cast, so a value of another type restores as null instead of throwing.
            val navigationData = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("coreNavigationModel", HomeNavigationData::class.java)
            } else {
                bundle.getParcelable<Parcelable>("coreNavigationModel") as? HomeNavigationData
            }
            // Restores through setHomeNavigationData rather than the field, so the TrackUserViewed
            // tipper and persona are set from the restored model as well.
            setHomeNavigationData(navigationData)
        }
        //</editor-fold>
        //<editor-fold desc="NavigationBar color and animations">
        updateNavigationBarColor(bottomNavigationView?.selectedItemId)
        // The intro animation fragment is added only when the config flag is on and the shared
        // holder says it has not yet played.
        if (GreetingCardConfigVars.isHomeAnimationEnabled) {
            if (!homeAnimationStateHolder.animationShown) {
                findOrCreateFragment(HomeAnimationFragment.TAG, null)
            }
        }
        // Geofence registration is requested only when location services are on and fine location
        // is granted; the broadcast goes through LocalBroadcastManager, so it stays inside this
        // app.
        if (LocationHelpers.isLocationServicesEnabled(this) && LocationHelpers.hasFineLocationPermission(this)) {
            LocalBroadcastManager.getInstance(this)
                .sendBroadcast(InitiateGeoFenceBroadcastReceiver.registerGeoFenceIntent)
        }
        //</editor-fold>
        //<editor-fold desc="Observe ViewModels">
        homeNavigationViewModel.homeNavigationModel.observe(this) { setHomeNavigationData(it) }
        // LiveData calls observers in the order they were added, so setHomeNavigationData has
        // stored each model before handleHomeNavigationData runs for the same value, and
        // startVerificationFlow runs after both.
        homeNavigationViewModel.homeNavigationModel.observe(this) { handleHomeNavigationData(it) }

        // Deep link handling
        homeDeepLinkViewModel.navEventFlow
            .asLiveData(homeDeepLinkViewModel.viewModelScope.coroutineContext)
            .observeOnOwner(this, ActHomeDeepLinkHandler(this))
        //</editor-fold>
        homeNavigationViewModel.initialize()

        val brazeMissionMessagingDataModel = homeNavigationViewModel.brazeMissionMessagingDataModel
        if (brazeMissionMessagingDataModel.enabled) {
            brazeMissionMessagingDataModel.rollOutEnabled
        }
        if (brazeMissionMessagingDataModel.tipEnabled) {
            brazeMissionMessagingDataModel.tipRollOutEnabled
        }

        val toasts = homeNavigationViewModel.toasts()
        // Toasts and, below, the bottom-navigation visibility are collected only while the
        // activity is at least STARTED, through the helpers given that state.
        handleToasts(this, Lifecycle.State.STARTED, toasts)

        // observeConfigurationSource runs in lifecycleScope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            observeConfigurationSource()
        }
        observeBottomNavigation(this, Lifecycle.State.STARTED, homeNavigationViewModel.bottomNavigationVisibilityBarDataFlow)
        homeNavigationViewModel.increaseMaxState.observe(this) { ActHomeLambda(this, 1).invoke(it) }
        // Each home load checks for a friend's max increase request from a link the user opened.
        homeNavigationViewModel.homeNavigationModel.observe(this) { homeNavigationViewModel.startVerificationFlow() }

        //<editor-fold desc="Fragment Result Listeners">
        supportFragmentManager.setFragmentResultListener(
            FragmentAction.LsUpgradeBottomSheet::class.java.name + supportFragmentManager.hashCode(),
            this,
            LsUpgradeResultListener(this)
        )
        // Each request key is a FragmentAction class name plus this fragment manager's hashCode,
        // so a sender must build the key from the same manager, as refreshLevelUp does; a result
        // set before its listener is registered is kept by the FragmentManager and delivered once
        // the listener arrives.
        supportFragmentManager.setFragmentResultListener(
            FragmentAction.ActivityList::class.java.name + supportFragmentManager.hashCode(),
            this,
            ActivityListResultListener(this)
        )
        setupProductDiscoveryObserver()
        supportFragmentManager.setFragmentResultListener(
            FragmentAction.NoTransactions::class.java.name + supportFragmentManager.hashCode(),
            this,
            NoTransactionsResultListener(this)
        )
        supportFragmentManager.setFragmentResultListener(
            FragmentAction.PendingReferral::class.java.name + supportFragmentManager.hashCode(),
            this,
            PendingReferralResultListener(this)
        )
        //</editor-fold>
        homeNavigationViewModel.homeDisplayed()

        // The dispatcher gives back presses to the most recently added enabled callback, so
        // callbacks that fragments register after this one still handle back before it.
        onBackPressedDispatcher.addCallback(ActHomeBackCallback(this))

        // The FAB only stands in for the product explore transitions, which show it and fade it
        // out again: it starts hidden once it is first laid out.
        binding.daylightFab.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
            ) {
                // Removing itself first makes the alpha reset a one-time step; later layouts keep
                // whatever alpha the product explore animations leave on the FAB.
                v.removeOnLayoutChangeListener(this)
                v.alpha = 0f
            }
        })

        // Rating UI is wired only for an eligible user; ActHomeMenuCallback also serves as the
        // listener for the "AppRatingFragmentDismissed" result key.
        if (appRatingManager.isRatingEligible()) {
            lifecycleScope.launch {
                checkRatingDisplay()
            }
            appRatingPresenter.attach(this, lifecycle, appRatingManager.observeDisplayRequestState(), supportFragmentManager)
            supportFragmentManager.setFragmentResultListener(
                "AppRatingFragmentDismissed",
                this,
                ActHomeMenuCallback(this)
            )
        }
    }

    /**
     * Drops the home-related components from the application's component manager before calling
     * super; onDestroy also runs on configuration changes, so they are dropped then too.
     */
    override fun onDestroy() {
        val componentManager = (application as ComponentManagerProvider).componentManager
        componentManager.removeComponent(HomeComponent::class.java)
        componentManager.removeComponent(HomeDataComponent::class.java)
        componentManager.removeComponent(DomainHomeComponent::class.java)
        componentManager.removeComponent(AppDataComponent::class.java)
        componentManager.removeComponent(SettingsDataComponent::class.java)
        componentManager.removeComponent(RalvoRioPayrollDataComponent::class.java)
        componentManager.removeComponent(SavingsV2DataComponent::class.java)
        super.onDestroy()
    }

    /**
     * With the CLEAR_TOP and SINGLE_TOP flags set by getStartIntent, a home already in the task
     * receives new launches here instead of a new instance being created.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras; the tab changes only when the
        // new intent names one, while the app event is published for every new intent.
        setIntent(intent)
        val tab = getIntent()?.extras?.get("tab_selected") as? Tab
        if (tab != null) {
            selectTab(tab)
        }
        homeNavigationViewModel.appEventRepo.publishEvent(AppEvent.NewHomeIntentReceived)
    }

    override fun onResume() {
        super.onResume()
        // Stops these five start-to-home traces on every resume, not only the first one after
        // launch.
        rumTraceManager.stopTraceWithAttributes("trace", "authsuccessful_to_home", emptyMap())
        rumTraceManager.stopTraceWithAttributes("trace", "appstart_to_home", emptyMap())
        rumTraceManager.stopTraceWithAttributes(
            "trace",
            "appstart_to_home_nouserinteraction",
            emptyMap()
        )
        rumTraceManager.stopTraceWithAttributes("platform", "app_start_to_home_resumed", emptyMap())
        rumTraceManager.stopTraceWithAttributes("platform", "prompt_completed_to_home", emptyMap())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written under the same key that onCreate reads on recreation; a null model is stored as
        // null and restores as null.
        outState.putParcelable("coreNavigationModel", homeNavigationData)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // A loading fragment still present when the activity stops is hidden, so it is not left on
        // screen when the user returns.
        if (supportFragmentManager.findFragmentByTag("FragSupportLoading") != null) {
            hideLoadingFragment()
        }
    }

    override fun openChangeBankConnection() {
        val intentKey = IntentKey.BankConnection.ChangeConnection(
            screenContext = IntentKey.BankConnection.ScreenContext.Settings
        )
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    /**
     * Picks the cash-out screen from the mode and card enrollment: banked EWA mode opens
     * BankedEwaCashOutActivity; otherwise a missing product status or a card that is not Enrolled
     * opens CashOutActivity, and an enrolled card opens TransferOutActivity. Example:
     * NormalCashOut with the card Enrolled and paymentAmount null sends a TransferOutDto whose
     * amount is Cents(0).
     */
    fun launchCashOutFlow(mode: CashOutFlowMode, paymentAmount: Cents?) {
        // Without simplified cash-out flow data nothing is launched and the call returns silently;
        // a null payment amount becomes zero cents in the copied data.
        val cashOutFlowData = homeNavigationViewModel.getCashoutFlowDataForSimplifiedCashout() ?: return
        val data = cashOutFlowData.copy(cashoutAmount = paymentAmount ?: Cents(0))

        val cashOutActivityLauncher = cashOutLauncher
        if (mode is CashOutFlowMode.BankedEwaCashOut) {
            val bankedEwaCashOutDto = BankedEwaCashOutDto(
                mode.isTransferOutToLbaFlowOnly,
                data,
                mode.entryPoint,
            )
            Intent(this, BankedEwaCashOutActivity::class.java).apply {
                putExtra("cashout_dto", bankedEwaCashOutDto)
                cashOutActivityLauncher.launch(this)
            }
            return
        }
        val productStatus = data.productStatus
        if (productStatus == null ||
            productStatus.cardProductStatus.enrollmentStatus != ProductEnrollmentStatus.Enrolled
        ) {
            // The home-to-summary trace is started only on this branch, not for banked EWA or
            // transfer out.
            homeToCashOutSummary.startTrace()

            val viewModel = homeNavigationViewModel
            // The skipped flag is one-shot: it is read and reset before launching, so only the
            // next cash out after it was set hides the emergency cross-sell screen.
            val isSkippedCashOutFlow = viewModel.skippedCashOutFlow
            viewModel.skippedCashOutFlow = false

            val cashOutDto = CashOutDto(
                mode,
                data,
                showEmergencyCrossSellScreen = !isSkippedCashOutFlow,
            )
            Intent(this, CashOutActivity::class.java).apply {
                putExtra("KEY_CASHOUT_DTO", cashOutDto)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                cashOutActivityLauncher.launch(this)
            }
            return
        }
        // The enrolled-card branch uses the same "KEY_CASHOUT_DTO" extra as the CashOutActivity
        // branch, but with a TransferOutDto as its value.
        val transferOutDto = TransferOutDto(data)
        Intent(this, TransferOutActivity::class.java).apply {
            putExtra("KEY_CASHOUT_DTO", transferOutDto)
            cashOutActivityLauncher.launch(this)
        }
    }

    /**
     * Opens full onboarding for the CashOut product in the home screen context; its result returns
     * through generalLauncher.
     */
    fun startFullOnboardingCashOut() {
        val intentKey = IntentKey.FullOnboardingFlow(
            enrollmentProduct = "CashOut",
            screenContext = ScreenContext.HomeScreen,
        )
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    fun openSupport() {
        // The source is set before getLastSourceName is read, so the FAQ is opened with the name
        // just recorded.
        SupportSourceTracker.setSource(this)
        val intentKey = IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceName())
        startActivity(RoutingComponent.navigator.resolveIntent(this, intentKey))
    }

    fun openAccountActivity() {
        // Users still in onboarding get the getMoneyReady flag when the account activity tab
        // opens.
        selectTab(Tab.ACCOUNT_ACTIVITY, getMoneyReady = homeNavigationViewModel.onboardingPrefs.isInOnboarding())
    }

    fun openBalanceShield() {
        val intentKey = IntentKey.BalanceShieldV4()
        val intent = RoutingComponent.navigator.resolveIntent(this, intentKey)
        balanceShieldLauncher.launch(intent)
    }

    /**
     * Pops the whole fragment back stack if the activity is in the RESUMED state.
     */
    fun popFragmentIfResumed() {
        // popBackStack throws IllegalStateException once the state has been saved, so the pop runs
        // only while RESUMED and is skipped otherwise.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * The cash-out screen's result, once the expand animation has played back: a finished cash
     * out refreshes the home, and the cool-off dialog follows when the view model asks for it.
     */
    fun handleActivityResult(result: ActivityResult) {
        // Any result other than RESULT_OK, including a cancelled screen, leaves the home
        // untouched; a success refreshes with the loading spinner shown.
        if (result.resultCode != RESULT_OK) return
        refreshLevelUp(true)
        if (homeNavigationViewModel.shouldShowCoolOffModalAfterCashout()) {
            showCoolOffDialog()
        }
    }

    /** Shows the info sheet: the debit card is off until restoreDate, when restoreAmount is debited. */
    fun showChimeWarning(restoreDate: Date, restoreAmount: Cents) {
        // The debit date is formatted as full month name and day, so a date of March 5 becomes
        // "March 5"; the amount goes into the arguments as Cents.
        ChimeInfoBottomSheetDialogFragment().apply {
            arguments = bundleOf(
                ChimeInfoBottomSheetDialogFragment.CHIME_INFO_AMOUNT_KEY to restoreAmount,
                ChimeInfoBottomSheetDialogFragment.CHIME_INFO_DEBIT_DATE_KEY to
                    DateUtils.getDateFormat("MMMM d").format(restoreDate),
            )
        }.show(supportFragmentManager, ChimeInfoBottomSheetDialogFragment::class.java.name)
    }

    /**
     * Refreshes the level-up fragment's view model when that fragment is attached, then always
     * posts an OnRefresh result under the product explore key; if no listener holds that key yet,
     * the FragmentManager keeps the result until one registers.
     */
    fun refreshLevelUp(showLoadingSpinner: Boolean) {
        val levelUpFragment =
            supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG) as? LevelUpFragment
        levelUpFragment?.viewModel?.refreshAll(showLoadingSpinner)

        with(supportFragmentManager) {
            setFragmentResult(
                FragmentAction.HomeToProductExplore::class.java.name + hashCode(),
                Bundle().apply {
                    putParcelable("Result", FragmentAction.HomeToProductExplore.OnRefresh(showLoadingSpinner))
                }
            )
        }
    }

    /**
     * Marks data as received, hands the model's deep-link data to the deep-link view model and
     * resolves it, then checks the debit-card warning; when deepLinkPending is true the && stops
     * before the check is called.
     */
    fun handleHomeNavigationData(coreNavigationModel: HomeNavigationData) {
        hasReceivedHomeNavigationData = true
        homeDeepLinkViewModel.run {
            deepLinkData = coreNavigationModel.homeDeepLinkData
            deepLinkRepository.resolveDeepLink(false)
        }
        homeNavigationViewModel.run {
            val shouldEmitWarningDialog =
                !deepLinkPending &&
                    showChimeDebitCardDisabledWarningIfNeeded(coreNavigationModel.chimeDebitCardDisabledInfoModel)

            if (!shouldEmitWarningDialog) return

            val warning = coreNavigationModel.chimeDebitCardDisabledInfoModel
            // The check is asked again with the same model; only for a non-null warning is the
            // seen flag written to the saved state and then the warning event sent, in that order.
            if (showChimeDebitCardDisabledWarningIfNeeded(warning) && warning != null) {
                savedStateHandle["is_chime_warning_dialog_seen"] = true
                navigationEvents.sendEvent(HomeNavigationEvent.ShowChimeWarningDialog(warning))
            }
        }
    }

    /**
     * Besides storing the model, copies its persona info into the shared TrackUserViewed fields; a
     * model without cash-out flow data falls back to the default tipper and a null persona.
     */
    fun setHomeNavigationData(model: HomeNavigationData?) {
        homeNavigationData = model
        val tipper = model?.cashoutFlowData?.personaInfo?.tipper ?: PersonaInfo.Tipper.Default
        TrackUserViewed.tipper = tipper

        val personaInfo = model?.cashoutFlowData?.personaInfo
        TrackUserViewed.personaInfo = personaInfo
    }

    /**
     * A cancellable modal with the cool-off title, body and button text, tagged COOL_OFF_TAG so it
     * can be found in the fragment manager.
     */
    fun showCoolOffDialog() {
        RalvorioModalDialog.create(
            iconResource = 2131232856,
            title = getString(R.string.clx_dialog_title),
            body = getString(R.string.clx_dialog_body),
            primaryText = getString(R.string.clx_dialog_cta),
            cancellable = true,
        ).show(supportFragmentManager, COOL_OFF_TAG)
    }

    /**
     * Builds a DynamicToast at the top of the screen from the string resource and the given icon,
     * background, stroke and padding.
     */
    fun showDynamicToast(
        @StringRes stringRes: Int,
        iconRes: Int,
        bg: Int,
        stroke: Int,
        dynamicToastPadding: DynamicToast.ToastPadding
    ) {
        DynamicToast(
            this,
            getString(stringRes),
            iconRes,
            bg,
            stroke,
            DynamicToast.ToastPosition.TOP,
            dynamicToastPadding
        )
    }

    /**
     * Uses fixed background and stroke color resources and the toolbar padding, so callers pass
     * only the message and icon.
     */
    fun showToast(messageRes: Int, iconRes: Int) {
        showDynamicToast(
            messageRes,
            iconRes,
            2131099747,
            2131099958,
            DynamicToast.ToastPadding.HAS_TOOLBAR
        )
    }

    /**
     * Any dialog already shown under the same tag is removed in the same transaction, so at most
     * one validation dialog is attached; show(transaction, tag) commits it, and addToBackStack
     * lets back pop the dialog. The viewed event then carries the state's enum name as the tier.
     */
    internal fun showIncreaseMaxDialog(
        validationDialog: FragIncreaseMaxValidationDialog,
        increaseMaxHomeViewState: IncreaseMaxHomeViewState
    ) {
        val transaction = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(FragIncreaseMaxValidationDialog::class.java.canonicalName)
        prev?.let {
            transaction.remove(it)
        }
        transaction.addToBackStack(null)
        // Show the dialog.
        validationDialog.show(transaction, FragIncreaseMaxValidationDialog::class.java.canonicalName)
        // Track
        TrackingManagers.getTrackingManager().run {
            trackEvent(
                AnalyticsEvent.UserViewedHomeScreen.value,
                UserViewedHomeScreenParameters(userActiveMaxEligibilityTierName = increaseMaxHomeViewState.name).toMap(),
                listOf(TrackerNames.getSegmentTrackerName())
            )
        }
    }

    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        // Only request code 1234 reacts, by opening the savings tab; primary clicks from any other
        // dialog are ignored.
        if (requestCode == 1234) {
            openSavingsTab(this)
        }
    }

    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {}

    override fun onBodyLinkClick(requestCode: Int, bundle: Bundle?, url: String) {
        // Only these four request codes open the body link in a custom tab; links from any other
        // dialog are dropped.
        when (requestCode) {
            1441, 1232, 1233, 1234 -> CustomTabsLauncher.launch(url, this)
        }
    }

    override fun onResultReceived(requestCode: Int, bundle: Bundle?, url: String?) {}

    /**
     * Tracks the logout press, sets shouldForceInteractiveLogin, starts the splash screen with the
     * explicit_log_out extra, logs out of the chat SDK and finishes; CLEAR_TOP with SINGLE_TOP
     * reuses a splash activity already in the task instead of stacking a new one.
     */
    override fun onLogout() {
        val trackingManager = TrackingManagers.getTrackingManager()
        val params = UserPressedHomeScreenButtonParameters(
            UserPressedHomeScreenButtonParameters.ButtonName.LogOut,
            false
        ).toMap()
        trackingManager.trackEvent(
            AnalyticsEvent.UserPressedHomeScreenButton.value,
            params,
            listOf(TrackerNames.getSegmentTrackerName())
        )
        homeNavigationViewModel.userModelPrefs.shouldForceInteractiveLogin = true
        startActivity(
            navigator.resolveIntent(
                this,
                IntentKey.Splash(false, false)
            ).apply {
                putExtra("explicit_log_out", true)
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
            }
        )
        val eventTracker = SuncoEventTrackerImpl(
            LoggerManagers.getManager(),
            TrackingManagers.getTrackingManager()
        )
        // The tracker logs the preparation before Smooch.logout is called, and the same tracker
        // goes into the logout callback with the "App Logout" label.
        eventTracker.logPreparingLogout()
        Smooch.logout(
            SuncoLoginCallback(
                eventTracker,
                "App Logout",
                null
            )
        )
        // finish runs right after the logout call is made, without waiting for its callback.
        finish()
    }

    override fun onPrimaryButtonClicked(requestCode: Int) {}

    override fun onSecondaryButtonClicked(requestCode: Int) {}

    fun onFaqRequested(requestCode: Int) {
        startActivity(navigator.resolveIntent(this, IntentKey.Support.FullFaq()))
    }

    override fun onRepeatCashOut(cashOut: CashOut) {
        homeNavigationViewModel.onOCCV3ConfirmClicked(cashOut)
    }

    /**
     * Builds the show-cash-out event from where the one-click modal was presented and whether
     * banked EWA should show, then sends it through the navigation events like any other.
     */
    override fun onNewCashOut() {
        homeNavigationViewModel.run {
            navigationEvents.sendEvent(
                cashoutFlowHelper.createShowCashOutScreenEvent(occV3PresentedModalLocation, shouldShowBankedEwa())
            )
        }
    }

    /**
     * homeSettingsData is null until a navigation model arrives, and ActSettings then receives
     * null.
     */
    override fun onSettingsScreenSelected(settingsScreen: SettingsScreen) {
        startActivity(
            ActSettings.createIntent(
                this,
                settingsScreen,
                homeNavigationData?.homeSettingsData
            )
        )
    }

    override fun onHelpRequested() = openSupport()

    /**
     * Tracks the Info press without a tracker list, unlike the logout and referral events, then
     * opens support.
     */
    fun onInfoClicked() {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserPressedHomeScreenButton.value,
            mapOf("buttonName" to UserPressedHomeScreenButtonParameters.ButtonName.Info.getValue())
        )
        openSupport()
    }

    override fun onBankLinkClicked() = openBalanceShield()

    fun onBalanceShieldClicked() = openBalanceShield()

    fun onBalanceShieldSelected() = openBalanceShield()

    fun openProfileSettings() {
        val intent = ActSettings.createIntent(this, SettingsScreen.PROFILE, null)
        generalLauncher.launch(intent)
    }

    override fun onSupportClicked() {
        startActivity(
            navigator.resolveIntent(
                this,
                IntentKey.Documents.Landing
            )
        )
    }

    override fun onPrivacyClicked() {
        val intentKey = IntentKey.PaycheckRouterSettings(true)
        paycheckRouterLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun onTermsClicked() {
        val intentKey = IntentKey.RecurringBills.WebFlow
        cardUpgradeLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun openRecurringTransferOut() {
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.RecurringTransferOut(false)
            )
        )
    }

    override fun onDirectDepositClicked() = openRecurringTransferOut()

    override fun onAddressClicked() {
        homeNavigationViewModel.setPendingRefresh(false)
    }

    override fun onLanguageClicked() = showCardReplaceSheet()

    /**
     * Every direct deposit value prop launch goes through generalLauncher; entrySource may be
     * null, as in onDdUpgradeFlowRequested.
     */
    fun startDirectDepositValueProp(
        screenContext: ScreenContext,
        shouldRedirectIfExists: Boolean,
        entrySource: IntentKey.EarlyPayEntrySource?
    ) {
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.DDValueProp(screenContext, shouldRedirectIfExists, entrySource)
            )
        )
    }

    override fun onDdUpgradeFlowRequested(screenContext: ScreenContext, shouldRedirectIfExists: Boolean) {
        startDirectDepositValueProp(screenContext, shouldRedirectIfExists, null)
    }

    override fun onPayrollCashOutValueProp(entryPoint: IntentKey.PayrollCashOutValueProp.EntryPoint) {
        val intentKey = IntentKey.PayrollCashOutValueProp(entryPoint)
        payrollCashOutValuePropLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun onRalvoRioCardActivation(
        scenario: IntentKey.RalvoRioCardActivation.Scenario,
        cardDetails: RalvoRioCardDetails?
    ) {
        // Settings may not know the card yet: without its details the card onboarding opens.
        if (cardDetails == null) {
            navigateToCardActivation()
            return
        }
        val intentKey = IntentKey.RalvoRioCardActivation(scenario, cardDetails)
        ralvoRioCardLauncher.launch(
            navigator.resolveIntent(this, intentKey)
        )
    }

    override fun onDirectDepositSetup(source: IntentKey.DDSetup.Source) {
        val intentKey = IntentKey.DDSetup(source = source)
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    /**
     * Opens the same setup screen as onDirectDepositSetup, but in verification mode with the
     * ActHome source.
     */
    override fun onGoToDDSetup() {
        val intentKey = IntentKey.DDSetup(
            isForVerification = true,
            source = IntentKey.DDSetup.Source.ActHome
        )
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun onLinkedAccounts() {
        startActivity(
            RoutingComponent.navigator.resolveIntent(
                this,
                IntentKey.LinkedAccounts.Landing(launchMode = IntentKey.LinkedAccounts.LaunchMode.DEFAULT)
            )
        )
    }

    fun onCardSettings() {}

    fun onSecuritySettings() {
        val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.Settings.ManageSecurity)
        generalLauncher.launch(intent)
    }

    override fun onGoPassSettings() {
        val intent = navigator.resolveIntent(this, IntentKey.GoPassOnboarding)
        goPassLauncher.launch(intent)
    }

    fun onSettingsChatClicked() {
        // Logs the last support source name before opening the chat screen, so the chat sees where
        // the user came from.
        val zendeskUtil = ZendeskManager.getInstance(this, false)
        zendeskUtil.logLastScreen(SupportSourceTracker.getLastSourceName())
        startActivity(
            navigator.resolveIntent(
                this,
                IntentKey.Support.SuncoChat
            )
        )
    }

    override fun onAddDebitCardClicked(entryPoint: FragmentKey.E28DebitCardInput.EntryPoint) {}

    override fun onTipEditClicked() {}

    override fun onLearnMoreClicked() {}

    override fun onCloseClicked() {}

    override fun onBackClicked() {}

    override fun onDismissed(requestKey: Int) {}

    /** The risk-solutions sheet's button is its change-bank action. */
    override fun onRiskSolutionsDismissed() {
        openChangeBankConnection()
    }

    /** The card-replace sheet reports only to fragments, so the activity does nothing. */
    override fun onActionSelected() {}

    fun openCardSettings(cardToken: String) {
        val intentKey = IntentKey.CardSettings(cardToken)
        startActivity(RoutingComponent.navigator.resolveIntent(this, intentKey))
    }

    /**
     * Opens card settings for the token, asking for a home refresh only when the toggle was turned
     * on; the result returns through generalLauncher.
     */
    override fun onToggleChanged(cardToken: String, enabled: Boolean) {
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.CardSettings(
                    cardToken,
                    shouldRefreshHome = enabled
                )
            )
        )
    }

    fun showLsFeeAgreement() {
        LsFeeAgreementDialogFragment.newInstance(
            LsFeeAgreementDto(
                getString(R.string.ls_fee_agreement_dialog_title),
                getString(R.string.ls_fee_agreement_dialog_body)
            )
        ).show(supportFragmentManager, LsFeeAgreementDialogFragment::class.java.name)
    }

    override fun onErrorShown(selectedText: String) {
        LsFeeAgreementDialogFragment.newInstance(
            LsFeeAgreementDto(
                getString(R.string.ls_fee_agreement_dialog_title),
                getString(R.string.ls_fee_agreement_dialog_body)
            )
        ).show(supportFragmentManager, LsFeeAgreementDialogFragment::class.java.name)
    }

    override fun onCashOutConfirmed(
        tipConfirmationMethod: ActivationRequest.UserTransferSpeedPreference,
        lsFeeAmount: Cents,
        tipAmount: Cents,
        cashoutAmount: Cents
    ) {}

    /**
     * Turns the confirmed amounts and speed preference into ActivationRequestData and opens
     * CashOutActivity in NormalCashOut mode with both extras, using the flow data already stored
     * in homeNavigationData.
     */
    override fun onCashOutWithTipConfirmed(
        tipConfirmationMethod: ActivationRequest.UserTransferSpeedPreference,
        lsFeeAmount: Cents,
        tipAmount: Cents,
        boostTip: Int,
        cashoutAmount: Cents
    ) {
        // Amounts are passed as their raw Cents values.
        val activationRequestData = ActivationRequestData(
            cashoutAmountInCents = cashoutAmount.value,
            tipAmountInCents = tipAmount.value,
            feeCents = lsFeeAmount.value,
            userTransferSpeedPreference = tipConfirmationMethod,
        )
        // Missing flow data is a hard error here: with a model present but no flow data the
        // message reads "homeNavigationModel null? false" and "flowData null? true".
        val cashoutFlowData = homeNavigationData?.cashoutFlowData
            ?: throw IllegalStateException(
                "requireCashOutFlowData() returned null.\nhomeNavigationModel null? ${homeNavigationData == null}}\nflowData null? ${homeNavigationData?.cashoutFlowData == null}"
            )
        cashOutLauncher.launch(
            Intent(this, CashOutActivity::class.java).apply {
                putExtra("KEY_CASHOUT_DTO", CashOutDto(CashOutFlowMode.NormalCashOut, cashoutFlowData))
                putExtra("key_activation_request_data", activationRequestData)
            }
        )
    }

    override fun onGoToHomeTab() = selectTab(Tab.HOME)

    override fun onTransferOut(isMovePayCheckFlow: Boolean) {
        homeNavigationViewModel.handleTransferOutClicked("Move Money", isMovePayCheckFlow)
    }

    /**
     * The banked EWA flag reaches the sheet as the boolean argument "isBankedEwaActive".
     */
    override fun onNoFundsAvailable(isBankedEwaActive: Boolean) {
        NoFundsAvailableBottomSheet().apply {
            arguments = Bundle().apply { putBoolean("isBankedEwaActive", isBankedEwaActive) }
            show(supportFragmentManager, NoFundsAvailableBottomSheet::class.java.name)
        }
    }

    override fun onAccountHealthBottomSheet() {
        AccountHealthBottomSheetFragment()
            .show(supportFragmentManager, AccountHealthBottomSheetFragment::class.java.name)
    }

    /**
     * Every listener's onDismiss returns the user to the home tab.
     */
    override fun onDismiss() {
        selectTab(Tab.HOME)
    }

    override fun onClose() {
        openChangeBankConnection()
    }

    fun onChangeConnectionClicked() {
        openChangeBankConnection()
    }

    /**
     * The shared holder is marked first, so the animation is not re-added on recreation; when its
     * fragment is already gone only the flag changes.
     */
    override fun onAnimationEnd() {
        homeAnimationStateHolder.animationShown = true
        val fragment = supportFragmentManager.findFragmentByTag(HomeAnimationFragment.TAG)
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Takes down the onboarding experience laid over home (the intro animation) once the user has
     * moved past it, so it is not shown again.
     */
    fun deInitializeHomeOnboardingExpViews() {
        onAnimationEnd()
    }

    override fun onChangeBank() {
        openBankConnectionUpdate()
    }

    fun onUpdateBankConnection() {
        openBankConnectionUpdate()
    }

    override fun openBankConnectionUpdate() {
        val intentKey = IntentKey.BankConnection.UpdateConnection(
            screenContext = IntentKey.BankConnection.ScreenContext.Settings
        )
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun onPrimaryAction() {
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.BankConnection.SelectAccount(screenContext = IntentKey.BankConnection.ScreenContext.Settings)
            )
        )
    }

    fun onChimeDebitWarningClosed() {}

    /**
     * When the dismissal comes from a review launch nothing happens; otherwise it is recorded and
     * the rating state refreshed in a coroutine tied to this activity.
     */
    fun dismissAppRatingBanner(dismissType: AppRatingBannerDismissType, fromLaunchReview: Boolean) {
        if (!fromLaunchReview) {
            appRatingManager.recordBannerDismissed(dismissType)
            lifecycleScope.launch {
                appRatingManager.refresh()
            }
        }
    }

    fun onRatingSelected(rating: Int) {
        appRatingPresenter.showRatingPrompt(supportFragmentManager, rating, Color.White)
    }

    override fun rateAppWithRouting(requestCode: Int, routingType: RoutingType) {
        reviewLauncher.launchReview(
            this,
            requestCode,
            routingType,
            AppRatingSource.HOME_SCREEN_BANNER
        )
    }

    fun onRalvorioTermsSelected() {}

    fun onRescheduled() = homeNavigationViewModel.onRescheduleDebitSuccessful()

    /**
     * The sheet opens with KEY_FROM_SETTINGS false and without a fragment tag.
     */
    fun showCardReplaceSheet() {
        FragCardReplaceBottomSheet().apply {
            arguments = Bundle().also {
                it.putBoolean("KEY_FROM_SETTINGS", false)
            }
        }.apply {
            show(supportFragmentManager, null)
        }
    }

    /**
     * Both bank connection error sheets share one tag; only the serialized sheet_type differs
     * between them.
     */
    override fun showReconnectBankSheet() {
        BankConnectionErrorBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "sheet_type",
                    BankConnectionErrorBottomSheet.BankConnectionErrorBottomSheetType.RECONNECT_BANK
                )
            }
        }.show(supportFragmentManager, BankConnectionErrorBottomSheet::class.java.name)
    }

    override fun showSelectBankAccountSheet() {
        BankConnectionErrorBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(
                    "sheet_type",
                    BankConnectionErrorBottomSheet.BankConnectionErrorBottomSheetType.SELECT_BANK_ACCOUNT
                )
            }
        }.show(supportFragmentManager, BankConnectionErrorBottomSheet::class.java.name)
    }

    /**
     * Sends ResolveIntercepts through the same navigation events observed in onCreate, so the
     * navigation handler performs the work.
     */
    fun resolveIntercepts() {
        homeNavigationViewModel.run {
            navigationEvents.sendEvent(HomeNavigationEvent.ResolveIntercepts)
        }
    }

    fun openLinkedAccountSettings() {
        onSettingsScreenSelected(SettingsScreen.LINKED_ACCOUNT)
    }

    override fun navigateToAutoRefinance(refinance: IntentKey.AutoRefinance) =
        generalLauncher.launch(navigator.resolveIntent(this, refinance))

    /**
     * Opens the account activity tab whatever offerId is passed.
     */
    fun navigateToEnrolledOffer(offerId: String?) = openAccountActivity()

    fun showNmlsDisclosure() {
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.PayPeriodMax.Landing))
    }

    fun openPayPeriodMaxCashOut() {
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.PayPeriodMax.CashOutLink))
    }

    override fun showManualPaymentConfirmation(
        manualPaymentConfirmationDetails: IntentKey.ManualPayment.ManualPaymentConfirmationDetails?,
        isAutopay: Boolean
    ) = generalLauncher.launch(navigator.resolveIntent(this, IntentKey.ManualPayment(manualPaymentConfirmationDetails, isAutopay)))

    /**
     * The product's enum name is passed as the enrollment product, and the result comes back
     * through onboardingLauncher.
     */
    override fun navigateToEnrollment(product: EnrollmentProduct) {
        onboardingLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.FullOnboardingFlow(
                    enrollmentProduct = product.name,
                    screenContext = ScreenContext.HomeScreen,
                )
            )
        )
    }

    override fun navigateToCardActivation() =
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.RalvoRioCardOnboarding(source = IntentKey.RalvoRioCardOnboarding.Source.Settings)
            )
        )

    override fun navigateToProfile() {
        homeNavigationViewModel.onProfileRequested()
    }

    /**
     * Tracks the press, then opens the notification center with a null core_screen_response extra
     * through notificationLauncher.
     */
    fun onNotificationIconClicked() {
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserPressedHomeScreenButton.value,
            mapOf("buttonName" to UserPressedHomeScreenButtonParameters.ButtonName.NotificationIcon.getValue())
        )
        val intent = Intent(this, NotificationCenterActivity::class.java)
        intent.putExtra("core_screen_response", null as Parcelable?)
        notificationLauncher.launch(intent)
    }

    /**
     * A non-null intent key wins and opens its screen; without one, the product's deep link path is
     * posted to the deep-link handler. The launcher is looked up by the key's class name and falls
     * back to generalLauncher.
     */
    override fun navigateToProductFlow(productName: String, intentKey: IntentKey?) {
        // A product with its own screen key opens that screen; otherwise its name is posted as a
        // deep link.
        if (intentKey == null) {
            homeDeepLinkViewModel.deepLinkRepository.postDeepLink(productName, null)
            return
        }
        // The lookup uses the key's exact runtime class name: a DirectDeposit.LandingPage key goes
        // to directDepositLandingLauncher, a CarInsurance key to generalLauncher, and any unmapped
        // key, subclasses of mapped ones included, falls back to generalLauncher.
        val intent = navigator.resolveIntent(this, intentKey)
        (launchersByKeyName[intentKey.javaClass.name] ?: generalLauncher).launch(intent)
    }

    fun openRalvoRioPayrollWebView(homeWorkUrl: String) {
        startActivity(
            RoutingComponent.navigator.resolveIntent(this, IntentKey.RalvoRioPayrollWebView(homeWorkUrl))
        )
    }

    override fun navigateToPersonalLoan(intentKey: IntentKey.PersonalLoan) {
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun navigateToPrivonor(intentKey: IntentKey.Privonor) {
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun navigateToPrivonorCatalog(catalog: IntentKey.PrivonorCatalog) {
        generalLauncher.launch(navigator.resolveIntent(this, catalog))
    }

    override fun navigateToMarketplacePromo(intentKey: IntentKey.MarketplacePromoTemplate) {
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    override fun navigateToCashbackOffer(intentKey: IntentKey.CashbackOffer) {
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    /**
     * Started without a result, unlike navigateToProductFlow, which sends CarInsurance keys
     * through generalLauncher.
     */
    fun openCarInsurance(insurance: IntentKey.CarInsurance) {
        startActivity(navigator.resolveIntent(this, insurance))
    }

    override fun navigateToQuickCash(quickCash: FragmentKey.QuickCash) {
        // The safe cast skips a fragment that is not a bottom sheet, so nothing is shown for it.
        val fragment = navigator.resolveFragment(quickCash) as? BottomSheetDialogFragment
        fragment?.show(supportFragmentManager, null)
    }

    override fun navigateToRalvoRioCardOnboarding(intentKey: IntentKey.RalvoRioCardOnboarding) {
        homeNavigationViewModel.goToRalvoRioCardOnboarding(intentKey.source)
    }

    /**
     * Tracks the refer-a-friend press with the same parameters shape as logout before opening the
     * referral screen for the tag.
     */
    override fun navigateToReferral(sourceTag: ReferralSourceTag) {
        val params = UserPressedHomeScreenButtonParameters(
            UserPressedHomeScreenButtonParameters.ButtonName.ReferAFriend,
            false
        ).toMap()
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserPressedHomeScreenButton.value,
            params,
            listOf(TrackerNames.getSegmentTrackerName())
        )
        startActivity(navigator.resolveIntent(this, IntentKey.Referral(sourceTag)))
    }

    override fun navigateToAutopayUpsell(source: IntentKey.AutopayUpsell.Source) {
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.AutopayUpsell(source)
            )
        )
    }

    /**
     * Opens the same upsell screen as navigateToAutopayUpsell, but its result goes to
     * autopayUpsellLauncher instead of generalLauncher.
     */
    override fun navigateToAutopayUpsellWithRefresh(source: IntentKey.AutopayUpsell.Source) {
        autopayUpsellLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.AutopayUpsell(source)
            )
        )
    }

    fun openManageAutopay() {
        val intentKey = IntentKey.ManageAutopay(IntentKey.ManageAutopay.Source.DeepLink)
        generalLauncher.launch(navigator.resolveIntent(this, intentKey))
    }

    /**
     * Ineligible and KycHardFail open nothing; KycSoftFail and KycPassed open the upgrade flow
     * with default arguments, Eligible opens it with true, and the account-created, switch-failed
     * and deposit-received states open direct deposit setup with the ActHome source.
     */
    override fun navigateToDepositAccountFunnel(depositAccountFunnelStatus: DepositAccountFunnelStatus) {
        with(navigator) {
            when (depositAccountFunnelStatus) {
                DepositAccountFunnelStatus.Ineligible,
                DepositAccountFunnelStatus.KycHardFail -> Unit

                DepositAccountFunnelStatus.KycSoftFail,
                DepositAccountFunnelStatus.KycPassed ->
                    generalLauncher.launch(
                        resolveIntent(
                            this@ActHome,
                            IntentKey.DDUpgradeFlow()
                        )
                    )

                DepositAccountFunnelStatus.Eligible ->
                    generalLauncher.launch(
                        resolveIntent(
                            this@ActHome,
                            IntentKey.DDUpgradeFlow(true)
                        )
                    )

                DepositAccountFunnelStatus.AccountCreated,
                DepositAccountFunnelStatus.PayrollProviderSwitchFailed,
                DepositAccountFunnelStatus.DirectDepositReceived ->
                    generalLauncher.launch(
                        resolveIntent(
                            this@ActHome,
                            IntentKey.DDSetup(source = IntentKey.DDSetup.Source.ActHome)
                        )
                    )
            }
        }
    }

    fun showCashoutFlow() {
        // Opens the banked EWA screen with true and entry point "HS"; like launchCashOutFlow it
        // returns without launching when there is no flow data.
        val cashOutFlowData = homeNavigationViewModel.getCashoutFlowDataForSimplifiedCashout() ?: return
        val intent = Intent(this, BankedEwaCashOutActivity::class.java)
        intent.putExtra("cashout_dto", BankedEwaCashOutDto(true, cashOutFlowData, "HS"))
        cashOutLauncher.launch(intent)
    }

    override fun showAppRatingPrompt() {
        FinancialImpactDetailDialog().show(supportFragmentManager, null)
    }

    fun openConnectBankAccount() {
        startActivity(ActSettings.createDeepLinkIntent(this, DeepLink.ChangeBank))
    }

    fun openMaxBoostApproval() {
        val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.MaxBoost.Approve)
        generalLauncher.launch(intent)
    }

    override fun openDebitCardLanding() {
        val intent = RoutingComponent.navigator.resolveIntent(
            this,
            IntentKey.DebitCard.Landing(IntentKey.DebitCard.Landing.Template.HOME_ALERT_TOAST)
        )
        generalLauncher.launch(intent)
    }

    fun openSavingsEarlyPay() {
        val intent = RoutingComponent.navigator.resolveIntent(
            this,
            IntentKey.Savings(IntentKey.Savings.OnboardingSource.EarlyPayIncentive)
        )
        generalLauncher.launch(intent)
    }

    fun openRestoreAndRecoveries() {
        val intent = RoutingComponent.navigator.resolveIntent(this, IntentKey.RestoreAndRecoveries())
        generalLauncher.launch(intent)
    }

    /**
     * createJar wins over jarId: openSavingsV2("a", true) passes only ARG_CREATE_JAR,
     * openSavingsV2("a", false) passes ARG_DEPOSIT_JAR "a", and openSavingsV2(null, false) passes
     * no bundle.
     */
    override fun openSavingsV2(jarId: String?, createJar: Boolean) {
        val bundle = if (createJar) {
            bundleOf("ARG_CREATE_JAR" to true)
        } else {
            jarId?.let { bundleOf("ARG_DEPOSIT_JAR" to it) }
        }
        selectTab(Tab.SAVINGS_V2, bundle)
    }

    fun onSavingsClicked() {
        openSavingsTab(this)
    }

    fun openLocationEarnings(isGpsEnabled: Boolean) {
        startActivity(navigator.resolveIntent(this, IntentKey.Earnings.LocationEarnings(isGpsEnabled)))
    }

    fun openEarnings() {
        earningsLauncher.launch(EarningsActivity.createIntent(this))
    }

    override fun openGpsValueProps() {
        startActivity(navigator.resolveIntent(this, IntentKey.GpsValueProps))
    }

    fun openPayrollProvider() {
        startActivity(navigator.resolveIntent(this, IntentKey.PayrollProvider()))
    }

    fun openDdBelowThresholdExplainer() {
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.DDBelowThresholdExplainer))
    }

    fun openSavingsKyc(flowContext: SavingsKycContext) {
        savingsKycLauncher.launch(SavingsKycActivity.createIntent(this, flowContext))
    }

    /**
     * The resolved fragment must be a BottomSheetDialogFragment, since this cast throws for any
     * other type.
     */
    override fun showScheduleGoPassPayment() {
        (navigator.resolveFragment(FragmentKey.ScheduleGoPassPayment) as BottomSheetDialogFragment)
            .show(supportFragmentManager, null)
    }

    override fun showGoPassUnEnrollmentWarning() {
        GoPassUnEnrollmentWarningDialogFragment()
            .show(supportFragmentManager, GoPassUnEnrollmentWarningDialogFragment::class.java.name)
    }

    /**
     * Shows the inbound referral rewards dialog with visible passed into its key; the tag is the
     * dialog's simple class name, as in the two referral methods below.
     */
    fun setDirectDepositSetupVisible(visible: Boolean) {
        val fragment = navigator.resolveFragment(
            FragmentKey.Referral.PendingInboundReferralRewards(visible)
        ) as DialogFragment
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    fun showPendingOutboundReferral() {
        val fragment = navigator.resolveFragment(
            FragmentKey.Referral.PendingOutboundReferralRewardsModal
        ) as DialogFragment
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    fun showPendingReferralTys() {
        val fragment = navigator.resolveFragment(
            FragmentKey.Referral.PendingInboundReferralRewardsTysModal
        ) as DialogFragment
        fragment.show(supportFragmentManager, fragment.javaClass.simpleName)
    }

    override fun showTransactionDetails(dto: TransactionDetailsDto) {
        transactionDetailsLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.AccountTransactions(dto)
            )
        )
    }

    /**
     * The filter's value goes under KEY_ACTIVITY_LIST_FILTER, null when no filter is given; users
     * still in onboarding also get the getMoneyReady flag.
     */
    override fun showRecentTransactions(filterType: DomainFilterType?) {
        selectTab(
            Tab.ACCOUNT_ACTIVITY,
            bundleOf("KEY_ACTIVITY_LIST_FILTER" to filterType?.value),
            homeNavigationViewModel.onboardingPrefs.isInOnboarding()
        )
    }

    fun showCashOutSheet(paymentAmount: Cents, isEwaTileMode: Boolean) {
        homeNavigationViewModel.makeOneTapCardPayment(paymentAmount, isEwaTileMode)
    }

    /**
     * Opens the upgrade sheet for the guid in the pending transfer-out card context; nudgeType may
     * be null and is passed on unchanged.
     */
    override fun showAlertMessage(nudgeType: Int?, guid: String) {
        (
            RoutingComponent.navigator.resolveFragment(
                FragmentKey.LsUpgradeBottomSheet(
                    guid,
                    ScreenContext.PendingTransferOutHomeScreenCard,
                    nudgeType
                )
            ) as BottomSheetDialogFragment
            ).show(supportFragmentManager, null)
    }

    /**
     * Places the FAB at the source fully visible, then after 700 ms moves it to the target over
     * 450 ms with the overshoot interpolator while fading it to transparent.
     */
    fun showProductExploreListBounds(targetOffset: Offset, sourceOffset: Offset) {
        binding.daylightFab.run {
            x = sourceOffset.x
            y = sourceOffset.y
            alpha = 1f
            animate()
                .x(targetOffset.x)
                .y(targetOffset.y)
                .alpha(0f)
                .setInterpolator(overshootInterpolator)
                .setStartDelay(700L)
                .setDuration(450L)
                .start()
        }
    }

    /**
     * Unlike the bounds animation, the FAB stays visible here; it moves only when the offsets
     * differ, over 600 ms with no delay, and setListener(null) clears any listener left from an
     * earlier animation.
     */
    fun showProductExploreList(
        startOffset: Offset,
        endOffset: Offset,
        productExploreIdentifier: String?
    ) {
        binding.daylightFab.run {
            x = startOffset.x
            y = startOffset.y
            alpha = 1f
            if (startOffset != endOffset) {
                animate()
                    .x(endOffset.x)
                    .y(endOffset.y)
                    .setInterpolator(overshootInterpolator)
                    .setStartDelay(0L)
                    .setDuration(600L)
                    .setListener(null)
                    .start()
            }
        }
        // The bottom navigation slides over 700 ms, the same span as the bounds animation's start
        // delay.
        bottomNavigationView.animateSlideTransition(
            bottomMargin = 100L,
            duration = 700L
        )

        // Posts OnShow with the identifier under the same key refreshLevelUp uses for OnRefresh,
        // so the product explore listener receives both kinds of result.
        with(supportFragmentManager) {
            setFragmentResult(
                FragmentAction.HomeToProductExplore::class.java.name + hashCode(),
                Bundle().apply {
                    putParcelable("Result", FragmentAction.HomeToProductExplore.OnShow(productExploreIdentifier))
                }
            )
        }
    }

    fun onProductExploreRefresh() {
        refreshLevelUp(true)
    }

    override fun handleLevelUpAction(action: LevelUpAction) {
        homeNavigationViewModel.handleLevelUpAction(action, null)
    }

    override fun handleCashoutButtonClick(action: LevelUpAction, location: CashoutCardButtonLocation) {
        homeNavigationViewModel.handleLevelUpAction(action, location)
    }

    // The level up screen passes FAB positions as packed Offset values: x in the high 32 bits,
    // y in the low 32 bits.
    private fun unpackOffset(packed: Long) =
        Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

    /**
     * endX becomes the target and startX the source; for example, a packed value of
     * 0x3F800000_40000000 unpacks to Offset(1.0, 2.0), since 0x3F800000 and 0x40000000 are the
     * float bits of 1.0 and 2.0.
     */
    override fun showProductExploreListBounds(startX: Long, endX: Long) =
        showProductExploreListBounds(unpackOffset(endX), unpackOffset(startX))

    /**
     * Here the order is direct: startX becomes the start offset and endX the end offset.
     */
    override fun navigateToProductExploreList(startX: Long, endX: Long, sourcePageId: String) =
        showProductExploreList(unpackOffset(startX), unpackOffset(endX), sourcePageId)

    override fun onAccountDeleted() = onLogout()

    override fun onProfileClicked() = openProfileSettings()

    override fun onNotificationsClicked() = onNotificationIconClicked()

    override fun onSecurityClicked() = onSecuritySettings()

    override fun onLogoutClicked() = onLogout()

    override fun onFaqClicked() = openSupport()

    override fun showManageBank() = openLinkedAccountSettings()

    override fun showBalanceShield() = openBalanceShield()

    override fun navigateToCarInsurance(carInsurance: IntentKey.CarInsurance) = openCarInsurance(carInsurance)

    override fun showCardSupportBottomSheet() = showCardReplaceSheet()

    override fun showSavings() = onSavingsClicked()

    override fun showWebPage(url: String, shouldNavigateBackToCaller: Boolean) {
        // Only when the caller expects to come back is the web view started for a result through
        // generalLauncher; otherwise it is a plain startActivity.
        val intent = navigator.resolveIntent(this, IntentKey.WebView(url))
        if (shouldNavigateBackToCaller) generalLauncher.launch(intent) else startActivity(intent)
    }

    override fun goToReferralRewardPendingModal(hasPendingCashout: Boolean) {
        // A pending cash out picks the outbound rewards modal, otherwise showPendingReferralTys
        // runs.
        if (hasPendingCashout) showPendingOutboundReferral() else showPendingReferralTys()
    }

    override fun showRestoreAndRecoveries() = openRestoreAndRecoveries()

    override fun showCreditMonitoringTos() =
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.CreditMonitoringTos()))

    override fun showCreditMonitoringDetails() =
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.CreditMonitoringDetails()))

    override fun showShareSheet() = navigateToReferral(ReferralSourceTag.Home)

    override fun goToCardSettings(accountId: String) = openCardSettings(accountId)

    // The level-up view model reports its refresh state here: the fragment's pull-to-refresh spinner shows it (a refresh
    // from here would report again, without end).
    override fun setRefreshing(refreshing: Boolean) {
        (supportFragmentManager.findFragmentByTag(LevelUpFragment.TAG) as? LevelUpFragment)?.binding?.swipeRefreshLayout?.isRefreshing = refreshing
    }

    override fun goToMaxBoostGrantScreen() = openMaxBoostApproval()

    override fun onAppRatingRatingClicked(rating: Int) = onRatingSelected(rating)

    override fun showDirectDepositDetails() =
        startDirectDepositValueProp(ScreenContext.HomeScreen, true, null)

    override fun showNeobankDDHowItWorks() = openDdBelowThresholdExplainer()

    override fun makeOneTapPayment(amount: Cents, isDelinquent: Boolean) = showCashOutSheet(amount, isDelinquent)

    override fun showRalvoRioPayroll(creditCardAccountId: String) =
        generalLauncher.launch(
            navigator.resolveIntent(this, IntentKey.RalvoRioPayrollWebView(creditCardAccountId))
        )

    override fun onAppRatingDismissed(dismissType: AppRatingBannerDismissType, canShowProductReviews: Boolean) =
        dismissAppRatingBanner(dismissType, canShowProductReviews)

    override fun trackScreenView(screenContext: ScreenContext, isSessionBased: Boolean) =
        onDdUpgradeFlowRequested(screenContext, isSessionBased)

    override fun goToCashoutOnboarding() = startFullOnboardingCashOut()

    override fun contactSupport() = openSupport()

    override fun goToManageAutopay() = openManageAutopay()

    override fun goToTransferToLbaAccount() = openTransferFlow()

    override fun goToTransferSpeedSelection() = showCashoutFlow()

    override fun showHelpCenter() = openSupport()

    override fun goToManageDDScreen() = onDirectDepositSetup(IntentKey.DDSetup.Source.ActHome)

    override fun navigateToRalvoRioCardActivation(
        scenario: IntentKey.RalvoRioCardActivation.Scenario,
        details: RalvoRioCardDetails
    ) = onRalvoRioCardActivation(scenario, details)

    override fun navigateToDirectDepositSetup(source: IntentKey.DDSetup.Source) = onDirectDepositSetup(source)

    override fun refreshHomeScreen() = refreshLevelUp(true)

    override fun showReferreeRewardPendingModal() = showPendingReferralTys()

    override fun showReferrerRewardPendingModal() = showPendingOutboundReferral()

    override fun onReferralsFooterCardClicked() = navigateToReferral(ReferralSourceTag.Home)

    override fun onDdIncentivesAlertCardClicked() = openSavingsEarlyPay()

    override fun onDdIncentivesAlertCardClickedNotEnrolledInSavings() = openSavingsV2(null, false)

    override fun goToPayPeriodMax() = showNmlsDisclosure()

    override fun goToPayPeriodMaxCashOutLink() = openPayPeriodMaxCashOut()

    override fun goToPayPeriodMaxExplanation() =
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.PayPeriodMax.HowMaxesWork))

    override fun showAwaitingPaycheckFaq() =
        generalLauncher.launch(navigator.resolveIntent(this, IntentKey.AwaitingPaycheckFaq))

    /**
     * The source is set first, then the full FAQ opens with the "deposit" argument.
     */
    override fun showDepositFaq() {
        SupportSourceTracker.setSource(this)
        startActivity(navigator.resolveIntent(this, IntentKey.Support.FullFaq("deposit")))
    }

    override fun showNotifications() = onNotificationIconClicked()

    override fun showStatementDue() =
        generalLauncher.launch(
            navigator.resolveIntent(
                this,
                IntentKey.Statements(IntentKey.Statements.StatementsScreen.EARNING_CARD)
            )
        )

    /**
     * Hands the URL to any app that handles ACTION_VIEW; when none is installed, startActivity
     * throws ActivityNotFoundException.
     */
    override fun openExternalUrl(url: String) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

    override fun onDebitRescheduled() = onRescheduled()

    override fun onKycContextSelected(savingsKycContext: SavingsKycContext) = openSavingsKyc(savingsKycContext)

    override fun openTransferFlow() {
        cardUpgradeLauncher.launch(
            navigator.resolveIntent(this, IntentKey.RecurringBills.ValueProp)
        )
    }

    /**
     * Tabs travel between intents as the "tab_selected" extra, which works because every enum is
     * Serializable, and are read back with a safe cast.
     */
    enum class Tab {
        HOME,
        SAVINGS,
        SAVINGS_V2,
        NOTIFICATIONS,
        SETTINGS,
        ACCOUNT_ACTIVITY,
        TRANSFER
    }

    companion object : IntentResolver<IntentKey.Home> {
        /**
         * Tag under which showCoolOffDialog shows the cool-off dialog after a cash out.
         */
        const val COOL_OFF_TAG = "COOL_OFF_AFTER_CASHOUT"

        override fun getStartIntent(context: Context, key: IntentKey.Home): Intent {
            // Maps the legacy home tab to a Tab; any other value gives a null extra, which
            // onNewIntent ignores, leaving the current tab selected.
            val tab = when (key.homeTab) {
                LegacyCallbacks.HomeTab.Home -> Tab.HOME
                LegacyCallbacks.HomeTab.Savings -> Tab.SAVINGS
                LegacyCallbacks.HomeTab.Notifications -> Tab.NOTIFICATIONS
                LegacyCallbacks.HomeTab.Settings -> Tab.SETTINGS
                LegacyCallbacks.HomeTab.SavingsV2 -> Tab.SAVINGS_V2
                else -> null
            }
            // CLEAR_TOP with SINGLE_TOP removes activities above an existing home and delivers
            // this intent to its onNewIntent instead of creating a second home.
            return Intent(context, ActHome::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("tab_selected", tab)
        }

        /**
         * Takes the activity as a parameter because the companion has no instance; it opens the
         * SAVINGS tab with no arguments, unlike openSavingsV2, which opens SAVINGS_V2.
         */
        fun openSavingsTab(home: ActHome) {
            home.selectTab(Tab.SAVINGS, null)
        }

    }
}
