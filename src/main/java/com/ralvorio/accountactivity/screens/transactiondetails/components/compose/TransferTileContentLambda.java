/*
 * Calls the TDTileTransfer composable with a captured transfer tile state, four action callbacks
 * and a changed mask when invoked as a function of a Composer and a changed value. Kind 0 and
 * every other kind run the same call, so kind never changes the tile. The four callbacks are
 * forwarded in field order, primary, secondary, tertiary, quaternary, so their positions must
 * match what TDTileTransfer expects.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.components.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferTileContentLambda implements Function2 {
    public final TDTileTransfer.State state;
    public final Function0 onPrimaryAction;
    public final Function0 onSecondaryAction;
    public final Function0 onTertiaryAction;
    public final Function0 onQuaternaryAction;
    /**
     * Changed mask taken from the calling composable; it is the only int that reaches
     * TDTileTransfer, after bit 0 is set and updateChangedFlags converts it.
     */
    public final int changedFlags;
    // Selects which branch of the merged lambda runs; both render the same tile.
    public final int kind;

    public TransferTileContentLambda(TDTileTransfer.State state, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, Function0 onQuaternaryAction, int changedFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.onQuaternaryAction = onQuaternaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Bit 0 forces TDTileTransfer to run rather than skip; the rest of the mask is the
                // caller's. A captured 16 becomes updateChangedFlags(17).
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TDTileTransferKt.TDTileTransfer(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            // Reached by every kind except 0, with the same arguments as that branch.
            default:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TDTileTransferKt.TDTileTransfer(this.state, this.onPrimaryAction, this.onSecondaryAction, this.onTertiaryAction, this.onQuaternaryAction, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
