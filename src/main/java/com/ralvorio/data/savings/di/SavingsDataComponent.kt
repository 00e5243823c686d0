/*
 * Declares the Dagger graph for savings data. It takes bindings exported by the core, config-vars,
 * app, onboarding and home components, adds those from SavingsDataModule and
 * SavingsDataBindsModule, and exposes repositories and one use case to consumers.
 * getSavingsDataComponent builds it from each dependency component and registers it with
 * ComponentManager, so later calls reuse that instance.
 */
package com.ralvorio.data.savings.di

import com.ralvorio.configvars.di.LibConfigVarsComponent
import com.ralvorio.core.di.CoreMigrationComponent
import com.ralvorio.data.app.di.AppDataComponent
import com.ralvorio.data.home.HomeDataComponent
import com.ralvorio.data.onboarding.di.OnboardingDataComponent
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository
import com.ralvorio.data.savings.funnel.SavingsFunnelDataRepository
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository
import com.ralvorio.data.savings.repos.SavingsUserStatusCachedDatasource
import com.ralvorio.data.savings.repos.TipJarsRepository
import com.ralvorio.data.savings.usecases.HasPendingDepositsUseCase
import com.ralvorio.di.BaseComponent
import dagger.Component

@Component(
    dependencies = [

        // region Core
        CoreMigrationComponent::class,
        // endregion

        // region Lib
        LibConfigVarsComponent::class,
        // endregion

        // region App
        AppDataComponent::class,
        // endregion

        // region Onboarding
        OnboardingDataComponent::class,
        // endregion

        // region Home
        HomeDataComponent::class,
        // endregion
    ],
    modules = [
        SavingsDataModule::class,
        SavingsDataBindsModule::class,
    ],
)
@SavingsDataScope
interface SavingsDataComponent : BaseComponent {
    val savingsUserStatusDatasource: SavingsUserStatusCachedDatasource
    val savingsOnboardingRepository: SavingsOnboardingRepository
    val savingsHomeScreenTabVisibilityRepository: SavingsHomeScreenTabVisibilityRepository
    val savingsFunnelDataRepository: SavingsFunnelDataRepository

    val tipJarsRepository: TipJarsRepository

    val hasPendingDepositsUseCase: HasPendingDepositsUseCase
}
