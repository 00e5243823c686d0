/*
 * Renders one of four composables as a Compose content lambda. The Composer arrives as the first
 * argument of invoke, and the stored modifier and action are forwarded to whichever composable the
 * kind value picks. The two-argument constructor always yields kind 0, the onboarding page, while
 * the four-argument one lets the caller choose kinds 1 to 3 or any other value.
 */
package com.ralvorio.earnings.tracking.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.home.view.levelup.cards.cardactivationtile.debug.CardActivationTilesDebugScreenKt;
import com.ralvorio.savingsv2.viewjar.compose.CloseJarConfirmationButtonKt;
import com.ralvorio.savingsv2.viewjar.compose.CloseJarConfirmationCancelButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenContent implements Function2 {
  // Selects which composable this lambda renders.
  public final int kind;
  public final Modifier modifier;
  public final Function0 onAction;

  /**
   * The changed argument is not stored, so an instance built here depends only on modifier and
   * onAction.
   */
  public ComposeScreenContent(Modifier modifier, Function0 onAction, int changed) {
    this.kind = 0;
    this.modifier = modifier;
    this.onAction = onAction;
  }

  public ComposeScreenContent(Function0 onAction, Modifier modifier, int changed, int kind) {
    this.kind = kind;
    this.onAction = onAction;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    Composer composer = (Composer) p1;
    ((Integer) p2).intValue();

    switch (this.kind) {
      case 0:
        // Each branch passes the flags first, then the Composer, modifier and action, in that
        // order.
        OnboardingViewPage4Kt.OnboardingViewPage4(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction);
        return Unit.INSTANCE;
      case 1:
        CardActivationTilesDebugScreenKt.CardActivationTilesDebugScreen(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction);
        return Unit.INSTANCE;
      case 2:
        CloseJarConfirmationButtonKt.CloseJarConfirmationButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction);
        return Unit.INSTANCE;
      // Any kind other than 0, 1 or 2, including negative values, renders the cancel button.
      default:
        CloseJarConfirmationCancelButtonKt.CloseJarConfirmationCancelButton(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onAction);
        return Unit.INSTANCE;
    }
  }
}
