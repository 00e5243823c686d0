/*
 * Wraps a call to one of two splash composables so it can be rerun with the same inputs. When
 * invoked with a Composer, id 0 calls SplashContent and any other id calls SplashFooter. Both get
 * the stored view state and action callback, plus the stored changed mask with its lowest bit set,
 * passed through updateChangedFlags. The second invoke argument is ignored and Unit is returned.
 */
package com.landemex.features.splash.compose;

import androidx.compose.runtime.Composer;

import com.landemex.features.splash.BrandedSplashViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrandedSplashComposeLambda implements Function2 {
    public final int $id;
    public final BrandedSplashViewState $state;
    public final Function0<Unit> $onAction;
    public final int $$changed;

    public BrandedSplashComposeLambda(BrandedSplashViewState brandedSplashViewState, Function0<Unit> function0, int $changed, int id) {
        this.$id = id;
        this.$state = brandedSplashViewState;
        this.$onAction = function0;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$id) {
            case 0:
                SplashScreenKt.SplashContent(this.$state, this.$onAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                SplashScreenKt.SplashFooter(this.$state, this.$onAction, composer,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
