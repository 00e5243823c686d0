/*
 * Shows the user's supplemental earnings screen: a view model built with activity-bound permission
 * checks, tab strings and repositories is refreshed on every resume, and each view state it emits
 * is drawn as a shimmer loading view, an earnings amount, a pay period label and a list. One-shot
 * events from the view model become navigation to settings, work email verification, FAQ, closing,
 * or a location permission request. Permission requests go through the functions
 * PermissionsDispatcher generates from the annotations, which call back into the annotated
 * methods. setupView must run before setupObservers, since rendering needs the adapter that
 * setupView creates.
 */
package com.landemex.ui.activities.earnings.supplementalinfo

import android.Manifest
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.os.ResultReceiver
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView

import com.landemex.R
import com.landemex.features.settings.ActSettings
import com.landemex.features.workemailverification.data.WevModalType
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationRepository
import com.landemex.features.workemailverification.ui.WorkEmailVerificationActivity
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent
import com.landemex.models.datamodel.EarningsSupplementalInfoDataModel
import com.landemex.models.viewmodel.earnings.supplemental.EarningsSupplementalInfoEvent
import com.landemex.models.viewmodel.earnings.supplemental.EarningsSupplementalInfoViewModel
import com.landemex.models.viewmodel.earnings.supplemental.EarningsSupplementalInfoViewState
import com.landemex.repositories.earnings.supplemental.EarningsSupplementalInfoRepositoryImpl
import com.landemex.tracking.TimeOnScreenTrackerLifecycleObserver
import com.landemex.tracking.UserViewedScreenDurationParameters
import com.landemex.ui.activities.AbstractSupportActivity
import com.landemex.ui.widgets.shimmer.ShimmerFrameLayout
import com.landemex.util.AHRuntimePermissionUtil
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.RalvorioExceptionHandlerUtil
import com.landemex.util.extensions.canAccessFineLocation
import com.landemex.util.extensions.canAccessLocation
import com.landemex.util.extensions.canAccessLocationInBackground
import com.landemex.util.extensions.getActiveHours
import com.landemex.util.extensions.linkToApplicationSettings
import com.landemex.util.extensions.nonNullObserve
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.processLocationRationalDialog
import com.landemex.util.extensions.showQLocationRationalDialog
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.design.supporting.managers.AutoResizingLinearLayoutManager
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.tools.analytics.AnalyticsTracker

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * The annotation processor generates accessQLocationWithPermissionCheck,
 * accessLocationWithPermissionCheck and the two-argument onRequestPermissionsResult that this
 * class calls.
 */
@RuntimePermissions
class EarningsSupplementalInfoActivity : AbstractSupportActivity(), RalvorioModalDialog.Listener {

    /**
     * Nullable so onDestroy can drop the reference to the view.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Assigned only in setupView; renderView calls submitList on it, so a view state delivered
     * before setupView would throw UninitializedPropertyAccessException.
     */
    private lateinit var esiAdapter: EarningsSupplementalInfoAdapter

