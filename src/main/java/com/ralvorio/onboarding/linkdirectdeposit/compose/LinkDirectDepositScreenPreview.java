/*
 * Runs one of three parameterless link-direct-deposit composables chosen by classId: 0 runs
 * TextReveal, 1 runs IntroText, and any other value runs Title. Each receives
 * updateChangedFlags(1) followed by the composer cast from invoke's first argument.
 */
package com.ralvorio.onboarding.linkdirectdeposit.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LinkDirectDepositScreenPreview implements Function2 {
  /**
   * Set once by the constructor; it picks the branch in invoke.
   */
  public final int classId;

  public LinkDirectDepositScreenPreview(int changed, int classId) {
    this.classId = classId;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (classId) {
      case 0:
        LinkDirectDepositScreenKt.TextReveal(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
      case 1:
        LinkDirectDepositScreenKt.IntroText(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
      default:
        LinkDirectDepositScreenKt.Title(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
    }
  }
}
