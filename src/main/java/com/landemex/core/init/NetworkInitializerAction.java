/*
 * Wraps one of three NetworkInitializer steps as a Function0, choosing the step from the kind
 * index fixed at construction.
 */
package com.landemex.core.init;

import kotlin.jvm.functions.Function0;

public final class NetworkInitializerAction implements Function0 {
  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        return NetworkInitializer.initFirstDependency(this.initializer);
      case 1:
        return NetworkInitializer.initSecondDependency(this.initializer);
      // Any kind other than 0 or 1, including negatives, runs the third step.
      default:
        return NetworkInitializer.initThirdDependency(this.initializer);
    }
  }

  public final int kind;
  public final NetworkInitializer initializer;
  public NetworkInitializerAction(NetworkInitializer initializer, int kind) {
    this.kind = kind;
    this.initializer = initializer;
  }
}
