/*
 * Content slot that draws the hero alert skeleton into the Composer given as the first argument,
 * with change flags from updateChangedFlags(1), and returns Unit.
 */
package com.ralvorio.home.view.levelup.cards.payperiodmaxalert.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PayPeriodMaxAlertSkeletonLambda implements Function2 {
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        PayPeriodMaxAlertCardSkeletonViewKt.HeroAlertSkeleton((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
