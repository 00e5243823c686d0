/*
 * Shows the enrollment failure screen in one of two modes chosen by the RETRY_ALLOWED argument: a
 * soft failure that offers a retry, or a hard failure that offers a return home. The mode sets the
 * screen texts, the accessibility announcement, the screen-view event sent in onResume and the
 * element names tracked on clicks. The main button either posts GoReEnterInformation as a single
 * event on the activity-scoped view model or asks that view model to close the activity. The close
 * icon finishes the activity with RESULT_OK. The tracking manager is injected in onAttach, before
 * any of these callbacks use it.
 */
package com.ralvorio.ddupgrade.directdeposit

import com.ralvorio.ui.util.livedata.setSingleEvent
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ralvorio.ddupgrade.viewmodels.DirectDepositActivityViewModel
import com.ralvorio.network.cxchat.model.SunCoUserCredentials
import com.ralvorio.ddupgrade.R
import com.ralvorio.network.nativeapi.model.SystemInfo
import com.ralvorio.platform.services.analytics.TrackerNames
import com.ralvorio.platform.services.analytics.TrackingManager
import com.ralvorio.platform.services.push.MutableMapPushNotificationHandlingManager
import com.ralvorio.tracking.models.AnalyticsEvent
import com.ralvorio.tracking.models.RalvorioExpressElementNames
import com.ralvorio.tracking.models.UserInteractedWithElementParameters
import com.ralvorio.tracking.models.UserViewedScreenParameters
import javax.inject.Inject
import com.ralvorio.ddupgrade.di.injector

class EnrollmentFailureFragment : Fragment(MutableMapPushNotificationHandlingManager.frag_enrollment_failure) {

  /**
   * Read on every access; a missing arguments bundle or a missing key counts as a hard failure
   * (false).
   */
  internal val isRetryAllowed: Boolean get() = arguments?.getBoolean(RETRY_ALLOWED) ?: false
  /**
   * Shared with the host activity, so navigation events and close requests reach the
   * activity-level flow rather than this fragment.
   */
  private val activityViewModel by activityViewModels<DirectDepositActivityViewModel>()

  @Inject
  lateinit var trackingManager: TrackingManager

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection must happen here, before onResume or the click listeners touch trackingManager,
    // because reading a lateinit property before it is set throws.
    this.injector.inject(this)
  }

  override fun onResume() {
    super.onResume()

    // Runs on every resume, so coming back to this screen announces it and tracks the view again.
    if (isRetryAllowed) {
      view?.announceForAccessibility(getString(R.string.enrollment_failure_description))
      trackingManager.track(
        AnalyticsEvent.UserViewedScreen.value,
        SunCoUserCredentials.toMap(UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EEEnrollmentFail)),
        listOf(SystemInfo.getSegment(TrackerNames))
      )
    } else {
      view?.announceForAccessibility(getString(R.string.enrollment_failure_description_no_retry))
      trackingManager.track(
        AnalyticsEvent.UserViewedScreen.value,
        SunCoUserCredentials.toMap(UserViewedScreenParameters(UserViewedScreenParameters.ScreenName.EEEnrollmentHardFail)),
        listOf(SystemInfo.getSegment(TrackerNames))
      )
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val button = view.findViewById<Button>(MutableMapPushNotificationHandlingManager.main_button)
    val title = view.findViewById<TextView>(MutableMapPushNotificationHandlingManager.enrollment_failure_title)
    val subtitle = view.findViewById<TextView>(MutableMapPushNotificationHandlingManager.enrollment_success_description)
    val reasons = view.findViewById<TextView>(MutableMapPushNotificationHandlingManager.common_reasons)
    val closeButton = view.findViewById<ImageView>(MutableMapPushNotificationHandlingManager.enrollment_failure_close)

    button.setOnClickListener {
      trackingManager.track(
        AnalyticsEvent.UserInteractedWithElement.value,
        SunCoUserCredentials.toMap(UserInteractedWithElementParameters(
          if (isRetryAllowed) {
            RalvorioExpressElementNames.EEEnrollmentFailMainButton.value
          } else {
            RalvorioExpressElementNames.EEEnrollmentHardFailMainButton.value
          })),
        listOf(SystemInfo.getSegment(TrackerNames))
      )
      // Retry hands navigation to the activity view model as a one-shot event so it is not
      // replayed; without retry the activity view model closes the flow instead.
      if (isRetryAllowed) {
        activityViewModel._directDepositNavigationLiveData.setSingleEvent(
          DirectDepositNavigationEvent.GoReEnterInformation
        )
      } else {
        activityViewModel.closeActivity()
      }
    }
    closeButton.setOnClickListener {
      trackingManager.track(
        AnalyticsEvent.UserInteractedWithElement.value,
        SunCoUserCredentials.toMap(UserInteractedWithElementParameters(
          if (isRetryAllowed) {
            RalvorioExpressElementNames.EEEnrollmentFailBackButton.value
          } else {
            RalvorioExpressElementNames.EEEnrollmentHardFailBackButton.value
          })),
        listOf(SystemInfo.getSegment(TrackerNames))
      )
      // Unlike the main button, this finishes the host activity directly with RESULT_OK, whichever
      // mode is shown.
      activity?.setResult(Activity.RESULT_OK)
      activity?.finish()
    }

    if (isRetryAllowed) {
      button.text = getString(R.string.prompt_retry)
      title.text = getString(R.string.enrollment_failure_title)
      subtitle.text = getString(R.string.enrollment_failure_description)
      reasons.text = getString(R.string.enrollment_failure_possible_reason_soft_fail)
    } else {
      button.text = getString(R.string.prompt_return_home)
      // The title is formatted with FIRST_NAME from the arguments, falling back to an empty string
      // when it is absent.
      title.text = getString(R.string.enrollment_failure_title_no_retry, arguments?.getString("FIRST_NAME") ?: "")
      subtitle.text = getString(R.string.enrollment_failure_description_no_retry)
      // getText keeps any styling in the string resource, unlike the getString calls used for the
      // other texts.
      reasons.text = getText(R.string.enrollment_failure_possible_reason_hard_fail)
    }
  }

  companion object {
    const val RETRY_ALLOWED = "RETRY_ALLOWED"
  }
}
