/*
 * Holds a LeaderboardUiState. When invoked with a Composer and an Integer, it hands that state to
 * PrivonorLandingContentKt.c with a mask of updateChangedFlags(1).
 */
package com.ralvorio.privonor.ui.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.data.privonor.repo.uistate.LeaderboardUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LeaderboardStateLambda implements Function2 {
    public final int index;
    public final LeaderboardUiState state;

    public LeaderboardStateLambda(LeaderboardUiState leaderboardUiState, int i, int i2) {
        this.index = i2;
        this.state = leaderboardUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        LeaderboardUiState leaderboardUiState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches make the same call, so the stored index has no effect on what is rendered
        // or returned.
        switch (i) {
            case 0:
                PrivonorLandingContentKt.c(leaderboardUiState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                PrivonorLandingContentKt.c(leaderboardUiState, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
