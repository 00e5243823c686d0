/*
 * Shows an enrollment status screen whose single button logs a tap event and then asks the
 * activity-scoped view model to close the activity. Each time the screen resumes, it announces its
 * description to accessibility services and logs a screen-view event.
 */
package com.landemex.earninexpress.directdeposit

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.landemex.earninexpress.R
import com.landemex.earninexpress.utils.analyticsTracker
import com.landemex.tracking.AnalyticsEvent
import com.landemex.tracking.RalvorioExpressElementNames
import com.landemex.tracking.UserInteractedWithElementParameters
import com.landemex.tracking.UserViewedScreenParameters

class EnrollmentStatusFragment : Fragment(R.layout.frag_enrollment_status) {

    companion object {
        fun newInstance() = EnrollmentStatusFragment()
    }

    /**
     * Scoped to the hosting activity, so this fragment drives the same view model instance the
     * activity holds.
     */
    private val activityViewModel: DirectDepositActivityViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap event is logged before closing, so it is recorded before the activity is asked
        // to finish.
        view.findViewById<Button>(R.id.main_button).setOnClickListener {
            analyticsTracker.logEventToSegmentAndLogEntries(
                AnalyticsEvent.UserInteractedWithElement,
                UserInteractedWithElementParameters(
                    elementName = RalvorioExpressElementNames.EEUpdateDirectDepositMainButton.value
                )
            )
            activityViewModel.closeActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only first display, so returning users hear the description
        // again.
        view?.announceForAccessibility(getString(R.string.enrollment_status_description))
        analyticsTracker.logEventToSegmentAndLogEntries(
            AnalyticsEvent.UserViewedScreen,
            UserViewedScreenParameters(
                screenName = UserViewedScreenParameters.ScreenName.EEUpdateDirectDeposit,
            )
        )
    }
}
