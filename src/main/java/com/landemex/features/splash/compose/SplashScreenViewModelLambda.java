/*
 * Reruns the splash screen composable with a stored view model and three callbacks. Every id, 0 or
 * otherwise, makes the same SplashScreen call with the callbacks in stored order and a changed
 * mask of updateChangedFlags(1), so no stored value affects the flags. Only the Composer argument
 * is read, and Unit is returned.
 */
package com.landemex.features.splash.compose;

import androidx.compose.runtime.Composer;

import com.landemex.features.splash.BrandedSplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashScreenViewModelLambda implements Function2 {
    public final int $id;
    public final BrandedSplashViewModel model;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;

    /**
     * The label argument becomes the selector; index is accepted but not kept.
     */
    public SplashScreenViewModelLambda(BrandedSplashViewModel model, Function1 onFirst, Function1 onSecond, Function1 onThird, int index, int label) {
        this.$id = label;
        this.model = model;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.$id) {
            case 0:
                SplashScreenKt.SplashScreen(this.model, this.onFirst, this.onSecond, this.onThird, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                SplashScreenKt.SplashScreen(this.model, this.onFirst, this.onSecond, this.onThird, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
