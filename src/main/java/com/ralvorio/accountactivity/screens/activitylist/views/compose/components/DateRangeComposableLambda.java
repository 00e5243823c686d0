/*
 * Repeats a call to SharedKt.displayScrollingTicker using the Composer that invoke receives. The
 * call uses the two millisecond values, the start and end ImmutableLocalDateTime and the modifier
 * captured at construction.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivitylistitem.models.ImmutableLocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls {@code SharedKt.displayScrollingTicker} again with the
 * captured date range.
 */
public final class DateRangeComposableLambda implements Function2 {
    public final long startMillis;
    public final long endMillis;
    public final ImmutableLocalDateTime start;
    public final ImmutableLocalDateTime end;
    public final Modifier modifier;

    public DateRangeComposableLambda(long startMillis, long endMillis, ImmutableLocalDateTime start,
        ImmutableLocalDateTime end, Modifier modifier, int unusedChangedFlags) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.start = start;
        this.end = end;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object composerObject, Object flagsObject) {
        // The second argument is unboxed as a Number, so a value of any other type throws
        // ClassCastException.
        Composer composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        // The changed flags are the fixed value 24577 with its lowest bit set, passed through
        // updateChangedFlags, so every repeat sends the same flags.
        SharedKt.displayScrollingTicker(this.startMillis,
            this.endMillis,
            this.start,
            this.end,
            this.modifier,
            composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(24577 | 1));
        return Unit.INSTANCE;
    }
}
