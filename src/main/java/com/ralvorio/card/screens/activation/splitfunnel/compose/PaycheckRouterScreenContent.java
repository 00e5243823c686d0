/*
 * Composable content lambda that passes the captured setup state, an action callback and a
 * selection callback to one of two paycheck router screens, chosen by mode. It forwards the
 * composer supplied by the runtime and replaces the changed argument with a fixed mask.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterScreenContent implements Function2<Composer, Integer, Unit> {
  public final int mode;
  public final PaycheckRouterSetupState setupState;
  public final Function0<Unit> onAction;
  public final Function1<Object, Unit> onSelect;

  /**
   * Only mode drives behaviour; the int before it is not kept.
   */
  public PaycheckRouterScreenContent(
      PaycheckRouterSetupState setupState,
      Function0<Unit> onAction,
      Function1<Object, Unit> onSelect,
      int unusedInt,
      int mode) {
    this.mode = mode;
    this.setupState = setupState;
    this.onAction = onAction;
    this.onSelect = onSelect;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    // Mode 0 shows the auto-transfer selection content and any other value shows the V2 confirm
    // content. Both screens receive the same three captured arguments plus the composer.
    switch (this.mode) {
      case 0: {
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaycheckRouterAutoTransferSelectionScreenKt.PaycheckRouterAutoTransferSelectionContent(
            setupState, onAction, onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default: {
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaycheckRouterConfirmExplainerV2Kt.PaycheckRouterExplainerConfirmContent2(setupState, onAction, onSelect, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
