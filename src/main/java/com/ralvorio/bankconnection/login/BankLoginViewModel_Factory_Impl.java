/*
 * Builds BankLoginViewModel instances from three provider-supplied dependencies plus the saved
 * state passed to create.
 */
package com.ralvorio.bankconnection.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.usecases.GetBankAccountListUseCase;
import com.ralvorio.configvars.earninpayroll.RalvoRioPayrollConfig;
import com.ralvorio.data.earninpayroll.usecases.IsActiveRalvoRioPayrollUseCase;

public final class BankLoginViewModel_Factory_Impl implements BankLoginViewModel.Factory {
    public final BankLoginViewModel_Factory delegateFactory;

    public BankLoginViewModel_Factory_Impl(BankLoginViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BankLoginViewModel create(SavedStateHandle extras) {
        // Dependencies are fetched on every create call, so each view model gets whatever the
        // providers return at that moment.
        BankLoginViewModel_Factory factory = this.delegateFactory;
        GetBankAccountListUseCase bankAccountList = (GetBankAccountListUseCase) factory.bankAccountListProvider.get();
        IsActiveRalvoRioPayrollUseCase payroll = (IsActiveRalvoRioPayrollUseCase) factory.payrollProvider.get();
        RalvoRioPayrollConfig config = (RalvoRioPayrollConfig) factory.configProvider.get();
        // The saved state goes last, after the three injected dependencies, matching the
        // constructor order.
        return new BankLoginViewModel(bankAccountList, payroll, config, extras);
    }
}
