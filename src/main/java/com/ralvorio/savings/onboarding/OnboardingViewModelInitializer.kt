package com.ralvorio.savings.onboarding

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.savings.di.injector

/**
 * jar_name is optional and becomes null when missing or not a String.
 * ARGUMENT_FROM_PRODUCT_DISCOVERY is required; if it is missing or not a Boolean, an
 * RalvorioException is thrown.
 */
class OnboardingViewModelInitializer(private val fragment: SavingsOnboardingFragment) :
    (SavedStateHandle) -> SavingsOnboardingViewModel {
    override fun invoke(savedStateHandle: SavedStateHandle): SavingsOnboardingViewModel {
        return with(fragment) {
            injector
                .onboardingViewModelFactory
                .invoke(
                    arguments?.get("jar_name") as? String,
                    arguments?.get("ARGUMENT_FROM_PRODUCT_DISCOVERY") as? Boolean
                        ?: throw RalvorioException(
                            "Unable to get ARGUMENT_FROM_PRODUCT_DISCOVERY from bundle" +
                                " argument"
                        ),
                    savedStateHandle
                )
        }
    }
}
