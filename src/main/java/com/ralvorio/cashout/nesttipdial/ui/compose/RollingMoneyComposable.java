/*
 * Replays AnimatedRollingMoneyView with the arguments captured at construction each time Compose
 * invokes it with a Composer. With a single call target there is no classId. changed gets bit 0
 * set before updateChangedFlags, for example 2 becomes 3, while changed1 is forwarded unchanged.
 */
package com.ralvorio.cashout.nesttipdial.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RollingMoneyComposable implements Function2 {
    public final int amount;
    public final RollingMoneyIncrements increments;
    public final Modifier modifier;
    public final RollingAnimationDirection direction;
    public final int digitCount;
    /**
     * Kept as a raw long and passed through to the view without conversion.
     */
    public final long color;
    public final TextStyle textStyle;
    public final TextStyle secondaryTextStyle;
    public final String label;
    public final int changed;
    public final int changed1;

    public RollingMoneyComposable(int amount, RollingMoneyIncrements increments, Modifier modifier, RollingAnimationDirection direction, int digitCount, long color, TextStyle textStyle, TextStyle secondaryTextStyle, String label, int changed, int changed1) {
        this.amount = amount;
        this.increments = increments;
        this.modifier = modifier;
        this.direction = direction;
        this.digitCount = digitCount;
        this.color = color;
        this.textStyle = textStyle;
        this.secondaryTextStyle = secondaryTextStyle;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The argument order must match the AnimatedRollingMoneyView parameters. amount and
        // digitCount are both int, and textStyle and secondaryTextStyle are both TextStyle, so
        // swapping either pair still compiles.
        AnimatedRollinMoneyViewKt.AnimatedRollingMoneyView(this.amount, this.increments, this.modifier, this.direction, this.digitCount, this.color, this.textStyle, this.secondaryTextStyle, this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
