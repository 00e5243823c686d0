/*
 * Re-runs the CarouselGroupV2 composable with the colors, string resources, modifier and three
 * navigation callbacks captured at construction. Invoking it with a Composer and an Integer
 * replays that call in the current composition, letting the carousel group be drawn again without
 * the caller rebuilding its arguments. Only the changed flags are altered on the way through.
 */
package com.ralvorio.maxes.maxreveal.v2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.maxes.maxreveal.MaxRevealViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MaxRevealCarouselGroupContent implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final long colorValue;
    public final Modifier modifier;
    public final Function0 onCloseClick;
    public final Function0 onNextClick;
    public final Function1 onPageChanged;
    public final MaxRevealViewState.MaxRevealStringResources strings;

    /**
     * Parameters arrive in the same order CarouselGroupV2 takes them, so invoke forwards each
     * field in place without reordering; colorValue and backgroundColor are both longs and would
     * not be caught if swapped.
     */
    public MaxRevealCarouselGroupContent(long colorValue, MaxRevealViewState.MaxRevealStringResources strings, Function0 onCloseClick, Modifier modifier, Function0 onNextClick, long backgroundColor, Function1 onPageChanged, int changedFlags) {
        this.colorValue = colorValue;
        this.strings = strings;
        this.onCloseClick = onCloseClick;
        this.modifier = modifier;
        this.onNextClick = onNextClick;
        this.backgroundColor = backgroundColor;
        this.onPageChanged = onPageChanged;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Composer is the first invoke argument; the stored flags get their lowest bit set
        // before updateChangedFlags, e.g. 0 becomes 1.
        MaxRevealCarouselGroupKt.CarouselGroupV2(this.colorValue, this.strings, this.onCloseClick, this.modifier, this.onNextClick, this.backgroundColor, this.onPageChanged, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
