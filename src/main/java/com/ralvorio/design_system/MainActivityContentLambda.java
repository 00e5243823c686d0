/*
 * Provides a no-argument callback that reads ComposableSingletons$MainActivityKt$3.zero, discards
 * the value and returns Unit.
 */
package com.ralvorio.design_system;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityContentLambda implements Function0 {
  @Override
  public final Object invoke() {
    int i = ComposableSingletons$MainActivityKt$3.zero;
    return Unit.INSTANCE;
  }
}
