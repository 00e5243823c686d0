/*
 * Builds an EarlyPayAccountActivityUseCase for Dagger from the EarlyPayModule and two repository
 * providers. On every call, get() asks the account activity provider first and the product
 * provider second. It passes both values to the static helper, which runs the module's provides
 * method and rejects a null result. The helper can also be called directly with ready instances,
 * which skips the providers.
 */
package com.ralvorio.earlypay.di;

import com.ralvorio.data.accountactivity.repos.AccountActivityRepository;
import com.ralvorio.data.product.repos.ProductRepository;
import com.ralvorio.earlypay.earlypayaccountactivity.EarlyPayAccountActivityUseCase;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarlyPayModule_ProvideEarlyPayAccountActivityUseCaseFactory implements Factory<EarlyPayAccountActivityUseCase> {
    private final EarlyPayModule module;
    private final Provider<AccountActivityRepository> accountActivityRepositoryProvider;
    private final Provider<ProductRepository> productRepositoryProvider;

    public EarlyPayModule_ProvideEarlyPayAccountActivityUseCaseFactory(EarlyPayModule module,
            Provider<AccountActivityRepository> accountActivityRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        this.module = module;
        this.accountActivityRepositoryProvider = accountActivityRepositoryProvider;
        this.productRepositoryProvider = productRepositoryProvider;
    }

    /**
     * Only wraps the three arguments; no provider is asked for a value until get() runs.
     */
    public static EarlyPayModule_ProvideEarlyPayAccountActivityUseCaseFactory create(
            EarlyPayModule module, Provider<AccountActivityRepository> accountActivityRepositoryProvider,
            Provider<ProductRepository> productRepositoryProvider) {
        return new EarlyPayModule_ProvideEarlyPayAccountActivityUseCaseFactory(module, accountActivityRepositoryProvider, productRepositoryProvider);
    }

    public static EarlyPayAccountActivityUseCase provideEarlyPayAccountActivityUseCase(
            EarlyPayModule instance, AccountActivityRepository accountActivityRepository,
            ProductRepository productRepository) {
        EarlyPayAccountActivityUseCase useCase = instance.provideEarlyPayAccountActivityUseCase(accountActivityRepository, productRepository);
        // Throws when the module returns null, so a null use case never reaches callers of get().
        Preconditions.checkNotNullFromProvides(useCase);
        return useCase;
    }

    @Override
    public EarlyPayAccountActivityUseCase get() {
        return provideEarlyPayAccountActivityUseCase(module, accountActivityRepositoryProvider.get(), productRepositoryProvider.get());
    }
}
