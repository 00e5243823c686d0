/*
 * Holds the arguments of one BrandedSplashContent call so that Compose can run that call again as
 * a two-argument function that takes a Composer and an Integer. The constructor captures the view
 * state, two float dimensions, the event callback and the caller's changed flags. Invoke replays
 * them unchanged with the Composer it receives.
 */
package com.landemex.features.splash.compose;

import androidx.compose.runtime.Composer;

import com.landemex.features.splash.BrandedSplashViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrandedSplashContentLambda implements Function2 {
    /**
     * Change flags from the original call. Invoke ORs in 1 before passing them through
     * updateChangedFlags, so a captured 4 goes in as 5.
     */
    public final int $$changed;
    public final Function1 $onEvent;
    public final float $statusBarHeightDp;
    public final float $topH;
    /**
     * Only picks a branch in invoke. Any value, including 0, ends in the same call with the same
     * arguments.
     */
    public final int $variant;
    public final BrandedSplashViewState $viewState;

    public BrandedSplashContentLambda(
      BrandedSplashViewState brandedSplashViewState,
      float floatValue,
      float topHValue,
      Function1 function1,
      int changedValue,
      int kind) {
        this.$variant = kind;
        this.$viewState = brandedSplashViewState;
        this.$statusBarHeightDp = floatValue;
        this.$topH = topHValue;
        this.$onEvent = function1;
        this.$$changed = changedValue;
    }

    // Both variants restart the same composable with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.$variant != 0) {
            // The Integer argument is only checked, never used: a non-Integer throws
            // ClassCastException at the cast, and null throws NullPointerException from getClass.
            Composer composerValue = (Composer) obj;
            ((Integer) obj2).getClass();
            SplashScreenKt.BrandedSplashContent(this.$viewState, this.$statusBarHeightDp, this.$topH, this.$onEvent, composerValue, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
            return Unit.INSTANCE;
        }
        Composer composerValue = (Composer) obj;
        ((Integer) obj2).getClass();
        SplashScreenKt.BrandedSplashContent(this.$viewState, this.$statusBarHeightDp, this.$topH, this.$onEvent, composerValue, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
