/*
 * Shows a server-driven intercept as an alert dialog and routes the user's choice to the app
 * settings screen, the device location settings, a view-model action or the next queued intercept.
 * It finishes with RESULT_OK once there is nothing left to show. The intercept manager from
 * ActiveHours holds the current intercept model and a local queue, which this activity pops as
 * intercepts resolve. While the activity is resumed, a handler keeps re-posting a runnable that
 * asks InterceptViewModel for user status, and the view model's single-shot events lead into
 * handleNextIntercept or toggle a loading fragment. On Android Q and later, a first launch instead
 * goes through a location permission request, and each permission outcome either clears the
 * first-launch flag and finishes or pops the local intercept.
 */
package com.landemex.ui.activities

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.landemex.R
import com.landemex.core.ActiveHours
import com.landemex.features.settings.ActSettings
import com.landemex.models.AHInterceptObject
import com.landemex.models.viewmodel.intercept.InterceptEvent
import com.landemex.models.viewmodel.intercept.InterceptViewModel
import com.landemex.receivers.location.RegisterForLocationUpdatesBroadcastReceiver
import com.landemex.tracking.AHEvent
import com.landemex.tracking.AHTracking
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.InterceptPressedParameters
import com.landemex.tracking.InterceptType
import com.landemex.tracking.InterceptViewParameters
import com.landemex.tracking.UserPressedInterceptButtonParameters
import com.landemex.tracking.UserViewedInterceptParameters
import com.landemex.ui.fragments.AbstractSupportFragment
import com.landemex.ui.fragments.FragInterceptBusyLoadingFragment
import com.landemex.util.AHLocation
import com.ralvorio.ui.util.AHStatusBarUtil
import com.landemex.util.AHTrackingUtil
import com.landemex.util.extensions.linkToApplicationSettings
import com.landemex.util.extensions.observeSingleEvent
import com.landemex.util.extensions.viewModels
import com.welmetor.swagger_v2.ApiModule
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.platform.services.logger.LogLevel
import com.ralvorio.platform.services.logger.LoggerManagers
import com.ralvorio.tools.analytics.datalake.getDataLake
import com.ralvorio.tools.analytics.track
import com.ralvorio.tools.logger.logentries.LogentriesLoggers
import permissions.dispatcher.PermissionRequest
import timber.log.Timber

