/*
 * Recomposition lambda that re-runs ProgressBar with the nine values given at construction. invoke
 * passes the first seven in constructor order, then the composer and rebuilt flags, and style
 * last.
 */
package com.ralvorio.core.design.compose.ui.component;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPayHeroCardProgressBarInvoker implements Function2 {
    public final boolean $enabled;
    public final String $text;
    public final String $subLabel;
    public final boolean $textIsSpecialColor;
    public final int $mode;
    /**
     * Passed through as given; no range check on the percentage happens here.
     */
    public final float $valuePercentProgressBar;
    public final boolean $useDollarSignBeforeText;
    public final int $changed;
    /**
     * Goes after composer and flags in the call, unlike its place among the fields.
     */
    public final int $style;

    public EarlyPayHeroCardProgressBarInvoker(boolean enabled, String text, String subLabel, boolean textIsSpecialColor, int mode, float valuePercentProgressBar, boolean useDollarSignBeforeText, int changed, int style) {
        this.$enabled = enabled;
        this.$text = text;
        this.$subLabel = subLabel;
        this.$textIsSpecialColor = textIsSpecialColor;
        this.$mode = mode;
        this.$valuePercentProgressBar = valuePercentProgressBar;
        this.$useDollarSignBeforeText = useDollarSignBeforeText;
        this.$changed = changed;
        this.$style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The stored changed gains its lowest bit before conversion, so 0 becomes 1 and 8 becomes
        // 9; the Integer from Compose is only null-checked above.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        EarlyPayHeroCardProgressBarViewKt.ProgressBar(this.$enabled, this.$text, this.$subLabel, this.$textIsSpecialColor, this.$mode, this.$valuePercentProgressBar, this.$useDollarSignBeforeText, composer, flags, this.$style);
        return Unit.INSTANCE;
    }
}
