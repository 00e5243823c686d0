/*
 * Hosts the offers-list-preview screen with a four-item bottom navigation bar, and sends the user
 * from it to onboarding, settings, support, logout or the full home screen. onCreate injects
 * dependencies, builds the menu and wires listeners for tab taps, fragment results, deeplink
 * navigation events and view model events. It then selects the starting tab from the intent.
 * Deeplinks are resolved in onCreate, onNewIntent and onResume, and their outcomes come back
 * through the deeplink view model's event stream. Every onboarding launch goes through one result
 * launcher, whose result decides whether to leave for full home.
 */
package com.landemex.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.landemex.R
import com.landemex.databinding.OffersListPreviewActivityBinding
import com.landemex.di.getDefaultAppComponentForActivity
import com.landemex.features.home.settings.HomeSettingsFragment
import com.landemex.features.settings.ActSettings
import com.landemex.models.viewmodel.OffersListPreviewEvent
import com.landemex.models.viewmodel.OffersListPreviewViewModel
import com.landemex.models.viewmodel.olp.deeplink.OLPDeepLinkNavEvent
import com.landemex.models.viewmodel.olp.deeplink.OffersListPreviewDeeplinkViewModel
import com.ralvorio.core.design.widgets.BottomNavigationViewWithIndicator
import com.ralvorio.di.ComponentManagerProvider
import com.ralvorio.offerslistpreview.analytics.OffersListPreviewActivityTracker
import com.ralvorio.offerslistpreview.di.getOffersListPreviewComponent
import com.ralvorio.offerslistpreview.ui.home.OLPHomeFragment
import com.ralvorio.offerslistpreview.ui.home.OLPHomeInterface
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.platform.services.rum.RumTraceManager
import com.ralvorio.ratings.AppRatingPresenter
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.IntentResult
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.support.zendesk.suncochat.SuncoEventTrackerImpl
import com.ralvorio.support.zendesk.suncochat.SuncoLoginCallback
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserPressedHomeScreenButtonParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.smooch.core.Smooch
import javax.inject.Inject
import com.ralvorio.tools.analytics.segment.segmentTrackerName

