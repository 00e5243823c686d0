/*
 * Compose callback that redraws one of two consent-takeover composables with a captured state and
 * event handler. The variant fixed at construction picks the target: 0 draws ConsentContent and
 * any other value draws the whole RalvoRioCardEvolveConsentTakeoverScreen. Both targets get the
 * same state, handler, Composer and flags, and each call returns Unit.
 */
package com.ralvorio.card.screens.earnincardevolveconsenttakeover.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.card.screens.earnincardevolveconsenttakeover.RalvoRioCardEvolveConsentTakeoverState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RalvoRioCardEvolveConsentTakeoverComposable implements Function2 {
    /**
     * Selector read on every invoke: only 0 reaches the inner content, and every other number,
     * such as 1 or -1, reaches the full screen.
     */
    public final int variant;
    public final RalvoRioCardEvolveConsentTakeoverState state;
    public final Function1 onEvent;

    public RalvoRioCardEvolveConsentTakeoverComposable(RalvoRioCardEvolveConsentTakeoverState state, Function1 onEvent, int changed, int variant) {
        this.variant = variant;
        this.state = state;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int variant = this.variant;
        Composer composer = (Composer) composerObject;
        // The branch choice depends only on the stored variant, never on the changed-flags
        // argument passed to invoke.
        switch (variant) {
            case 0:
                RalvoRioCardEvolveConsentTakeoverState ralvoRioCardEvolveConsentTakeoverState = this.state;
                Function1 function1 = this.onEvent;
                // The flags passed on are built from the literal 1 alone, setting bit 0, which
                // Compose treats as a forced call; no stored flags are merged in.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                RalvoRioCardEvolveConsentTakeoverScreenKt.ConsentContent(ralvoRioCardEvolveConsentTakeoverState, function1, composer, flags);
                return Unit.INSTANCE;
            default:
                RalvoRioCardEvolveConsentTakeoverState ralvoRioCardEvolveConsentTakeoverState2 = this.state;
                Function1 function12 = this.onEvent;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RalvoRioCardEvolveConsentTakeoverScreenKt.RalvoRioCardEvolveConsentTakeoverScreen(ralvoRioCardEvolveConsentTakeoverState2, function12, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
