/*
 * Calls one of two no-tip-defaults layouts, chosen by variant, with six composable lambdas
 * captured at construction. Variant 0 calls NoTipDefaultsViewKt.NoTipDefaultsLayout and treats all
 * six lambdas as Function2. Every other variant calls the V2 NoTipDefaultLayout, which takes the
 * third lambda as a Function3. Both paths null-check the incoming changed argument and then derive
 * their flags from a fixed constant rather than from it.
 */
package com.ralvorio.cashout.notipdefaults.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.notipdefaults.v2.compose.NoTipDefaultsViewV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NoTipDefaultsViewContent implements Function2 {
    /**
     * Only 0 selects the first layout; any other value, positive or negative, selects the V2 one.
     */
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl firstArg;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl secondArg;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl thirdArg;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl fourthArg;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl fifthArg;
    /**
     * The lambdas keep their positions in both variants: firstArg is always the first layout
     * argument and sixthArg the last.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl sixthArg;

    public NoTipDefaultsViewContent(androidx.compose.runtime.internal.ComposableLambdaImpl firstArg, androidx.compose.runtime.internal.ComposableLambdaImpl secondArg, androidx.compose.runtime.internal.ComposableLambdaImpl thirdArg, androidx.compose.runtime.internal.ComposableLambdaImpl fourthArg, androidx.compose.runtime.internal.ComposableLambdaImpl fifthArg, androidx.compose.runtime.internal.ComposableLambdaImpl sixthArg, int unused, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The fixed value 224695 goes through updateChangedFlags in both branches; none of
                // the stored fields feed into the flags.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224695);
                // Each lambda is cast to Function2 at call time, so an object that does not
                // implement it fails here with ClassCastException, not at construction.
                NoTipDefaultsViewKt.NoTipDefaultsLayout((Function2) this.firstArg, (Function2) this.secondArg, (Function2) this.thirdArg, (Function2) this.fourthArg, (Function2) this.fifthArg, (Function2) this.sixthArg, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(224695);
                // Unlike the first branch, the third lambda is cast to Function3 here, so it must
                // be usable as a Function3 on this path and as a Function2 on the other.
                NoTipDefaultsViewV2Kt.NoTipDefaultLayout((Function2) this.firstArg, (Function2) this.secondArg, (kotlin.jvm.functions.Function3) this.thirdArg, (Function2) this.fourthArg, (Function2) this.fifthArg, (Function2) this.sixthArg, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
