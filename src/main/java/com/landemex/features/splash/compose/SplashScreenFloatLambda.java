/*
 * Wraps a call to one of two progress-segment composables so it can be rerun with the same inputs.
 * Id 0 calls AnimatedProgressSegment and any other id calls ProgressSegment. Each gets the stored
 * view state, step size and segment index, plus the stored changed mask with its lowest bit set
 * and adjusted by updateChangedFlags. Only the Composer argument is used, and Unit is returned.
 */
package com.landemex.features.splash.compose;

import androidx.compose.runtime.Composer;

import com.landemex.features.splash.BrandedSplashViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SplashScreenFloatLambda implements Function2 {
    public final int $id;
    public final int $$changed;
    public final float $stepSize;
    public final BrandedSplashViewState $viewState;
    public final int $index;

    public SplashScreenFloatLambda(BrandedSplashViewState brandedSplashViewState, float f, int $index, int $changed, int id) {
        this.$id = id;
        this.$viewState = brandedSplashViewState;
        this.$stepSize = f;
        this.$index = $index;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$id) {
            case 0:
                SplashScreenKt.AnimatedProgressSegment(this.$viewState, this.$stepSize, this.$index, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SplashScreenKt.ProgressSegment(this.$viewState, this.$stepSize, this.$index, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
