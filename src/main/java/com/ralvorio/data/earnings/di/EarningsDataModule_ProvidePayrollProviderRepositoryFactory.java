/*
 * Builds a PayrollProviderRepository from a single PayrollProviderApi via
 * EarningsDataModule.INSTANCE. get() resolves the provider on every call and passes the result
 * through the static provide method, which rejects null.
 */
package com.ralvorio.data.earnings.di;

import com.ralvorio.data.earnings.payroll.PayrollProviderRepository;
import com.ralvorio.network.payrollprovider.api.PayrollProviderApi;
import dagger.internal.Preconditions;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EarningsDataModule_ProvidePayrollProviderRepositoryFactory implements Factory {
    /**
     * Raw provider; its value is cast to PayrollProviderApi in get().
     */
    private final Provider payrollApiProvider;

    public EarningsDataModule_ProvidePayrollProviderRepositoryFactory(Provider payrollApiProvider) {
        this.payrollApiProvider = payrollApiProvider;
    }

    public static EarningsDataModule_ProvidePayrollProviderRepositoryFactory create(Provider payrollApiProvider) {
        return new EarningsDataModule_ProvidePayrollProviderRepositoryFactory(payrollApiProvider);
    }

    public static PayrollProviderRepository providePayrollProviderRepository(PayrollProviderApi payrollProviderApi) {
        PayrollProviderRepository providePayrollProviderRepository = EarningsDataModule.INSTANCE.providePayrollProviderRepository(payrollProviderApi);
        // Throws a NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(providePayrollProviderRepository);
        return providePayrollProviderRepository;
    }

    @Override // javax.inject.Provider
    public PayrollProviderRepository get() {
        // Resolves the API anew each call; this factory holds no repository.
        return providePayrollProviderRepository((PayrollProviderApi) this.payrollApiProvider.get());
    }
}
