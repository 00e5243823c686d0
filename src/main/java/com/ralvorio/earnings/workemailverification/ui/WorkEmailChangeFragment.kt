/*
 * Shows the user's current work email and lets them remove or change it, handing most of the work
 * to a WorkEmailChangeCallback that builds the view model, handles button clicks, renders state
 * and handles one-off events. The screen's view model belongs to this fragment, while the
 * navigation view model is shared at activity scope and receives flow-level actions such as
 * exiting on back press. When the view is created, the state is seeded with the email carried in
 * the fragment arguments. A modal dialog's primary button with the remove request code triggers
 * the removal.
 */
package com.ralvorio.earnings.workemailverification.ui

import com.ralvorio.earnings.R
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.core.design.util.extensions.setDebounceClick
import com.ralvorio.core.design.widgets.RalvorioModalDialog
import com.ralvorio.earnings.workemailverification.tracker.CustomUserViewedScreenParameters
import com.ralvorio.platform.security.SecureFragment
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.ui.models.viewmodel.viewModels
import com.ralvorio.ui.util.extensions.observeOnOwner

class WorkEmailChangeFragment : Fragment(), SecureFragment, RalvorioModalDialog.Listener {

    internal var textView: TextView? = null

    /**
     * Created with the fragment itself, so it already exists when the view model factory below
     * first runs.
     */
    private val callback = WorkEmailChangeCallback(this)

    /**
     * Built through the callback from the saved state handle, so the view model is tied to this
     * fragment rather than to the activity.
     */
    internal val changeViewModel: WorkEmailChangeViewModel by viewModels { savedStateHandle ->
        callback.createViewModel(savedStateHandle)
    }
    internal val navigationViewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()

    /**
     * Enabled from the start, so it takes every back press while registered and exits the flow
     * with false.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            navigationViewModel.navigate(WorkEmailVerificationNavigationEvent.ExitFlow(false))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With no host activity the callback is never registered. Passing this fragment as the
        // owner removes it again when the fragment is destroyed.
        val onBackPressedDispatcher = activity?.onBackPressedDispatcher ?: return
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_work_email_change, container, false)
    }

    override fun onDestroy() {
        textView = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from elsewhere records another screen
        // view.
        navigationViewModel.trackingManager.trackEvent(
            event = AnalyticsEvent.UserViewedScreen.value,
            trackerNames = listOf(TrackerNames.getSegmentTrackerName()),
            properties = CustomUserViewedScreenParameters("Manage Work Email Screen").toMap()
        )
    }

    override fun onSecondaryClick(requestCode: Int, bundle: Bundle?) {
        changeViewModel
    }

    /**
     * Only request code 526 leads to removal. Any other code is ignored.
     */
    override fun onPrimaryClick(requestCode: Int, bundle: Bundle?) {
        with(changeViewModel) {
            when (requestCode) {
                REQUEST_CODE_REMOVE_EMAIL -> onRemoveEmail()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host is not an AppCompatActivity, the action bar setup is skipped.
        val actionBarReference = (activity as? AppCompatActivity)?.supportActionBar
        actionBarReference?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(requireContext().getDrawable(2131232704))
        }
        textView = view.findViewById(2131363880)
        view.findViewById<Button>(2131363527)?.setDebounceClick {
            callback.onRemoveEmailClicked(view)
        }
        view.findViewById<Button>(2131363742)?.setDebounceClick {
            callback.onChangeEmailClicked(view)
        }
        textView = view.findViewById(2131363880)
        // Observing with the view lifecycle stops renders once this view is destroyed.
        changeViewModel.state.observe(viewLifecycleOwner) { state ->
            callback.renderState(state)
        }
        changeViewModel.events.observeOnOwner(viewLifecycleOwner) { event ->
            callback.handleEvent(event)
        }
        // The state is assigned on every view creation, so the email from the arguments replaces
        // any earlier state. With no arguments or no email, it becomes "".
        val event = arguments.getWorkEmailNavigationEvent()
        changeViewModel.state.value = WorkEmailChangeViewState(event?.workEmail ?: "")
    }

    companion object {
        private const val KEY_NAVIGATION_EVENT = "navigationEvent"
        private const val REQUEST_CODE_REMOVE_EMAIL = 526

        // Reads the navigation event passed in the arguments, using the typed lookup from API 33 on.
        private fun Bundle?.getWorkEmailNavigationEvent(): WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail? {
            // A null bundle gives null. Each branch reads the base event type, and the final cast
            // returns null for any event other than GotoChangeWorkEmail.
            return this?.run {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(KEY_NAVIGATION_EVENT, WorkEmailVerificationNavigationEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelable<Parcelable>(KEY_NAVIGATION_EVENT) as? WorkEmailVerificationNavigationEvent
                }
            } as? WorkEmailVerificationNavigationEvent.GotoChangeWorkEmail
        }
    }
}
