/*
 * Calls one of two composables with a captured StringData, a Modifier and a changed mask:
 * InfoRowWithIcon for kind 0 and StyledText for any other kind. Both get the data, the Modifier,
 * the Composer and updateChangedFlags(changedFlags | 1), which sets bit 0 so the target runs
 * rather than skips. Only InfoRowWithIcon takes a further int.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose.RalvoRioCardEvolveConsentTakeoverScreenKt;
import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringDataModifierSheetLambda implements Function2 {
    public final StringData data;
    public final Modifier modifier;
    /**
     * Caller's changed mask; it is the only int captured, so each target's extra int comes from
     * the call site.
     */
    public final int changedFlags;
    // Selects which composable is invoked.
    public final int kind;

    public StringDataModifierSheetLambda(StringData data, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // InfoRowWithIcon's trailing int is fixed at 0 here rather than taken from a
                // field.
                RepaymentInfoBottomSheetKt.InfoRowWithIcon(this.data, this.modifier, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            }
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // StyledText takes no trailing int, so the call ends at the mask; any non-zero
                // kind reaches it.
                RalvoRioCardEvolveConsentTakeoverScreenKt.StyledText(this.data, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
