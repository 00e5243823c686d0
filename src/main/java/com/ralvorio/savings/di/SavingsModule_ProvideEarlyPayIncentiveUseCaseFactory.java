/*
 * Produces an EarlyPayIncentiveUseCase from two dependencies, a DirectDepositApiRepository and a
 * SharedPrefsRepository, by calling SavingsModule. Both providers are captured at construction;
 * get() resolves each and passes them on in that fixed order.
 */
package com.ralvorio.savings.di;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.savings.earlypayincentivemodal.EarlyPayIncentiveUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsModule_ProvideEarlyPayIncentiveUseCaseFactory implements Factory {
    private final Provider directDepositApiRepositoryProvider;
    private final Provider sharedPrefsRepositoryProvider;

    /**
     * Constructor and create() take the direct-deposit provider first and the shared-prefs
     * provider second; swapping them would fail only at the casts in get().
     */
    public SavingsModule_ProvideEarlyPayIncentiveUseCaseFactory(Provider
    directDepositApiRepositoryProvider, Provider
    sharedPrefsRepositoryProvider) {
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
    }

    public static SavingsModule_ProvideEarlyPayIncentiveUseCaseFactory create(Provider
    directDepositApiRepositoryProvider, Provider sharedPrefsRepositoryProvider) {
        return new
                SavingsModule_ProvideEarlyPayIncentiveUseCaseFactory(directDepositApiRepositoryProvider, sharedPrefsRepositoryProvider);
    }

    public static EarlyPayIncentiveUseCase
    provideEarlyPayIncentiveUseCase(DirectDepositApiRepository directDepositApiRepository, SharedPrefsRepository sharedPrefsRepository) {
        EarlyPayIncentiveUseCase provideEarlyPayIncentiveUseCase = SavingsModule.INSTANCE.
                provideEarlyPayIncentiveUseCase(directDepositApiRepository, sharedPrefsRepository);
        Preconditions.checkNotNullFromProvides(provideEarlyPayIncentiveUseCase);
        return provideEarlyPayIncentiveUseCase;
    }

    @Override
    public EarlyPayIncentiveUseCase get() {
        // Resolves both providers on every call and asks the module again. No instance is cached
        // by this factory.
        return
                provideEarlyPayIncentiveUseCase((DirectDepositApiRepository) this.directDepositApiRepositoryProvider.get(), (SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
    }
}
