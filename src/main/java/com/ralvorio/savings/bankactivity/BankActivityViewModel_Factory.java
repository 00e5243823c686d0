/*
 * Dagger factory that builds a BankActivityViewModel from three values: a savings user model, a
 * savings API repository and a one-argument function, each taken from its own provider.
 */
package com.ralvorio.savings.bankactivity;

import com.ralvorio.savings.repositories.SavingsApiRepository;
import com.ralvorio.savings.utils.SavingsUserModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

public final class BankActivityViewModel_Factory implements Factory {
    public final Provider modelProvider;
    public final Provider repositoryProvider;
    public final Provider functionProvider;

    public BankActivityViewModel_Factory(Provider modelProvider, Provider repositoryProvider, Provider functionProvider) {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.functionProvider = functionProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        SavingsUserModel savingsUserModel = (SavingsUserModel) this.modelProvider.get();
        SavingsApiRepository savingsApiRepository = (SavingsApiRepository) this.repositoryProvider.get();
        Function1 function1 = (Function1) this.functionProvider.get();
        return new BankActivityViewModel(savingsUserModel, savingsApiRepository, function1);
    }
}
