/*
 * Re-runs a neobank-deposit-all-set composable with the captured state and onEvent: classId 0 runs
 * the full screen, and any other value runs ErrorModal. The changed value given at construction is
 * kept and merged into the flags passed on each re-run.
 */
package com.ralvorio.onboarding.neobankdepositallset.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.neobankdepositallset.NeobankDepositAllSetUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NeobankDepositAllSetScreenContent implements Function2 {
  public final Function1 onEvent;

  public final NeobankDepositAllSetUiState state;

  /**
   * Flags from the original call. invoke ORs in bit 1 before updateChangedFlags, so for changed 6
   * the value passed on is updateChangedFlags(7).
   */
  public final int changed;

  public final int classId;

  public NeobankDepositAllSetScreenContent(NeobankDepositAllSetUiState state,
      Function1 onEvent, int changed, int classId) {
    this.classId = classId;
    this.state = state;
    this.onEvent = onEvent;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composer, Object changedArg) {
    switch (classId) {
      case 0:
        NeobankDepositAllSetScreenKt.NeobankDepositAllSetScreen(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      case 1:
        NeobankDepositAllSetScreenKt.ErrorModal(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      // Ids 1 and above, and negative ids, all reach ErrorModal.
      default:
        NeobankDepositAllSetScreenKt.ErrorModal(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
  }
}
