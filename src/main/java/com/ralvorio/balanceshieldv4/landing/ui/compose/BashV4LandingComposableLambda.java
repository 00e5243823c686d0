/*
 * Packs a landing UI state and an event callback into a two-argument function that a Compose
 * composer can invoke later. The stored lambdaId picks one of two BashV4LandingViewsKt functions.
 * The stored changed flags, with their lowest bit set, are forwarded on each call.
 */
package com.ralvorio.balanceshieldv4.landing.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.balanceshieldv4.landing.data.BashV4LandingUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BashV4LandingComposableLambda implements Function2 {
    public final Function1 onEvent;
    // Selects which composable this instance invokes.
    public final int lambdaId;
    public final BashV4LandingUiState uiState;
    /**
     * Flags captured at construction; invoke forwards these rather than the second argument it
     * receives.
     */
    public final int changedFlags;

    public BashV4LandingComposableLambda(BashV4LandingUiState bashV4LandingUiState, Function1 events, int changedFlags, int i) {
        this.lambdaId = i;
        this.uiState = bashV4LandingUiState;
        this.onEvent = events;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Id 0 goes to h; every other value, including negatives, goes to a.
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = this.changedFlags;
                // ORing in 1 sets the lowest bit, which in Compose's changed-flag convention makes
                // the call run instead of skipping. For example, stored flags 6 become 7 before
                // updateChangedFlags normalises them.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BashV4LandingViewsKt.h(this.uiState, this.onEvent, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composerDefault = (Composer) composerArg;
                int changedDefault = ((Number) changedArg).intValue();
                int flagsDefault = this.changedFlags;
                int updatedFlagsDefault = RecomposeScopeImplKt.updateChangedFlags(flagsDefault | 1);
                BashV4LandingViewsKt.a(this.uiState, this.onEvent, composerDefault, updatedFlagsDefault);
                return Unit.INSTANCE;
        }
    }
}
