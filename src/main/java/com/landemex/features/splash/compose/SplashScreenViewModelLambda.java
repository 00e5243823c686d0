package com.landemex.features.splash.compose;

import androidx.compose.runtime.Composer;

import com.landemex.features.splash.BrandedSplashViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the branded splash screen with the captured view model and three callbacks.
 */
public final class SplashScreenViewModelLambda implements Function2 {
    public final int $id;
    public final BrandedSplashViewModel model;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;

    /**
     * $id is taken from the last argument, label.
     */
    public SplashScreenViewModelLambda(BrandedSplashViewModel model, Function1 onFirst, Function1 onSecond, Function1 onThird, int index, int label) {
        this.$id = label;
        this.model = model;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$id;
        Composer composer = (Composer)obj;
        // Both branches make the same call with the same arguments and a flag value of 1, so $id
        // does not change what is drawn.
        switch (i) {
            case 0:
                i = 1;
                Function1 function0 = this.onFirst;
                Function1 function1 = this.onSecond;
                Function1 function2 = this.onThird;
                SplashScreenKt.SplashScreen(this.model, function0, function1, function2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i));
                break;
            default:
                SplashScreenKt.SplashScreen(this.model, this.onFirst, this.onSecond, this.onThird, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }

        return Unit.INSTANCE;
    }
}
