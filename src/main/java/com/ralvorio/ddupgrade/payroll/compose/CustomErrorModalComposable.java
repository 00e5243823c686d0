/*
 * Re-invokes CustomErrorModal with the captured visibility, state and three actions, drawing into
 * the Composer taken from the first invoke argument. Both switch branches make the same call, so
 * the id does not change what is drawn. The second invoke argument is ignored and the change flags
 * are always derived from the constant 1.
 */
package com.ralvorio.ddupgrade.payroll.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.ddupgrade.payroll.ErrorModalViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CustomErrorModalComposable implements Function2 {
    public final int id;
    public final boolean visible;
    public final ErrorModalViewState state;
    /**
     * The three actions are passed to CustomErrorModal in the order they were given to the
     * constructor.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                // The flags come from a fixed 1 rather than from the changed argument the caller
                // supplied.
                CustomErrorModalKt.CustomErrorModal(this.visible, this.state, this.firstAction, this.secondAction, this.thirdAction, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                CustomErrorModalKt.CustomErrorModal(this.visible, this.state, this.firstAction, this.secondAction, this.thirdAction, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The int before id is never stored; only the id and the five captured values are kept.
     */
    public CustomErrorModalComposable(boolean visible, ErrorModalViewState state, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int unused, int id) {
        this.id = id;
        this.visible = visible;
        this.state = state;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
    }
}
