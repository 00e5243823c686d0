/*
 * Shows the direct deposit enrollment failure screen in one of two modes, chosen by a retry flag
 * stored in the fragment arguments by newInstance. In retry mode it shows the reasons group, lets
 * the user go back and edit their info, and logs the EEEnrollmentFail names. In the other mode it
 * hides the reasons, offers a return home that closes the activity, and logs the hard-fail names.
 * onViewCreated sets the texts and the click handler, and onResume announces the description and
 * logs the screen view. Navigation itself is left to the shared activity view model.
 */
package com.landemex.earninexpress.directdeposit

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters

class EnrollmentFailureFragment : Fragment(R.layout.frag_enrollment_failure) {
    private val activityViewModel : DirectDepositActivityViewModel by activityViewModels()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainButton = view.findViewById<Button>(R.id.main_button)

        val reasonsGroup = view.findViewById<Group>(R.id.reasons_view_group)

        val titleTextview = view.findViewById<TextView>(R.id.enrollment_failure_title)
        val descriptionTextview = view.findViewById<TextView>(R.id.enrollment_success_description)

        mainButton.setOnClickListener {
            // The element name sent to analytics follows the same flag as the navigation below, so
            // the logged button matches the action taken.
            val buttonText = if (isRetryAllowed) {
                RalvorioExpressElementNames.EEEnrollmentFailMainButton.value
            } else {
                RalvorioExpressElementNames.EEEnrollmentHardFailMainButton.value
            }

            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(buttonText)
            )

            // Logging happens before navigating, so the event is recorded even if the activity is
            // then closed.
            if (isRetryAllowed) {
                activityViewModel.goBackToReenterInfo()
            } else {
                activityViewModel.closeActivity()
            }

        }

        // For example, with retryAllowed true the reasons group is VISIBLE and the button reads
        // the edit-my-info prompt. With false the group is GONE, so it also takes no layout space.
        if (isRetryAllowed) {
            reasonsGroup.visibility = View.VISIBLE
            mainButton.text = getString(R.string.prompt_edit_my_info)
            titleTextview.text = getString(
                R.string.enrollment_failure_title,
                arguments?.getString(FIRST_NAME) ?: ""
            )
            descriptionTextview.text = getString(R.string.enrollment_failure_description)
        } else {
            reasonsGroup.visibility = View.GONE
            mainButton.text = getString(R.string.prompt_return_home)
            titleTextview.text = getString(
                R.string.enrollment_failure_title_no_retry,
                arguments?.getString(FIRST_NAME) ?: ""
            )
            descriptionTextview.text = getString(R.string.enrollment_failure_description_no_retry)
        }
    }

    /**
     * Runs on every resume, so returning to this screen repeats both the spoken announcement and
     * the screen-view event.
     */
    override fun onResume() {
        super.onResume()

        if (isRetryAllowed) {
            // The safe call skips the announcement when there is no view.
            view?.announceForAccessibility(getString(R.string.enrollment_failure_description))
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EEEnrollmentFail)
            )
        } else {
            view?.announceForAccessibility(getString(R.string.enrollment_failure_description_no_retry))
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserViewedScreen,
                UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EEEnrollmentHardFail)
            )
        }
    }

    companion object {
        private const val RETRY_ALLOWED = "RETRY_ALLOWED"
        private const val FIRST_NAME = "FIRST_NAME"

        /**
         * Values are put in the arguments Bundle, which the framework restores when it recreates
         * the fragment, so the mode and name survive that.
         */
        fun newInstance(retryAllowed: Boolean, firstName: String): EnrollmentFailureFragment {
            val enrollmentFailureFragment = EnrollmentFailureFragment()

            val bundle =  Bundle()
            bundle.putBoolean(RETRY_ALLOWED, retryAllowed)
            bundle.putString(FIRST_NAME, firstName)
            enrollmentFailureFragment.arguments = bundle
            return enrollmentFailureFragment
        }
    }

    /**
     * Read fresh on each access. With no arguments or no stored key the result is false, so such
     * an instance behaves as the no-retry case.
     */
    internal val isRetryAllowed: Boolean  get() = arguments?.getBoolean(RETRY_ALLOWED) ?: false

}
