/*
 * Holds every argument for ProductIconNavFab, including click handler, modifier, interaction
 * source, shape, two long colour values, enabled flag, elevation and content, and replays that
 * call when invoked with a Composer. Each invocation forwards the captured values unchanged, with
 * fixed flag arguments, and returns Unit.
 */
package com.ralvorio.productdiscovery.ui.compose;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProductExploreFabButtonComposable implements Function2 {
    public final ComposableLambdaImpl content;
    /**
     * Despite its name, this field holds the FloatingActionButtonElevation and is passed as
     * ProductIconNavFab's elevation argument.
     */
    public final FloatingActionButtonElevation colors;
    public final long background;
    public final boolean enabled;
    public final Shape shape;
    public final Modifier modifier;
    public final Function0 onClick;
    public final MutableInteractionSource interactionSource;
    public final long contentColor;

    /**
     * The changed argument is dropped. The flag argument built in invoke is a fixed constant, and
     * the trailing argument is always 0.
     */
    public ProductExploreFabButtonComposable(Function0 onClick, Modifier modifier, MutableInteractionSource interactionSource, Shape shape, long background, boolean enabled, long contentColor, FloatingActionButtonElevation colors, ComposableLambdaImpl content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.background = background;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.colors = colors;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The ComposableLambdaImpl is handed over as a Function2, the type ProductIconNavFab
        // expects for its content slot.
        ProductIconNavFabKtKt.ProductIconNavFab(this.onClick, this.modifier, this.interactionSource, this.shape, this.background, this.enabled, this.contentColor, this.colors, (Function2) this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(100663297), 0);
        return Unit.INSTANCE;
    }
}
