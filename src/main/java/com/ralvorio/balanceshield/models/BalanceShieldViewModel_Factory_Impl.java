/*
 * Builds a BalanceShieldViewModel from a SavedStateHandle. create passes a fixed key and the
 * handle into createViewModel, which picks its body by the key's remainder and pulls a data source
 * from the delegate factory's provider. dispatch runs the same routine for any key.
 */
package com.ralvorio.balanceshield.models;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.balanceshield.data.BalanceShieldDataSource;

import dispatch.DispatchKeys;

public final class BalanceShieldViewModel_Factory_Impl implements BalanceShieldViewModel.Factory {

    public final BalanceShieldViewModel_Factory delegateFactory;

    public BalanceShieldViewModel_Factory_Impl(BalanceShieldViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BalanceShieldViewModel create(SavedStateHandle handle) {
        return (BalanceShieldViewModel) createViewModel(227651, handle);
    }

    // Runs the body selected by the key modulo the dispatch mask.
    private Object createViewModel(int key, Object... args) {
        // Only a remainder of 1013 builds the model. Any other remainder returns null, and
        // create's cast passes that null on. A zero divisor would throw ArithmeticException.
        switch (key % (0x38ac8705 ^ DispatchKeys.mask())) {
            case 1013: {
                SavedStateHandle handle = (SavedStateHandle) args[0];
                BalanceShieldDataSource source = delegateFactory.dataSourceProvider.get();
                return new BalanceShieldViewModel(source, handle);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return createViewModel(key, args);
    }
}
