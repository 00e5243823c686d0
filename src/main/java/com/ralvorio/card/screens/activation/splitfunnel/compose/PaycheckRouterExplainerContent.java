/*
 * Composable content lambda that renders one of two paycheck router explainer views with the
 * captured setup state and a single action callback. The view is fixed when the object is built,
 * by which constructor is used, and not by any later parameter.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.activation.splitfunnel.PaycheckRouterSetupState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterExplainerContent implements Function2<Composer, Integer, Unit> {
  public final int mode;
  public final PaycheckRouterSetupState setupState;
  public final Function0<Unit> onAction;

  /**
   * Passing the setup state first gives mode 1, which takes the default branch and shows
   * PaycheckRouterExplainerContent.
   */
  public PaycheckRouterExplainerContent(PaycheckRouterSetupState setupState, Function0<Unit> onAction, int unusedInt) {
    this.mode = 1;
    this.setupState = setupState;
    this.onAction = onAction;
  }

  /**
   * Passing the callback first gives mode 0, which shows PaycheckRouterExplainerConfirmContent
   * instead.
   */
  public PaycheckRouterExplainerContent(Function0<Unit> onAction, PaycheckRouterSetupState setupState, int unusedInt) {
    this.mode = 0;
    this.onAction = onAction;
    this.setupState = setupState;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    switch (this.mode) {
      case 0: {
        // In both branches the changed argument is ignored and updateChangedFlags(1) supplies the
        // mask.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        PaycheckRouterConfirmExplainerScreenKt.PaycheckRouterExplainerConfirmContent(setupState, onAction, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default:
        PaycheckRouterExplainerScreenKtKt.PaycheckRouterExplainerContent(
            setupState, onAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
