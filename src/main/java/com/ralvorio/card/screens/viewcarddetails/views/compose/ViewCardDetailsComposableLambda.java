/*
 * A Kotlin no-argument callback that loads either the bottom sheet or the screen composable
 * singletons holder, depending on its mode, and then returns Unit.
 */
package com.ralvorio.card.screens.viewcarddetails.views.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewCardDetailsComposableLambda implements Function0 {
    /**
     * 0 selects the bottom sheet holder; any other value, negatives included, selects the screen
     * holder.
     */
    public final int mode;

    public ViewCardDetailsComposableLambda(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each branch only reads a field so the singletons class is initialized
        switch (mode) {
            case 0:
                ComposableSingletons$ViewCardDetailsBottomSheetKt$1 bottomSheetSingletons = ComposableSingletons$ViewCardDetailsBottomSheetKt$1.INSTANCE;
                return unit;
            default:
                int stable = ComposableSingletons$ViewCardDetailsScreenKt$1.$stable;
                return unit;
        }
    }
}
