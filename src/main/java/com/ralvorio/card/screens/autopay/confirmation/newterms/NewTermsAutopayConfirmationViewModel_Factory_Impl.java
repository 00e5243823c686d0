/*
 * Implements the view model's assisted Factory. create receives the AutopaySelection and entry
 * source, and dispatch combines them with a HomeRepository, tracker and clock taken from the
 * delegate factory's providers to construct a NewTermsAutopayConfirmationViewModel. The branch
 * runs only when the key modulo a DispatchKeys-derived value is 1265. Any other remainder yields
 * null, which create returns unchanged.
 */
package com.ralvorio.card.screens.autopay.confirmation.newterms;

import com.ralvorio.card.screens.autopay.confirmation.newterms.states.AutopaySelection;
import com.ralvorio.card.screens.autopay.confirmation.newterms.states.NewTermsAutopayConfirmationEntrySource;
import com.ralvorio.card.tracker.cardterms.AutopayConfirmationTracker;
import com.ralvorio.core.time.ClockProvider;
import com.ralvorio.data.home.HomeRepository;

import constants.DispatchKeys;

public final class NewTermsAutopayConfirmationViewModel_Factory_Impl implements NewTermsAutopayConfirmationViewModel.Factory {
    public final NewTermsAutopayConfirmationViewModel_Factory delegateFactory;

    public NewTermsAutopayConfirmationViewModel_Factory_Impl(NewTermsAutopayConfirmationViewModel_Factory newTermsAutopayConfirmationViewModel_Factory) {
        this.delegateFactory = newTermsAutopayConfirmationViewModel_Factory;
    }


    // Routes a call key to its branch; the modulus is derived from DispatchKeys at runtime.
    private Object dispatch(int i, Object... args) {
        switch (i % (0x2675ea28 ^ DispatchKeys.seed())) {
            case 1265: {
                // args must hold the selection first and then the entry source. Wrong types make
                // the casts throw ClassCastException, and fewer than two elements throw
                // ArrayIndexOutOfBoundsException.
                AutopaySelection autopaySelection = (AutopaySelection) args[0];
                NewTermsAutopayConfirmationEntrySource entrySource = (NewTermsAutopayConfirmationEntrySource) args[1];
                NewTermsAutopayConfirmationViewModel_Factory delegateFactory = this.delegateFactory;
                // The providers are read on every create call, so each view model gets whatever
                // instance each provider hands out at that moment.
                HomeRepository homeRepository = delegateFactory.homeRepositoryProvider.get();
                AutopayConfirmationTracker tracker = delegateFactory.trackerProvider.get();
                ClockProvider clockProvider = delegateFactory.clockProvider.get();
                // The two assisted values come first in the constructor, followed by the three
                // injected dependencies.
                return new NewTermsAutopayConfirmationViewModel(autopaySelection, entrySource, homeRepository, tracker, clockProvider);
            }
            default:
                return null;
        }
    }

    @Override
    public NewTermsAutopayConfirmationViewModel create(AutopaySelection autopaySelection, NewTermsAutopayConfirmationEntrySource newTermsAutopayConfirmationEntrySource) {
        // Casting null succeeds, so a key that misses case 1265 makes create return null rather
        // than throw.
        return (NewTermsAutopayConfirmationViewModel) dispatch(1107175, autopaySelection, newTermsAutopayConfirmationEntrySource);
    }

    /**
     * Forwards any key and arguments straight to dispatch with no checks.
     */
    @Override
    public Object call(int i, Object... args){
        return dispatch(i,args);
    }
}
