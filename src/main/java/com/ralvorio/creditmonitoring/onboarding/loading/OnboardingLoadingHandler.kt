/*
 * Turns the loading view model's events into fragment results for the parent fragment manager, or
 * supplies that view model from the injector. The role is fixed by the kind given at construction,
 * so separate instances serve each role.
 */
package com.ralvorio.creditmonitoring.onboarding.loading

import android.os.Bundle
import com.ralvorio.creditmonitoring.di.injector
import com.ralvorio.routing.FragmentAction

// Kind 0 handles loading events; any other kind creates the screen's view model.
class OnboardingLoadingHandler(
    private val fragment: OnboardingLoadingFragment,
    private val kind: Int,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any =
        when (kind) {
            0 -> {
                // The argument is cast unchecked, so anything other than a LoadingEvent throws
                // ClassCastException when kind is 0.
                when (val event = arg as OnboardingLoadingViewModel.LoadingEvent) {
                    is OnboardingLoadingViewModel.LoadingEvent.OnFailureResponseFromKycService -> {
                        val exception = event.saveKycFailure.failureReason.toException()
                        // The key is the onboarding action's class name with the parent manager's
                        // hash code appended, so only a listener on that same manager instance
                        // using the same key receives it.
                        fragment.parentFragmentManager.setFragmentResult(
                            FragmentAction.CreditMonitoringOnboarding::class.java.name
                                    + fragment.parentFragmentManager.hashCode(),
                            Bundle().apply {
                                putParcelable(
                                    "Result",
                                    FragmentAction.CreditMonitoringOnboarding.OnFailure(false, exception)
                                )
                            }
                        )
                    }
                    is OnboardingLoadingViewModel.LoadingEvent.OnSuccessResponseEnrollment -> {
                        fragment.parentFragmentManager.setFragmentResult(
                            FragmentAction.CreditMonitoringOnboarding::class.java.name
                                    + fragment.parentFragmentManager.hashCode(),
                            Bundle().apply {
                                putParcelable(
                                    "Result",
                                    FragmentAction.CreditMonitoringOnboarding.OnSuccess
                                )
                            }
                        )
                    }
                }
                // Yields Unit so this branch satisfies the Any return type.
                Unit
            }
            else -> fragment.injector.onboardingLoadingViewModel
        }
}
