/*
 * Holds one long value and three ComposableLambdaImpl slots. When invoked as a Compose function of
 * (Composer, Integer), it forwards them to one of five layout composables chosen by switchField.
 * Every target receives the same four values in the same order, followed by the Composer and a
 * flags value. That flags value comes from a fixed constant rather than from the incoming Integer,
 * which is only null-checked through getClass. Cases 0 and 1 use one constant, while cases 2, 3
 * and the default share another.
 */
package com.ralvorio.card.screens.cardactivation.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.cardactivationtakeover.compose.CardActivationTakeoverScreenKt;
import com.ralvorio.card.screens.intercept.compose.LivePayInterceptScreenKt;
import com.ralvorio.card.screens.intercept.compose.LivePayJoinInterceptScreenKt;
import com.ralvorio.ddupgrade.directdeposit.compose.incentives.EarlyPayIncentivesV2TakeoverScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardActivationOverlayInvoker implements Function2 {
    /**
     * Selects the target: 0 is the max-failure ScreenLayout, 1 the takeover StickyButtonLayout, 2
     * the LivePay intercept StickyButtonLayout, 3 the LivePay join intercept contentLayout, and
     * anything else the early-pay incentives TakeoverLayout.
     */
    public final int switchField;
    public final long valueId;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentSlot;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl actionSlot;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl footerSlot;

    /**
     * The fifth int parameter is accepted but never stored, so only switchField and the four
     * captured values affect behavior.
     */
    public CardActivationOverlayInvoker(long valueId, androidx.compose.runtime.internal.ComposableLambdaImpl contentSlot, androidx.compose.runtime.internal.ComposableLambdaImpl actionSlot, androidx.compose.runtime.internal.ComposableLambdaImpl footerSlot, int unused, int switchField) {
        this.switchField = switchField;
        this.valueId = valueId;
        this.contentSlot = contentSlot;
        this.actionSlot = actionSlot;
        this.footerSlot = footerSlot;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object changed) {
        // Each branch casts the first argument to Composer itself, so a non-Composer argument
        // fails only when invoke runs, not at construction.
        switch (switchField) {
            case 0:
                Composer composer = (Composer) o;
                ((Integer) changed).getClass();
                // Flags come from the constant 3505 here and in case 1, and from 3511 in cases 2
                // onward; the caller's Integer never contributes to them.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505);
                CardActivationMaxFailureScreenKt.ScreenLayout(this.valueId, this.contentSlot, this.actionSlot, this.footerSlot, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) o;
                ((Integer) changed).getClass();
                int updatedFlags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505);
                CardActivationTakeoverScreenKt.StickyButtonLayout(this.valueId, this.contentSlot, this.actionSlot, this.footerSlot, composer1, updatedFlags1);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) o;
                ((Integer) changed).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511);
                LivePayInterceptScreenKt.StickyButtonLayout(this.valueId, this.contentSlot, this.actionSlot, this.footerSlot, composer2, updatedFlags2);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) o;
                ((Integer) changed).getClass();
                int updatedFlags3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511);
                LivePayJoinInterceptScreenKt.contentLayout(this.valueId, this.contentSlot, this.actionSlot, this.footerSlot, composer3, updatedFlags3);
                return Unit.INSTANCE;
            // Reached by any switchField outside 0 to 3, including negative values.
            default:
                Composer composer4 = (Composer) o;
                ((Integer) changed).getClass();
                int updatedFlags4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511);
                EarlyPayIncentivesV2TakeoverScreenKt.TakeoverLayout(this.valueId, this.contentSlot, this.actionSlot, this.footerSlot, composer4, updatedFlags4);
                return Unit.INSTANCE;
        }
    }
}
