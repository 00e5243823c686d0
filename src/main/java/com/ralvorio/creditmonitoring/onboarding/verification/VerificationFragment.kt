/*
 * Shows the identity verification screen as Compose content and turns the view model's events into
 * fragment results for the onboarding flow. The view model is built through the injector's
 * factory, and the Compose content reads from that same instance. Once the view exists, the
 * fragment observes viewModel.mediator. Each event either asks the view model to retry or sets a
 * success, failure or exit result for routing to act on. The companion object lets the router
 * build this fragment from its IdentityVerification key.
 */
package com.ralvorio.creditmonitoring.onboarding.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralvorio.core.design.compose.ui.theme.RalvorioTheme
import com.ralvorio.core.design.compose.utils.FragmentComposeUtils.setContent
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.creditmonitoring.onboarding.failure.data.OnboardingFailureReason
import com.ralvorio.creditmonitoring.onboarding.verification.compose.VerificationViewContent
import com.ralvorio.creditmonitoring.onboarding.verification.data.VerificationEvent
import com.ralvorio.routing.FragmentAction
import com.ralvorio.routing.FragmentKey
import com.ralvorio.routing.FragmentResolver
import com.ralvorio.routing.setFragmentResult
import com.ralvorio.ui.models.viewmodel.viewModels

class VerificationFragment : Fragment() {

    /**
     * The injector's factory is called here instead of a default constructor, so the view model
     * gets the dependencies it needs.
     */
    private val viewModel: VerificationViewModel by viewModels {
        injector.verificationViewModelFactory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The whole screen comes from VerificationViewContent inside the app theme, so this
        // fragment has no layout of its own.
        return setContent {
            RalvorioTheme {
                VerificationViewContent(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing viewLifecycleOwner ties the observation to the view made in onCreateView, not to
        // the fragment instance.
        viewModel.mediator.observe(viewLifecycleOwner, ::handleEvents)
    }

    /**
     * Each event leads to one action. Only a retryable submission failure keeps the user on this
     * screen.
     */
    private fun handleEvents(event: VerificationEvent) {
        when (event) {
            is VerificationEvent.OnFailureResponseFromAnswerSubmission -> {
                // A retryable failure stays here and asks the view model to retry. Otherwise the
                // flow gets an EnrollmentFailure marked isFromIdVerification = true.
                if (event.shouldRetry) {
                    viewModel.attemptRetry()
                } else {
                    setFragmentResult<FragmentAction.CreditMonitoringOnboarding>(
                        FragmentAction.CreditMonitoringOnboarding.OnFailure(
                            isFromIdVerification = true,
                            exception = OnboardingFailureReason.EnrollmentFailure.toException()
                        )
                    )
                }
            }

            // This is the only branch that uses the StandardOnboarding action type. Every other
            // branch reports through CreditMonitoringOnboarding.
            VerificationEvent.CloseClicked -> {
                setFragmentResult<FragmentAction.StandardOnboarding>(FragmentAction.StandardOnboarding.OnExitFlow)
            }
            // Unlike the non-retryable submission failure, this reports isFromIdVerification =
            // false and carries HardFail instead of EnrollmentFailure.
            VerificationEvent.OnHardFailure -> {
                setFragmentResult<FragmentAction.CreditMonitoringOnboarding>(
                    FragmentAction.CreditMonitoringOnboarding.OnFailure(
                        isFromIdVerification = false,
                        exception = OnboardingFailureReason.HardFail.toException()
                    )
                )
            }
            // Success sends the flow only OnSuccess, with no data attached.
            VerificationEvent.OnSuccessResponseFromAnswerSubmission -> {
                setFragmentResult<FragmentAction.CreditMonitoringOnboarding>(
                    FragmentAction.CreditMonitoringOnboarding.OnSuccess
                )
            }
        }
    }

    /**
     * The key's contents are not read, so every call returns a new VerificationFragment with no
     * arguments.
     */
    companion object : FragmentResolver<FragmentKey.CreditMonitoring.IdentityVerification> {
        override fun createFragment(key: FragmentKey.CreditMonitoring.IdentityVerification): Fragment =
            VerificationFragment()
    }
}
