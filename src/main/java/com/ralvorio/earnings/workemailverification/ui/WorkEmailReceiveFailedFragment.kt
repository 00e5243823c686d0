/*
 * Shows the screen for a verification email that never arrived. It inflates the layout, sets the
 * action bar back indicator, and sends help and contact taps to the activity-scoped view model for
 * tracking. It also passes each observed work email response to the header. A back-press callback,
 * registered in onAttach after injection, records the tap and then hands the press back to the
 * dispatcher. View references are set in onViewCreated and cleared in onDestroy.
 */
package com.ralvorio.earnings.workemailverification.ui

import android.content.Context
import android.os.Bundle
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
import com.ralvorio.earnings.R
import com.ralvorio.earnings.di.internal.getInjector
import com.ralvorio.earnings.workemailverification.data.WorkEmailResponseModel
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.tracking.models.WorkEmailVerificationNotReceivedParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.tools.analytics.segment.segmentTrackerName
import javax.inject.Inject

class WorkEmailReceiveFailedFragment : Fragment() {

    companion object

    @Inject
    internal lateinit var trackingManager: TrackingManager

    internal var headerText: TextView? = null
    private var helpText: TextView? = null
    private var contactButton: Button? = null

    /**
     * Scoped to the activity, so this fragment sees the same workEmailResponse as the other
     * screens of the flow.
     */
    internal val viewModel: WorkEmailVerificationNavigationViewModel by activityViewModels()

    /**
     * Registered with the fragment as its lifecycle owner, so it only receives presses while the
     * fragment is started.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            trackingManager.trackEvent(
                AnalyticsEvent.UserInteractedWithElement.value,
                UserInteractedWithElementParameters(
                    WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.BackMinusButton.value,
                ).toMap(),
                listOf(TrackerNames.segmentTrackerName),
            )

            // Turning the callback off before re-dispatching lets the press reach the next
            // handler; while enabled, the dispatcher would call this handler again.
            this.isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * The header shows the email of the saved response (cleared when there is none).
     */
    private fun onResponseReceived(response: WorkEmailResponseModel?) {
        WorkEmailReceiveFailedCallback(this).updateHeader(response)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the back callback can fire, since the lateinit trackingManager would
        // otherwise throw on access.
        getInjector().inject(this)
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_work_email_receive_failed, container, false)

    override fun onDestroy() {
        headerText = null
        helpText = null
        contactButton = null

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the screen view is recorded every time the fragment returns to the
        // foreground.
        viewModel.trackScreenView(UserViewedScreenParameters.ScreenName.WorkEmailVerificationEmailNotReceivedScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val a = activity
        if (a is AppCompatActivity) {
            a.supportActionBar?.let {
                it.setDisplayHomeAsUpEnabled(true)
                it.setDisplayShowHomeEnabled(true)
                // An Int under "back_button_drawable" picks the icon; a missing or non-Int
                // argument falls back to ic_back_arrow.
                it.setHomeAsUpIndicator(
                    requireContext().getDrawable(
                        arguments?.get("back_button_drawable") as? Int
                            ?: R.drawable.ic_back_arrow
                    )
                )
            }
        }

        headerText = view.findViewById(R.id.header)
        helpText = view.findViewById(R.id.help)
        contactButton = view.findViewById(R.id.contact_us)

        // Passes the help view's resource name as a "viewId" pair with the tracking call; nothing
        // runs when the fragment has no activity.
        helpText?.setDebounceClick {
            activity?.let { a ->
                viewModel.trackContinueJourneyClick(
                    WorkEmailVerificationNotReceivedParameters.WorkEmailVerificationNotReceivedElementName.HelpMinusButton,
                    "viewId" to view.resources.getResourceName(R.id.help),
                )
            }
        }

        contactButton?.setDebounceClick {
            activity?.let { a ->
                viewModel.trackContactUsClick(view.resources.getResourceName(R.id.contact_us))
            }
        }

        // Tied to viewLifecycleOwner, so updates stop with the view, and every emission, null
        // included, reaches the header.
        viewModel.workEmailResponse.observe(viewLifecycleOwner) { response -> onResponseReceived(response) }
    }
}
