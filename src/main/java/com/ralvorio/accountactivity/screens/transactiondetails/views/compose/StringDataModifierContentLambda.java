/*
 * Calls one of two label composables with a captured StringData, a Modifier and two ints:
 * InfoLabel for kind 0, ActivationLabel for any other kind. Both targets get the same argument
 * order, the text data, the Modifier, the Composer, the mask derived from changedFlags and then
 * extraFlags unchanged.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.home.view.levelup.cards.cardactivationtile.compose.ActivationTileComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringDataModifierContentLambda implements Function2 {
    public final StringData data;
    public final Modifier modifier;
    /**
     * Caller's changed mask; invoke sets bit 0 on it before updateChangedFlags converts it.
     */
    public final int changedFlags;
    /**
     * Forwarded as is as each target's last argument, after the mask.
     */
    public final int extraFlags;
    // Selects which composable is invoked.
    public final int kind;

    public StringDataModifierContentLambda(StringData data, Modifier modifier, int changedFlags, int extraFlags, int kind) {
        this.kind = kind;
        this.data = data;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 forces InfoLabel to run; a captured changedFlags of 2 is passed on as
                // updateChangedFlags(3).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                RepaymentInfoBottomSheetKt.InfoLabel(this.data, this.modifier, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
            }
            // Every non-zero kind draws ActivationLabel with the same arguments as the kind 0
            // branch.
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ActivationTileComponentsKt.ActivationLabel(this.data, this.modifier, composer, updatedFlags, this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
