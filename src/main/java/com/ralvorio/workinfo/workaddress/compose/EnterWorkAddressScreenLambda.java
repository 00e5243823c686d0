/*
 * Compose restart lambda that redraws LocateMeButton with the captured state, click handler and
 * change flags when its scope recomposes. Both type branches make the same call.
 */
package com.ralvorio.workinfo.workaddress.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.workinfo.workaddress.models.EnterWorkAddressViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EnterWorkAddressScreenLambda implements Function2 {
    /**
     * Change flags from the original composable call, reused with bit 0 set on every
     * re-invocation.
     */
    public final int $changed;
    public final Function0 onClick;
    public final EnterWorkAddressViewState.WorkAddressScreenState state;
    public final int type;

    public EnterWorkAddressScreenLambda(EnterWorkAddressViewState.WorkAddressScreenState workAddressScreenState, Function0 function0, int i, int i2) {
        this.type = i2;
        this.state = workAddressScreenState;
        this.onClick = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.type;
        EnterWorkAddressViewState.WorkAddressScreenState workAddressScreenState = this.state;
        Function0 function0 = this.onClick;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the force bit before updateChangedFlags adjusts the flags for
                // reuse; for example, captured 6 becomes 7 first.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                EnterWorkAddressScreenKt.LocateMeButton(workAddressScreenState, function0, composer, changed);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int defaultChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                EnterWorkAddressScreenKt.LocateMeButton(workAddressScreenState, function0, composer, defaultChanged);
                return Unit.INSTANCE;
        }
    }
}
