package com.ralvorio.card.viewmodels;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.card.tracker.ManualPaymentTracker;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.card.repos.payments.PaymentsRepository;
import com.ralvorio.data.card.repos.ui.UiRepository;

import config.DispatchKeys;

/**
 * Builds ManualPaymentViewModel instances by combining a caller-supplied SavedStateHandle with
 * four dependencies taken from delegateFactory at creation time. create and dispatch share
 * createManualPaymentViewModel, where the key's remainder under a runtime divisor picks the
 * building case and any other remainder gives null. The view model constructor takes the handle
 * third, not first as it comes in params.
 */
public final class ManualPaymentViewModel_Factory_Impl implements ManualPaymentViewModel.Factory {
    public final ManualPaymentViewModel_Factory delegateFactory;

    public ManualPaymentViewModel_Factory_Impl(ManualPaymentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    public Object dispatch(int key, Object... params) {
        return createManualPaymentViewModel(key, params);
    }
    
    // The key is reduced modulo a runtime value before it selects a case.
    private Object createManualPaymentViewModel(int key, Object... params) {
        // A zero runtime divisor makes % throw ArithmeticException, and a negative key cannot
        // match case 1032.
        switch (key % (0x4fac69dd ^ DispatchKeys.seed())) {
        case 1032: {
            // Throws ArrayIndexOutOfBoundsException on empty params and ClassCastException if the
            // first element is not a SavedStateHandle.
            SavedStateHandle savedStateHandle = (SavedStateHandle) params[0];
            ManualPaymentViewModel_Factory delegateFactory = this.delegateFactory;
            PaymentsRepository repository = delegateFactory.paymentsRepoProvider.get();
            UiRepository uiRepository = delegateFactory.uiRepositoryProvider.get();
            ClockProvider provider = delegateFactory.clockProvider.get();
            ManualPaymentTracker tracker = delegateFactory.trackerProvider.get();
            // The order of the arguments must match the view model constructor, which takes both
            // repositories ahead of the handle.
            return new ManualPaymentViewModel(repository, uiRepository, savedStateHandle, provider, tracker);
        }
        default: return null;
        }
    }

    @Override
    public ManualPaymentViewModel create(SavedStateHandle savedStateHandle) {
        // Whether 560617 reaches case 1032 depends on the runtime divisor; null from the default
        // case passes the cast.
        return (ManualPaymentViewModel) createManualPaymentViewModel(560617, savedStateHandle);
    }

}
