/*
 * Dagger factory whose get() builds a new FetchPayPeriodMaxInfluenceScreenModelUseCase. It passes
 * in the remote config strings, the bank-balance, payroll and tenure influence-driver use cases,
 * and the PayPeriodMaxRepository. Each get() calls all five providers again, in argument order,
 * and casts each result.
 */
package com.ralvorio.payperiodmax.usecase;

import com.ralvorio.data.payperiodmax.repos.PayPeriodMaxRepository;
import com.ralvorio.payperiodmax.ui.config.PayPeriodMaxRemoteConfigStrings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FetchPayPeriodMaxInfluenceScreenModelUseCase_Factory implements Factory {
    public final Provider fetchBankBalanceInfluenceDriver;
    public final Provider fetchPayrollInfluenceDriver;
    public final Provider fetchTenureInfluenceDriver;
    public final Provider payPeriodMaxRepository;
    public final Provider remoteConfigStrings;

    /**
     * The five raw Provider parameters are positional: config strings, then bank balance, payroll
     * and tenure drivers, then the repository, and get() relies on exactly this order.
     */
    public FetchPayPeriodMaxInfluenceScreenModelUseCase_Factory(Provider remoteConfigStrings2, Provider fetchBankBalanceInfluenceDriver2, Provider fetchPayrollInfluenceDriver2, Provider fetchTenureInfluenceDriver2, Provider payPeriodMaxRepository2) {
        this.remoteConfigStrings = remoteConfigStrings2;
        this.fetchBankBalanceInfluenceDriver = fetchBankBalanceInfluenceDriver2;
        this.fetchPayrollInfluenceDriver = fetchPayrollInfluenceDriver2;
        this.fetchTenureInfluenceDriver = fetchTenureInfluenceDriver2;
        this.payPeriodMaxRepository = payPeriodMaxRepository2;
    }

    @Override
    public Object get() {
        // Left-to-right evaluation fetches the config strings first and the repository last; a
        // provider of the wrong type throws ClassCastException at its cast.
        return new FetchPayPeriodMaxInfluenceScreenModelUseCase((PayPeriodMaxRemoteConfigStrings) this.remoteConfigStrings.get(), (FetchBankBalanceInfluenceDriverItemUseCase) this.fetchBankBalanceInfluenceDriver.get(), (FetchPayrollInfluenceDriverItemUseCase) this.fetchPayrollInfluenceDriver.get(), (FetchTenureInfluenceDriverItemUseCase) this.fetchTenureInfluenceDriver.get(), (PayPeriodMaxRepository) this.payPeriodMaxRepository.get());
    }
}
