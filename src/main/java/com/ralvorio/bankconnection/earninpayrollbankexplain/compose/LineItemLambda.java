/*
 * Compose restart lambda that re-invokes one of two three-argument row composables, InfoRow or
 * LineItem, with the stored image, title, subtitle and changed flags.
 */
package com.ralvorio.bankconnection.earninpayrollbankexplain.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.savingsv2.explainer.compose.LineItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LineItemLambda implements Function2 {
    public final ImageData image;
    public final StringData title;
    public final StringData subtitle;
    /**
     * Flags captured from the first call and reused each time this lambda runs again.
     */
    public final int changed;
    // Selects which composable is called.
    public final int variant;

    public LineItemLambda(ImageData image, StringData title, StringData subtitle, int changed, int variant) {
        this.variant = variant;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Variant 0 draws InfoRow; any other value, such as 1 or 7, falls to LineItem.
        switch (this.variant) {
            case 0:
                // Bit 1 is ORed in before updateChangedFlags, so stored flags of 6 become 7 and
                // flags already odd stay the same.
                RalvoRioPayrollBankExplainScreenKt.InfoRow(this.image, this.title, this.subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                LineItemKt.LineItem(this.image, this.title, this.subtitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
