/*
 * Calls one of two text composables again with a captured string, Modifier, TextDecoration, packed
 * long and two masks. The constructor used fixes which one. The overload taking style before
 * packedValue sets variant 0 and later calls ActivityListItemPrimaryText. The overload taking
 * packedValue before style sets variant 1 and calls ActivityListItemSecondaryText. Each
 * constructor takes its arguments in the order its target expects them.
 */
package com.ralvorio.accountactivitylistitem.views.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityListItemTextLambda implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long packedValue;
    public final TextDecoration style;
    public final int changed;
    public final int defaults;
    /**
     * Only the constructors set this, to 0 or 1.
     */
    public final int variant;

    public ActivityListItemTextLambda(String text, Modifier modifier, TextDecoration style, long packedValue, int changed, int defaults) {
        this.variant = 0;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Composer comes from the first argument. The second must be an Integer, checked by a cast
     * whose value is dropped. The changed mask has 1 OR-ed in before updateChangedFlags, e.g. 2
     * becomes 3, while defaults is passed on unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ActivityListItemTextKt.ActivityListItemPrimaryText(this.text, this.modifier, this.style, this.packedValue, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Reached only with variant 1, since no other value is ever assigned.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                ActivityListItemTextKt.ActivityListItemSecondaryText(this.text, this.modifier, this.packedValue, this.style, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    public ActivityListItemTextLambda(String text, Modifier modifier, long packedValue, TextDecoration style, int changed, int defaults) {
        this.variant = 1;
        this.text = text;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.style = style;
        this.changed = changed;
        this.defaults = defaults;
    }
}
