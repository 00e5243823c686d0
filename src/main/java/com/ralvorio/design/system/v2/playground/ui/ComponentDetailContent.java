/*
 * Wraps a call to ComponentDetailScreen as a two-argument Compose content function that takes a
 * Composer and an int. The view model, component name and back callback are fixed at construction
 * and handed on unchanged on every invocation, so the same screen can be re-rendered whenever
 * Compose calls this object again. The kind field only picks a branch of the switch.
 */
package com.ralvorio.design.system.v2.playground.ui;

import androidx.compose.runtime.Composer;

import com.ralvorio.design.system.v2.playground.PlaygroundViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComponentDetailContent implements Function2 {
    public final int kind;
    public final String componentName;
    public final Function0 onBack;
    public final PlaygroundViewModel viewModel;

    public ComponentDetailContent(PlaygroundViewModel viewModel, String componentName, Function0 onBack, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.componentName = componentName;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here, and a second
        // that is not a Number throws on the next line.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Both kinds render the same screen, and updateChangedFlags is always given 1,
                // whatever int arrives as the second argument.
                ComponentDetailScreenKt.ComponentDetailScreen(this.viewModel, this.componentName, this.onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                ComponentDetailScreenKt.ComponentDetailScreen(this.viewModel, this.componentName, this.onBack, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
