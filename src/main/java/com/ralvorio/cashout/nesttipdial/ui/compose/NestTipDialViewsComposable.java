/*
 * Replays one of two NestTipDial composables with the same UI state, event callback and changed
 * flags: classId 0 calls NestTipDialContent and any other value calls NestTipDialActions. Bit 0 of
 * the caller's changed flags is set before updateChangedFlags, so for example changed 4 is passed
 * as 5.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.cashout.nesttipdial.data.NestTipDialUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NestTipDialViewsComposable implements Function2 {
    public final int classId;
    public final NestTipDialUiState state;
    public final Function1 onEvent;
    public final int changed;

    /**
     * Unlike the other recomposition callbacks here, this one receives classId from the caller, so
     * the caller chooses which composable gets replayed.
     */
    public NestTipDialViewsComposable(NestTipDialUiState state, Function1 onEvent, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                NestTipDialViewsKt.NestTipDialContent(this.state, this.onEvent, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
            // Every classId other than 0 reaches this branch.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                NestTipDialViewsKt.NestTipDialActions(this.state, this.onEvent, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return unit;
        }
    }
}
