/*
 * Holds a StreamingEarningsDto, three int arguments and a changed mask, so that StreamedEarnings
 * can be called again later with the same values through Function2. When invoked, it takes the
 * Composer from its first argument and returns Unit.
 */
package com.ralvorio.accountactivitylistitem.utils.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.accountactivitylistitem.models.StreamingEarningsDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StreamingEarningsLambda implements Function2 {
    public final StreamingEarningsDto streamingEarnings;
    public final int firstParam;
    public final int secondParam;
    public final int thirdParam;
    public final int changed;

    public StreamingEarningsLambda(StreamingEarningsDto streamingEarnings, int firstParam, int secondParam, int thirdParam, int changed) {
        this.streamingEarnings = streamingEarnings;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.thirdParam = thirdParam;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ((Integer) flagsArg).getClass();
        // The cast just above only checks that the second argument is an Integer. It fails on null
        // or on another type, and its value is never used. The stored mask gets its lowest bit set
        // before updateChangedFlags, e.g. 4 becomes 5.
        StreamedEarningsUtilsKt.StreamedEarnings(this.streamingEarnings, this.firstParam, this.secondParam, this.thirdParam, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
