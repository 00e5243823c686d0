/*
 * Produces the tip confirmation sheet use case, giving it a cash-out tip confirmation data model
 * obtained from the provider each time get is called.
 */
package com.ralvorio.cashout.tip.usecase;

import com.ralvorio.cashout.cashout.data.CashOutTipConfirmationDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowTipConfirmationSheetUseCase_Factory implements Factory {
    public final Provider modelProvider;

    public ShouldShowTipConfirmationSheetUseCase_Factory(Provider modelProvider) {
        this.modelProvider = modelProvider;
    }

    @Override
    public final Object get() {
        // The cast is unchecked, and a new use case is built per call.
        return new ShouldShowTipConfirmationSheetUseCase((CashOutTipConfirmationDataModel) this.modelProvider.get());
    }
}
