/*
 * Runs the work email verification flow in one activity by swapping fragments in a single
 * container in response to navigation events. On a fresh start, onCreate passes the launching
 * intent's navigation event and optional response to the navigation view model. setupObservers
 * then turns each event the view model emits into a fragment replacement, a home launch or
 * finishing the activity. Pushed transactions share one back stack name, and some events clear the
 * stack first so the new screen becomes the root. Analytics from the activity and the view model
 * go through the same tracker.
 */
package com.landemex.features.workemailverification.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.landemex.R
import com.landemex.features.workemailverification.data.WorkEmailResponseModel
import com.landemex.features.workemailverification.data.WorkEmailVerificationDataModel
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.ExitFlow
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GoHome
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoManageWorkEmail
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoReceiveEmailFail
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoSentSuccess
import com.landemex.features.workemailverification.ui.WorkEmailVerificationNavigationEvent.GotoSubmit
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.WorkEmailVerificationParameters
import com.landemex.ui.activities.ActHome
import com.landemex.util.extensions.activeHours
import com.landemex.util.extensions.clearBackStack
import com.landemex.util.extensions.fragmentTransaction
import com.landemex.util.extensions.observeSingleEvent
import com.ralvorio.core.design.util.extensions.hideKeyBoardNoFocus
import com.ralvorio.core.design.widgets.RalvorioToolbar
import com.ralvorio.platform.security.SecureActivity
import com.ralvorio.tools.analytics.AnalyticsTracker

class WorkEmailVerificationActivity : AppCompatActivity(), SecureActivity {

