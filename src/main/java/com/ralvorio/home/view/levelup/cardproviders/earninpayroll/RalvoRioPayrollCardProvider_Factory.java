package com.ralvorio.home.view.levelup.cardproviders.earninpayroll;

import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.earlypay.repos.DirectDepositApiRepository;
import com.ralvorio.data.earninpayroll.repository.RalvoRioPayrollRepository;
import com.ralvorio.data.earninpayroll.repository.IsEarlyPayEmployerUseCase;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * A factory used to create an {@link RalvoRioPayrollCardProvider}.
 */
public final class RalvoRioPayrollCardProvider_Factory
        implements Factory<RalvoRioPayrollCardProvider> {

    /**
     * The providers stay unresolved in these fields, so no dependency, the clock included, is
     * fetched until get() is called.
     */
    public final Provider<RalvoRioPayrollConfig> ralvoRioPayrollConfigProvider;
    public final Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider;
    public final Provider<IsEarlyPayEmployerUseCase> isEarlyPayEmployerUseCaseProvider;
    public final Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider;
    public final Provider<RalvoRioPayrollRepository> ralvoRioPayrollRepositoryProvider;
    public final Provider<ClockProvider> clockProvider;

    /**
     * Constructor
     */
    public RalvoRioPayrollCardProvider_Factory(
            Provider<RalvoRioPayrollConfig> ralvoRioPayrollConfigProvider,
            Provider<IsActiveRalvoRioPayrollUseCase> isActiveRalvoRioPayrollUseCaseProvider,
            Provider<IsEarlyPayEmployerUseCase> isEarlyPayEmployerUseCaseProvider,
            Provider<DirectDepositApiRepository> directDepositApiRepositoryProvider,
            Provider<RalvoRioPayrollRepository> ralvoRioPayrollRepositoryProvider,
            Provider<ClockProvider> clockProvider) {

        this.ralvoRioPayrollConfigProvider = ralvoRioPayrollConfigProvider;
        this.isActiveRalvoRioPayrollUseCaseProvider = isActiveRalvoRioPayrollUseCaseProvider;
        this.isEarlyPayEmployerUseCaseProvider = isEarlyPayEmployerUseCaseProvider;
        this.directDepositApiRepositoryProvider = directDepositApiRepositoryProvider;
        this.ralvoRioPayrollRepositoryProvider = ralvoRioPayrollRepositoryProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public RalvoRioPayrollCardProvider get() {
        // The argument order has to follow the RalvoRioPayrollCardProvider constructor. Each call
        // resolves all six providers left to right and builds a new card provider. If one provider
        // throws, the rest are skipped and nothing is returned. The card provider is handed
        // whichever ClockProvider clockProvider returns at this moment.
        return new RalvoRioPayrollCardProvider(
                ralvoRioPayrollConfigProvider.get(),
                isActiveRalvoRioPayrollUseCaseProvider.get(),
                isEarlyPayEmployerUseCaseProvider.get(),
                directDepositApiRepositoryProvider.get(),
                ralvoRioPayrollRepositoryProvider.get(),
                clockProvider.get()
        );
    }
}
