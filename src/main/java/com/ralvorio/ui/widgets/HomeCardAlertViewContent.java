/*
 * Holds every argument of one HomeCardAlertView call and replays that call when invoked as a
 * two-argument function with a Composer and a boxed int. The incoming int is unboxed but not used.
 * Instead, the call gets the stored changed mask, with its lowest bit set and passed through
 * updateChangedFlags, plus the stored changedFlags. The result is always Unit.INSTANCE.
 */
package com.ralvorio.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HomeCardAlertViewContent implements Function2 {
    public final int alertType;
    public final int changed;
    public final int changedFlags;
    public final Color color;
    public final Modifier modifier;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final String text;
    public final AnnotatedString textStyle;

    public HomeCardAlertViewContent(int alertType, AnnotatedString textStyle, String text, Function0 onAction, Modifier modifier, Function0 onDismiss, Color color, int changed, int changedFlags) {
        this.alertType = alertType;
        this.textStyle = textStyle;
        this.text = text;
        this.onAction = onAction;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.color = color;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The adjustment is derived only from the stored mask, so every replay passes the same
        // value whatever int the caller supplies.
        int updatedChanged = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeCardAlertViewKt.HomeCardAlertView(this.alertType, this.textStyle, this.text, this.onAction, this.modifier, this.onDismiss, this.color, composer, updatedChanged, this.changedFlags);
        return Unit.INSTANCE;
    }
}
