/*
 * Replays the carouselSection composable with visibility, content, the reveal state store and
 * click and change callbacks captured at construction. When invoked with a Composer and an
 * Integer, it forwards these into carouselSection, so the section can be drawn again in the
 * current composition. A kind code is stored as well, yet both of its branches pass the same
 * values.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MaxRevealV2ContentWrapper implements Function2 {
    public final int kind;
    public final int changedFlags;
    public final MaxRevealViewState.Content content;
    public final boolean isVisible;
    public final Function0 onClick;
    /**
     * Takes a single argument, unlike onClick, and is passed through to carouselSection in the
     * onChange position.
     */
    public final Function1 onChange;
    public final MaxRevealStateStore store;

    /**
     * kind comes last in the parameter list but selects the branch in invoke; changedFlags comes
     * just before it and both are ints, so swapping them would compile silently.
     */
    public MaxRevealV2ContentWrapper(boolean isVisible, MaxRevealViewState.Content content, MaxRevealStateStore store, Function0 onClick, Function1 onChange, int changedFlags, int kind) {
        this.kind = kind;
        this.isVisible = isVisible;
        this.content = content;
        this.store = store;
        this.onClick = onClick;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 and every other kind run identical carouselSection calls, so today the value
        // chosen does not change the output.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The lowest bit is OR-ed into the stored flags before updateChangedFlags, e.g. 2
                // becomes 3.
                MaxRevealV2ViewKt.carouselSection(this.isVisible, this.content, this.store, this.onClick, this.onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                MaxRevealV2ViewKt.carouselSection(this.isVisible, this.content, this.store, this.onClick, this.onChange, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
