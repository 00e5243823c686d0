/*
 * Returns Unit when invoked, after reading the shared INSTANCE of a ComposableSingletons lambda
 * class into a local. Reading that static field makes sure the class is initialized.
 */
package com.ralvorio.onboarding.homesweethome.compose;

import kotlin.Unit;

public final class HomeSweetHomeScreenLambda implements kotlin.jvm.functions.Function0 {
  @Override
  public Object invoke() {
    ComposableSingletons$HomeSweetHomeScreenKt$lambda$430999947$1 lambda = ComposableSingletons$HomeSweetHomeScreenKt$lambda$430999947$1.INSTANCE;
    return Unit.INSTANCE;
  }
}
