/*
 * Runs the work email verification flow in one activity, switching fragments in a single container
 * in response to navigation events. The view model is built from the screen context in the launch
 * intent, and each event it emits is passed to navigateTo. navigateTo either replaces the shown
 * fragment under one shared back stack name, finishes the activity, or starts another screen. On
 * first creation only, the launch extras (a starting event and an optional response model) are
 * handed to the view model. The back button and the toolbar home button share one rule: close the
 * activity when at most one back stack entry remains.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.ralvorio.core.design.util.extensions.hideKeyboardFromActivity
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.routing.IntentKey
import com.ralvorio.routing.IntentResolver
import com.ralvorio.routing.RoutingComponent
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.ScreenContext
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.WorkEmailVerificationNotReceivedParameters
import com.ralvorio.tracking.models.WorkEmailVerificationParameters
import com.ralvorio.tracking.models.WorkEmailVerificationSuccessParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner
import com.ralvorio.ui.util.extensions.popBackStack
import com.ralvorio.ui.util.extensions.transact
import javax.inject.Inject

class WorkEmailVerificationActivity : AppCompatActivity(), SecureActivity {

    /**
     * Built lazily by the injected factory. The safe cast turns a missing extra, or one of another
     * type, into a null screen context instead of throwing.
     */
    private val viewModel: WorkEmailVerificationNavigationViewModel by viewModels { savedStateHandle ->
        getInjector().getWorkEmailVerificationNavigationViewModelFactory().create(
            intent.getSerializableExtra(KEY_SCREEN_CONTEXT) as? ScreenContext,
            savedStateHandle,
        )
    }

    /**
     * Set by getInjector().inject(this) in onCreate, so it must not be read before then. Only the
     * home button uses it; the help item logs through the view model's tracker.
     */
    @Inject
    lateinit var trackingManager: TrackingManager

    /**
     * Enabled from the start, so it sees every back press that reaches the dispatcher ahead of
     * earlier-registered callbacks.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            hideKeyboardFromActivity(this@WorkEmailVerificationActivity)
            // With one entry left, popping would leave the container empty, so the activity closes
            // instead. For example, a flow that has only shown the submit screen ends on the first
            // back press.
            if (supportFragmentManager.backStackEntryCount <= 1) {
                finish()
                return
            }
            // Disabled so the dispatcher falls through to the fragment back stack
            isEnabled = false
            onBackPressedDispatcher.onBackPressed()
            // Turned back on so the next back press again passes through this check before
            // anything else.
            isEnabled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_email_verification)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        // Injection must come after super.onCreate and before any menu handling reads
        // trackingManager.
        getInjector().inject(this)
        val toolbar: RalvorioToolbar = findViewById(R.id.we_toolbar)
        toolbar.setBackgroundColor(this.getColor(R.color.colorRalvorioToolbarBackground))
        setSupportActionBar(toolbar)

        // Every event the view model emits is routed through navigateTo, with this activity
        // hosting the fragment transactions.
        viewModel.events.observeOnOwner(this) { event ->
            navigateTo(this, event)
        }

        // Skipped after recreation, so the initial navigation is not repeated on top of the
        // fragments the system restored.
        if (savedInstanceState == null) {
            val navigationExtras = intent.extras
            // API 33 and later use the typed lookup. Older versions use the untyped one plus a
            // safe cast. Both give null when the extra is absent or of another type.
            val navigationEvent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                navigationExtras?.getParcelable(KEY_VERIFICATION_NAV_EVENT, WorkEmailVerificationNavigationEvent::class.java)
            } else {
                @Suppress("DEPRECATION")
                navigationExtras?.getParcelable<Parcelable>(KEY_VERIFICATION_NAV_EVENT) as? WorkEmailVerificationNavigationEvent
            }
            // Null when createIntent ran with its default response, as it does on the
            // getStartIntent route.
            val responseExtras = intent.extras
            val workEmailResponse = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                responseExtras?.getParcelable(KEY_WORK_EMAIL_RESPONSE, WorkEmailResponseModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                responseExtras?.getParcelable<Parcelable>(KEY_WORK_EMAIL_RESPONSE) as? WorkEmailResponseModel
            }
            // Both values may be null; the view model decides what to emit from them.
            viewModel.completeWithResponse(
                navigationEvent,
                workEmailResponse,
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning true makes the inflated menu visible in the toolbar.
        menuInflater.inflate(R.menu.menu_base_deposit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                trackingManager.trackEvent(
                    AnalyticsEvent.UserInteractedWithElement.value,
                    UserInteractedWithElementParameters(
                        WorkEmailVerificationParameters.WorkEmailVerificationElementName.CloseMinusButton.value,
                    ).toMap(),
                    listOf(TrackerNames.getSegmentTrackerName()),
                )
                // Sent through the dispatcher rather than finish(), so home follows the same
                // finish-or-pop rule as the system back button.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            R.id.menu_item_help -> {
                // Chooses the logged element name from the latest event. The sent-success and
                // email-not-received screens each have their own name. Any other event, or a null
                // value before the first event, logs the general verification help name.
                when (viewModel.events.value?.content) {

                    is WorkEmailVerificationNavigationEvent.GotoSentSuccess -> {
                        viewModel.trackingManager.trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            UserInteractedWithElementParameters(
                                WorkEmailVerificationSuccessParameters.WorkEmailVerificationSuccessElementName.HelpMinusButton.value,
                            ).toMap(),
                            listOf(TrackerNames.getSegmentTrackerName()),
                        )
                    }
                    is WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail -> {
                        viewModel.trackingManager.trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            UserInteractedWithElementParameters(
                                WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.HelpMinusButton.value,
                            ).toMap(),
                            listOf(TrackerNames.getSegmentTrackerName()),
                        )
                    }
                    else -> {
                        viewModel.trackingManager.trackEvent(
                            AnalyticsEvent.UserInteractedWithElement.value,
                            UserInteractedWithElementParameters(
                                WorkEmailVerificationParameters.WorkEmailVerificationElementName.HelpMinusButton.value,
                            ).toMap(),
                            listOf(TrackerNames.getSegmentTrackerName()),
                        )
                    }
                }
                // The FAQ opens on top, so this activity and its fragments stay in place.
                startActivity(RoutingComponent.getNavigator().resolveIntent(this, IntentKey.Support.FullFaq()))
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Acting as the resolver for the email verification routing key lets the router obtain this
     * activity's launch intent through getStartIntent.
     */
    companion object : IntentResolver<IntentKey.Earnings.EmailVerification> {
        /**
         * Every popBackStack and transact call in navigateTo uses this name.
         */
        private const val WEV_BACK_STACK_KEY = "wev_back_stack"
        private const val KEY_VERIFICATION_NAV_EVENT = "KEY_NAVIGATION_EVENT"
        private const val KEY_WORK_EMAIL_RESPONSE = "KEY_WORK_EMAIL_RESPONSE"
        private const val KEY_SCREEN_CONTEXT = "KEY_SCREEN_CONTEXT"

        /**
         * addToBackStack decides whether the previous entries are popped first. For example,
         * GotoSubmit with it true just adds the submit transaction, while with it false it pops
         * under the shared name, then adds.
         */
        fun navigateTo(
            activity: FragmentActivity,
            event: WorkEmailVerificationNavigationEvent,
        ) {
            // The trailing let turns this when into an expression, so a new event subtype without
            // a branch fails to compile.
            when (event) {
                is WorkEmailVerificationNavigationEvent.ExitFlow -> {
                    // Callers that started this activity for a result receive RESULT_OK before it
                    // closes.
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }

                is WorkEmailVerificationNavigationEvent.GoHome -> {
                    // Home is started on top; this activity is not finished here.
                    activity.startActivity(RoutingComponent.getNavigator().resolveIntent(activity, IntentKey.Home()))
                }

                is WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail -> {
                    // The change and manage screens always pop under the shared name before their
                    // transaction.
                    activity.popBackStack(WEV_BACK_STACK_KEY)
                    activity.transact(WEV_BACK_STACK_KEY, WorkEmailNavigationTransaction(event).changeTransaction)
                }

                is WorkEmailVerificationNavigationEvent.GotoManageWorkEmail -> {
                    activity.popBackStack(WEV_BACK_STACK_KEY)
                    activity.transact(WEV_BACK_STACK_KEY) { replace(R.id.container, WorkEmailSubmitFragment.newInstance(event), null) }
                }

                is WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail -> {
                    // Follows the same add-or-pop-then-add rule as GotoSubmit below.
                    if (event.addToBackStack) {
                        activity.transact(WEV_BACK_STACK_KEY) { replace(R.id.container, WorkEmailReceiveFailedFragment(), null) }
                    } else {
                        activity.popBackStack(WEV_BACK_STACK_KEY)
                        activity.transact(WEV_BACK_STACK_KEY) { replace(R.id.container, WorkEmailReceiveFailedFragment(), null) }
                    }
                }

                is WorkEmailVerificationNavigationEvent.GotoSentSuccess -> {
                    // The success screen is never preceded by a pop, so back from it returns to
                    // the prior fragment.
                    activity.transact(WEV_BACK_STACK_KEY, WorkEmailNavigationTransaction(event).sentTransaction)
                }

                is WorkEmailVerificationNavigationEvent.GotoSubmit -> {
                    if (event.addToBackStack) {
                        activity.transact(WEV_BACK_STACK_KEY, WorkEmailNavigationTransaction(event).submitTransaction)
                    } else {
                        activity.popBackStack(WEV_BACK_STACK_KEY)
                        activity.transact(WEV_BACK_STACK_KEY, WorkEmailNavigationTransaction(event).submitTransaction)
                    }
                }
            }.let { } // A 'when' is an expression. This ^ raises an error if there's no case.
        }

        /**
         * The extra keys written here must match the ones read in onCreate and in the view model
         * factory. The event defaults to a plain GotoSubmit(), and the response defaults to null.
         */
        fun createIntent(
            context: Context,
            event: WorkEmailVerificationNavigationEvent = WorkEmailVerificationNavigationEvent.GotoSubmit(),
            workEmailResponse: WorkEmailResponseModel? = null,
            screenContext: ScreenContext,
        ): Intent =
            Intent(context, WorkEmailVerificationActivity::class.java)
                .apply {
                    putExtra(KEY_VERIFICATION_NAV_EVENT, event)
                    putExtra(KEY_WORK_EMAIL_RESPONSE, workEmailResponse)
                    putExtra(KEY_SCREEN_CONTEXT, screenContext)
                }

        /**
         * Routing launches always start at the default submit event with no response, carrying
         * only the key's screen context.
         */
        override fun getStartIntent(context: Context, key: IntentKey.Earnings.EmailVerification): Intent =
            createIntent(context, screenContext = key.screenContext)
    }
}