class ActIntercept : AbstractSupportActivity(),
    AbstractSupportFragment.FragmentBackPressedCommunicator {
    /**
     * Chooses in onResume between refreshing the dialog directly and going through
     * getSettingsBank. getSettingsBank sets it true, and an UpdateIntercept event resets it to
     * false, so the next resume after an update goes through getSettingsBank again.
     */
    private var bankInfoLoaded = false
    /**
     * A Handler built without an argument binds to the calling thread's looper; the activity is
     * constructed on the main thread, so the status checker runs there.
     */
    protected val handler: Handler = Handler()
    /**
     * Only ever assigned false in this class: when the loading fragment is shown, on back press,
     * and when showOrUpdateInterceptUI finds the activity not in a valid state.
     */
    private var isShowingThumbsUpDnDialog: Boolean = false
    /**
     * The one intercept dialog currently held. showInterceptDialog dismisses any previous dialog
     * before creating a new one, and onDestroy dismisses it so no window stays attached to a
     * destroyed activity.
     */
    private var dialog: AlertDialog? = null

    /**
     * Read in onCreate from the shared preference FIRST_APP_LAUNCH, which defaults to true, so a
     * device that has never written the key counts as a first launch; handleFirstLaunch later
     * writes false.
     */
    private var isFirstLaunch: Boolean = false
    /**
     * True only on API 29 or higher during a first launch. The field is not refreshed after
     * handleFirstLaunch writes the preference, but that path finishes the activity right away.
     */
    private fun isFirstLaunchOnQ(): Boolean {
        return SDK_INT >= Build.VERSION_CODES.Q && isFirstLaunch
    }

    /**
     * Fetches status and then re-posts itself with the refresh interval, so once it is started it
     * repeats until onPause removes it. For example, with a 30000 ms interval the status is
     * fetched every 30 seconds while the screen is resumed.
     */
    private val userStatusChecker: Runnable? = object : Runnable {
        override fun run() {
            Timber.d("status checker: Running!")
            getUserStatus()
            handler.postDelayed(this, AHInterceptObject.getRefreshIntervalMilliseconds())
        }
    }
    /**
     * Stored when fragments report themselves through the back-pressed communicator; onBackPressed
     * in this class does not read it.
     */
    private var currentAbstractFragment: AbstractSupportFragment? = null


    //----------------------------------------------------------------
    //region ViewModel
    private val viewModel: InterceptViewModel by viewModels {
        // Builds the view model with the native API client and the same shared intercept manager
        // that this activity reads and pops.
        InterceptViewModel(
            nativeApi = ApiModule.getNativeApi(),
            interceptManager = ActiveHours.getInterceptManager()
        )
    }
    //endregion


    //----------------------------------------------------------------
    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_intercept)
        // Fills every slot of the reversal buffer with None before anything can be inserted.
        initReversalDetection()
        isFirstLaunch = SharedPrefsRepositories.getInstance()
            .getBoolean("FIRST_APP_LAUNCH", true)
        // Adds the busy-loading fragment only on a fresh creation, because after recreation the
        // fragment manager restores the existing one and adding it again would stack a duplicate.
        if (null == savedInstanceState) {
            addFragment_NotToBackstack(FragInterceptBusyLoadingFragment.newInstance())
        }
        // View-model events are delivered to handleEvent with this activity as the lifecycle
        // owner.
        viewModel.event.observeSingleEvent(this@ActIntercept, ::handleEvent)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("onResume entry")

        supportActionBar?.hide()

        // On a first launch on Q, the intercept refresh and polling are skipped entirely. The
        // permission request's outcome later either finishes the activity or pops the local
        // intercept.
        if (isFirstLaunchOnQ()) {
            LoggerManagers.getManager()
                .logEventWithDefaults(LogLevel.Debug, "ShowLocationPermissionPrompt", mapOf("source" to "firstLaunch"))
            ActInterceptPermissionsDispatcher.accessQLocationWithPermissionCheck(this)
        } else {
            // Already-resolved local intercepts are cleared before the current model is read for
            // display.
            ActiveHours.getInterceptManager().clearResolvedLocalIntercepts(this@ActIntercept)

            if (bankInfoLoaded) {
                showOrUpdateInterceptUI()
            } else {
                getSettingsBank()
            }
            // Paired with stopRepeatingTask in onPause. Because removeCallbacks clears every
            // pending post, each resume starts a single polling chain rather than stacking
            // several. The first fetch comes one full interval after resume, not immediately.
            startRepeatingTask()
        }
        AHStatusBarUtil.changeStatusBarColor(this, R.color.ralvorio_royal)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause")
        // Stops polling while the screen is not in the foreground.
        stopRepeatingTask()

    }

    override fun onStart() {
        super.onStart()
        Timber.d("onStart")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("onStop")

    }

    public override fun onDestroy() {
        // The dialog is dismissed before the base class tears down the activity.
        dismissDialog()
        super.onDestroy()
        Timber.d("onDestroy")
    }

    //endregion onLifecycle

    //----------------------------------------------------------------
    //region backPressedCommunicator
    override fun setCurrentAbstractFragment(currentAbstractFragment: AbstractSupportFragment?) {
        this.currentAbstractFragment = currentAbstractFragment
    }
    //endregion backPressedCommunicator


    //----------------------------------------------------------------
    //region events
    private fun handleEvent(event: InterceptEvent) {
        // UpdateIntercept forces the next resume through getSettingsBank and evaluates the new
        // object. ShowLoading and HideLoading toggle the base activity's support loading fragment.
        when (event) {
            is InterceptEvent.UpdateIntercept -> {
                bankInfoLoaded = false
                handleNextIntercept(event.interceptObject)
            }
            InterceptEvent.ShowLoading -> showSupportLoadingFragment()
            InterceptEvent.HideLoading -> dismissSupportLoadingFragment()
        }
    }

    /**
     * Actions are matched case-insensitively, so "gotoapplevelsettings" takes the first branch.
     * Any string that matches none of the three named actions opens ActSettings.
     */
    private fun onInterceptAction(action: String, interceptModel: AHInterceptObject) {
        when {
            action.equals(other = "GotoAppLevelSettings", ignoreCase = true) -> {
                Timber.d("InterceptAction APP LEVEL")
                // From Q on, the app's own settings page is opened. Earlier versions request
                // location permission through the dispatcher, whose result arrives in
                // accessLocation, showRationaleForLocation, showDeniedForLocation or
                // showNeverAskForLocation.
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    linkToApplicationSettings()
                } else {
                    ActInterceptPermissionsDispatcher.accessLocationWithPermissionCheck(this)
                }
            }
            action.equals(other = "GotoPhoneSettingsLocation", ignoreCase = true) -> {
                Timber.d("InterceptAction PHONE LEVEL")
                // Uses request code 854, so onActivityResult pops the local intercept when the
                // user returns, whatever they changed.
                startActivityForResult(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    REQUEST_CODE_INTERCEPT_TO_DEVICE_LOCATION_SETTINGS
                )
            }
            action.equals(other = "DisableAutomagicEarnings", ignoreCase = true) -> {
                // The outcome of disabling reaches this activity only as a later view-model event.
                viewModel.disableAutomagicEarnings()
            }
            else -> Thread {
                runOnUiThread {
                    val bundle = Bundle().apply {
                        putBoolean("needsInterception", true)
                        putParcelable("InterceptObject", interceptModel)
                        putString("InterceptActionSelected", action)
                    }
                    val intent = Intent(this@ActIntercept, ActSettings::class.java)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, REQUEST_CODE_INTERCEPT_TO_SETTINGS)
                    Timber.d("onInterceptAction")
                }
            }.start()
        }
    }
    //endregion


    //----------------------------------------------------------------
    //region display Intercept UI
    private fun showOrUpdateInterceptUI() {
        Timber.d("showOrUpdate entry")

        val interceptManager = ActiveHours.getInterceptManager()
        val interceptModel = interceptManager.interceptModel

        if (isValidState()) {
            if (null == interceptModel) {
                // Remote value wants to hide the intercept UI.
                finishWithResultOK()
            } else {
                // Remote value wants to show intercept UI.
                Timber.d("showOrUpdate needs popup UI")
                showLoadingFragment()
                showOrUpdateInterceptDialog(interceptModel)
            }
        } else {
            isShowingThumbsUpDnDialog = false
        }
    }

    private fun showLoadingFragment() {
        Timber.d("showLoadingFragment entry")
        isShowingThumbsUpDnDialog = false
        Timber.d("showLoadingFragment launching fragment")
        // Each call pushes another back stack entry. Back presses do not pop these entries,
        // because onBackPressed is overridden to redisplay the dialog.
        replaceFragment_ToBackStack(FragInterceptBusyLoadingFragment.newInstance())
    }

    /**
     * The argument is only checked for null. showInterceptDialog re-reads the manager's model, so
     * a non-null argument still shows nothing if the manager's model has become null.
     */
    private fun showOrUpdateInterceptDialog(latestInterceptModel: AHInterceptObject?) {
        if (!isValidState()) {
            Timber.d("showOrUpdateInterceptDialog:  we're not active.  ignoring UI update request")
            return
        }

        if (null == latestInterceptModel) {
            // we want to hide the intercept popup
            dismissDialog()
            finishWithResultOK()
        } else {
            // we do want to show the intercept popup
            showInterceptDialog()
        }
    }

    /**
     * When no dialog is held, this only clears the field. Clearing it lets showInterceptDialog
     * build a new dialog.
     */
    private fun dismissDialog() {
        if (null != dialog) {
            dialog?.dismiss()
        }
        dialog = null
    }

    /**
     * Every press is logged with the intercept reason and the action. NoAction pops the local
     * queue and passes whatever popLocalIntercept returns to handleNextIntercept, which redisplays
     * when that object requires an intercept and otherwise finishes.
     */
    private fun onInterceptButtonClick(buttonAction: String, latestInterceptModel: AHInterceptObject) {
        AHTracking.logEvent(
            AnalyticsEvent.InputInterceptActionPressed,
            InterceptPressedParameters(latestInterceptModel.interceptReason, buttonAction)
        )

        if (buttonAction.equals(other = "NoAction", ignoreCase = true)) {
            handleNextIntercept(ActiveHours.getInterceptManager().popLocalIntercept())
        } else {
            onInterceptAction(action = buttonAction, interceptModel = latestInterceptModel)
        }
    }

    /**
     * Returns false only when the manager has no model. It returns true even when the activity is
     * finishing and no dialog was built.
     */
    private fun showInterceptDialog(): Boolean {
        val interceptManager = ActiveHours.getInterceptManager()
        val interceptModel = interceptManager.interceptModel

        interceptModel?.let { model ->
            if (!isFinishing) {
                val builder = AlertDialog.Builder(this)
                    .setMessage(model.message)

                // A button is added only when both its text and its action are non-blank. A model
                // with every button field blank therefore shows just the title, the message and
                // the close icon.
                if (!model.primaryButtonText.isBlank() && !model.primaryButtonAction.isBlank()) {
                    builder.setPositiveButton(model.primaryButtonText) { _, _ ->
                        AHTracking.logEventToSegmentAndLogEntries(
                            AnalyticsEvent.UserPressedInterceptButton,
                            UserPressedInterceptButtonParameters(
                                model.interceptReason,
                                model.primaryButtonText,
                                InterceptType.FullscreenModal
                            )
                        )
                        onInterceptButtonClick(model.primaryButtonAction, model)
                    }
                }

                if (!model.secondaryButtonText.isBlank() && !model.secondaryButtonAction.isBlank()) {
                    builder.setNegativeButton(model.secondaryButtonText) { _, _ ->
                        AHTracking.logEventToSegmentAndLogEntries(
                            AnalyticsEvent.UserPressedInterceptButton,
                            UserPressedInterceptButtonParameters(
                                model.interceptReason,
                                model.secondaryButtonText,
                                InterceptType.FullscreenModal
                            )
                        )
                        onInterceptButtonClick(model.secondaryButtonAction, model)
                    }
                }

                if (!model.tertiaryButtonText.isBlank() && !model.tertiaryButtonAction.isBlank()) {
                    builder.setNeutralButton(model.tertiaryButtonText) { _, _ ->
                        AHTracking.logEventToSegmentAndLogEntries(
                            AnalyticsEvent.UserPressedInterceptButton,
                            UserPressedInterceptButtonParameters(
                                model.interceptReason,
                                model.tertiaryButtonText,
                                InterceptType.FullscreenModal
                            )
                        )
                        onInterceptButtonClick(model.tertiaryButtonAction, model)
                    }
                }

                // The custom title view carries both the title text and the close icon, which is
                // wired below once the dialog exists.
                val dialogView = LayoutInflater.from(builder.context).inflate(R.layout.view_alertdialog_custom_title_view, null)
                val title = dialogView.findViewById<TextView>(R.id.custom_dialog_title)
                title.setText(model.title)
                builder.setCustomTitle(dialogView)

                // Any earlier dialog is dismissed first, so at most one intercept dialog is on
                // screen. The null check that follows then always succeeds, so
                // ViewInterceptDisplayed is logged once per dialog built.
                if (dialog != null) {
                    dismissDialog()
                }

                if (dialog == null) {
                    dialog = builder.create()
                    AHTracking.logEvent(AnalyticsEvent.ViewInterceptDisplayed, InterceptViewParameters(model.interceptReason))
                }

                // Cancelling, rather than dismissing, is what triggers the cancel listener below.
                dialogView.findViewById<ImageView>(R.id.close_button).setOnClickListener {
                    dialog?.cancel()
                }

                dialog?.let {
                    // The close icon and the back key both cancel the dialog. The listener logs
                    // "Close" and finishes the activity without calling setResult here. Button
                    // presses dismiss an AlertDialog without cancelling it, so this listener does
                    // not run for them.
                    it.setOnCancelListener {
                        AHTracking.logEventToSegmentAndLogEntries(
                            AnalyticsEvent.UserPressedInterceptButton,
                            UserPressedInterceptButtonParameters(
                                model.interceptReason,
                                "Close",
                                InterceptType.FullscreenModal
                            )
                        )
                        this@ActIntercept.finish()
                    }
                    // Back cancels the dialog, but a touch outside it does not.
                    it.setCancelable(true)
                    it.setCanceledOnTouchOutside(false)
                    it.show()

                    AHTracking.logEventToSegmentAndLogEntries(
                        AnalyticsEvent.UserViewedIntercept,
                        UserViewedInterceptParameters(
                            UserViewedInterceptParameters.ScreenName.HomeScreen,
                            "",
                            model.interceptReason,
                            InterceptType.FullscreenModal
                        )
                    )

                    // Applied after show so the shown window takes the full screen width and only
                    // the height its content needs.
                    it.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        } ?: run {
            return false
        }
        return true
    }
    //endregion


    //----------------------------------------------------------------
    //region internal actions
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A child result of -559038737 is passed upward: it is set on the parent activity when
        // this one is embedded, otherwise on itself, and then this activity finishes. This check
        // runs before the request code is examined.
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("ActLanding --- onActivityResult")

        if (resultCode == -559038737) {
            val result = Intent()
            if (parent == null) {
                setResult(-559038737, result)
            } else {
                parent.setResult(-559038737, result)
            }
            finish()
        } else if (requestCode == REQUEST_CODE_INTERCEPT_TO_SETTINGS) {
            Timber.d("back from ActSettings, REQUEST_CODE = %s", REQUEST_CODE_INTERCEPT_TO_SETTINGS.toString())
            // Missing data or extras count as not completed. In that case the current dialog
            // simply stays up.
            val completedIntercept = data?.extras?.getBoolean("completedIntercept", false) ?: false
            if (completedIntercept) {
                Timber.d("completedIntercept")

                // if there's another intercept there, handle it here
                handleNextIntercept(ActiveHours.getInterceptManager().interceptModel)
            } else {
                Timber.d("NOT completedIntercept")
            }
        } else if (requestCode == REQUEST_CODE_INTERCEPT_TO_DEVICE_LOCATION_SETTINGS) {
            // Returning from device location settings always pops the local intercept, even if
            // location was left off. Location updates are registered only when permission is
            // granted, and the broadcast is sent even if handleNextIntercept has just finished the
            // activity.
            ActiveHours.getInterceptManager().popLocalIntercept()
            handleNextIntercept(ActiveHours.getInterceptManager().interceptModel)
            if (AHLocation.isLocationPermissionAllowed(this)) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    RegisterForLocationUpdatesBroadcastReceiver.getRegisterLocationsIntent()
                )
            }
        }
    }
    //endregion result processing--------------------------------------------------

    //region network
    /**
     * This is called when we should fetch remote values for the server-driven UI
     */
    protected fun getUserStatus() {
        viewModel.getUserStatus()
    }
    //endregion network


    //----------------------------------------------------------------
    //region logic
    private fun handleNextIntercept(nextInterceptToShow: AHInterceptObject?) {
        // A null object, or one with requiresIntercept false, finishes with RESULT_OK. When the
        // object requires an intercept, showOrUpdateInterceptUI displays the manager's current
        // model rather than this argument.
        if (nextInterceptToShow?.requiresIntercept == true) {
            // another intercept is gonna show, lets just continue,
            // which will just update the UI we've already got up.
            showOrUpdateInterceptUI()
        } else {
            // means there's not another one for us to show,
            // lets get outta here...
            finishWithResultOK()
        }
    }

    /**
     * Returns an empty intent with RESULT_OK to the caller.
     */
    private fun finishWithResultOK() {
        Timber.d("finishWithResultOK entry.  just calling finish()")
        val result = Intent()
        setResult(RESULT_OK, result)
        finish()
    }

    private fun startRepeatingTask() {
        Timber.d("startRepeatingTask")
        // The runnable is assigned at construction, so the else branch posts it. The first run
        // comes one refresh interval later.
        if (null == userStatusChecker) {
            // nothing to schedule
        } else {
            handler.postDelayed(userStatusChecker, AHInterceptObject.getRefreshIntervalMilliseconds())
        }
    }

    private fun stopRepeatingTask() {
        Timber.d("stopRepeatingTask")
        // The null case only logs a tracking event named event.interceptNullHandler.triggered.
        if (null == userStatusChecker) {
            logNullHandlerError()
        } else {
            handler.removeCallbacks(userStatusChecker)
        }
    }

    /**
     * Marking the flag here lets later resumes call showOrUpdateInterceptUI directly, although
     * both paths end in the same call.
     */
    private fun getSettingsBank() {
        Timber.d("getSettingsBank entry")
        bankInfoLoaded = true
        showOrUpdateInterceptUI()
    }

    private fun logNullHandlerError() {
        Timber.e("Not sure if this can happen anymore.  Both of these are set at object construction time.  But log it just incase")
        AHTracking.logEvent(AHEvent("event.interceptNullHandler.triggered").putParam("error_message", "null handler"))
    }
    //endregion top level logic----------------------------------------------------


    //----------------------------------------------------------------
    //region logic
    override fun onBackPressed() {
        Timber.d("ActIntercept: onBackPressed showing a fragment for the current intercept")
        isShowingThumbsUpDnDialog = false

        showOrUpdateInterceptUI()
    }
    //endregion Setters/Getters-----------------------------------------


    //----------------------------------------------------------------
    //region logic
    private fun initReversalDetection() {
        for (ii in 0 until SIZE_OF_REVERSAL_DETECTION_CIRC_BUFFER) {
            reversalEvents[ii] = ReversalDetectionEvent.None
        }
    }

    /**
     * Writes at the cursor and wraps it at the buffer size. With the cursor at 4, the event lands
     * in slot 4 and the cursor returns to 0, so a sixth event overwrites the oldest slot.
     */
    private fun insertReversalEvent(event: ReversalDetectionEvent) {
        reversalEvents[nextReversalEvent] = event
        nextReversalEvent++
        if (nextReversalEvent >= SIZE_OF_REVERSAL_DETECTION_CIRC_BUFFER) {
            nextReversalEvent = 0
        }
    }

    /**
     * Single entry point for recording reversal events into the circular buffer.
     */
    private fun onReversalDetectionRelatedEvent(event: ReversalDetectionEvent) {
        insertReversalEvent(event)
    }
    //endregion Setters/Getters-----------------------------------------

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Starts location services once the Q location permission is granted.
     */
    internal fun accessQLocation() {
        // Location updates are registered before the first-launch bookkeeping, so they start even
        // though handleFirstLaunch may finish the activity next.
        startLocationServices()
        if (isFirstLaunchOnQ()) {
            LoggerManagers.getManager().logWithDefaults(
                LogLevel.Debug,
                LogentriesLoggers.format(
                    "HandleLocationPermissionPrompt",
                    mapOf("source" to "firstLaunch", "result" to "granted")
                )
            )
        }
        handleFirstLaunch()
    }

    /**
     * Denial of a permission on first launch
     */
    internal fun showDeniedForQBackgroundLocation() {
        // Logs the denial only while still on a first Q launch, then either finishes or pops the
        // intercept.
        if (isFirstLaunchOnQ()) {
            LoggerManagers.getManager()
                .logEventWithDefaults(LogLevel.Debug, "HandleLocationPermissionPrompt", mapOf("source" to "firstLaunch", "result" to "denied"))
        }
        handleFirstLaunch()
    }

    /**
     * Show rationale for location permission.
     */
    internal fun showRationaleForQLocation() {
        // Logs the rationale outcome and moves on without showing any rationale UI.
        if (isFirstLaunchOnQ()) {
            LoggerManagers.getManager()
                .logEventWithDefaults(LogLevel.Debug, "HandleLocationPermissionPrompt", mapOf("source" to "firstLaunch", "result" to "showRationale"))
        }
        handleFirstLaunch()
    }

    /**
     * User has denied permission "never ask again"
     */
    internal fun showNeverAskForQLocation() {
        // Like the other Q outcomes, a permanent denial ends in handleFirstLaunch.
        if (isFirstLaunchOnQ()) {
            LoggerManagers.getManager().logEventWithDefaults(
                LogLevel.Debug,
                "HandleLocationPermissionPrompt",
                mapOf("source" to "firstLaunch", "result" to "neverAskAgain")
            )
        }
        handleFirstLaunch()
    }

    /**
     * Starts location services once the location permission is granted.
     */
    internal fun accessLocation() {
        // The pre-Q grant path from GotoAppLevelSettings registers location updates and then pops
        // the local intercept, leaving the activity open.
        startLocationServices()
        finishIntercept()
    }

    private fun startLocationServices() {
        // A local broadcast stays inside this app's process;
        // RegisterForLocationUpdatesBroadcastReceiver supplies the intent.
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            RegisterForLocationUpdatesBroadcastReceiver.getRegisterLocationsIntent()
        )
    }

    /**
     * When we return from the RuntimePermission dialog, pass the result to the generated code.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // The dispatcher routes the grant results to the annotated methods above by request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to generated function
        ActInterceptPermissionsDispatcher.onRequestPermissionsResult(
            this, requestCode, grantResults
        )
    }

    /**
     * Show rationale for location permission.
     */
    internal fun showRationaleForLocation(request: PermissionRequest) {
        // The display is tracked both through AHTracking and through the data-lake target. The
        // request then proceeds at once without a rationale screen, and the local intercept is
        // popped.
        AHTracking.logEvent(
            AnalyticsEvent.ViewLocationPermissionDisplayed.value,
            AHTrackingUtil.getLocationAnalyticsParams(this)
        )

        TrackingManagers.getTrackingManager().track(
            eventName = AnalyticsEvent.ViewLocationPermissionDisplayed,
            data = AHTrackingUtil.getDataLakeAnalyticsParams(this),
            trackingTargets = listOf(getDataLake(TrackerNames))
        )
        request.proceed()
        finishIntercept()
    }

    internal fun showDeniedForLocation() {
        // A denial only pops the local intercept; the dialog refresh happens on the next resume.
        finishIntercept()
    }

    internal fun showNeverAskForLocation() {
        // A permanent denial is handled the same way as a plain denial.
        finishIntercept()
    }

    private fun handleFirstLaunch() {
        // On a first launch, the preference is set to false and the activity finishes without
        // calling setResult. On later launches, only the local intercept is popped.
        if (isFirstLaunch) {
            SharedPrefsRepositories.getInstance().putBoolean("FIRST_APP_LAUNCH", false)
            finish()
        } else {
            finishIntercept()
        }
    }

    private fun finishIntercept() {
        // Pops the local intercept queue and does nothing else; the activity itself stays open.
        ActiveHours.getInterceptManager().popLocalIntercept()
    }

    /**
     * Values kept in the reversal buffer, with None filling the slots that have not been written.
     */
    enum class ReversalDetectionEvent {
        None,
        UserShownThumbsUpDownPage,
        UserChoseThumbsDown,
        UserChoseThumbsUp,
        UserBackedUpFromUploadPaystubPage
    }

    /**
     * Index of the next slot to write, always kept within 0 to 4 by insertReversalEvent.
     */
    private var nextReversalEvent: Int = 0
    /**
     * Circular history of the last five reversal events, filled with None in onCreate.
     */
    private val reversalEvents = arrayOfNulls<ReversalDetectionEvent>(SIZE_OF_REVERSAL_DETECTION_CIRC_BUFFER)

    companion object {
        // These request codes let onActivityResult tell a return from ActSettings (85) apart from
        // a return from device location settings (854).
        private const val REQUEST_CODE_INTERCEPT_TO_SETTINGS = 85
        private const val REQUEST_CODE_INTERCEPT_TO_DEVICE_LOCATION_SETTINGS = 854

        // Capacity of the reversal buffer, and the wrap point for its cursor.
        private const val SIZE_OF_REVERSAL_DETECTION_CIRC_BUFFER = 5
    }
}
