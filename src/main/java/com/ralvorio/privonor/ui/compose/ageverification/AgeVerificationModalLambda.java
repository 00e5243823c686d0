/*
 * Replays one of two number-picker composables with stored arguments when called with a Composer
 * and an Integer. The constructor used fixes the target: the first one renders YearPicker and the
 * second renders DraggableNumberedWheel. Both branches pass the same value, count, modifier and
 * change handler and then return Unit.
 */
package com.ralvorio.privonor.ui.compose.ageverification;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.subscriptions.recurringtransferout.cashoutwheel.ui.compose.DraggableNumberWheelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AgeVerificationModalLambda implements Function2 {
    /**
     * Set to 0 by the first constructor and to 1 by the second; the selector argument each
     * constructor receives is ignored.
     */
    public final int selector;

    public final int count;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final int value;

    /**
     * Produces a YearPicker replay with selector 0.
     */
    public AgeVerificationModalLambda(int value, int count, Function1 onValueChange, Modifier modifier, int selector) {
        this.selector = 0;
        this.value = value;
        this.count = count;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
    }

    /**
     * The only difference from the first constructor is the parameter order; it produces a
     * DraggableNumberedWheel replay with selector 1.
     */
    public AgeVerificationModalLambda(Modifier modifier, int value, int count, Function1 onValueChange, int selector) {
        this.selector = 1;
        this.modifier = modifier;
        this.value = value;
        this.count = count;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = null;
        switch (selector) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // The Integer argument is unboxed and then discarded; the flags come from
                // updateChangedFlags(1), so every replay passes the same value whatever p2 held.
                int changedInt = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Function1 onValueChange = this.onValueChange;
                Modifier modifier = this.modifier;
                int value = this.value;
                int count = this.count;
                PrivonorAgeVerificationModalKt.YearPicker(value, count, changedInt, composer, modifier, onValueChange);
                result = Unit.INSTANCE;
                break;
            // Reached only when selector is 1, because the constructors set no other value.
            default:
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                int changedInt1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                int count1 = this.count;
                Function1 onValueChange1 = this.onValueChange;
                Modifier modifier1 = this.modifier;
                int value1 = this.value;
                DraggableNumberWheelKt.DraggableNumberedWheel(value1, count1, changedInt1, composer1, modifier1, onValueChange1);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
