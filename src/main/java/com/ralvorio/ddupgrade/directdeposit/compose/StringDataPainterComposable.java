/*
 * Repeats an icon-and-text row call with a given composer, using the captured StringData and
 * Painter. Id 0 draws ExplainerItem, id 1 draws IconTextRow, and any other id draws
 * TermsIconTextRow. All three receive the text, the icon, the composer and the captured flags with
 * bit 0 set, passed through updateChangedFlags.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringDataPainterComposable implements Function2 {
    public final int $$changed;
    public final StringData $text;
    public final androidx.compose.ui.graphics.painter.Painter $iconPainter;
    /**
     * Fixed at construction, so one instance always draws the same kind of row; only ids 0 and 1
     * select their own row, and every other value falls to the terms row.
     */
    public final int $id;

    public StringDataPainterComposable(StringData text, androidx.compose.ui.graphics.painter.Painter iconPainter, int changed, int id) {
        this.$id = id;
        this.$text = text;
        this.$iconPainter = iconPainter;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer from invoke is unboxed but then unused, so it must not be null.
        Composer $composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch ($id) {
            case 0: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                DDSetupExplainerKt.ExplainerItem($text, this.$iconPainter, $composer, $dirty);
                return Unit.INSTANCE;
            }
            case 1: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                MpoTermsAndConditionsScreenKt.IconTextRow($text, this.$iconPainter, $composer, $dirty);
                return Unit.INSTANCE;
            }
            default: {
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                TermsAndConditionsKt.TermsIconTextRow($text, this.$iconPainter, $composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }
}
