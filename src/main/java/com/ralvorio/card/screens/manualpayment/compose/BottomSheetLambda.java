/*
 * Calls one of two manual payment bottom sheet composables with captured arguments, exposed as a
 * (Composer, Integer) function. Kind 0 renders the account sheet and any other kind renders the
 * amount sheet, and both get the same view state, sheet state, value-change callback and dismiss
 * callback.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.manualpayment.ManualPaymentViewStateV2;
import com.ralvorio.design_system.components.containers.sheet.DSSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BottomSheetLambda implements Function2 {
    public final int kind;
    public final ManualPaymentViewStateV2 viewState;
    public final DSSheet.State sheetState;
    public final Function1 onValueChange;
    public final Function0 onDismiss;
    /**
     * Captured at construction; invoke forwards these instead of the Integer it receives.
     */
    public final int changedFlags;

    public BottomSheetLambda(ManualPaymentViewStateV2 viewState, DSSheet.State sheetState, Function1 onValueChange, Function0 onDismiss, int changedFlags, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.sheetState = sheetState;
        this.onValueChange = onValueChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // changed must be a non-null Integer: the cast and unboxing below throw otherwise,
            // although the value itself plays no part in the flags.
            case 0: {
                ((Integer) changed).intValue();
                // ORing in the low bit before normalising means captured flags of 6 become 7, so
                // the sheet always receives a flags input with that bit set.
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ManualPaymentAccountBottomSheetKt.ManualPaymentAccountBottomSheet(this.viewState, this.sheetState, this.onValueChange, this.onDismiss, (Composer) composer, i);
                return Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).intValue();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ManualPaymentAmountBottomSheetKt.ManualPaymentAmountBottomSheet(this.viewState, this.sheetState, this.onValueChange, this.onDismiss, (Composer) composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
