package com.ralvorio.bankconnection.login;

import dagger.internal.d;

/**
 * Sources for the account list use case, the payroll check and the payroll config, read by the
 * Impl's create.
 */
public final class BankLoginViewModel_Factory {
    public final d bankAccountListProvider;

    public final d payrollProvider;

    public final d configProvider;

    public BankLoginViewModel_Factory(d bankAccountListProvider,
                                      d payrollProvider,
                                      d configProvider) {
        this.bankAccountListProvider = bankAccountListProvider;
        this.payrollProvider = payrollProvider;
        this.configProvider = configProvider;
    }
}
