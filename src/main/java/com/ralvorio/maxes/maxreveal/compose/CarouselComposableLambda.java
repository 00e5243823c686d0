/*
 * Stores the inputs of one carousel item so that a Compose restart can redraw it. invoke casts the
 * first argument to Composer, null-checks the second, and forwards the stored fields to the target
 * that variant selects.
 */
package com.ralvorio.maxes.maxreveal.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.design_system.resources.StringData;
import com.ralvorio.maxes.maxreveal.v2.compose.MaxRevealCarouselGroupKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Both variants draw one item from the same title, body, image and uiParam. Variant 0 uses
 * MaxBoostRow, and any other value uses MaxBoostItem.
 */
public final class CarouselComposableLambda implements Function2 {
    public final int variant;
    public final StringData title;
    public final StringData body;
    public final ImageData image;
    public final Modifier uiParam;
    /**
     * Holds the changed mask from the first call. invoke sets its lowest bit, so 0 becomes 1 and 2
     * becomes 3.
     */
    public final int changed;

    public CarouselComposableLambda(StringData title, StringData body, ImageData image, Modifier uiParam, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.body = body;
        this.image = image;
        this.uiParam = uiParam;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        switch (variant) {
            case 0: {
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // MaxBoostRow takes one more int after the flags, always 0 here, which
                // MaxBoostItem does not take.
                MaxRevealScreenComponentsKt.MaxBoostRow(title, body, image, uiParam, composer, flags, 0);
                return Unit.INSTANCE;
            }
            default: {
                // The flags are derived the same way as in variant 0; only the target composable
                // differs.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MaxRevealCarouselGroupKt.MaxBoostItem(title, body, image, uiParam, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
