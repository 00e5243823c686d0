package com.ralvorio.earninaccount.paycheckrouter.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.design.widgets.compose.TransferType;
import com.ralvorio.core.models.Cents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes TransferSpeedOption with the captured values; index 0 and any other index produce the
 * same call.
 */
public final class PaycheckRouterTransferSpeedContent implements Function2 {
    public final int index;
    public final Cents $cents;
    public final boolean $enabled;
    public final int $$changed;
    public final Function0 $onClick;
    public final TransferType $transferType;

    /**
     * i is the change mask and i2 the branch index, in that order.
     */
    public PaycheckRouterTransferSpeedContent(TransferType transferType, Function0 function0, Cents cents, boolean z, int i, int i2) {
        index = i2;
        this.$transferType = transferType;
        this.$onClick = function0;
        this.$cents = cents;
        this.$enabled = z;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Forces the lowest bit of the mask on before G, so a captured 4 becomes 5.
                int iG = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Cents cents = this.$cents;
                boolean z = this.$enabled;
                PaycheckRouterTransferSpeedViewKt.PaycheckRouterTransferSpeedView(this.$transferType, this.$onClick, cents, z, composer, iG);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int iG2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Cents cents2 = this.$cents;
                boolean z2 = this.$enabled;
                PaycheckRouterTransferSpeedViewKt.PaycheckRouterTransferSpeedView(this.$transferType, this.$onClick, cents2, z2, composer2, iG2);
                return Unit.INSTANCE;
        }
    }
}
