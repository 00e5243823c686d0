/*
 * Reports the current pager page to the stored callback when invoked. Id 0 sends a text label in
 * which index 0 becomes page1. Any other id sends the raw zero-based index as an Int. Both
 * branches read the pager state at call time and return Unit.
 */
package com.landemex.features.splash.compose;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrandedSplashPageLambda implements Function0 {
    public final int $id;
    public final Function1 onPageChanged;
    public final MutableIntState pagerState;

    public BrandedSplashPageLambda(Function1 onPageChanged, MutableIntState pagerState, int index) {
        this.$id = index;
        this.onPageChanged = onPageChanged;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Function1 onPageChanged = this.onPageChanged;
        MutableIntState pagerState = this.pagerState;
        switch (this.$id) {
            case 0:
                // Pages are reported one-based in the label.
                onPageChanged.invoke("Branded Onboarding - page" + (pagerState.getIntValue() + 1));
                break;
            default:
                onPageChanged.invoke(pagerState.getIntValue());
                break;
        }

        return result;
    }
}
