/*
 * Gives Kotlin callers a single Function0 whose behaviour is chosen by the stored case id. It
 * either forwards a fixed debug screen to a screen-selection function, or launches the home-state
 * refetch coroutine on an EarlyPayDebugViewModel.
 */
package com.ralvorio.earlypay.debug;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class EarlyPayDebugAction implements Function0 {
    // Selects the action: 0..6 open a debug screen, any other value refetches the home state.
    public final int caseId;
    /**
     * Its required type depends on caseId: for 0..6 it must be a Function1 that accepts an
     * EarlyPayDebugScreen, otherwise an EarlyPayDebugViewModel. A mismatch throws
     * ClassCastException when invoke() runs, not at construction.
     */
    public final Object target;

    public EarlyPayDebugAction(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.GetStarted);
                // Unit.INSTANCE is the Function0 result that carries no value; every branch
                // returns it.
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.EarlyPayCarouselExplainerFromPaycheckEarly);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.EarlyPayCarouselExplainerFromPayMax);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.Kyc);
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.DebitCard);
                return Unit.INSTANCE;
            case 5:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.PayrollProviderSwitch);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.target).invoke(EarlyPayDebugScreen.AllSet);
                return Unit.INSTANCE;
            default:
                EarlyPayDebugViewModel earlyPayDebugViewModel = (EarlyPayDebugViewModel) this.target;
                // Dereferences the view model, so a null target fails here with
                // NullPointerException before any coroutine is launched.
                earlyPayDebugViewModel.getClass();
                // Launches without waiting: invoke() returns at once, and the fetch runs in
                // viewModelScope, which is cancelled when the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(earlyPayDebugViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EarlyPayDebugViewModel$fetchHomeState$1(earlyPayDebugViewModel, null));
                return Unit.INSTANCE;
        }
    }
}
