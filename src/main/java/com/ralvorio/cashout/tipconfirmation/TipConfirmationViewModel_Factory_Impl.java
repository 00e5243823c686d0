/*
 * Builds tip confirmation view models for assisted injection: the caller passes the saved state
 * and two cent amounts, and the delegate factory's provider adds the config vars.
 */
package com.ralvorio.cashout.tipconfirmation;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.configvars.cashout.CashoutE32ConfigVars;

public final class TipConfirmationViewModel_Factory_Impl implements TipConfirmationViewModel.Factory {
    public final TipConfirmationViewModel_Factory delegateFactory;

    public TipConfirmationViewModel_Factory_Impl(TipConfirmationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final TipConfirmationViewModel create(SavedStateHandle savedStateHandle, int cashoutAmountInCents, int tipAmountInCents) {
        // The provider is queried on every create call, so each view model gets whatever it
        // returns at that moment; amounts stay in whole cents, for example 1250 for 12.50.
        return new TipConfirmationViewModel(savedStateHandle, cashoutAmountInCents, tipAmountInCents, (CashoutE32ConfigVars) this.delegateFactory.configVarsProvider.get());
    }

}
