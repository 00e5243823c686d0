/*
 * A Function2 that calls PaycheckRouterTransferSpeedView again with a captured transfer type,
 * click callback, Cents value and enabled flag. It adds the Composer received by invoke and a mask
 * derived from the captured one. Both branches make the same call, so the index has no effect on
 * the output.
 */
package com.ralvorio.earninaccount.paycheckrouter.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.design.widgets.compose.TransferType;
import com.ralvorio.core.models.Cents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterTransferSpeedContent implements Function2 {
    public final int index;
    public final Cents $cents;
    public final boolean $enabled;
    /**
     * Never passed on unchanged; invoke sets its lowest bit first.
     */
    public final int $$changed;
    public final Function0 $onClick;
    public final TransferType $transferType;

    /**
     * changed is the change mask and index the branch index, in that order.
     */
    public PaycheckRouterTransferSpeedContent(TransferType transferType, Function0 onClick, Cents cents, boolean enabled, int changed, int index) {
        this.index = index;
        this.$transferType = transferType;
        this.$onClick = onClick;
        this.$cents = cents;
        this.$enabled = enabled;
        this.$$changed = changed;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer, otherwise the cast or the
     * unboxing throws. The Integer's value is ignored.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Forces the lowest bit of the mask on before updateChangedFlags, so a captured 4
                // becomes 5.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                // Captured values go in constructor order, with the composer and mask last.
                PaycheckRouterTransferSpeedViewKt.PaycheckRouterTransferSpeedView(this.$transferType, this.$onClick, this.$cents, this.$enabled, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Gives the same mask as case 0 for the same captured value.
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                PaycheckRouterTransferSpeedViewKt.PaycheckRouterTransferSpeedView(this.$transferType, this.$onClick, this.$cents, this.$enabled, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
