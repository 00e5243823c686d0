/*
 * Replays one of three composable calls from a Composer, with $variant choosing the target and the
 * two captured objects read differently in each case. Variant 0 treats them as a Function1 and a
 * Function0 for the input bottom sheet, and variant 1 as a Drawable and a Modifier for the CTA
 * button. Any other value treats them as a Modifier and a composable lambda for the keyboard-aware
 * column.
 */
package com.ralvorio.debitcard.ui.compose;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WidgetContentLambda implements Function2 {
    public final int $variant;
    public final Object image;
    public final Object viewModel;

    public WidgetContentLambda(Object image, Object viewModel, int i, int variant) {
        this.$variant = variant;
        this.image = image;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is only cast. Each branch below ignores it and passes a fixed
        // constant through updateChangedFlags instead.
        int $dirty = this.$variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch ($dirty) {
            case 0:
                int $changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
                DebitCardInputWidgetKt.DebitCardInputBottomSheetContent((Function1) this.image, (Function0) this.viewModel, composer, $changed1);
                return Unit.INSTANCE;
            case 1:
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DebitCardInputWidgetKt.CTAButton((Drawable) this.image, (Modifier) this.viewModel, composer, $changed2);
                return Unit.INSTANCE;
            default:
                int $changed3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                // In this branch viewModel must hold a ComposableLambdaImpl, or the cast throws
                // ClassCastException.
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.viewModel;
                KeyboardAwareColumnKt.KeyboardAwareColumn((Modifier) this.image, content, composer, $changed3);
                return Unit.INSTANCE;
        }
    }
}
