/*
 * Holds providers for the bank account list use case, the payroll activity check and the payroll
 * config. The factory implementation fetches them in that order when it creates a
 * BankLoginViewModel.
 */
package com.ralvorio.bankconnection.login;

import dagger.internal.Provider;

public final class BankLoginViewModel_Factory {
    public final Provider bankAccountListProvider;

    public final Provider payrollProvider;

    public final Provider configProvider;

    public BankLoginViewModel_Factory(Provider bankAccountListProvider,
                                      Provider payrollProvider,
                                      Provider configProvider) {
        this.bankAccountListProvider = bankAccountListProvider;
        this.payrollProvider = payrollProvider;
        this.configProvider = configProvider;
    }
}
