/*
 * Shows a list of intercepts the user can resolve, built from an optional InterceptModel passed in
 * the start intent, and turns the view model's events into navigation: a settings screen, a
 * permission request, a bottom sheet or closing with RESULT_OK. Each activity-result launcher and
 * the bottom-sheet fragment result feeds its outcome back into the view model, which then emits
 * further events or new state. onCreate sets up the back callback, layout, toolbar, list and
 * fragment-result listener, then calls load and attaches the event and state observers.
 */
package com.ralvorio.notificationcenter.intercepts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.launch
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvorio.core.utils.legacy.StartSettings
import com.ralvorio.core.utils.legacy.notifyApplicationError
import com.ralvorio.intercepts.bottomsheet.InterceptBottomSheetDialog
import com.ralvorio.intercepts.location.ShowPermissionInterceptContract
import com.ralvorio.intercepts.models.AHInterceptObject
import com.ralvorio.intercepts.models.InterceptModel
import com.ralvorio.notificationcenter.R
import com.ralvorio.notificationcenter.databinding.ActivityNotificationCenterInterceptsBinding
import com.ralvorio.notificationcenter.di.getInjector
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.InterceptType
import com.ralvorio.tracking.models.NotificationCenterMessageParameters
import com.ralvorio.tracking.models.NotificationCenterScreenButtonParameters
import com.ralvorio.tracking.models.UserViewedInterceptParameters
import com.ralvorio.tracking.models.UserViewedNotificationCenterResolutionScreenParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.contracts.ShowLocationSettings
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.hideLoading
import com.ralvorio.ui.util.showLoading

/**
 * Activity that lists the intercepts the user can resolve from the notification center. Uses the
 * [ResolveIssuesInterceptsViewModel] to manage the UI.
 */
