/*
 * Calls renderStatusAlert with a transfer tile state, three action callbacks and a changed mask,
 * all captured at construction, when invoked as a function of a Composer and a changed value. Kind
 * 0 and every other kind run identical branches, so the alert drawn never depends on kind. The
 * callbacks keep their order, primary then secondary then tertiary, so swapping constructor
 * arguments swaps which action each alert control fires.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferTileActionsLambda implements Function2 {
    public final TDTileTransfer.State state;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    /**
     * The caller's changed mask; invoke sets bit 0 on it before converting it with
     * updateChangedFlags.
     */
    public final int changedFlags;
    // Selects which branch of the merged lambda runs; both render the same alert.
    public final int kind;

    public TransferTileActionsLambda(TDTileTransfer.State state, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Setting bit 0 makes Compose run renderStatusAlert instead of skipping it, while
                // the other bits carry the caller's mask. For example, a captured mask of 4 is
                // passed on as updateChangedFlags(5).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TDTileTransferKt.renderStatusAlert(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Any non-zero kind lands here and does the same call as kind 0.
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TDTileTransferKt.renderStatusAlert(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
