/*
 * Wraps one of three screen composables as a Function2 that Compose calls with a Composer. invoke
 * passes the stored modifier, screen text and completion callback, plus adjusted change flags, to
 * the function chosen by $id. The first constructor always fixes $id at 2, which falls to the
 * default branch, while the second takes $id from its caller.
 */
package com.ralvorio.authentication.usl.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ralvorio.card.screens.intercept.compose.LivePayInterceptScreenKt;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.kyc.compose.SharedComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UslScreenLambda implements Function2 {
    public final int $id;
    public final StringData $screen;
    public final Modifier $modifier;
    public final Function0 $onActionComplete;
    /**
     * Change flags captured at construction; each invoke sets the lowest bit and passes the result
     * through updateChangedFlags.
     */
    public final int $changed;

    @Override
    public final Object invoke(Object object, Object p1) {
        int n_adjusted = $id;
        Composer composer = (Composer) object;
        int n = this.$changed;
        n = RecomposeScopeImplKt.updateChangedFlags(n | 1);
        // $id selects which screen composable this lambda renders
        switch (n_adjusted) {
            case 0: {
                UslWebViewScreenKt.c(n, composer, this.$modifier, this.$screen, this.$onActionComplete);
                break;
            }
            case 1: {
                LivePayInterceptScreenKt.f(n, composer, this.$modifier, this.$screen, this.$onActionComplete);
                break;
            }
            default: {
                SharedComponentsKt.b(n, composer, this.$modifier, this.$screen, this.$onActionComplete);
                break;
            }
        }

        return Unit.INSTANCE;
    }

    public UslScreenLambda(StringData stringData, Modifier modifier, Function0 function0, int n) {
        this.$id = 2;
        this.$screen = stringData;
        this.$modifier = modifier;
        this.$onActionComplete = function0;
        this.$changed = n;
    }

    /**
     * Takes the callback before the modifier, unlike the first constructor. Any id other than 0 or
     * 1 behaves like the first constructor's fixed 2.
     */
    public UslScreenLambda(StringData stringData, Function0 function0, Modifier modifier, int n, int id) {
        this.$id = id;
        this.$screen = stringData;
        this.$onActionComplete = function0;
        this.$modifier = modifier;
        this.$changed = n;
    }
}
