/*
 * Produces an EarlyPayIncentiveTipJarSignUpUseCase by passing a DirectDepositApiRepository to
 * SavingsModule. The repository comes from a provider captured at construction, and every get()
 * builds through the module again.
 */
package com.ralvorio.savings.di;

import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.savings.earlypayincentive.EarlyPayIncentiveTipJarSignUpUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SavingsModule_ProvideEarlyPayIncentiveTipJarSignUpUseCaseFactory implements Factory {
    private final Provider directDepositApiRepositoryProvider;

    public SavingsModule_ProvideEarlyPayIncentiveTipJarSignUpUseCaseFactory(Provider
    directDepositApiRepositoryProvider) {
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
    }

    public static SavingsModule_ProvideEarlyPayIncentiveTipJarSignUpUseCaseFactory create(Provider
    directDepositApiRepositoryProvider) {
        return new SavingsModule_ProvideEarlyPayIncentiveTipJarSignUpUseCaseFactory(directDepositApiRepositoryProvider);
    }

    /**
     * Static path shared by get() and any caller that already holds a repository. A null result
     * from the module throws a NullPointerException instead of being returned.
     */
    public static EarlyPayIncentiveTipJarSignUpUseCase
    provideEarlyPayIncentiveTipJarSignUpUseCase(DirectDepositApiRepository directDepositApiRepository) {
        EarlyPayIncentiveTipJarSignUpUseCase provideEarlyPayIncentiveTipJarSignUpUseCase = SavingsModule.INSTANCE.
                provideEarlyPayIncentiveTipJarSignUpUseCase(directDepositApiRepository);
        Preconditions.checkNotNullFromProvides(provideEarlyPayIncentiveTipJarSignUpUseCase);
        return provideEarlyPayIncentiveTipJarSignUpUseCase;
    }

    @Override
    public EarlyPayIncentiveTipJarSignUpUseCase get() {
        // The repository is resolved from its provider on each call, so a scoped provider yields a
        // shared repository while an unscoped one yields a fresh one.
        return
                provideEarlyPayIncentiveTipJarSignUpUseCase((DirectDepositApiRepository) this.directDepositApiRepositoryProvider.get());
    }
}
