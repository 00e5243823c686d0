/*
 * Builds PaymentAmountInputViewModel instances from two caller-supplied arguments, a
 * SavedStateHandle and a PaymentAmountInputDto, with no provider involved. create and dispatch
 * both reach createPaymentAmountInputViewModel, where the key's remainder under a runtime divisor
 * decides between building the view model and returning null. The position of each argument in
 * params must match the order in which case 1035 reads it.
 */
package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.card.screens.paymentamountinput.PaymentAmountInputDto;

import config.DispatchKeys;

public final class PaymentAmountInputViewModel_Factory_Impl implements PaymentAmountInputViewModel.Factory {
    public final PaymentAmountInputViewModel_Factory delegateFactory;

    public PaymentAmountInputViewModel_Factory_Impl(PaymentAmountInputViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public Object dispatch(int key, Object... params) {
        return createPaymentAmountInputViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createPaymentAmountInputViewModel(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key cannot
        // reach case 1035.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1035: {
            SavedStateHandle savedStateHandle = (SavedStateHandle) params[0];
            // Needs at least two elements in params; with one element this throws
            // ArrayIndexOutOfBoundsException, and the wrong type throws ClassCastException.
            PaymentAmountInputDto inputAmountDto = (PaymentAmountInputDto) params[1];
            PaymentAmountInputViewModel_Factory delegateFactory = this.delegateFactory;
            return new PaymentAmountInputViewModel(savedStateHandle, inputAmountDto);
        }
        default: return null;
        }
    }

    @Override
    public PaymentAmountInputViewModel create(SavedStateHandle savedStateHandle,
        PaymentAmountInputDto inputAmountDto) {
        // Passes the handle first and the dto second to match the reads in case 1035; whether
        // 638101 reaches that case depends on the runtime divisor.
        return (PaymentAmountInputViewModel) createPaymentAmountInputViewModel(638101, savedStateHandle, inputAmountDto);
    }

}