    /**
     * The custom saved-state factory injects the analytics tracker, a new data model and the
     * SavedStateHandle. The empty Bundle gives the handle no default arguments, so intent extras
     * reach the view model only through navigate in onCreate.
     */
    private val navigationViewModel: WorkEmailVerificationNavigationViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this, Bundle()) {
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                return WorkEmailVerificationNavigationViewModel(
                    analyticsTracker = analyticsTracker,
                    dataModel = WorkEmailVerificationDataModel(),
                    savedStateHandle = handle
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_work_email_verification)
        val toolbar = findViewById<RalvorioToolbar>(R.id.toolbar)
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent))
        // Setting the toolbar as the action bar routes the help menu and the home item to
        // onCreateOptionsMenu and onOptionsItemSelected.
        setSupportActionBar(toolbar)
        // Observers are registered before the initial navigate call, so the first event derived
        // from the intent is received.
        setupObservers()

        // This runs only on a fresh start. After recreation the fragment manager restores the
        // current screen, and navigating again would stack a duplicate.
        if (savedInstanceState == null) {
            // Either extra may be null. The single-argument getStartIntent never sets a response,
            // so response is null in that case.
            navigationViewModel.navigate(
                navEvent = intent?.getParcelableExtra(KEY_NAVIGATION_EVENT),
                response = intent?.getParcelableExtra(KEY_WORK_EMAIL_RESPONSE)
            )
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.core_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.core_menu_help -> {
                // Logs the help tap through the view model, then opens the full FAQ. Returning
                // true consumes the item.
                navigationViewModel.logUserInteractedWithHelpButton()
                activeHours.zendeskUtil.launchFullFAQ(this)
                true
            }
            // The up arrow is logged as a close-button interaction and then handled exactly like
            // back. The keyboard is hidden, and either the back stack is popped or the activity
            // finishes.
            android.R.id.home -> {
                analyticsTracker.logEventToSegmentAndLogEntries(
                    AnalyticsEvent.UserInteractedWithElement,
                    UserInteractedWithElementParameters(
                        elementName = WorkEmailVerificationParameters.WorkEmailVerificationElementName.CloseMinusButton.value
                    )
                )
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Hides the keyboard before the current fragment or the activity goes away.
        hideKeyBoardNoFocus()
        super.onBackPressed()
    }

    /**
     * Recomputed on each access by casting activeHours, so that object must implement
     * AnalyticsTracker.
     */
    private val analyticsTracker: AnalyticsTracker
        get() = activeHours as AnalyticsTracker

    private fun setupObservers() {
        navigationViewModel.navigationEvent
            .observeSingleEvent(this) {
                when (it) {
                    is GoHome -> startActivity(ActHome.getStartIntent(this))
                    is ExitFlow -> finish()
                    is GotoSubmit -> {
                        // When addToBackStack is true, the submit screen is pushed under
                        // WEV_BACK_STACK and back returns to the previous screen. Otherwise the
                        // stack is cleared first, so the submit screen becomes the root and back
                        // leaves the activity.
                        if (it.addToBackStack) {
                            fragmentTransaction(WEV_BACK_STACK) {
                                replace(R.id.container, WorkEmailSubmitFragment.newInstance(it))
                            }
                        } else {
                            clearBackStack()
                            fragmentTransaction {
                                replace(R.id.container, WorkEmailSubmitFragment.newInstance(it))
                            }
                        }
                    }
                    is GotoChangeWorkEmail -> {
                        // Clearing the stack with no back stack entry makes the change screen the
                        // root.
                        clearBackStack()
                        fragmentTransaction {
                            replace(
                                R.id.container,
                                WorkEmailChangeFragment.newInstance(it)
                            )
                        }
                    }
                    is GotoManageWorkEmail -> {
                        // Managing reuses WorkEmailSubmitFragment, built from this event, as a new
                        // root screen with the stack cleared.
                        clearBackStack()
                        fragmentTransaction {
                            replace(
                                R.id.container,
                                WorkEmailSubmitFragment.newInstance(it)
                            )
                        }
                    }
                    is GotoReceiveEmailFail -> {
                        // The icon passed to the fragment matches how back behaves. A pushed entry
                        // gets the back arrow, and a cleared root gets the close icon.
                        if (it.addToBackStack) {
                            fragmentTransaction(WEV_BACK_STACK) {
                                replace(
                                    R.id.container,
                                    WorkEmailReceiveFailedFragment.newInstance(R.drawable.ic_back_arrow)
                                )
                            }
                        } else {
                            clearBackStack()
                            fragmentTransaction {
                                replace(
                                    R.id.container,
                                    WorkEmailReceiveFailedFragment.newInstance(R.drawable.ic_close_purple_24dp)
                                )
                            }
                        }
                    }
                    is GotoSentSuccess -> {
                        // Success is always pushed without clearing the stack, so back returns to
                        // the screen shown before it.
                        fragmentTransaction(WEV_BACK_STACK) {
                            replace(R.id.container, WorkEmailSentFragment.newInstance())
                        }
                    }
                }
            }
    }

    companion object {
        /**
         * Shared name for every pushed transaction in this flow.
         */
        private const val WEV_BACK_STACK = "wev_back_stack"

        /**
         * Intent extra keys written by both getStartIntent overloads and read back in onCreate.
         */
        const val KEY_NAVIGATION_EVENT = "KEY_NAVIGATION_EVENT"
        const val KEY_WORK_EMAIL_RESPONSE = "KEY_WORK_EMAIL_RESPONSE"

        /**
         * @param [WorkEmailVerificationNavigationEvent.GotoSubmit] - navEvent optional
         */
        fun getStartIntent(context: Context, navEvent: WorkEmailVerificationNavigationEvent = GotoSubmit()): Intent =
            Intent(context, WorkEmailVerificationActivity::class.java).apply {
                // With the default GotoSubmit(), the flow opens on the submit screen, and no
                // response extra is added.
                putExtra(KEY_NAVIGATION_EVENT, navEvent)
            }

        fun getStartIntent(
            context: Context,
            navEvent: WorkEmailVerificationNavigationEvent,
            response: WorkEmailResponseModel
        ): Intent = Intent(context, WorkEmailVerificationActivity::class.java).apply {
            // Both extras are set here, so onCreate hands the view model a non-null response along
            // with the event.
            putExtra(KEY_NAVIGATION_EVENT, navEvent)
            putExtra(KEY_WORK_EMAIL_RESPONSE, response)
        }
    }
}
