/*
 * Shows a terms-of-service page whose title, description and optional analytics screen name come
 * from the arguments Bundle that newInstance builds. On each resume it logs a screen view to the
 * Segment tracker when a screen name was supplied, then hides the action bar. The close and main
 * buttons forward to whichever host implements LightningSpeedOnboardingCallbacks, checking the
 * parent fragment before the activity; when neither implements it, taps do nothing.
 */
package com.ralvorio.lightningspeed.onboard

import com.ralvorio.lightningspeed.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManagers
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.UserViewedSignUpParameters
import com.ralvorio.tracking.utils.toMap
import com.ralvorio.tools.analytics.segment.getSegmentTrackerName
import com.ralvorio.ui.util.extensions.hideActionBar

internal class SignUpTermsOfServiceFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_signup_license_agreement, container, false)
    }

    override fun onResume() {
        super.onResume()
        (arguments?.get(KEY_ANALYTICS_EVENT) as? UserViewedSignUpParameters.ScreenName)?.let {
            TrackingManagers.getTrackingManager().trackEvent(
                AnalyticsEvent.UserViewedScreen.value,
                UserViewedSignUpParameters(it.value).toMap(),
                listOf(TrackerNames.getSegmentTrackerName())
            )
        }
        hideActionBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            getLightningSpeedOnboardingCallbacks()?.closeTermsOfServicePage()
        }

        view.findViewById<Button>(R.id.main_button).setOnClickListener {
            getLightningSpeedOnboardingCallbacks()?.checkLicenseAgreementCheckBoxAndClose()
        }
        // A missing or non-String argument falls back to empty text instead of failing.
        view.findViewById<TextView>(R.id.signup_bottom_sheet_tos_title).text =
            arguments?.get(KEY_TITLE) as? String ?: ""
        view.findViewById<TextView>(R.id.signup_bottom_sheet_tos_description).text =
            arguments?.get(KEY_DESCRIPTION) as? String ?: ""
    }

    /**
     * The host is looked up again on every click, and a parent fragment that implements the
     * callbacks takes precedence over the activity.
     */
    private fun getLightningSpeedOnboardingCallbacks() =
        (parentFragment as? LightningSpeedOnboardingCallbacks
            ?: activity as? LightningSpeedOnboardingCallbacks)

    companion object {
        // Keys shared between newInstance, which writes the Bundle, and the lifecycle methods that
        // read it back.
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_DESCRIPTION = "KEY_DESCRIPTION"
        private const val KEY_ANALYTICS_EVENT = "KEY_ANALYTICS_EVENT"

        fun newInstance(
            title: String,
            description: String,
            analyticsUserViewedEvent: UserViewedSignUpParameters.ScreenName?
        ) = SignUpTermsOfServiceFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TITLE, title)
                putString(KEY_DESCRIPTION, description)
                // A null screen name is stored as null, so onResume's cast fails and no view event
                // is sent.
                putSerializable(KEY_ANALYTICS_EVENT, analyticsUserViewedEvent)
            }
        }
    }
}
