package com.ralvorio.earninaccount.paycheckrouter.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes PaycheckRouterSettingsScreen with the captured state and seven callbacks; both index
 * values lead to the same call.
 */
public final class PaycheckRouterSettingsScreenContent implements Function2 {
    public final int index;
    public final int $$changed;
    public final Function0 $onFifthAction;
    public final Function0 $onFourthAction;
    public final Function0 $onSeventhAction;
    public final Function0 $onSixthAction;
    public final PaycheckRouterViewState $viewState;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function0 onThirdAction;

    /**
     * The last two ints are easy to swap: i is the change mask and i2 selects the branch.
     */
    public PaycheckRouterSettingsScreenContent(PaycheckRouterViewState paycheckRouterViewState, Function1 function1, Function1 function12, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2) {
        index = i2;
        this.$viewState = paycheckRouterViewState;
        this.onFirstAction = function1;
        this.onSecondAction = function12;
        this.onThirdAction = function0;
        this.$onFourthAction = function02;
        this.$onFifthAction = function03;
        this.$onSixthAction = function04;
        this.$onSeventhAction = function05;
        this.$$changed = i;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. The Integer is unboxed and not used
     * further.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The lowest bit is forced on before the mask goes through G. For example, a
                // captured 6 becomes 7, and 7 stays 7.
                int iG = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaycheckRouterViewState paycheckRouterViewState = this.$viewState;
                Function1 function1 = this.onFirstAction;
                Function1 function12 = this.onSecondAction;
                Function0 function0 = this.onThirdAction;
                Function0 function02 = this.$onFourthAction;
                Function0 function03 = this.$onFifthAction;
                // The callbacks keep the constructor's order: the two Function1 first, then the
                // five Function0.
                PaycheckRouterSettingsScreenKt.PaycheckRouterSettingsScreen(paycheckRouterViewState, function1, function12, function0, function02, function03, this.$onSixthAction, this.$onSeventhAction, (Composer) obj, iG);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iG2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaycheckRouterViewState paycheckRouterViewState2 = this.$viewState;
                Function1 function13 = this.onFirstAction;
                Function1 function14 = this.onSecondAction;
                Function0 function04 = this.onThirdAction;
                Function0 function05 = this.$onFourthAction;
                Function0 function06 = this.$onFifthAction;
                PaycheckRouterSettingsScreenKt.PaycheckRouterSettingsScreen(paycheckRouterViewState2, function13, function14, function04, function05, function06, this.$onSixthAction, this.$onSeventhAction, (Composer) obj, iG2);
                return Unit.INSTANCE;
        }
    }
}
