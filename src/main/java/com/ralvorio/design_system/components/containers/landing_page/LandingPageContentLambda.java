/*
 * Provides a no-argument callback that loads one of two ComposableSingletons$LandingPageKt
 * singletons, chosen by kind, and returns Unit.
 */
package com.ralvorio.design_system.components.containers.landing_page;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LandingPageContentLambda implements Function0 {
  public final int kind;

  public LandingPageContentLambda(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke() {
    Unit result = Unit.INSTANCE;
    // Only 0 selects the $1 instance. Any other kind selects $3, and neither instance is used
    // further.
    switch (this.kind) {
      case 0: {
        ComposableSingletons$LandingPageKt$1 instance = ComposableSingletons$LandingPageKt$1.INSTANCE;
        break;
      }
      default: {
        ComposableSingletons$LandingPageKt$3 instance = ComposableSingletons$LandingPageKt$3.INSTANCE;
        break;
      }
    }
    return result;
  }
}
