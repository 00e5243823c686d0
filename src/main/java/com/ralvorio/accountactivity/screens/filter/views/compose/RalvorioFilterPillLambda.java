package com.ralvorio.accountactivity.screens.filter.views.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callback that does nothing beyond the class load below and always returns Unit.
 */
public final class RalvorioFilterPillLambda implements Function0 {
  @Override
  public final Object invoke() {
    // Reads the singleton's static field only for its side effect of loading the class.
    int marker = ComposableSingletons$RalvorioFilterPillKt$lambda$256481424$1.marker;
    return Unit.INSTANCE;
  }
}