class OffersListPreviewActivity :
    AppCompatActivity(),
    OLPHomeInterface,
    HomeSettingsFragment.CoreActionsListener {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; no locking is used
     * because access stays on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { OffersListPreviewActivityBinding.inflate(layoutInflater) }
    private val navigator = RoutingComponent.navigator
    private val offersListPreviewViewModel: OffersListPreviewViewModel by viewModels { savedStateHandle ->
        getDefaultAppComponentForActivity().getOffersListPreviewViewModel()
    }
    private val deeplinkViewModel: OffersListPreviewDeeplinkViewModel by viewModels { savedStateHandle ->
        getDefaultAppComponentForActivity().getOffersListPreviewDeeplinkViewModel()
    }

    /**
     * Registered during construction, as the Activity Result API requires before the activity
     * starts; every onboarding launch returns here.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleActivityResult(result)
    }

    /**
     * Assigned in onCreate and null before that, so callers use safe calls.
     */
    internal var bottomNavigation: BottomNavigationViewWithIndicator? = null

    override fun onHomeTabSelected(tab: String) {
        // The selected home tab name becomes the tracker's category for later events.
        getOffersListPreviewTracker().category = tab
    }

    /**
     * Filled by the inject call at the top of onCreate; reading it before then throws.
     */
    @Inject
    lateinit var rumTraceManager: RumTraceManager

    @Inject
    lateinit var appRatingPresenter: AppRatingPresenter

    companion object : IntentResolver<IntentKey.OffersListPreview> {

        override fun getStartIntent(
            context: Context,
            key: IntentKey.OffersListPreview
        ): Intent {
            // Translates the routing key's tab into this activity's Tab; a null key tab adds no
            // extra, and onCreate then falls back to HOME.
            val tab = when (key.tab) {
                IntentKey.OffersListPreview.Tab.HOME -> Tab.HOME
                IntentKey.OffersListPreview.Tab.TRANSFER -> Tab.TRANSFER
                IntentKey.OffersListPreview.Tab.ACTIVITY -> Tab.ACTIVITY
                IntentKey.OffersListPreview.Tab.SETTINGS -> Tab.SETTINGS
                null -> null
            }
            return Intent(context, OffersListPreviewActivity::class.java).apply {
                if (tab != null) {
                    // Stored as an ordinal and read back through getTabFromOrdinal, so reordering
                    // Tab changes what existing intents select.
                    putExtra("tab_selected", tab.ordinal)
                }
                // If an instance is already on the back stack, activities above it are cleared and
                // that instance receives onNewIntent.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        }
    }

    /**
     * Looked up through the application's component manager on each call; this cast throws if the
     * application does not implement ComponentManagerProvider.
     */
    fun getOffersListPreviewTracker(): OffersListPreviewActivityTracker = (applicationContext as ComponentManagerProvider)
        .componentManager
        .getOffersListPreviewComponent(applicationContext)
        .offersListPreviewActivityTracker

    /**
     * Launches onboarding for the CashOut product with the OLP home screen as context; its result
     * is handled by handleActivityResult.
     */
    fun startCashOutOnboarding() {
        navigateToOnboardingFlow(
            IntentKey.FullOnboardingFlow(
                enrollmentProduct = "CashOut",
                screenContext = ScreenContext.OLPHomeScreen,
            )
        )
    }

    override fun navigateToOnboardingFlow(fullOnboardingFlow: IntentKey.FullOnboardingFlow) {
        // Goes through resultLauncher rather than startActivity so the onboarding outcome comes
        // back to handleActivityResult.
        resultLauncher.launch(navigator.resolveIntent(this@OffersListPreviewActivity, fullOnboardingFlow))
    }

    override fun onSettingsScreenSelected(settingsScreen: SettingsScreen) {
        startActivity(ActSettings.createIntent(this@OffersListPreviewActivity, settingsScreen, null))
    }

    override fun onLogout() {
        // Logout does not sign out here; it opens the manage-security settings screen.
        val logoutIntent = RoutingComponent.navigator.resolveIntent(this@OffersListPreviewActivity, IntentKey.Settings.ManageSecurity)
        startActivity(logoutIntent)
    }

    override fun onAccountDeleted() {
        // Sent only to the segment tracker, recorded as a LogOut home-screen button press.
        TrackingManagers.getTrackingManager().trackEvent(AnalyticsEvent.UserPressedHomeScreenButton.value, UserPressedHomeScreenButtonParameters(
                buttonName = UserPressedHomeScreenButtonParameters.ButtonName.LogOut,
                isNew = false
            ).toMap(), listOf(TrackerNames.segmentTrackerName))

        // Makes the next sign-in interactive.
        offersListPreviewViewModel.userModelPrefs.shouldForceInteractiveLogin = true
        // Splash is started with the explicit_log_out flag and cleared-top flags before this
        // activity finishes.
        val intent = navigator.resolveIntent(this@OffersListPreviewActivity, IntentKey.Splash(false, false)).apply {
            putExtra("explicit_log_out", true)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(intent)

        val suncoEventTracker = SuncoEventTrackerImpl(
            LoggerManagers.getManager(),
            TrackingManagers.getTrackingManager()
        )
        // The support chat session is logged out after Splash is started, with its callback
        // reporting the outcome.
        suncoEventTracker.logPreparingLogout()
        Smooch.logout(SuncoLoginCallback(suncoEventTracker, "App Logout", null))

        finish()
    }

    /**
     * Returns true only for a finished sign-up that began here. Example: RESULT_OK,
     * hasCompletedSignUp true, goToOffersListPreview false, backedOutOfFlow false and a non-null
     * completedEvents value give true. The state is then reset and GoToFullHome is emitted, which
     * the events observer in onCreate turns into opening Home. Missing result data makes
     * completedSignUp false, so the result is false.
     */
    override fun handleActivityResult(result: ActivityResult): Boolean {
        val fromOnboarding = result.resultCode == RESULT_OK
        val data = result.data
        val productOnboardingResult = data?.let { IntentResult.ProductOnboardingResult.fromIntent(it) }
        val completedSignUp = productOnboardingResult?.hasCompletedSignUp ?: false
        val goToOffersListPreview = productOnboardingResult?.goToOffersListPreview ?: false
        // A missing intent or missing extra both count as not backed out.
        val backedOutOfFlow = data?.getBooleanExtra("backedOutOfFlow", false) ?: false
        val isSuccessfulSignUpFromOffersListPreview =
            fromOnboarding && completedSignUp && !goToOffersListPreview && !backedOutOfFlow &&
                offersListPreviewViewModel.completedEvents.value != null

        if (isSuccessfulSignUpFromOffersListPreview) {
            offersListPreviewViewModel.resetStateUseCase()
            offersListPreviewViewModel.mutableEvents.setSingleEventValue(OffersListPreviewEvent.GoToFullHome)
        }

        return isSuccessfulSignUpFromOffersListPreview
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields already exist when restored
        // fragments attach.
        getDefaultAppComponentForActivity().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.rootView)
        setSupportActionBar(binding.topAppBar)
        // The toolbar is registered as the action bar but kept hidden.
        supportActionBar?.hide()

        bottomNavigation = binding.bottomNavigationView
        bottomNavigation?.indicatorHeight = resources.getDimension(R.dimen.spacing_12dp)
        bottomNavigation?.apply {
            // The menu is rebuilt from scratch each time with ordering values 0 to 3, fixing the
            // item order as home, transfer, activity, settings.
            menu.clear()
            menu.add(Menu.NONE, R.id.menu_sunco_id_home, Menu.NONE, getString(R.string.menu_title_home)).apply {
                setIcon(R.drawable.sunco_ic_home_menu)
            }
            menu.add(Menu.NONE, R.id.menu_sunco_id_transfer, 1, getString(R.string.menu_title_transfer)).apply {
                setIcon(R.drawable.sunco_ic_transfer_menu)
            }
            menu.add(Menu.NONE, R.id.menu_sunco_id_activity, 2, getString(R.string.menu_title_activity)).apply {
                setIcon(R.drawable.sunco_ic_activity_menu)
            }
            menu.add(Menu.NONE, R.id.menu_sunco_id_settings, 3, getString(R.string.sunco_tabbar_item_settings)).apply {
                setIcon(R.drawable.sunco_ic_settings_menu)
            }
            // When the bar was hidden, the posted requestLayout measures it again after the
            // visibility change.
            if (!isVisible) {
                visibility = View.VISIBLE
                post { requestLayout() }
            }
        }

        // Unknown item ids are ignored. Returning false tells the view not to mark the tapped item
        // selected by itself.
        bottomNavigation?.setOnNavigationItemSelectedListener { item ->
            val tab = when (item.itemId) {
                R.id.menu_sunco_id_home -> Tab.HOME
                R.id.menu_sunco_id_transfer -> Tab.TRANSFER
                R.id.menu_sunco_id_activity -> Tab.ACTIVITY
                R.id.menu_sunco_id_settings -> Tab.SETTINGS
                else -> return@setOnNavigationItemSelectedListener false
            }
            selectTab(tab)
            false
        }

        // Start cash-out onboarding when the no-transactions screen asks for it
        supportFragmentManager.setFragmentResultListener(
            "${FragmentAction.NoTransactions::class.java.name}${supportFragmentManager.hashCode()}",
            this
        ) { _, result ->
            val resultAction = if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed getParcelable is used; older releases read an untyped
                // Parcelable and safe-cast it, so a wrong type yields null.
                result.getParcelable("Result", FragmentAction.NoTransactions::class.java)
            } else {
                result.getParcelable<Parcelable>("Result") as? FragmentAction.NoTransactions
            }
            // The result key combines the action's class name with this fragment manager's hash
            // code, so only a sender using the same manager reaches this listener; a null result
            // is ignored.
            resultAction?.let {
                when (it) {
                    is FragmentAction.NoTransactions.OnboardToCashOut -> startCashOutOnboarding()
                }
            }
        }

        // Handle Deeplink-related navigation events
        deeplinkViewModel.navEvents
            .asLiveData(deeplinkViewModel.viewModelScope.coroutineContext)
            .observeOnOwner(this) { event ->
                when (event) {
                    is OLPDeepLinkNavEvent.FragmentNavigation -> {
                        (navigator.resolveFragment(event.navKey) as? BottomSheetDialogFragment)
                            ?.show(supportFragmentManager, null)
                    }
                    is OLPDeepLinkNavEvent.ProductOnboarding -> {
                        // Deeplinked onboarding uses the same result launcher, so its outcome also
                        // goes through handleActivityResult.
                        navigateToOnboardingFlow(event.key)
                    }
                    is OLPDeepLinkNavEvent.IntentNavigation -> {
                        startActivity(navigator.resolveIntent(this, event.navKey))
                    }
                    OLPDeepLinkNavEvent.NavigateToSettingsTab -> {
                        // Switches tabs in place instead of opening the settings screen.
                        selectTab(Tab.SETTINGS)
                    }
                    is OLPDeepLinkNavEvent.OpenSettings -> {
                        startActivity(ActSettings.createDeepLinkIntent(this, event.deeplinkSettingsKey))
                    }
                    OLPDeepLinkNavEvent.OpenSupport -> {
                        onHelpRequested()
                    }
                    OLPDeepLinkNavEvent.ShowAppRating -> {
                        // No extra arguments are given to the rating prompt; it is shown on this
                        // activity's fragment manager.
                        appRatingPresenter.showRatingPrompt(supportFragmentManager, null, null)
                    }
                }
            }

        // Called after the deeplink observer is attached; onResume calls it again, so a first
        // launch resolves twice.
        deeplinkViewModel.deepLinkRepository.resolveDeepLink(false)

        // Handle navigation that must leave the flow
        offersListPreviewViewModel.events
            .observeOnOwner(this) { event ->
                when (event) {
                    // Leaving the preview opens Home and finishes this activity, so back does not
                    // return here.
                    OffersListPreviewEvent.GoToFullHome -> {
                        startActivity(
                            navigator.resolveIntent(
                                this@OffersListPreviewActivity,
                                IntentKey.Home()
                            )
                        )
                        finish()
                    }
                }
            }

        // Enforce select tab as specified in the INTENT extras (onCreate)
        if (savedInstanceState == null) {
            // Runs only on a fresh creation, so a recreated activity keeps its restored tab. A
            // missing extra gives HOME, and an out-of-range ordinal also maps to HOME.
            selectTab(intent.getIntExtra("tab_selected", Tab.HOME.ordinal).getTabFromOrdinal())
        }

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                // finishAffinity closes every activity in this task with the same affinity, not
                // just this one.
                override fun handleOnBackPressed() {
                    // if we're on the home tab, then we'll close the app, otherwise go to the OLP Home fragment
                    if (supportFragmentManager
                            .findFragmentByTag(OLPHomeFragment.TAG)
                            ?.isVisible == true
                    ) {
                        finishAffinity()
                    } else {
                        // Setting selectedItemId runs the item-selected listener above, which
                        // selects the HOME tab.
                        bottomNavigation?.selectedItemId = R.id.menu_sunco_id_home
                    }
                }
            }
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so deeplink resolution and later getIntent calls see the new
        // one.
        setIntent(intent)
        // Attempting to resolve any deeplink navigation passed here.
        deeplinkViewModel.deepLinkRepository.resolveDeepLink(false)
    }

    override fun onResume() {
        super.onResume()

        // These trace events are added on every resume, not only the first.
        rumTraceManager.addTraceEvent("trace", "authsuccessful_to_home")
        rumTraceManager.addTraceEvent("trace", "appstart_to_home")
        rumTraceManager.addTraceEvent("trace", "appstart_to_home_nouserinteraction")
        rumTraceManager.addTraceEvent("platform", "app_start_to_home_resumed")
        rumTraceManager.addTraceEvent("platform", "prompt_completed_to_home")

        deeplinkViewModel.deepLinkRepository.resolveDeepLink(false)
    }

    override fun onHelpRequested() {
        // The source is recorded for this activity and then read back to tag the FAQ intent.
        SupportSourceTracker.trackSource(this)
        val helpContactEventSource = SupportSourceTracker.getSource()
        val intent = RoutingComponent.navigator.resolveIntent(
            this@OffersListPreviewActivity,
            IntentKey.Support.FullFaq(helpContactEventSource)
        )
        startActivity(intent)
    }

    /**
     * Example: 2 gives ACTIVITY; 7 or -1 gives HOME.
     */
    private fun Int.getTabFromOrdinal(): Tab = Tab.entries.getOrNull(this) ?: Tab.HOME

    /**
     * Order matters, because ordinals travel in the tab_selected extra.
     */
    enum class Tab {
        HOME,
        TRANSFER,
        ACTIVITY,
        SETTINGS
    }
}
