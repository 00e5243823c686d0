/*
 * Function0 whose index picks the Compose singleton class whose static initToken field it reads
 * before returning Unit.
 */
package com.ralvorio.savingsv2.explainer.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExplainerComposableLambda implements Function0 {
  public final int lambdaIndex;

  public ExplainerComposableLambda(int lambdaIndex) {
    this.lambdaIndex = lambdaIndex;
  }

  @Override
  public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Each variant only touches its composable singleton and returns Unit.
        switch (this.lambdaIndex) {
          case 0: {
            int token = ComposableSingletons$ExplainerScreenKt$1.initToken;
            return unit;
          }
          default: {
            int token = ComposableSingletons$MainContentKt$lambda$356172148$1.initToken;
            return unit;
          }
        }
  }
}
