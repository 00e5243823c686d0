/*
 * Defers one of two text composables behind a two-argument function by storing their arguments in
 * shared, loosely typed fields. Each constructor fixes the id and what the fields mean: the
 * StringData constructor builds a table row and the String constructor builds confirmation text.
 * invoke casts the fields back to the types that constructor stored. It forwards them with the
 * Composer, a mask with the low bit set and the stored default flags.
 */
package com.ralvorio.card.screens.termsandconditions.compose.components.tablebreakdown;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontWeight;

import com.ralvorio.design_system.components.content.content.DSContent;
import com.ralvorio.design_system.components.shared.label.DSLabel;
import com.ralvorio.design_system.global_state.SortableEnum;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.settings.closeaccount.confirmation.compose.CloseAccountConfirmationScreenV3Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TableComponentsLambda implements Function2 {
    /**
     * Only the constructors set this, to 0 or 1, so the default branch of invoke runs only for the
     * confirmation-text form.
     */
    public final int lambdaId;

    public final int flags;

    /**
     * Passed to the target unchanged, unlike flags, which gains the low bit.
     */
    public final int defaultFlags;

    /**
     * Holds a DSContent.Size for id 0 or a label typography for id 1. Likewise, text holds
     * StringData or String, and secondary holds StringData or FontWeight.
     */
    public final SortableEnum style;

    public final Object text;

    public final float dimension;

    public final Object secondary;

    public TableComponentsLambda(StringData stringData, StringData stringData2, float dimension, DSContent.Size size, int flags, int defaultFlags) {
        this.lambdaId = 0;
        this.text = stringData;
        this.dimension = dimension;
        this.style = size;
        this.secondary = stringData2;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    public TableComponentsLambda(String str, float dimension, FontWeight font, DSLabel.Typography.Base.Label label, int flags, int defaultFlags) {
        this.lambdaId = 1;
        this.text = str;
        this.dimension = dimension;
        this.secondary = font;
        this.style = label;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.lambdaId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TableComponentsKt.TableRow((StringData) this.text, (StringData) this.secondary, this.dimension, (DSContent.Size) this.style, composer, changedFlags, this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CloseAccountConfirmationScreenV3Kt.ConfirmationText((String) this.text, this.dimension, (FontWeight) this.secondary, (DSLabel.Typography.Base.Label) this.style, composer2, changedFlags2, this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
