/*
 * Replays ContentSlideUpAnimationKt.ContentSlideUpAnimation with a captured background color,
 * visibility and animation flags, a content composable and two integer masks for each Composer
 * passed to invoke.
 */
package com.ralvorio.ddupgrade.paydayexperiencev2.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlideUpAnimationLambda implements Function2 {
    public final Function2 content;
    public final long backgroundColor;
    public final boolean isVisible;
    public final boolean isAnimated;
    public final int changedFlags;
    public final int flags;

    public ContentSlideUpAnimationLambda(long backgroundColor, boolean isVisible, boolean isAnimated, Function2 content, int changedFlags, int flags) {
        this.backgroundColor = backgroundColor;
        this.isVisible = isVisible;
        this.isAnimated = isAnimated;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedFlags gets bit 0 set and goes through updateChangedFlags; for example, 0
        // becomes 1 before adjustment.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The second mask is passed on unchanged as the final argument, after the updated changed
        // mask.
        int flags = this.flags;
        ContentSlideUpAnimationKt.ContentSlideUpAnimation(this.backgroundColor, this.isVisible, this.isAnimated, this.content, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
