/*
 * Assembles the onboarding data graph from two local modules and five upstream components, then
 * exposes its repositories, use cases and config values to other modules. The local modules can
 * only use upstream objects that those components expose, because Dagger reads dependency
 * components solely through their provision members. Each exported property is a provision method,
 * so a read follows the scope of the binding behind it. Scoped bindings return one instance per
 * component, while unscoped ones create a new object on every read. The inject method fills the
 * @Inject fields of a helper from the same graph.
 */
package com.ralvorio.data.onboarding.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.data.earninpayroll.di.RalvoRioPayrollDataComponent
import com.ralvorio.data.earnings.di.EarningsDataComponent
import com.ralvorio.data.offerslistpreview.di.OffersListPreviewDataComponent
import com.ralvorio.data.onboarding.AccountVerificationRepository
import com.ralvorio.data.onboarding.ConfigurableCashoutRepository
import com.ralvorio.data.onboarding.FirstCashoutConfigVars
import com.ralvorio.data.onboarding.NeobanksExperimentsConfigVars
import com.ralvorio.data.onboarding.OnboardConfigVars
import com.ralvorio.data.onboarding.OnboardRepository
import com.ralvorio.data.onboarding.OnboardingDataSource
import com.ralvorio.data.onboarding.ProductEnrollmentDataSource
import com.ralvorio.data.onboarding.accrountcreation.UserRegistrationRepository
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSource
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCase
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase
import com.ralvorio.deeplink.di.DeepLinkComponent
import com.ralvorio.di.BaseComponent
import dagger.Component

/**
 * This annotation must match the scope on scoped bindings in both modules, or Dagger rejects the
 * graph. Scoped instances live exactly as long as one component object.
 */
@OnboardingDataScope
@Component(
    modules = [
        OnboardingDataModule::class,
        OnboardingDataBindsModule::class
    ],
    dependencies = [
        EarningsDataComponent::class,
        LibConfigVarsComponent::class,
        DeepLinkComponent::class,
        RalvoRioPayrollDataComponent::class,
        OffersListPreviewDataComponent::class,
    ]
)
interface OnboardingDataComponent : BaseComponent {
    /**
     * Exported interfaces
     */

    val onboardingDataSource: OnboardingDataSource
    /**
     * The provider behind this property is unscoped, so every read constructs a new
     * UserRegistrationRepositoryImpl.
     */
    val userRegistrationRepository: UserRegistrationRepository
    /**
     * Scoped, so this property and the field injected into OnboardingDependencyHelper receive the
     * same repository instance.
     */
    val accountVerificationRepository: AccountVerificationRepository
    val isRegistrationCompleteUseCase: IsRegistrationCompleteUseCase
    val configurableCashoutRepository: ConfigurableCashoutRepository
    val shouldNavigateToOffersListPreviewUseCase: ShouldNavigateToOffersListPreviewUseCase

    val userRegistrationCachedDataSource: UserRegistrationCachedDataSource

    /**
     * The module hands out the value named NeobanksExperimentsConfigVars directly instead of
     * constructing one.
     */
    val neobanksExperimentsConfigVars: NeobanksExperimentsConfigVars

    val onboardingProgressRepository: OnboardingProgressRepository

    val getStepProgressUseCase: GetStepProgressUseCase

    /**
     * The provider calls the constructor on every request, so each read returns a distinct object.
     * That object is separate from the one given to OnboardRepository.
     */
    val firstCashoutConfigVars: FirstCashoutConfigVars

    /**
     * Scoped, so the repository and its eleven collaborators are resolved once, on the first
     * request.
     */
    val onboardingRepository: OnboardRepository

    /**
     * Scoped, so this is the same instance that OnboardRepository receives.
     */
    val productEnrollmentDataSource: ProductEnrollmentDataSource

    val onboardConfigVars: OnboardConfigVars

    /**
     * Injection method for the helper
     */
    fun inject(helper: OnboardingDependencyHelper)
}
