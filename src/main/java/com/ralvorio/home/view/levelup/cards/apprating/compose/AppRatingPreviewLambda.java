/*
 * A Function0 that returns Unit.INSTANCE and does nothing else. lambdaIndex picks a switch branch,
 * but index 0 and every other index give the same result.
 */
package com.ralvorio.home.view.levelup.cards.apprating.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppRatingPreviewLambda implements Function0 {
    public final int lambdaIndex;

    public AppRatingPreviewLambda(int lambdaIndex) {
        this.lambdaIndex = lambdaIndex;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaIndex) {
            case 0:
                return unit;
            default:
                return unit;
        }
    }
}
