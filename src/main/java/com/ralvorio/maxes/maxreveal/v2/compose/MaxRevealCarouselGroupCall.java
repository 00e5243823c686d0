/*
 * Calls the MaxBoostSection composable again with the visibility, string resources, action
 * callback, color and changed flags captured when this object was built. Taking a Composer and an
 * Integer as its two arguments, it fits the two-argument composable lambda shape, so the section
 * can be re-run later with whatever Composer is current at that time.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MaxRevealCarouselGroupCall implements Function2 {
    public final int changedFlags;
    public final long colorValue;
    public final boolean isVisible;
    public final Function0 onAction;
    public final MaxRevealViewState.MaxRevealStringResources strings;

    public MaxRevealCarouselGroupCall(boolean isVisible, MaxRevealViewState.MaxRevealStringResources strings, Function0 onAction, long colorValue, int changedFlags) {
        this.isVisible = isVisible;
        this.strings = strings;
        this.onAction = onAction;
        this.colorValue = colorValue;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The lowest bit is OR-ed into the stored flags before updateChangedFlags, so stored flags
        // of 6 (binary 110) reach MaxBoostSection as the result for 7 (binary 111).
        MaxRevealCarouselGroupKt.MaxBoostSection(this.isVisible, this.strings, this.onAction, this.colorValue, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
