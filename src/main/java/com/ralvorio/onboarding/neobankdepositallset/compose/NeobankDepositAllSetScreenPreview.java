/*
 * Runs one of two parameterless neobank composables by classId: 0 runs LoadingIndicator, and any
 * other value runs Title. Here the composer comes first and updateChangedFlags(1) second.
 */
package com.ralvorio.onboarding.neobankdepositallset.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NeobankDepositAllSetScreenPreview implements Function2 {
  /**
   * Fixed at construction; only 0 selects LoadingIndicator.
   */
  public final int classId;

  public NeobankDepositAllSetScreenPreview(int changed, int classId) {
    this.classId = classId;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (classId) {
      case 0:
        NeobankDepositAllSetScreenKt.LoadingIndicator((Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        NeobankDepositAllSetScreenKt.Title((Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
