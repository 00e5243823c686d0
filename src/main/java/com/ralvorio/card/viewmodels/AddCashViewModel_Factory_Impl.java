/*
 * Builds AddCashViewModel instances from a caller-supplied SavedStateHandle and a
 * PaymentsRepository taken from delegateFactory at creation time. create and dispatch share
 * createAddCashViewModel, where the key's remainder under a runtime divisor picks the building
 * case and any other remainder gives null.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.data.card.repos.payments.PaymentsRepository;

import config.DispatchKeys;

public final class AddCashViewModel_Factory_Impl implements AddCashViewModel.Factory {
    public final AddCashViewModel_Factory delegateFactory;

    public AddCashViewModel_Factory_Impl(AddCashViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return createAddCashViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createAddCashViewModel(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key cannot
        // match case 1027.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1027: {
            // Throws ArrayIndexOutOfBoundsException on empty params and ClassCastException on a
            // non-handle argument, while null passes the cast.
            SavedStateHandle handle = (SavedStateHandle) params[0];
            PaymentsRepository repository = delegateFactory.paymentsRepositoryProvider.get();
            return new AddCashViewModel(handle, repository);
        }
        default: return null;
        }
    }

    @Override
    public AddCashViewModel create(SavedStateHandle handle) {
        // Whether 517567 selects case 1027 depends on the runtime divisor; null from the default
        // case passes the cast unchanged.
        return (AddCashViewModel) createAddCashViewModel(517567, handle);
    }

}
