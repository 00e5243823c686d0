package com.ralvorio.onboarding.productonboardingreentry

import androidx.lifecycle.SavedStateHandle
import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.data.onboarding.enrollment.models.EnrollmentProduct
import com.ralvorio.onboarding.di.getInjector
import com.ralvorio.onboarding.ui.onboard.OnboardViewModel
import com.ralvorio.stepcontroller.OnboardingContext

/**
 * Lambdas used by [ProductOnboardingReentryFragment] to create its view model
 * and to handle the events of the reentry screen.
 */
object ProductOnboardingReentryCallback {
    /**
     * Reads the variant from the "key_variant" argument. A missing or non-Variant value throws
     * RalvorioException rather than building a default view model.
     */
    fun onViewModelCreationExtras(fragment: ProductOnboardingReentryFragment) = {
            extras: SavedStateHandle ->
        fragment.getInjector().productOnboardingReentryViewModelFactory.create(
            fragment.arguments?.get("key_variant") as? ProductOnboardingReentryViewModel.Variant
                ?: throw RalvorioException("Unable to get key_variant from bundle argument")
        )
    }

    /**
     * The onboard view model is obtained through the fragment's delegate on every event.
     */
    fun onEvent(fragment: ProductOnboardingReentryFragment) = {
            event: ProductOnboardingReentryEvent ->
        val onboardViewModel = fragment.onboardViewModel
        when (event) {
            // Both continue events start enrollment in the multi-product context and differ only
            // in product.
            ProductOnboardingReentryEvent.ContinueWithEarlyPayOnboarding -> {
                onboardViewModel.startEnrollment(
                    EnrollmentProduct.EarlyPay, OnboardingContext.MultiProduct
                )
            }

            ProductOnboardingReentryEvent.ContinueWithCashOutOnboarding -> {
                onboardViewModel.startEnrollment(
                    EnrollmentProduct.CashOut, OnboardingContext.MultiProduct
                )
            }

            // Interrupts the current enrollment flow instead of starting one.
            ProductOnboardingReentryEvent.ViewOtherServices -> {
                onboardViewModel.interruptEnrollmentFlow()
            }
        }
    }
}
