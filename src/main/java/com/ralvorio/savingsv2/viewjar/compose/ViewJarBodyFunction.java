/*
 * Compose restart lambda shared by two composables. It keeps the jar, model, event callback and
 * modifier from the first call. When invoked with a composer, it runs the same composable again
 * with those arguments, and variant chooses which composable that is.
 */
package com.ralvorio.savingsv2.viewjar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.kmp.savingsv2.model.Jar;
import com.ralvorio.savingsv2.viewjar.ViewJarModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.m;

/**
 * Recomposition lambda: variant 0 draws ViewJarBody, any other variant ViewJarActions.
 */
public final class ViewJarBodyFunction implements m {
    public final int variant;
    public final Jar jar;
    public final ViewJarModel model;
    public final Function1 onEvent;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored, so a later run cannot use the caller's
     * original flags.
     */
    public ViewJarBodyFunction(Jar jar, ViewJarModel model, Function1 onEvent, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.jar = jar;
        this.model = model;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        if (variant != 0) {
            Composer composer = (Composer) composerArg;
            // The flags come from the constant 1 rather than from any stored value, because the
            // constructor's changed argument was not kept.
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            Jar jar = this.jar;
            Function1 onEvent = this.onEvent;
            Modifier modifier = this.modifier;
            // ViewJarActions receives the same four captured arguments as ViewJarBody in the other
            // branch, so the two branches differ only in the composable they call.
            ViewJarBodyKt.ViewJarActions(jar, this.model, onEvent, modifier, composer, updatedFlags);
        } else {
            Composer composer = (Composer) composerArg;
            int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            Jar jar = this.jar;
            ViewJarModel model = this.model;
            Function1 onEvent = this.onEvent;
            Modifier modifier = this.modifier;
            ViewJarBodyKt.ViewJarBody(jar, model, onEvent, modifier, composer, updatedFlags);
        }
        return Unit.INSTANCE;
    }
}
