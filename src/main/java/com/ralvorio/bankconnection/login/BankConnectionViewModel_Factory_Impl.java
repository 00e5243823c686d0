/*
 * Builds BankConnectionViewModel instances. Four dependencies come from the delegate factory's
 * providers, while the bank scope, screen context and saved state come from the caller. The
 * provider fields are read again on each create call.
 */
package com.ralvorio.bankconnection.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.bankconnection.models.BankScope;
import com.ralvorio.bankconnection.plaidlink.BankLoginRepository;
import com.ralvorio.bankconnection.usecases.CreatePlaidConnectionUseCase;
import com.ralvorio.bankconnection.usecases.GetBankConnectionUseCase;
import com.ralvorio.bankconnection.usecases.UpdatePlaidConnectionUseCase;
import com.ralvorio.tracking.models.ScreenContext;

public final class BankConnectionViewModel_Factory_Impl implements BankConnectionViewModel.Factory {
    public final BankConnectionViewModel_Factory delegateFactory;

    public BankConnectionViewModel_Factory_Impl(BankConnectionViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BankConnectionViewModel create(BankScope bankScope, ScreenContext screenContext,
                                   SavedStateHandle extras) {
        BankConnectionViewModel_Factory factory = this.delegateFactory;
        // Each raw provider's result is cast to its expected type. A provider bound to the wrong
        // type throws ClassCastException here rather than at injection.
        BankLoginRepository repository = (BankLoginRepository) factory.repositoryProvider.get();
        CreatePlaidConnectionUseCase createConnection = (CreatePlaidConnectionUseCase) factory.createConnectionProvider.get();
        UpdatePlaidConnectionUseCase updateConnection = (UpdatePlaidConnectionUseCase) factory.updateConnectionProvider.get();
        GetBankConnectionUseCase getConnection = (GetBankConnectionUseCase) factory.getConnectionProvider.get();
        // Argument order must match the view model constructor: the injected dependencies come
        // first, then the caller's scope, context and saved state.
        return new BankConnectionViewModel(repository, createConnection, updateConnection, getConnection, bankScope, screenContext, extras);
    }
}