class NotificationCenterResolveIssuesActivity : AppCompatActivity(),
    InterceptBottomSheetDialog.InterceptButtonSheetDialogListener {
    companion object {
        /**
         * The model may be null; it is stored under EXTRA_INTERCEPTS_MODEL, the same key the view
         * model factory reads it back from.
         */
        fun getStartIntent(context: Context, interceptModel: InterceptModel?): Intent =
            Intent(context, NotificationCenterResolveIssuesActivity::class.java)
                .putExtra(EXTRA_INTERCEPTS_MODEL, interceptModel)

        private const val EXTRA_INTERCEPTS_MODEL = "intercepts_model"
    }

    /**
     * Inflated on first access in onCreate; NONE skips synchronization, so the binding must only
     * be touched from the main thread.
     */
    private val binding: ActivityNotificationCenterInterceptsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNotificationCenterInterceptsBinding.inflate(layoutInflater)
    }

    /**
     * Created lazily through the injector's factory with the parcelable extra, which may be null,
     * and the saved state handle; the first access here is the title lookup in onCreate.
     */
    val viewModel: ResolveIssuesInterceptsViewModel by viewModels { savedStateHandle ->
        getInjector().resolveIssuesInterceptsViewModelFactory.create(
            intent.getParcelableExtra(EXTRA_INTERCEPTS_MODEL),
            savedStateHandle
        )
    }

    /**
     * Sets RESULT_OK, then disables itself so the dispatcher passes the press to the next handler,
     * normally finishing the activity; without the toggle onBackPressed would call this callback
     * again. Re-enabling keeps later back presses handled the same way.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_OK)
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        }
    }

    /**
     * Every item submitted to the adapter must be an AHInterceptObject, since the cast throws
     * otherwise; the tap is tracked with its reason before the view model handles the primary
     * action.
     */
    private val adapter = ResolveIssuesInterceptsAdapter(
        clickListener = { item ->
            val intercept = item as AHInterceptObject
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserPressedNotificationMessage.value,
                NotificationCenterMessageParameters(
                    messageTitle = intercept.interceptReason,
                    messageType = NotificationCenterMessageParameters.MessageType.InterceptResolutionMessage
                ).toMap()
            )
            viewModel.handlePrimaryInterceptButtonClicked(intercept)
        }
    )

    /**
     * When the result is not permitted nothing happens and the list stays as it was.
     */
    private val phoneSettingsLauncher = registerForActivityResult(ShowLocationSettings()) { permitted ->
        if (permitted) {
            viewModel.refreshIntercepts()
        }
    }

    /**
     * A permission result carries no intercept action, so only its result code reaches the view
     * model.
     */
    private val permissionLauncher = registerForActivityResult(ShowPermissionInterceptContract()) { response ->
        viewModel.onAction(response.resultCode, null)
    }

    /**
     * Unlike the permission path, this passes back the action the user picked together with the
     * result code.
     */
    private val appSettingsLauncher = registerForActivityResult(StartSettings()) { result ->
        viewModel.onAction(result.resultCode, result.interceptAction)
    }

    private val resultListener = FragmentResultListener { _, result ->
            val deepLink: String? = result.getString(InterceptBottomSheetDialog.ARGS_DEEP_LINK_KEY)
            // The sheet's own results (an access error, a completed settings intercept) carry no
            // intercept and no deep link; there is nothing to hand on for them.
            val intercept: AHInterceptObject =
                result.getParcelable(InterceptBottomSheetDialog.ARGS_INTERCEPT_KEY) ?: return@FragmentResultListener
            // The secondary flag picks the branch: a secondary click opens the deep link for this
            // intercept, while a primary click runs the primary handler. Either branch runs only
            // when a deep link is present, so a result with no link does nothing.
            if (result.getBoolean(InterceptBottomSheetDialog.KEY_SECONDARY_CLICKED)) {
                deepLink?.let { viewModel.handleDeepLink(it,intercept) }
            } else {
                deepLink?.let { viewModel.handlePrimaryInterceptButtonClicked(intercept) }
            }

    }

    /**
     * Handles an intercept button click by opening the matching settings screen.
     *
     * @param interceptObject The [AHInterceptObject] corresponding to the view that was clicked.
     * @param interceptActionSelected The action of the link that was clicked.
     */
    override fun onInterceptButtonClick(
        interceptObject: AHInterceptObject,
        interceptActionSelected: String
    ) {
        // needsInterception is true so the settings screen gets the intercept and chosen action;
        // its result returns through appSettingsLauncher.
        appSettingsLauncher.launch(
            StartSettings.StartSettingsOptions(
                needsInterception = true,
                interceptObject = interceptObject,
                interceptActionSelected = interceptActionSelected
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bound to this activity's lifecycle, so the callback is active only while the activity is
        // at least started.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.centerContainer()
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        supportActionBar?.let {
            it.setTitle(
                getString(viewModel.titleResId)
            )
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@NotificationCenterResolveIssuesActivity)
            adapter = this@NotificationCenterResolveIssuesActivity.adapter
        }
        // Results are matched by the TAG request key, not by fragment tag, which is why the sheet
        // can be shown with a null tag; the listener is bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            InterceptBottomSheetDialog.TAG,
            this,
            resultListener,
        )

        viewModel.load()

        viewModel.events.observeOnOwner(
            owner = this,
        ) { event ->
            when (event) {
                is NotificationCenterInterceptEvent.NetworkException -> {
                    // Network failures only surface an error; the list and result code are left
                    // unchanged.
                    notifyApplicationError(this, event.exception)
                }
                NotificationCenterInterceptEvent.Close -> {
                    // Uses the same RESULT_OK as the back path, so callers cannot tell a close
                    // event from a back press.
                    setResult(RESULT_OK)
                    finish()
                }
                is NotificationCenterInterceptEvent.NavigateToAppLevelSettings -> {
                    // The outcome comes back through permissionLauncher as a result code.
                    permissionLauncher.launch(event.permissions)
                }
                NotificationCenterInterceptEvent.NavigateToPhoneLevelSettings -> {
                    // Launched with no input; on return only a permitted result refreshes the
                    // intercepts.
                    phoneSettingsLauncher.launch()
                }
                NotificationCenterInterceptEvent.DisableAutomagicEarnings -> {
                    // Drop the first two intercepts and show loading while earnings get disabled
                    viewModel.interceptManager.removeFirstIntercept()
                    viewModel.interceptManager.removeFirstIntercept()
                    // Input is locked before the disable call starts, so no further intercept can
                    // be acted on while it runs.
                    viewModel.lockInput()

                    viewModel.disableAutomagicEarnings()
                }
                is NotificationCenterInterceptEvent.NavigateToSettings -> {
                    // Reuses the bottom-sheet button path, so the outcome also comes back through
                    // appSettingsLauncher.
                    onInterceptButtonClick(event.intercept, event.action)
                }
                is NotificationCenterInterceptEvent.ShowInterceptBottomSheet -> {
                    InterceptBottomSheetDialog.newInstance(event.intercept, false)
                        .show(supportFragmentManager, null)
                }
                is NotificationCenterInterceptEvent.ShowIntercepts -> {
                    // One screen-level event counts the intercepts, for example three intercepts
                    // give issuesShown 3; the GPS and bank-connection flags are always false here.
                    TrackingManagers.getTrackingManager().trackEvent(
                        AnalyticsEvent.UserViewedNotificationCenterResolutionScreen.value,
                        UserViewedNotificationCenterResolutionScreenParameters(
                            issuesShown = event.intercepts.size,
                            gpsInterceptShown = false,
                            bankConnectionIssueShown = false,
                        ).toMap()
                    )

                    for (intercept in event.intercepts) {
                        // One view event per intercept follows; with a title "A" and message "B"
                        // the tracked message is "A B".
                        TrackingManagers.getTrackingManager().trackEvent(
                            AnalyticsEvent.UserViewedIntercept.value,
                            UserViewedInterceptParameters(
                                screenName = null,
                                interceptName = "",
                                interceptReason = intercept.interceptReason,
                                interceptType = InterceptType.ResolutionScreen,
                                interceptButtonName = intercept.primaryButtonText,
                                interceptMessage = "${intercept.title} ${intercept.message}",
                                source = UserViewedInterceptParameters.SourceScreen.Home,
                            ).toMap()
                        )
                    }

                    // The list is handed to the adapter only after all view events are tracked.
                    adapter.submitList(event.intercepts)
                }
            }
        }

        // Each state emission shows or hides the loading indicator to match isLoading.
        viewModel.stateLiveData.observe(this) { state ->
            if (state.isLoading) {
                this.showLoading()
            } else {
                this.hideLoading()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button, shown as a close icon, is tracked and then routed through the
        // dispatcher so the back callback sets RESULT_OK and finishes.
        if (item.itemId == android.R.id.home) {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserPressedNotificationCenterButton.value,
                NotificationCenterScreenButtonParameters(
                    "",
                    NotificationCenterScreenButtonParameters.ButtonName.CloseToHome
                ).toMap()
            )
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        // Any other menu item falls back to the default handling.
        return super.onOptionsItemSelected(item)
    }


}
