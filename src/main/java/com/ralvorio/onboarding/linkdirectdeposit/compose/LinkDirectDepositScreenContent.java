/*
 * Re-runs one of the link-direct-deposit composables with the captured state and onEvent callback.
 * classId selects which one: 0 runs the full LinkDirectDepositScreen, 1 and 2 both run ErrorModal,
 * and anything else runs DisclosuresSheet. The state and callback are fixed at construction, so
 * every re-run receives the same arguments.
 */
package com.ralvorio.onboarding.linkdirectdeposit.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.onboarding.linkdirectdeposit.LinkDirectDepositUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LinkDirectDepositScreenContent implements Function2 {
  public final Function1 onEvent;

  public final LinkDirectDepositUiState state;

  /**
   * Any value above 2, and any negative value, falls through to DisclosuresSheet.
   */
  public final int classId;

  public LinkDirectDepositScreenContent(LinkDirectDepositUiState state,
      Function1 onEvent, int changed, int classId) {
    this.classId = classId;
    this.state = state;
    this.onEvent = onEvent;
  }

  @Override
  public Object invoke(Object composer, Object changed) {
    switch (classId) {
      case 0:
        // Every branch passes updateChangedFlags(1) as the flags, after the state, callback and
        // composer.
        LinkDirectDepositScreenKt.LinkDirectDepositScreen(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 1:
        LinkDirectDepositScreenKt.ErrorModal(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 2:
        LinkDirectDepositScreenKt.ErrorModal(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      default:
        LinkDirectDepositScreenKt.DisclosuresSheet(state, onEvent, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
