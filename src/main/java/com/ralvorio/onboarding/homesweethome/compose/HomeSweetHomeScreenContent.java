/*
 * Re-runs one of three home-sweet-home composables chosen by classId: 0 runs Header, 1 runs
 * InstructionSteps, and any other value runs BottomSection. Each call passes updateChangedFlags(1)
 * first and then the composer taken from invoke's first argument.
 */
package com.ralvorio.onboarding.homesweethome.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HomeSweetHomeScreenContent implements Function2 {
  /**
   * Fixed at construction, so a given instance always redraws the same composable.
   */
  public final int classId;

  public HomeSweetHomeScreenContent(int changed, int classId) {
    this.classId = classId;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (classId) {
      case 0:
        HomeSweetHomeScreenKt.Header(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
      case 1:
        HomeSweetHomeScreenKt.InstructionSteps(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
      default:
        HomeSweetHomeScreenKt.BottomSection(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composer);
        return Unit.INSTANCE;
    }
  }
}
