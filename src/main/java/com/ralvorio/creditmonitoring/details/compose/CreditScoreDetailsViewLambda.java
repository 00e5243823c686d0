/*
 * Restart lambda for the OffersForYou composable. It holds the placement, flag, callback and
 * changed bits from one call, and when Compose invokes it with a Composer it calls OffersForYou
 * again with those same arguments. The second invoke argument is cast to Integer and read, but the
 * stored changed value is what gets passed on.
 */
package com.ralvorio.creditmonitoring.details.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.promotions.domain.models.Placement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposes OffersForYou with the captured arguments; both variants make the same call.
public final class CreditScoreDetailsViewLambda implements Function2 {
    /**
     * Changed-flag bits from the original call, reused on every restart in place of the bits
     * Compose passes to invoke.
     */
    public final int changed;
    public final Function1 callback;
    public final Placement placement;
    public final boolean flag;
    /**
     * Selects the switch branch in invoke; since every branch makes the same call, any int value
     * behaves the same.
     */
    public final int variant;

    public CreditScoreDetailsViewLambda(Placement placement, boolean flag, Function1 callback, int changed, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.placement = placement;
        this.flag = flag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                Placement placement = this.placement;
                boolean flag = this.flag;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // ORs in the lowest bit, which Compose reads as a request to recompose, before
                // updateChangedFlags rewrites the flags for the restarted call.
                CreditScoreDetailsViewKt.OffersForYou(placement, flag, this.callback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                Placement placement2 = this.placement;
                boolean flag2 = this.flag;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                CreditScoreDetailsViewKt.OffersForYou(placement2, flag2, this.callback, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
