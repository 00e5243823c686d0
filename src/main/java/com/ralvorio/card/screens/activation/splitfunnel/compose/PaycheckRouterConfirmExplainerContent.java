/*
 * Composable content lambda for the paycheck router confirm explainer. It captures the setup
 * state, two texts and two click callbacks. Each time the Compose runtime invokes it, it forwards
 * them to PaycheckRouterLegalCheckbox together with the composer supplied at call time. The
 * runtime's changed argument is replaced by a fixed mask.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterConfirmExplainerContent implements Function2<Composer, Integer, Unit> {
  public final int mode;
  public final PaycheckRouterSetupState setupState;
  public final String primaryText;
  public final String secondaryText;
  public final Function0<Unit> onPrimaryAction;
  public final Function0<Unit> onSecondaryAction;

  /**
   * Only mode picks the switch branch; the int before it is not stored.
   */
  public PaycheckRouterConfirmExplainerContent(
      PaycheckRouterSetupState setupState,
      String primaryText,
      String secondaryText,
      Function0<Unit> onPrimaryAction,
      Function0<Unit> onSecondaryAction,
      int unusedInt,
      int mode) {
    this.mode = mode;
    this.setupState = setupState;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.onPrimaryAction = onPrimaryAction;
    this.onSecondaryAction = onSecondaryAction;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    // Both branches make the same call, so any mode value, 0 or otherwise, renders the legal
    // checkbox with the same arguments.
    switch (mode) {
      case 0: {
        // updateChangedFlags(1) builds the mask from the constant 1, so the incoming changed value
        // never reaches the checkbox.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaycheckRouterConfirmExplainerScreenKt.PaycheckRouterLegalCheckbox(
            setupState, primaryText, secondaryText, onPrimaryAction, onSecondaryAction, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default: {
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaycheckRouterConfirmExplainerScreenKt.PaycheckRouterLegalCheckbox(
            setupState, primaryText, secondaryText, onPrimaryAction, onSecondaryAction, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
