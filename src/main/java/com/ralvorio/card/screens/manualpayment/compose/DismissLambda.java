/*
 * Runs an optional step on a captured target and then a click callback, returning Unit, and every
 * kind keeps that order.
 */
package com.ralvorio.card.screens.manualpayment.compose;

import androidx.compose.ui.platform.I0;
import androidx.compose.ui.platform.m0;

import com.ralvorio.lightningspeed.fragments.compose.E28DebitCardInputScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLambda implements Function0 {
    public final int kind;
    /**
     * May be null, in which case the step is skipped. When it is not null it must also be an m0,
     * because invoke casts it before calling a().
     */
    public final I0 target;
    public final Function0 onClick;

    public DismissLambda(I0 target, Function0 onClick, int kind) {
        this.kind = kind;
        this.target = target;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (target != null) {
                    ((m0) target).a();
                }
                // onClick is not null-checked, so it must be supplied. It runs only after a()
                // returns, so an exception from a() means the callback is not run.
                onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                // Kind 1 first reads the static fadeTweenSpec, which initializes
                // E28DebitCardInputScreenKt on first access, before the target and callback run.
                androidx.compose.animation.core.I0 tweenSpec = E28DebitCardInputScreenKt.fadeTweenSpec;
                if (target != null) {
                    ((m0) target).a();
                }
                onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                if (target != null) {
                    ((m0) target).a();
                }
                onClick.invoke();
                return Unit.INSTANCE;
            case 3:
                if (target != null) {
                    ((m0) target).a();
                }
                onClick.invoke();
                return Unit.INSTANCE;
            case 4:
                if (target != null) {
                    ((m0) target).a();
                }
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                if (target != null) {
                    ((m0) target).a();
                }
                onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
