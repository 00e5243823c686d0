/*
 * A no-argument callback whose invoke only reads the composable singleton holder's INSTANCE and
 * returns Unit.
 */
package com.ralvorio.savings.onboarding.jar.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingJarNameComposableLambda implements Function0 {
  // Does nothing besides loading the composable singleton holder
  @Override
  public final Object invoke() {
    ComposableSingletons$OnboardingJarNameScreenKt$1 singleton =
        ComposableSingletons$OnboardingJarNameScreenKt$1.INSTANCE;
    return Unit.INSTANCE;
  }
}
