/*
 * Lets Compose re-run one ScrollingTickerViewKt.ScrollingTickerView call. It keeps the modifier,
 * the millisecond bounds, the LocalDateTime bounds, the digit limits and two flag words in final
 * fields. invoke casts its first argument to Composer, makes the call and returns Unit.
 */
package com.ralvorio.core.design.widgets.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDateTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments of one ticker call and replays them into ScrollingTickerView on every
 * invocation; the second argument is never read.
 */
public final class ScrollingTickerViewLambda implements Function2 {

    public final Modifier modifier;
    public final long startMillis;
    public final long endMillis;
    public final LocalDateTime startTime;
    public final LocalDateTime endTime;
    public final int minDigits;
    public final int maxDigits;
    public final int updateFlags;
    public final int updateFlags2;

    public ScrollingTickerViewLambda(Modifier modifier, long startMillis, long endMillis, LocalDateTime startTime,
        LocalDateTime endTime, int minDigits, int maxDigits, int updateFlags, int updateFlags2) {
        this.modifier = modifier;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minDigits = minDigits;
        this.maxDigits = maxDigits;
        this.updateFlags = updateFlags;
        this.updateFlags2 = updateFlags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flag words take different routes. updateFlags travels as an ordinary argument ahead
        // of the composer. updateFlags2 gets its low bit set and then goes through
        // updateChangedFlags, so a stored 2 is first turned into 3. The trailing literal 0 is
        // passed on every call.
        ScrollingTickerViewKt.ScrollingTickerView(this.modifier, this.startMillis, this.endMillis, this.startTime,
            this.endTime, this.minDigits, this.maxDigits, this.updateFlags, composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags2 | 1), 0);
        return Unit.INSTANCE;
    }
}
