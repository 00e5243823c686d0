/*
 * Shows a Compose failure screen for credit monitoring onboarding and turns its view-model events
 * into fragment results for the parent fragment manager. The companion resolver builds the
 * fragment from a routing key. It maps the key's exception message to a failure reason and stores
 * it, with the ID-verification flag, in the arguments bundle. The view model is created lazily
 * from that bundle, so the arguments must be set before the view model is first accessed. Once the
 * view exists, the fragment collects events and records a screen-view event with the reason and
 * source.
 */
package com.ralvorio.creditmonitoring.onboarding.failure

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.creditmonitoring.onboarding.failure.compose.OnboardingFailureScreen
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureDto
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureEvent
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.tracking.models.UserViewedScreenParameters
import com.ralvorio.ui.models.viewmodel.viewModels
import kotlinx.coroutines.launch

class CreditMonitoringOnboardingFailureFragment : Fragment() {

  /**
   * The factory runs on first access, which is during composition or in onViewCreated; a missing
   * or wrongly typed "key_dto" argument throws RalvorioException.
   */
  private val viewModel: OnboardingFailureViewModel by viewModels {
    injector.onboardingFailureViewModelFactory.create(
      arguments?.get("key_dto") as? OnboardingFailureDto
        ?: throw RalvorioException("Unable to get key_dto from bundle argument")
    )
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = FragmentComposeUtils.composeView(this) {
    RalvorioTheme {
      OnboardingFailureScreen(viewModel)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Collection runs only while the view is at least STARTED. It is cancelled on stop and
      // starts a fresh collect on the next start.
      viewLifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        viewModel.events.collect {
          when (it) {
            OnboardingFailureEvent.Retry -> {
              // Retry and ReturnToHome use different action groups, so they are published under
              // different result keys.
              sendBackResult<FragmentAction.CreditMonitoringOnboarding>(
                FragmentAction.CreditMonitoringOnboarding.OnRetryOnboarding
              )
            }

            OnboardingFailureEvent.ReturnToHome -> {
              sendBackResult<FragmentAction.StandardOnboarding>(
                FragmentAction.StandardOnboarding.OnExitFlow
              )
            }
          }
        }
      }
    }
    // Reads the same argument again to choose the source label, and throws the same way if it is
    // absent.
    val dto = arguments?.get("key_dto") as? OnboardingFailureDto
      ?: throw RalvorioException("Unable to get key_dto from bundle argument")
    viewModel.analytics.trackScreenViewed(
      UserViewedScreenParameters.ScreenName.CreditMonitoringOnboardingError,
      mapOf(
        "errorReason" to viewModel.dto.failureReason.describe(),
        "source" to if (dto.isFromIdVerification) {
          "idVerification"
        } else {
          "kycFailed"
        }
      )
    )
  }

  // The result key is built from the action group's class name and the fragment manager's hash code
  private inline fun <reified T> sendBackResult(result: Parcelable?) {
    // A null result publishes nothing.
    if (result == null) return
    val fragmentManager = parentFragmentManager
    fragmentManager.setFragmentResult(
      "${T::class.java.name}${fragmentManager.hashCode()}",
      bundleOf("Result" to result)
    )
  }

  companion object : FragmentResolver<FragmentKey.CreditMonitoring.OnboardingFailure> {
    override fun createFragment(key: FragmentKey.CreditMonitoring.OnboardingFailure): Fragment =
      CreditMonitoringOnboardingFailureFragment().apply {
        arguments = bundleOf(
          "key_dto" to OnboardingFailureDto(
            failureReason = when {
              // The checks run in order. A message "NetworkIssue: host" becomes
              // NetworkIssue("host"), while the other reasons need an exact match; a null message
              // or any other text falls to NetworkIssue("").
              key.exception.message?.startsWith("NetworkIssue: ") == true -> {
                val rawUrl = key.exception.message!!.removePrefix("NetworkIssue: ")
                OnboardingFailureReason.NetworkIssue(rawUrl)
              }
              key.exception.message == "SoftFail" -> OnboardingFailureReason.SoftFail
              key.exception.message == "EnrollmentFailure" -> {
                OnboardingFailureReason.EnrollmentFailure
              }
              key.exception.message == "HardFail" -> OnboardingFailureReason.HardFail
              else -> OnboardingFailureReason.NetworkIssue("")
            },
            isFromIdVerification = key.isFromIdVerification
          )
        )
      }
  }

}
