/*
 * Captures a title, painter, transfer type, cent amount and changed mask. On invoke it forwards
 * all of them unchanged to the transfer amount section of the terms screen (variant 0) or to the
 * terms fee row (any other variant). Both branches derive their flags from the stored mask rather
 * than from the changedArg passed in.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.core.design.widgets.compose.TransferType;
import com.ralvorio.core.models.Cents;
import com.ralvorio.design_system.resources.StringData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TermsContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final StringData title;
    public final androidx.compose.ui.graphics.painter.Painter painter;
    public final TransferType transferType;
    public final Cents amount;
    /**
     * Recomposition mask captured at creation; each branch sets its lowest bit before use, so 0
     * becomes 1.
     */
    public final int $changed;

    /**
     * This is the only constructor, so every caller supplies the variant explicitly.
     */
    public TermsContent(StringData title, androidx.compose.ui.graphics.painter.Painter painter, TransferType transferType, Cents amount, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.painter = painter;
        this.transferType = transferType;
        this.amount = amount;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // changedArg is unboxed with intValue, so null or a non-Integer throws, and the
                // result is discarded.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MpoTermsAndConditionsScreenKt.TransferAmountSection(this.title, this.painter, this.transferType, this.amount, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                TermsAndConditionsKt.TermsFeeRow(this.title, this.painter, this.transferType, this.amount, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
