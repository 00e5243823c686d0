/*
 * Stores an int, three booleans and a changed mask, and when invoked with a Composer forwards them
 * to either the explainer icon slot (variant 0) or the paystub upload status icon (any other
 * variant). Each constructor fixes its own variant: the one that starts with the int gives 0, and
 * the one that starts with the booleans gives 1.
 */
package com.ralvorio.ddupgrade.directdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.fileupload.paystub.input.compose.PaystupUploadInputViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerVariantContent implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int variant;
    public final int iconRes;
    public final boolean isChecked;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final int $changed;

    public ExplainerVariantContent(int iconRes, boolean isChecked, boolean isEnabled, boolean isVisible, int changed) {
        this.variant = 0;
        this.iconRes = iconRes;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.$changed = changed;
    }

    /**
     * For this variant the two int fields trade roles in invoke: iconRes supplies the flags mask,
     * and $changed is passed as StatusIcon's second argument.
     */
    public ExplainerVariantContent(boolean isChecked, boolean isEnabled, boolean isVisible, int iconRes, int changed) {
        this.variant = 1;
        this.isChecked = isChecked;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.iconRes = iconRes;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored mask gets its lowest bit set, so 2 becomes 3; obj2 only has to be a
                // non-null Integer, and its value is ignored.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ExplainerV2Kt.ExplainerIconSlot(this.iconRes, changed, composer, this.isChecked, this.isEnabled, this.isVisible);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.iconRes | 1);
                PaystupUploadInputViewKt.StatusIcon(changed2, this.$changed, composer2, this.isChecked, this.isEnabled, this.isVisible);
                return Unit.INSTANCE;
        }
    }
}
