/*
 * Acts as a no-argument callback tied to one of two composable singleton lambdas, chosen by
 * lambdaId.
 */
package com.ralvorio.earninpayroll.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SingletonLambdaInvoker implements Function0 {
    // selects which composable singleton lambda this instance stands for
    public final int lambdaId;

    public SingletonLambdaInvoker(int lambdaId) {
      this.lambdaId = lambdaId;
   }

    @Override
    public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.lambdaId) {
         case 0:
            ComposableSingletons$PayoutCashoutRepaidLoadingSkeletonScreenKt$lambda$1986911914$1 skeletonLambda = ComposableSingletons$PayoutCashoutRepaidLoadingSkeletonScreenKt$lambda$1986911914$1.INSTANCE;
            return unit;
         default:
            ComposableSingletons$PayrollCashoutRepaidDataScreenKt$lambda$660908394$1 dataScreenLambda = ComposableSingletons$PayrollCashoutRepaidDataScreenKt$lambda$660908394$1.INSTANCE;
            return unit;
      }
   }
}
