/*
 * Dagger component for the credit monitoring feature. It exposes view models, view model
 * factories, repositories, use cases and analytics to callers, and it injects the score details
 * fragment. Each property and no-argument function is a provision method: Dagger generates an
 * implementation that builds the requested type from the bindings available to this component.
 * Some view models are offered directly and others only through a nested Factory type, so callers
 * of the latter must create the view model through that factory.
 */
package com.ralvorio.creditmonitoring.di

import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringLegacyKycViewModel
import com.ralvorio.creditmonitoring.CreditMonitoringAnalytics
import com.ralvorio.creditmonitoring.credituse.CreditUseViewModel
import com.ralvorio.creditmonitoring.credituse.data.CreditUseRepository
import com.ralvorio.creditmonitoring.data.CreditMonitoringPaymentHistoryRepository
import com.ralvorio.creditmonitoring.details.CreditMonitoringPromotionsViewModel
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsFragment
import com.ralvorio.creditmonitoring.details.CreditScoreDetailsViewModel
import com.ralvorio.creditmonitoring.hardinquiries.details.HardInquiryDetailsViewModel
import com.ralvorio.creditmonitoring.hardinquiries.list.HardInquiriesListViewModel
import com.ralvorio.creditmonitoring.onboarding.CreditMonitoringActivityViewModel
import com.ralvorio.creditmonitoring.onboarding.failure.OnboardingFailureViewModel
import com.ralvorio.creditmonitoring.onboarding.learnmore.LearnMoreBottomSheetViewModel
import com.ralvorio.creditmonitoring.onboarding.loading.CreditMonitoringEnrollUserUseCase
import com.ralvorio.creditmonitoring.onboarding.loading.OnboardingLoadingViewModel
import com.ralvorio.creditmonitoring.onboarding.success.CreditMonitoringOnboardingSuccessViewModel
import com.ralvorio.creditmonitoring.onboarding.tos.CreditMonitoringTosViewModel
import com.ralvorio.creditmonitoring.onboarding.verification.VerificationViewModel
import com.ralvorio.creditmonitoring.onboarding.verification.usecases.ShouldShowIdVerificationUseCase
import com.ralvorio.creditmonitoring.paymenthistory.PaymentHistoryViewModel
import com.ralvorio.creditmonitoring.totalaccounts.CreditMonitoringTotalAccountsViewModel
import com.ralvorio.di.FeatureComponent

@CreditMonitoringScope
internal interface CreditMonitoringComponent : FeatureComponent {
    /**
     * Reading one of these properties twice returns a new instance each time unless the bound type
     * is scoped to this component.
     */
    val hardInquiriesListViewModel: HardInquiriesListViewModel
    /**
     * Exposes the factory rather than the view model itself, so the view model is created by
     * whoever calls this factory.
     */
    val hardInquiryDetailsViewModelFactory: HardInquiryDetailsViewModel.Factory
    val creditMonitoringTotalAccountsViewModel: CreditMonitoringTotalAccountsViewModel
    val paymentHistoryViewModel: PaymentHistoryViewModel
    val creditUseViewModel: CreditUseViewModel
    val creditScoreDetailsViewModel: CreditScoreDetailsViewModel
    val creditMonitoringPromotionsViewModelFactory: CreditMonitoringPromotionsViewModel.Factory
    val creditMonitoringOnboardingSuccessViewModel: CreditMonitoringOnboardingSuccessViewModel
    val creditMonitoringTosViewModelFactory: CreditMonitoringTosViewModel.Factory
    val onboardingFailureViewModelFactory: OnboardingFailureViewModel.Factory
    val onboardingLoadingViewModel: OnboardingLoadingViewModel
    val verificationViewModelFactory: VerificationViewModel.Factory
    val learnMoreBottomSheetViewModelFactory: LearnMoreBottomSheetViewModel.Factory
    val creditMonitoringActivityViewModelFactory: CreditMonitoringActivityViewModel.Factory
    val creditMonitoringLegacyKycViewModelFactory: CreditMonitoringLegacyKycViewModel.Factory
    val shouldShowIdVerificationUseCase: ShouldShowIdVerificationUseCase
    /**
     * Function-style provision methods behave the same as the properties above. Dagger treats the
     * two forms alike, so either form can be used for a new entry.
     */
    fun creditMonitoringPaymentHistoryRepository(): CreditMonitoringPaymentHistoryRepository
    fun creditUseRepository(): CreditUseRepository
    fun creditMonitoringEnrollUserUseCase(): CreditMonitoringEnrollUserUseCase
    fun creditMonitoringAnalytics(): CreditMonitoringAnalytics
    fun inject(fragment: CreditScoreDetailsFragment)
}
