/*
 * Returns Unit after reading ComposableSingletons$BashV4AlertsSettingsKt$1.INSTANCE, which
 * initializes that class on first use.
 */
package com.ralvorio.balanceshieldv4.alerts.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AlertsSettingsDefaultLambda implements Function0 {
  @Override
  public final Object invoke() {
    ComposableSingletons$BashV4AlertsSettingsKt$1 singleton = ComposableSingletons$BashV4AlertsSettingsKt$1.INSTANCE;
    return Unit.INSTANCE;
  }
}
