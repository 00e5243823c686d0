/*
 * Maps each home-domain use-case interface to its implementation class, so a request for the
 * interface is satisfied by the Impl type and whatever that type's own constructor needs. The
 * @Binds methods are abstract and are never called; Dagger treats each one as an alias from the
 * interface to the implementation. None of these bindings carries a scope annotation of its own,
 * so any caching depends on how the implementation type is itself provided.
 */
package com.ralvorio.domain.home.di

import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankCashOutUnlockedEligibleUseCaseImpl
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDReconnectEligibleUseCaseImpl
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeEligibleUseCaseImpl
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDDUpgradeExperimentEnabledUseCaseImpl
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankDepositBelowThresholdEligibleUseCaseImpl
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCase
import com.ralvorio.domain.home.alert.neobankddupgrade.IsNeobankResumeCashOutSetupEligibleUseCaseImpl
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCase
import com.ralvorio.domain.home.strings.GetHomeStringsMapUseCaseImpl
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCase
import com.ralvorio.domain.home.unifiedpayrouter.ShouldShowUnifiedPayRouterUseCaseImpl
import dagger.Binds
import dagger.Module

@Module
interface DomainBindingModule {

    /**
     * HomeApiRalvorioAccountDataSource receives the strings-map use case through
     * provideRalvorioAccountDataSource in DomainHomeModule.
     */
    @Binds
    fun bind(impl: GetHomeStringsMapUseCaseImpl): GetHomeStringsMapUseCase

    /**
     * The six neobank alert bindings from here on follow the same pattern, and DomainHomeComponent
     * exposes each of them through its own accessor.
     */
    @Binds
    fun bindIsNeobankCashOutUnlockedEligibleUseCase(
        impl: IsNeobankCashOutUnlockedEligibleUseCaseImpl
    ): IsNeobankCashOutUnlockedEligibleUseCase

    @Binds
    fun bindIsNeobankDepositBelowThresholdEligibleUseCase(
        impl: IsNeobankDepositBelowThresholdEligibleUseCaseImpl
    ): IsNeobankDepositBelowThresholdEligibleUseCase

    @Binds
    fun bindIsNeobankDDReconnectEligibleUseCase(
        impl: IsNeobankDDReconnectEligibleUseCaseImpl
    ): IsNeobankDDReconnectEligibleUseCase

    @Binds
    fun bindIsNeobankResumeCashOutSetupEligibleUseCase(
        impl: IsNeobankResumeCashOutSetupEligibleUseCaseImpl
    ): IsNeobankResumeCashOutSetupEligibleUseCase

    @Binds
    fun bindIsNeobankDDUpgradeExperimentEnabledUseCase(
        impl: IsNeobankDDUpgradeExperimentEnabledUseCaseImpl
    ): IsNeobankDDUpgradeExperimentEnabledUseCase

    @Binds
    fun bindIsNeobankDDUpgradeEligibleUseCase(
        impl: IsNeobankDDUpgradeEligibleUseCaseImpl
    ): IsNeobankDDUpgradeEligibleUseCase

    /**
     * Backs getShouldShowUnifiedPayRouterUseCase on DomainHomeComponent.
     */
    @Binds
    fun bindShouldShowUnifiedPayRouterUseCase(
        impl: ShouldShowUnifiedPayRouterUseCaseImpl
    ): ShouldShowUnifiedPayRouterUseCase
}
