/*
 * Hosts the settings screens in one activity: the companion builds intents that carry a target
 * screen, home data, a deep link or an intercept flag, and a fresh start asks the settings view
 * model to route to a screen. The view model's state drives the loading overlay, and its events
 * become fragment transactions in the container, launches of other activities for a result,
 * dialogs, toasts or finishing. Callbacks from hosted fragments (settings home, profile, employer
 * browsing, earnings method) pass choices back into the view model, which caches the employer
 * state before saving it. Results come back through launchers registered as fields and through
 * fragment-result observers set up in onCreate.
 */
package com.landemex.features.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.landemex.R
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.core.exceptions.HttpException
import com.ralvorio.data.settings.model.HomeSettingsData
import com.ralvorio.deeplink.DeepLink
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationActivity
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.ralvorio.earnings.workemailverification.ui.WorkEmailVerificationNavigationViewModel
import com.ralvorio.lightningspeed.fragments.BankUpdateDebitCardInputFragment
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.referrals.main.ShareNavigationViewModel
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.settings.employer.SettingsViewModel
import com.ralvorio.settings.home.SettingsFragment
import com.ralvorio.settings.home.SettingsNavigationViewModel
import com.ralvorio.settings.home.models.SettingsEvent
import com.ralvorio.settings.home.models.SettingsScreen
import com.ralvorio.settings.home.models.SettingsViewState
import com.ralvorio.settings.profile.v3.ProfileSettingsFragmentV3
import com.ralvorio.support.zendesk.util.SupportSourceTracker
import com.ralvorio.support.zendesk.util.ZendeskManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.CustomerSupportHelpButtonPressed
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.utils.toLoggingParams
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.AHKeyboard
import com.ralvorio.ui.util.extensions.clearBackStack
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.observeResult
import com.ralvorio.ui.util.extensions.setFragmentResult
import com.ralvorio.ui.util.extensions.showToast
import com.ralvorio.ui.util.extensions.transact
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.livedata.setSingleEventValue
import com.ralvorio.ui.util.showLoading
import com.ralvorio.workinfo.browseemployer.ui.BrowseEmployerFragment
import com.ralvorio.workinfo.editpayinfo.EditPayInfoActivity
import com.ralvorio.workinfo.workaddress.ChooseEarningMethodFragment
import com.ralvorio.workinfo.workaddress.WorkAddressEvent

/**
 * Implements the listener interfaces of the fragments it hosts and of the modal dialog, so those
 * screens call back into the activity instead of navigating by themselves.
 */
