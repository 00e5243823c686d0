/*
 * A Function2 that calls PaycheckRouterSettingsScreen again with a captured view state, seven
 * callbacks and a change mask. Everything it passes is fixed at construction except the Composer,
 * which arrives as the first argument of invoke. Both branches of invoke make the same call with
 * the same mask, so the index does not alter the result.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.earninaccount.paycheckrouter.PaycheckRouterViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterSettingsScreenContent implements Function2 {
    public final int index;
    /**
     * The captured change mask; invoke never passes it on as is, only after setting its lowest
     * bit.
     */
    public final int $$changed;
    public final Function0 $onFifthAction;
    public final Function0 $onFourthAction;
    public final Function0 $onSeventhAction;
    public final Function0 $onSixthAction;
    public final PaycheckRouterViewState $viewState;
    /**
     * The first two callbacks take one argument; the other five take none.
     */
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function0 onThirdAction;

    /**
     * The last two ints are easy to swap: changed is the change mask and index selects the branch.
     */
    public PaycheckRouterSettingsScreenContent(PaycheckRouterViewState viewState, Function1 onFirstAction, Function1 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, int changed, int index) {
        this.index = index;
        this.$viewState = viewState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.$onFourthAction = onFourthAction;
        this.$onFifthAction = onFifthAction;
        this.$onSixthAction = onSixthAction;
        this.$onSeventhAction = onSeventhAction;
        this.$$changed = changed;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer. The Integer is unboxed and
     * not used further.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any index other than 0 goes to the default branch.
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The lowest bit is forced on before the mask goes through updateChangedFlags. For
                // example, a captured 6 becomes 7, and 7 stays 7.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Arguments follow the constructor's order, with the Composer and mask appended.
                // Every callback has a raw Function type, so swapping two of them still compiles.
                PaycheckRouterSettingsScreenKt.PaycheckRouterSettingsScreen(this.$viewState, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.$onFourthAction, this.$onFifthAction, this.$onSixthAction, this.$onSeventhAction, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Gives the same mask as case 0 for the same captured value.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaycheckRouterSettingsScreenKt.PaycheckRouterSettingsScreen(this.$viewState, this.onFirstAction, this.onSecondAction, this.onThirdAction, this.$onFourthAction, this.$onFifthAction, this.$onSixthAction, this.$onSeventhAction, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
