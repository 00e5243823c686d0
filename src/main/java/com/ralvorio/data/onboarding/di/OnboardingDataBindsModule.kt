/*
 * Maps eight onboarding interfaces to their implementation classes, so consumers depend only on
 * the interfaces. Dagger matches each binding by its parameter and return types, so the method
 * names have no effect on wiring. Each implementation must be one Dagger can build, normally
 * through an injectable constructor. Two bindings carry OnboardingDataScope and yield one shared
 * instance per component. The rest are unscoped here, so each request gets a new instance unless
 * the implementation class declares its own scope.
 */
package com.ralvorio.data.onboarding.di

import com.ralvorio.data.onboarding.ConfigurableCashoutRepository
import com.ralvorio.data.onboarding.ConfigurableCashoutRepositoryImpl
import com.ralvorio.data.onboarding.OnboardingDataSource
import com.ralvorio.data.onboarding.OnboardingDataSourceImpl
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCase
import com.ralvorio.data.onboarding.onboardingprogress.GetStepProgressUseCaseImpl
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressConfigVars
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressConfigVarsImpl
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepository
import com.ralvorio.data.onboarding.onboardingprogress.OnboardingProgressRepositoryImpl
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSource
import com.ralvorio.data.onboarding.registration.UserRegistrationCachedDataSourceImpl
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCase
import com.ralvorio.data.onboarding.usecases.ShouldNavigateToOffersListPreviewUseCaseImpl
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCase
import com.ralvorio.data.onboarding.usecases.isregistrationcomplete.IsRegistrationCompleteUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
internal interface OnboardingDataBindsModule {
    /**
     * Scoped, so every consumer in one component sees the same OnboardingDataSourceImpl, including
     * reads of the exported onboardingDataSource property.
     */
    @Binds @OnboardingDataScope fun bindsOnboardingDataSource(impl: OnboardingDataSourceImpl): OnboardingDataSource

    /**
     * Unscoped here, so each injection or property read gets a new cached data source object
     * unless its class carries a scope.
     */
    @Binds fun bindsUserRegistrationCachedDataSource(impl: UserRegistrationCachedDataSourceImpl): UserRegistrationCachedDataSource

    @Binds fun bindsOnboardingProgressRepository(impl: OnboardingProgressRepositoryImpl): OnboardingProgressRepository

    @Binds fun bindsConfigurableCashoutRepository(impl: ConfigurableCashoutRepositoryImpl): ConfigurableCashoutRepository

    @Binds fun bindShouldNavigateToOffersListPreviewUseCase(impl: ShouldNavigateToOffersListPreviewUseCaseImpl): ShouldNavigateToOffersListPreviewUseCase

    /**
     * Scoped, so the exported isRegistrationCompleteUseCase property returns one instance for the
     * life of the component.
     */
    @Binds @OnboardingDataScope fun bindIsRegistrationCompleteUseCase(impl: IsRegistrationCompleteUseCaseImpl): IsRegistrationCompleteUseCase

    /**
     * Dagger keys this binding by the GetStepProgressUseCase return type, so the method name does
     * not affect which implementation is supplied.
     */
    @Binds fun bindsOnboardingDataModule(impl: GetStepProgressUseCaseImpl): GetStepProgressUseCase

    /**
     * Supplies OnboardingProgressConfigVars to any class that requests it through the graph. This
     * type is not exported from the component.
     */
    @Binds fun bindsOnboardRepository(impl: OnboardingProgressConfigVarsImpl): OnboardingProgressConfigVars
}