class ActSettings : AppCompatActivity(), SettingsFragment.ActionListener,
    ProfileSettingsFragmentV3.ActionListener, BrowseEmployerFragment.ActionListener,
    ChooseEarningMethodFragment.Listener, RalvorioModalDialog.Listener {

    /**
     * Besides the factory methods, the companion resolves Settings routing keys into start intents
     * for this activity.
     */
    companion object : IntentResolver<IntentKey.Settings> {
        private const val EXTRA_NAVIGATION_KEY = "navigation_key"
        private const val EXTRA_DEEPLINK_PATH = "deepLinkPath"
        private const val NEEDS_INTERCEPTION = "needsInterception"
        private const val INTERCEPT_ACTION = "InterceptActionSelected"
        private const val SETTINGS_HOME_DATA = "SETTINGS_HOME_DATA"

        /**
         * The screen goes in as Serializable and the home data as Parcelable; homeData may be
         * null, and createWorkInfoFragment then treats the user as not eligible for one-time
         * granted earnings.
         */
        internal fun createIntent(
            context: Context,
            settingsScreen: SettingsScreen,
            homeData: HomeSettingsData?
        ): Intent {
            val intent = Intent(context, ActSettings::class.java)
            val bundle = Bundle()
            bundle.putParcelable(SETTINGS_HOME_DATA, homeData)
            bundle.putSerializable(EXTRA_NAVIGATION_KEY, settingsScreen)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Carries only the deep link, with no navigation key or home data.
         */
        fun createDeepLinkIntent(context: Context, deepLink: DeepLink): Intent {
            val intent = Intent(context, ActSettings::class.java)
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DEEPLINK_PATH, deepLink)
            intent.putExtras(bundle)
            return intent
        }

        /**
         * Sets the interception flag to true and stores the action as given, which may be null.
         */
        fun createInterceptIntent(context: Context, interceptAction: String?): Intent {
            val extras = Bundle()
            extras.putBoolean(NEEDS_INTERCEPTION, true)
            extras.putString(INTERCEPT_ACTION, interceptAction)
            val intent = Intent(context, ActSettings::class.java)
            intent.putExtras(extras)
            return intent
        }

        /**
         * Only MyProfile and WorkAndEarningsInfo are mapped, and neither passes home data; any
         * other Settings key throws IllegalStateException.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Settings): Intent {
            return when (key) {
                IntentKey.Settings.MyProfile -> createIntent(context, SettingsScreen.PROFILE, null)
                IntentKey.Settings.WorkAndEarningsInfo -> createIntent(context, SettingsScreen.WORK_INFO, null)
                else -> throw IllegalStateException("not defined")
            }
        }
    }

    /**
     * Each view model is created lazily by a factory that receives the SavedStateHandle; the cast
     * has to match what the handler builds for the given number, or the first access throws
     * ClassCastException.
     */
    private val workEmailViewModel: WorkEmailVerificationNavigationViewModel by viewModels { savedStateHandle ->
        SettingsActionHandler(this, 8).invoke(savedStateHandle) as WorkEmailVerificationNavigationViewModel
    }
    private val settingsViewModel: SettingsViewModel by viewModels { savedStateHandle ->
        SettingsActionHandler(this, 5).invoke(savedStateHandle) as SettingsViewModel
    }
    private val navigationViewModel: SettingsNavigationViewModel by viewModels { savedStateHandle ->
        SettingsActionHandler(this, 7).invoke(savedStateHandle) as SettingsNavigationViewModel
    }

    /**
     * Launchers are created while the activity is constructed, since registerForActivityResult has
     * to be called before the activity is started; only RESULT_OK saves the employer, and any
     * other result is ignored.
     */
    internal val workLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                settingsViewModel.saveEmployer()
            }
        }

    /**
     * The raw result code, cancellation included, is handed to the view model to interpret.
     */
    private val bankUploadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            settingsViewModel.onBankTransactionsUploadResult(result.resultCode)
        }

    /**
     * Like the bank upload, the code is passed through unchanged.
     */
    private val paystubUploadLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            settingsViewModel.onPaystubUploadResult(result.resultCode)
        }

    /**
     * The result code is ignored: the intercept is refreshed in the background whenever the pay
     * info screen returns.
     */
    private val payInfoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            settingsViewModel.refreshInterceptInBackground()
        }

    // Shows the screen in the container, on the back stack under its class's name, as the profile's transaction does.
    private fun transact(screen: () -> Fragment) {
        // The fragment is built first so that its class name can name the back stack entry;
        // pressing back then pops it and restores the previous screen.
        val fragment = screen()
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment, null)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_settings)
        setSupportActionBar(findViewById<RalvorioToolbar>(R.id.ralvorio_toolbar))
        // Routing happens only on a fresh start; after recreation the fragment manager restores
        // the container, and routing again would add the screen a second time.
        if (savedInstanceState == null) {
            settingsViewModel.routeToScreen()
        }
        // The observers are registered on every create, including after recreation, and are bound
        // to this activity's lifecycle.
        navigationViewModel.navigationEvents.observe(this) { SettingsActionHandler(this, 0).invoke(it) }
        settingsViewModel.viewStateLiveData.observe(this) { renderState(it) }
        settingsViewModel.events.observeOnOwner(this) { onEvent(it) }
        workEmailViewModel.events.observeOnOwner(this, ::handleWevNavigationEvent)
        // The earnings method screen goes on through this activity (its Listener): Continue goes on with the picked method.
        ChooseEarningMethodFragment.continueWithPickedMethodIn(this)
        // The employee referral's share screen (ReferralFragment) closes, or its share completes: the settings end, as ActShare does.
        ViewModelProvider(this)[ShareNavigationViewModel::class.java].navigation.observe(this) { finish() }
        // Fragment-result listeners for the referral and bank connection flows.
        listenForResults()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_settings, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Both items are inflated and then hidden each time the menu is prepared.
        menu.findItem(R.id.menu_home_done)?.isVisible = false
        menu.findItem(R.id.menu_help)?.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_help -> {
                // The source is recorded before the last source name is read, so the FAQ key
                // carries this screen as its source.
                SupportSourceTracker.trackSource(this)
                val fullFaqKey = IntentKey.Support.FullFaq(SupportSourceTracker.getLastSourceName())
                startActivity(RoutingComponent.getNavigator().createIntent(this, fullFaqKey))
                return true
            }
            android.R.id.home -> {
                // The toolbar's up arrow acts like back: it pops the fragment back stack or
                // finishes the activity when the stack is empty.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onAddEmployerRequested() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * The modal dialog's primary and secondary buttons do nothing here.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) = Unit

    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) = Unit

    override fun onBodyLinkClick(requestCode: Int, bundle: Bundle?, url: String) {
        super.onBodyLinkClick(requestCode, bundle, url)
    }

    /**
     * The choice is cached as an existing employer (not brand new). For example, if the user is
     * self-employed and employerOptions contains 7, choosing 7 saves at once, while choosing 9
     * leads on to the earnings method screen.
     */
    override fun onEmployerChosen(employerId: Int, employerName: String, isEditMode: Boolean) {
        settingsViewModel.updateCachedEmployerState(employerName, employerId, false)
        val configVars = settingsViewModel.workInfoConfigVars
        if (configVars.isSelfEmployed && configVars.employerOptions.contains(employerId)) {
            settingsViewModel.saveEmployer()
        } else {
            // The earnings method step goes out as a single event on the view model rather than as
            // a direct transaction.
            settingsViewModel.singleEvent.setSingleEventValue(SettingsEvent.GoToSelectEarningsMethod)
        }
    }

    fun onBrowseEmployerClicked() {
        transact { BrowseEmployerFragment() }
    }

    override fun onAction() {
        val navigator = RoutingComponent.getNavigator()
        startActivity(navigator.createIntent(this, IntentKey.Settings.CloseAccount))
    }

    /**
     * Resets the cached employer state to the defaults of updateCachedEmployerState, then saves.
     */
    override fun onBack() {
        settingsViewModel.updateCachedEmployerState()
        settingsViewModel.saveEmployer()
    }

    /**
     * The work location screen runs for a result; workLocationLauncher saves the employer only
     * when it returns RESULT_OK.
     */
    override fun onContinue() {
        val intent = RoutingComponent.getNavigator().createIntent(this, IntentKey.Settings.WorkLocation)
        workLocationLauncher.launch(intent)
    }

    /**
     * A typed name is cached as a brand new employer, and the keyboard is hidden before the
     * earnings method screen replaces the current one.
     */
    override fun onEmployerNameEntered(employerName: String?) {
        settingsViewModel.updateCachedEmployerState(employerName = employerName, isBrandNewEmployer = true)
        AHKeyboard.hideKeyboard(this)
        transact { ChooseEarningMethodFragment() }
    }

    override fun onMyProfileClicked() {
        transact { ProfileSettingsFragmentV3() }
    }

    override fun onMyBankClicked() {
        transact { RoutingComponent.getNavigator().createFragment(FragmentKey.Settings.LinkedAccounts) }
    }

    override fun onWorkInfoClicked() {
        transact { createWorkInfoFragment() }
    }

    // Reports whether a pending intercept action was completed back to the caller.
    private fun finishWithResult(resultCode: Int) {
        val data = Intent()
        if (settingsViewModel.interceptAction != "NoAction") {
            data.putExtra("completedIntercept", true)
            data.putExtra("interceptAction", settingsViewModel.interceptAction)
        }
        setResult(resultCode, data)
        finish()
    }

    /**
     * isLoading works as a one-shot command: true shows the overlay, false hides it, and either
     * one is written back as null through viewState, so a later delivery of the same state doesn't
     * show or hide the overlay again.
     */
    private fun renderState(state: SettingsViewState) {
        when (state.isLoading) {
            true -> {
                showLoading()
                settingsViewModel.viewState.value =
                    settingsViewModel.viewState.value.copy(isLoading = null)
            }
            false -> {
                hideLoading()
                settingsViewModel.viewState.value =
                    settingsViewModel.viewState.value.copy(isLoading = null)
            }
            null -> Unit
        }
    }

    /**
     * Every SettingsEvent is handled in a single when; a few cases, such as GetUserStatusError, do
     * nothing.
     */
    private fun onEvent(event: SettingsEvent) {
        when (event) {
            is SettingsEvent.GetUserStatusSuccess -> finishWithResult(RESULT_OK)
            is SettingsEvent.GetUserStatusError -> Unit
            is SettingsEvent.GoToEditEmployer -> {
                val key = IntentKey.JobChange.Landing(IntentKey.JobChange.Landing.JobChangeScreenContext.WORK_INFO)
                startActivity(RoutingComponent.getNavigator().createIntent(this, key))
            }
            is SettingsEvent.PreviousEmployerUpdateComplete -> onBackPressedDispatcher.onBackPressed()
            is SettingsEvent.ShowReferralDialog -> {
                // When suggestedEmployers is null, both lists are null; otherwise names and ids
                // are mapped from the same list, so entries at the same index belong together.
                val referralResponse = event.referralResponse
                val employerNames = referralResponse.suggestedEmployers?.map { it.employerName }
                val employerIds = referralResponse.suggestedEmployers?.map { it.employerId }
                val dialogEntity = FragmentKey.Referral.EmployeeReferral(
                    event.chosenEmployer,
                    employerNames,
                    employerIds
                )
                val dialog = RoutingComponent.getNavigator().createFragment(dialogEntity)
                // The cast throws if the navigator returns a fragment that is not a
                // DialogFragment.
                val fragment = dialog as DialogFragment
                fragment.show(supportFragmentManager, null)
            }
            is SettingsEvent.EmployerApiError -> {
                val error = event.error
                // A 400 response shows a toast and is tracked, then falls through to re-enable the
                // main button; any other non-null error goes to the exception handler and returns
                // without re-enabling it, and a null error only re-enables the button.
                if ((error as? HttpException)?.code == 400) {
                    showToast(
                        Toast.LENGTH_LONG,
                        "There was a problem saving your choices.  Please try again.  Address entered?"
                    )
                    TrackingManagers.getTrackingManager().track("event.employer.flow.failedToSave")
                } else if (error != null) {
                    RalvorioExceptionHandlerUtil.handleException(this, error)
                    return
                }
                supportFragmentManager.setFragmentResult<WorkAddressEvent>(WorkAddressEvent.EnableMainButton)
            }
            // The profile (ProfileSettingsFragmentV3 with the home's limits) replaces the container's screen.
            is SettingsEvent.ShowProfileSettings -> transact(null) { SettingsActionHandler(this@ActSettings, 4).invoke(this) }
            is SettingsEvent.Finish -> {
                // With a null result the activity finishes without calling setResult, so the
                // caller receives the default RESULT_CANCELED.
                event.result?.let { setResult(it) }
                finish()
            }
            is SettingsEvent.GoBack -> onBackPressedDispatcher.onBackPressed()
            is SettingsEvent.ShowBrowseEmployer -> transact { BrowseEmployerFragment() }
            is SettingsEvent.ShowEmployerPartnership -> transact {
                RoutingComponent.getNavigator().createFragment(FragmentKey.Settings.EmployerPartnership)
            }
            is SettingsEvent.ShowLightningSpeed -> {
                // When the activity was opened for LINKED_ACCOUNT, the debit card screen is built
                // through newInstance with its tag; otherwise the no-argument constructor is used.
                // Both transactions use the same tag.
                when (intent?.extras?.get(EXTRA_NAVIGATION_KEY) as? SettingsScreen == SettingsScreen.LINKED_ACCOUNT) {
                    true -> {
                        val tag = BankUpdateDebitCardInputFragment.TAG
                        transact(tag) { BankUpdateDebitCardInputFragment.newInstance(tag) }
                    }
                    else -> transact(BankUpdateDebitCardInputFragment.TAG) { BankUpdateDebitCardInputFragment() }
                }
            }
            is SettingsEvent.ShowUploadBankTransaction -> {
                val intent = RoutingComponent.getNavigator().createIntent(this, IntentKey.BankTransactionsUpload)
                bankUploadLauncher.launch(intent)
            }
            is SettingsEvent.ShowUploadPaystub -> {
                val intent = RoutingComponent.getNavigator().createIntent(this, IntentKey.PaystubUpload)
                paystubUploadLauncher.launch(intent)
            }
            is SettingsEvent.ShowHomeDepot1DD -> {
                // Started directly by class, not through the navigator; payInfoLauncher refreshes
                // the intercept whatever the result.
                val intent = Intent(this, EditPayInfoActivity::class.java)
                payInfoLauncher.launch(intent)
            }
            is SettingsEvent.ShowLinkedAccount -> transact {
                RoutingComponent.getNavigator().createFragment(FragmentKey.Settings.LinkedAccounts)
            }
            is SettingsEvent.ReopenEmployerSettings -> {
                // The old work info fragment is removed first, so that after the new one is added,
                // findFragmentByTag for this tag returns only the new instance.
                val previousWorkInfoSettings =
                    supportFragmentManager.findFragmentByTag("WorkAndEarningsInfoFragment")
                previousWorkInfoSettings?.let {
                    supportFragmentManager.beginTransaction().remove(it).commit()
                }
                transact("WorkAndEarningsInfoFragment") { createWorkInfoFragment() }
            }
            is SettingsEvent.ShowEmployerSettings -> transact { createWorkInfoFragment() }
            is SettingsEvent.ContactCustomerService -> {
                // The current screen is popped before the support source is tracked and the chat
                // is opened.
                onBackPressedDispatcher.onBackPressed()
                SupportSourceTracker.trackSource(this)
                val loggingParams = CustomerSupportHelpButtonPressed(
                    "ActSettings",
                    SupportSourceTracker.getLastSourceName()
                )
                TrackingManagers.getTrackingManager().trackEvent(
                    AnalyticsEvent.InputCustomerSupportButtonPressed.value,
                    loggingParams.toLoggingParams()
                )
                // The last source name is logged to Zendesk before the chat screen starts.
                ZendeskManager.getInstance(this, false).logLastScreen(SupportSourceTracker.getLastSourceName())
                val intentKey = IntentKey.Support.SuncoChat
                startActivity(RoutingComponent.getNavigator().createIntent(this, intentKey))
            }
            is SettingsEvent.ShowSettings -> transact { SettingsFragment() }
            is SettingsEvent.DeepLinkBrowseEmployer -> {
                // Two transactions in a row, so pressing back from employer browsing returns to
                // the work info screen.
                transact { createWorkInfoFragment() }
                transact { BrowseEmployerFragment() }
            }
            is SettingsEvent.ClearBackStack -> clearBackStack(null)
            is SettingsEvent.GotoWorkEmailVerification -> {
                workEmailViewModel.navigate(
                    WorkEmailVerificationNavigationEvent.GotoSubmit(true, R.drawable.verify_email_dolla_header)
                )
            }
            // GoToSelectEarningsMethod is matched as a single value rather than with is; the
            // keyboard is hidden before the screen is switched.
            SettingsEvent.GoToSelectEarningsMethod -> {
                AHKeyboard.hideKeyboard(this)
                transact { ChooseEarningMethodFragment() }
            }
        }
    }

    private fun listenForResults() {
        // A successful referral opens the share screen with the returned URL, a failure shows a
        // toast, and a null result is ignored.
        supportFragmentManager.observeResult<FragmentAction.EmployeeReferral>(this) {
            when (it) {
                is FragmentAction.EmployeeReferral.OnSuccess -> {
                    val referralUrl = it.referralUrl
                    transact {
                        RoutingComponent.getNavigator().createFragment(FragmentKey.Referral.ShareReferral(referralUrl))
                    }
                }
                is FragmentAction.EmployeeReferral.OnFailure -> {
                    showToast(Toast.LENGTH_LONG, "Could not refer employee")
                }
                null -> Unit
            }
        }

        supportFragmentManager.observeResult<FragmentAction.BankConnection>(this) {
            // Only OnCloseChooseAccount is acted on, popping one entry off the back stack; other
            // bank connection results are ignored.
            if (it is FragmentAction.BankConnection.OnCloseChooseAccount) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    private fun handleWevNavigationEvent(event: WorkEmailVerificationNavigationEvent) {
        // GoHome and ExitFlow keep the user in settings and refresh the work location details;
        // every other event is handed to WorkEmailVerificationActivity to navigate.
        when (event) {
            is WorkEmailVerificationNavigationEvent.GoHome,
            is WorkEmailVerificationNavigationEvent.ExitFlow -> settingsViewModel.refreshWorkLocationDetails()
            else -> WorkEmailVerificationActivity.navigateTo(this, event)
        }
    }

    internal fun createWorkInfoFragment(): Fragment {
        // The home data is read from the extras on each call; if it is absent or of another type,
        // eligibility falls back to false.
        val homeData = intent?.extras?.get(SETTINGS_HOME_DATA) as? HomeSettingsData
        val oneTimeGrantedEarningsEligible = homeData?.oneTimeGrantedEarningsEligible ?: false

        val screenName = UserViewedScreenParameters.ScreenName.WorkInfoAndEarnings.value
        // An interaction event is tracked every time the fragment is built, which covers the menu
        // click, reopening, deep links and the view model's ShowEmployerSettings event.
        TrackingManagers.getTrackingManager().trackEvent(
            AnalyticsEvent.UserInteractedWithElement.value,
            mapOf("screenName" to screenName, "elementName" to "Work info")
        )

        return RoutingComponent.getNavigator()
            .createFragment(FragmentKey.Settings.WorkAndEarningsInfo(oneTimeGrantedEarningsEligible))
    }
}