    /**
     * The viewModels delegate is lazy, so this factory runs on first access of viewModel, which is
     * in setupView when the adapter is built.
     */
    private val viewModel: EarningsSupplementalInfoViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(
            this@EarningsSupplementalInfoActivity,
            Bundle()
        ) {
            /**
             * Ignores key and modelClass and always builds this one view model type, hence the
             * unchecked cast to T.
             */
            override fun <T : ViewModel?> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The permission and power lambdas are evaluated when the view model calls them,
                // not here, so they reflect grants made later. ignoreBatteryOptimizations reports
                // whether power save mode is on, and false when no PowerManager is returned.
                @Suppress("UNCHECKED_CAST")
                return EarningsSupplementalInfoViewModel(
                    isFineLocationGranted = { canAccessFineLocation(this@EarningsSupplementalInfoActivity) },
                    isBackgroundLocationGranted = { canAccessLocationInBackground(this@EarningsSupplementalInfoActivity) },
                    isLocationGranted = { canAccessLocation(this@EarningsSupplementalInfoActivity) },
                    ignoreBatteryOptimizations = {
                        val powerManager =
                            application.getSystemService(Context.POWER_SERVICE) as? PowerManager
                        powerManager?.isPowerSaveMode ?: false
                    },
                    tabCurrentPayPeriod = getString(R.string.earnings_supplemental_pay_period_start),
                    tabToday = getString(R.string.earnings_supplemental_pay_period_today),
                    tabPayPeriod = getString(R.string.earnings_supplemental_pay_cycle),
                    esiRepository = EarningsSupplementalInfoRepositoryImpl(
                        ApiModule.getNativeApi(),
                        SharedPrefsRepositories.getInstance()
                    ),
                    workEmailVerificationRepository = WorkEmailVerificationRepository(
                        ApiModule.getNativeApi(),
                        ApiModule.getSerializer()
                    ),
                    analyticsTracker = getAnalyticsTracker(),
                    emailModel = EarningsSupplementalInfoDataModel(),
                    handle = handle
                ) as T
            }
        }
    }

    // The application object itself acts as the analytics tracker
    private fun getAnalyticsTracker(): AnalyticsTracker =
        this.getActiveHours() as AnalyticsTracker

    // region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set before any findViewById call in setupView or renderView.
        setContentView(R.layout.activity_earnings_supplemental_info)

        setSupportActionBar(findViewById<RalvorioToolbar>(R.id.toolbar))
        // Inside run the receiver is the ActionBar, so the title is set through the activity, and
        // a close icon replaces the up arrow.
        supportActionBar?.run {
            this@EarningsSupplementalInfoActivity.setTitle(getString(R.string.your_pay_period_earnings))
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close_purple_24dp)
        }

        AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_royal)

        // Order matters: observers can deliver a state at once, and renderView needs esiAdapter
        // already set.
        setupView()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from settings, work email verification or a
        // permission dialog reloads the data.
        viewModel.fetchSupplementalEarningsInfo()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        // Returning true makes the inflated help menu visible.
        inflater.inflate(R.menu.core_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.core_menu_help -> {
                // Same FAQ launch as the LaunchFAQ event; other items fall through to the
                // superclass.
                getActiveHours().zendeskUtil.launchFullFAQ(this)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Cleared before super so the activity no longer holds the view after destruction.
        recyclerView = null
        super.onDestroy()
    }

    /**
     * Empty body: a grant does nothing further here, and the new state is seen only when the view
     * model next calls its permission lambdas.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun accessQLocation() {
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showRationaleForQLocation(request: PermissionRequest?) {
        // Result code 1 proceeds with the pending request and any other code cancels it; a null
        // request makes both a no-op.
        showQLocationRationalDialog(this, supportFragmentManager, object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    1 -> request?.proceed()
                    else -> request?.cancel()
                }
                super.onReceiveResult(resultCode, resultData)
            }
        })
    }

    /**
     * A plain denial gets the same handling as never-ask-again.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showDeniedForQBackgroundLocation() {
        showNeverAskForQLocation()
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    fun showNeverAskForQLocation() {
        // Only code 1 acts, opening the app's system settings, since the system will not prompt
        // again; other codes are ignored.
        showQLocationRationalDialog(this, supportFragmentManager, object : ResultReceiver(Handler()) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                when (resultCode) {
                    1 -> linkToApplicationSettings(this@EarningsSupplementalInfoActivity)
                }
                super.onReceiveResult(resultCode, resultData)
            }
        })
    }

    /**
     * The primary button maps to 1 and the secondary to 2; with null extras nothing is processed.
     */
    override fun onRalvorioModalPrimaryButtonClicked(requestCode: Int, extras: Bundle?) {
        extras?.run {
            processLocationRationalDialog(this, requestCode, 1)
        }
    }

    override fun onRalvorioModalSecondaryButtonClicked(requestCode: Int, extras: Bundle?) {
        extras?.run {
            processLocationRationalDialog(this, requestCode, 2)
        }
    }

    /**
     * Pre-Q path that asks only for fine location; the body is empty for the same reason as
     * accessQLocation.
     */
    @NeedsPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    fun accessLocation() {
    }

    @OnShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showRationaleForLocation(request: PermissionRequest?) {
        // Shared rationale handling for the Location permission, given the request so it can
        // proceed or cancel.
        AHRuntimePermissionUtil.onShowRationale(this, AHRuntimePermissionUtil.RuntimePermissionEnum.Location, request)
    }

    @OnNeverAskAgain(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showNeverAskForLocation() {
        AHRuntimePermissionUtil.onNeverAskAgain(this, AHRuntimePermissionUtil.RuntimePermissionEnum.Location)
    }

    /**
     * Denial is routed to the same never-ask handling as the method above.
     */
    @OnPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION)
    fun showPermissionDeniedForLocation() {
        AHRuntimePermissionUtil.onNeverAskAgain(this, AHRuntimePermissionUtil.RuntimePermissionEnum.Location)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards grant results to the generated dispatcher, which picks the annotated callback;
        // without it no callback above would run.
        onRequestPermissionsResult(requestCode, grantResults)
    }
    // endregion

    // region Private methods
    private fun setupView() {
        // This is the first access of viewModel, so the factory runs here.
        esiAdapter = EarningsSupplementalInfoAdapter(viewModel)

        recyclerView = findViewById(R.id.esi_recycler_view)
        recyclerView?.run {
            // The layout manager is set before the adapter; if the view is missing both blocks are
            // skipped silently.
            layoutManager = AutoResizingLinearLayoutManager(this@EarningsSupplementalInfoActivity, RecyclerView.VERTICAL, false)
        }
        recyclerView?.run {
            adapter = esiAdapter
        }
    }

    private fun setupObservers() {

        // Ties time-on-screen tracking to this activity's lifecycle.
        TimeOnScreenTrackerLifecycleObserver.TimeOnScreenTrackerObject.trackScreen(
            lifecycle,
            UserViewedScreenDurationParameters.ScreenName.EarningsSupplementalInfo
        )

        // Events are observed as single events so each navigation runs once, while viewState only
        // passes non-null states to renderView.
        viewModel.event.observeSingleEvent(this, ::handleEvent)
        viewModel.viewState.nonNullObserve(this, ::renderView)
    }

    private fun handleEvent(event: EarningsSupplementalInfoEvent) {
        // Settings events pass an intercept action string to ActSettings; work email events open
        // WorkEmailVerificationActivity with the matching navigation event.
        when (event) {
            is EarningsSupplementalInfoEvent.ManageWorkInfo -> openSettingsWithInterceptAction("UpdateEmployerSettings")
            is EarningsSupplementalInfoEvent.ManageLocationPermission -> {
                // Android Q and later also ask for background location
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Q and later request fine plus background location together, using the Q
                    // rationale dialog.
                    accessQLocationWithPermissionCheck()
                } else {
                    accessLocationWithPermissionCheck()
                }
            }
            is EarningsSupplementalInfoEvent.SetWorkAddress -> openSettingsWithInterceptAction("UpdateWorkLocation")
            is EarningsSupplementalInfoEvent.LaunchFAQ -> getActiveHours().zendeskUtil.launchFullFAQ(this)
            is EarningsSupplementalInfoEvent.CloseSupplementalInfo -> finish()
            is EarningsSupplementalInfoEvent.GotoAddWorkEmail -> {
                // No navigation event is passed, so the verification screen opens in its default
                // state.
                val intent = WorkEmailVerificationActivity.getStartIntent(this)
                startActivity(intent)
            }
            is EarningsSupplementalInfoEvent.GotoManageWorkEmail -> {
                val intent = WorkEmailVerificationActivity.getStartIntent(this, WorkEmailVerificationNavigationEvent.GotoManageWorkEmail(event.workEmail))
                startActivity(intent)
            }
            is EarningsSupplementalInfoEvent.GotoChangeWorkEmail -> {
                val intent = WorkEmailVerificationActivity.getStartIntent(this, WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail(event.workEmail))
                startActivity(intent)
            }
            is EarningsSupplementalInfoEvent.GotoSentSuccess -> {
                // The sent-success screen also gets a response model of type Valid carrying the
                // email.
                val intent = WorkEmailVerificationActivity.getStartIntent(this, WorkEmailVerificationNavigationEvent.GotoSentSuccess, WorkEmailResponseModel.create(
                    WevModalType.Valid, event.workEmail))
                startActivity(intent)
            }
            is EarningsSupplementalInfoEvent.RalvorioError -> {
                // Errors are handed to the shared exception handler with this activity as context.
                RalvorioExceptionHandlerUtil.handleException(this, event.exception)
            }
        }
    }

    @Suppress("COMPLEXITY")
    private fun renderView(viewState: EarningsSupplementalInfoViewState) {
        // isLoading is nullable; only true shows loading, so null counts as loaded.
        if (viewState.isLoading == true) {
            showLoading()
        } else {
            hideLoading()
        }

        // A null earnings leaves the old text: if the previous state showed an amount and the new
        // one has none, that amount stays.
        viewState.earnings?.let {
            findViewById<TextView>(R.id.earningsDollarAmountTextView).run {
                setText(it)
            }
        }

        // Unlike earnings, payCycle is always assigned, so a null value empties the label.
        findViewById<TextView>(R.id.payPeriodTextView).run {
            text = viewState.payCycle
        }

        // The full item list is handed to the adapter on every render.
        esiAdapter.submitList(viewState.items)
    }

    /**
     * The same loadingView id is used both as a plain View and as a ShimmerFrameLayout.
     */
    private fun showLoading() {
        findViewById<View>(R.id.contentView).visibility = View.GONE
        findViewById<View>(R.id.loadingView).visibility = View.VISIBLE
        findViewById<ShimmerFrameLayout>(R.id.loadingView).showShimmer(true)
    }

    private fun hideLoading() {
        // Stops the shimmer first, then swaps visibility back to the content.
        findViewById<ShimmerFrameLayout>(R.id.loadingView).hideShimmer()
        findViewById<View>(R.id.contentView).visibility = View.VISIBLE
        findViewById<View>(R.id.loadingView).visibility = View.GONE
    }

    private fun openSettingsWithInterceptAction(interceptAction: String) {
        // The intercept action string is passed to ActSettings to choose what it opens.
        val intent = ActSettings.getIntent(this, interceptAction)
        startActivity(intent)
    }
    // endregion
}
