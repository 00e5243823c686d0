/*
 * Adapts the module method that builds the savings home screen tab visibility repository to the
 * Factory interface. The factory holds the module plus four providers. The get method resolves
 * each provider at call time and hands the four results to the static method, which calls the
 * module and rejects a null result. The static method can also be called directly with
 * dependencies that are already resolved, skipping the providers.
 */
package com.ralvorio.data.savings.di;

import com.ralvorio.data.app.repos.AppEventRepository;
import com.ralvorio.data.savings.entry.SavingsHomeScreenTabVisibilityRepository;
import com.ralvorio.data.savings.repos.SavingsOnboardingRepository;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SavingsDataModule_ProvideSavingsHomeScreenTabVisibilityUseCaseFactory implements Factory<SavingsHomeScreenTabVisibilityRepository> {
    private final Provider<AppEventRepository> appEventRepositoryProvider;
    private final SavingsDataModule module;
    private final Provider<SavingsOnboardingRepository> savingsOnboardingRepositoryProvider;
    private final Provider<CoroutineScope> scopeProvider;
    private final Provider<TipJarsRepository> tipJarsRepositoryProvider;

    @Override
    public SavingsHomeScreenTabVisibilityRepository get() {
        // Providers are resolved in the order onboarding, tip jars, app event, scope, matching the
        // module method's parameters. Each get resolves them anew, so caching depends entirely on
        // the providers passed in; in this component, all of them are DoubleCheck wrappers except
        // the app event adapter.
        return provideSavingsHomeScreenTabVisibilityUseCase(this.module, this.savingsOnboardingRepositoryProvider.get(), this.tipJarsRepositoryProvider.get(), this.appEventRepositoryProvider.get(), this.scopeProvider.get());
    }

    /**
     * Stores the providers without calling them, so none is touched until get runs.
     */
    public SavingsDataModule_ProvideSavingsHomeScreenTabVisibilityUseCaseFactory(SavingsDataModule savingsDataModule, Provider<SavingsOnboardingRepository> savingsOnboardingRepositoryProvider, Provider<TipJarsRepository> tipJarsRepositoryProvider, Provider<AppEventRepository> appEventRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
        this.module = savingsDataModule;
        this.savingsOnboardingRepositoryProvider = savingsOnboardingRepositoryProvider;
        this.tipJarsRepositoryProvider = tipJarsRepositoryProvider;
        this.appEventRepositoryProvider = appEventRepositoryProvider;
        this.scopeProvider = scopeProvider;
    }

    public static SavingsDataModule_ProvideSavingsHomeScreenTabVisibilityUseCaseFactory create(SavingsDataModule savingsDataModule, Provider<SavingsOnboardingRepository> savingsOnboardingRepositoryProvider, Provider<TipJarsRepository> tipJarsRepositoryProvider, Provider<AppEventRepository> appEventRepositoryProvider, Provider<CoroutineScope> scopeProvider) {
        return new SavingsDataModule_ProvideSavingsHomeScreenTabVisibilityUseCaseFactory(savingsDataModule, savingsOnboardingRepositoryProvider, tipJarsRepositoryProvider, appEventRepositoryProvider, scopeProvider);
    }

    /**
     * A null from the module throws NullPointerException via checkNotNullFromProvides, so callers
     * never receive a null repository.
     */
    public static SavingsHomeScreenTabVisibilityRepository provideSavingsHomeScreenTabVisibilityUseCase(SavingsDataModule savingsDataModule, SavingsOnboardingRepository savingsOnboardingRepository, TipJarsRepository tipJarsRepository, AppEventRepository appEventRepository, CoroutineScope coroutineScope) {
        SavingsHomeScreenTabVisibilityRepository repository = savingsDataModule.provideSavingsHomeScreenTabVisibilityUseCase(savingsOnboardingRepository, tipJarsRepository, appEventRepository, coroutineScope);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
