/*
 * Function2 that re-invokes an image composable with a captured ImageData and a Function0 action
 * callback, picking the target by kind. Kind 0 goes to the direct-deposit explainer screen, 1 to
 * the shared explainer screen, and any other value to the v2 explainer screen.
 */
package com.ralvorio.onboarding.card.dd.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.ImageData;
import com.ralvorio.onboarding.card.shared.compose.ExplainerScreenKt;
import com.ralvorio.onboarding.card.shared.v2.compose.ExplainerV2ScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExplainerImageComposableLambda implements Function2 {
    public final Function0 $onAction;
    public final ImageData $this_ImmersiveHeroImageContainer;
    public final int kind;

    public ExplainerImageComposableLambda(ImageData imageData, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.$this_ImmersiveHeroImageContainer = imageData;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The second argument must be a non-null Integer or the cast throws, and its unboxed value
        // is discarded.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Unlike the sibling lambdas, the flags passed here are the constant 9 fed through
                // updateChangedFlags, so they never depend on how this lambda was created.
                RalvoRioCardDirectDepositExplainerScreenKt.j(this.$this_ImmersiveHeroImageContainer, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            case 1:
                ExplainerScreenKt.i(this.$this_ImmersiveHeroImageContainer, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
            default:
                ExplainerV2ScreenKt.l(this.$this_ImmersiveHeroImageContainer, this.$onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return Unit.INSTANCE;
        }
    }
}
