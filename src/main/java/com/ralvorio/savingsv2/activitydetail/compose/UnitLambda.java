/*
 * A no-argument function that reads the stable flag of one of two composable singleton lambda
 * classes and returns Unit. Variant 0 reads the content class, and any other value reads the
 * screen class.
 */
package com.ralvorio.savingsv2.activitydetail.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
  public final int $variant;

  public UnitLambda(int variant) {
    $variant = variant;
  }

  @Override
  public final Object invoke() {
    // The static field is only read; its value is not used
    switch ($variant) {
      case 0:
        {
          int stable = ComposableSingletons$ActivityDetailContentKt$lambda$32817656$1.$stable;
          return Unit.INSTANCE;
        }
      default:
        {
          int stable = ComposableSingletons$ActivityDetailScreenKt$lambda$1216889258$1.$stable;
          return Unit.INSTANCE;
        }
    }
  }
}
