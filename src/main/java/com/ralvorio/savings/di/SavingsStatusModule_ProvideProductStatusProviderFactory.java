/*
 * Builds the savings ProductStatusProvider from four dependencies: tip jars repository,
 * deposit-block use case, savings V2 navigation use case and savings onboarding repository. The
 * factory stores one provider for each, and get() resolves all four and passes them to
 * SavingsStatusModule in that order. Any null result is rejected.
 */
package com.ralvorio.savings.di;

import com.ralvorio.data.product.sources.ProductStatusProvider;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.savings.block.IDepositBlockUseCase;
import com.ralvorio.savingsv2.common.usecases.navigation.SavingsV2NavigationUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsStatusModule_ProvideProductStatusProviderFactory implements Factory {

    private final Provider tipJarsRepositoryProvider;
    private final Provider depositBlockUseCaseProvider;
    private final Provider savingsV2NavigationUseCaseProvider;
    private final Provider savingsOnboardingRepositoryProvider;

    /**
     * Parameter order is tip jars, deposit block, V2 navigation, then onboarding. create() and
     * get() rely on the same order, and get() casts each provider's result to the matching type.
     */
    public SavingsStatusModule_ProvideProductStatusProviderFactory(Provider tipJarsRepositoryProvider, Provider depositBlockUseCaseProvider, Provider savingsV2NavigationUseCaseProvider, Provider savingsOnboardingRepositoryProvider) {
        this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
        this.depositBlockUseCaseProvider = depositBlockUseCaseProvider;
        this.savingsV2NavigationUseCaseProvider = savingsV2NavigationUseCaseProvider;
        this.savingsOnboardingRepositoryProvider = savingsOnboardingRepositoryProvider;
    }

    public static SavingsStatusModule_ProvideProductStatusProviderFactory create(Provider tipJarsRepositoryProvider, Provider depositBlockUseCaseProvider, Provider savingsV2NavigationUseCaseProvider, Provider savingsOnboardingRepositoryProvider) {
        return new SavingsStatusModule_ProvideProductStatusProviderFactory(tipJarsRepositoryProvider, depositBlockUseCaseProvider, savingsV2NavigationUseCaseProvider, savingsOnboardingRepositoryProvider);
    }

    /**
     * Static path shared by get(); a null ProductStatusProvider from the module throws a
     * NullPointerException here.
     */
    public static ProductStatusProvider provideProductStatusProvider(TipJarsRepository tipJarsRepository, IDepositBlockUseCase depositBlockUseCase, SavingsV2NavigationUseCase savingsV2NavigationUseCase, SavingsOnboardingRepository savingsOnboardingRepository) {
        ProductStatusProvider provideProductStatusProvider = SavingsStatusModule.INSTANCE.provideProductStatusProvider(tipJarsRepository, depositBlockUseCase, savingsV2NavigationUseCase, savingsOnboardingRepository);
        Preconditions.checkNotNullFromProvides(provideProductStatusProvider);
        return provideProductStatusProvider;
    }

    @Override
    public ProductStatusProvider get() {
        // Every call resolves all four providers and calls the module again, so no
        // ProductStatusProvider is cached by this factory. If the deposit-block provider is the
        // DoubleCheck one from the public component, that use case is shared across calls.
        return provideProductStatusProvider((TipJarsRepository) this.tipJarsRepositoryProvider.get(), (IDepositBlockUseCase) this.depositBlockUseCaseProvider.get(), (SavingsV2NavigationUseCase) this.savingsV2NavigationUseCaseProvider.get(), (SavingsOnboardingRepository) this.savingsOnboardingRepositoryProvider.get());
    }
}
