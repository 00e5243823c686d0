/*
 * Recomposition lambda that stores one text composable call and replays it. The two constructors
 * take the same twelve values in different orders, and invoke puts them back in the order its
 * target expects, inserting the composer and rebuilt flags before changed1. Both branches build
 * flags from changed with its lowest bit set and pass changed1 unchanged.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.core.design.compose.ui.theme.RalvorioTypography;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Serves two composables: kind 0 runs RalvorioClickableText again and kind 1 runs
 * RalvorioAnnotatedText. Each constructor fixes the kind.
 */
public final class TextComposableInvoker implements Function2 {
    public final long $activeTextColor;
    public final Function1 $callbacks;
    /**
     * First flags word: 2 becomes updateChangedFlags(3) on re-run, 0 becomes
     * updateChangedFlags(1).
     */
    public final int $changed;
    /**
     * Second flags word, sent as the last argument without change.
     */
    public final int $changed1;
    // Holds a Function1 for the clickable text and a Map for the plain text
    public final Object $extra;
    public final Modifier $option;
    public final int kind;
    public final androidx.compose.ui.text.AnnotatedString $text;
    /**
     * An int passed as the fourth argument for the clickable text and the sixth for the annotated
     * text.
     */
    public final int $textLayoutResult;
    public final RalvorioTypography $typography;
    public final androidx.compose.ui.text.style.TextAlign $style;
    public final int $verticalAlignment;
    public final boolean $visible;

    /**
     * Kind 0 constructor, whose parameter order is the call order used in case 0; extra must be a
     * Function1, or the cast in invoke throws ClassCastException.
     */
    public TextComposableInvoker(androidx.compose.ui.text.AnnotatedString text, Modifier option, boolean visible, int textLayoutResult, int verticalAlignment, Function1 callbacks, Function1 extra, RalvorioTypography typography, long activeTextColor, androidx.compose.ui.text.style.TextAlign style, int changed, int changed1) {
        this.kind = 0;
        this.$text = text;
        this.$option = option;
        this.$visible = visible;
        this.$textLayoutResult = textLayoutResult;
        this.$verticalAlignment = verticalAlignment;
        this.$callbacks = callbacks;
        this.$extra = extra;
        this.$typography = typography;
        this.$activeTextColor = activeTextColor;
        this.$style = style;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Kind 1 constructor, ordered as RalvorioAnnotatedText expects; here extra must be a Map.
     */
    public TextComposableInvoker(androidx.compose.ui.text.AnnotatedString text, RalvorioTypography typography, Modifier option, long activeTextColor, androidx.compose.ui.text.style.TextAlign style, int textLayoutResult, boolean visible, int verticalAlignment, Map extra, Function1 callbacks, int changed, int changed1) {
        this.kind = 1;
        this.$text = text;
        this.$typography = typography;
        this.$option = option;
        this.$activeTextColor = activeTextColor;
        this.$style = style;
        this.$textLayoutResult = textLayoutResult;
        this.$visible = visible;
        this.$verticalAlignment = verticalAlignment;
        this.$extra = extra;
        this.$callbacks = callbacks;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int i = this.kind;
        Composer composer = (Composer) composerObject;
        // kind is only ever 0 or 1, set by the constructors, so default serves kind 1.
        switch (i) {
            case 0:
                ((Integer) changedObject).getClass();
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                androidx.compose.ui.text.style.TextAlign style = this.$style;
                int changed1 = this.$changed1;
                // The stored callbacks fill the sixth slot and extra the seventh; typography,
                // color and style follow.
                RalvorioClickableTextKt.RalvorioClickableText(this.$text, this.$option, this.$visible, this.$textLayoutResult, this.$verticalAlignment, this.$callbacks, (Function1) this.$extra, this.$typography, this.$activeTextColor, style, composer, flags, changed1);
                return Unit.INSTANCE;
            default:
                ((Integer) changedObject).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                Function1 function1 = this.$callbacks;
                int changed1b = this.$changed1;
                // Here extra moves to the ninth slot ahead of callbacks, mirroring the kind 1
                // constructor order.
                RalvorioTextKt.RalvorioAnnotatedText(this.$text, this.$typography, this.$option, this.$activeTextColor, this.$style, this.$textLayoutResult, this.$visible, this.$verticalAlignment, (Map) this.$extra, function1, composer, flags2, changed1b);
                return Unit.INSTANCE;
        }
    }
}
