/*
 * Composable content lambda that shows either the paycheck router intro screen or the autopay
 * intercept screen. Both screens get the same four callbacks, for back, continue, skip and
 * dismiss. The screen is picked by mode when the lambda is invoked. The flags captured at
 * construction feed the mask that is passed on.
 */
package com.ralvorio.card.screens.activation.splitfunnel.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.autopay.intercept.compose.AutoPayInterceptScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaycheckRouterIntroContent implements Function2<Composer, Integer, Unit> {
  public final int mode;
  public final Function0<Unit> onBack;
  public final Function0<Unit> onContinue;
  public final Function0<Unit> onSkip;
  public final Function0<Unit> onDismiss;
  /**
   * Caller-supplied bits that are combined with 1 before being passed through updateChangedFlags.
   */
  public final int flags;

  public PaycheckRouterIntroContent(
      Function0<Unit> onBack,
      Function0<Unit> onContinue,
      Function0<Unit> onSkip,
      Function0<Unit> onDismiss,
      int flags,
      int mode) {
    this.mode = mode;
    this.onBack = onBack;
    this.onContinue = onContinue;
    this.onSkip = onSkip;
    this.onDismiss = onDismiss;
    this.flags = flags;
  }

  @Override
  public Unit invoke(Composer composer, Integer changed) {
    // Mode 0 shows PaycheckRouterIntroScreen; any other value, such as 1 or -1, shows
    // AutoPayInterceptScreen.
    switch (mode) {
      case 0: {
        // The low bit is always set, so flags 0 becomes 1 and flags 6 becomes 7 before
        // updateChangedFlags runs. The runtime's changed argument is not used.
        int fyData = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0<Unit> onSkip = PaycheckRouterIntroContent.this.onSkip;
        Function0<Unit> onDismiss = PaycheckRouterIntroContent.this.onDismiss;
        PaycheckRouterIntroScreenKt.PaycheckRouterIntroScreen(
            onBack, onContinue, onSkip, onDismiss, composer, fyData);
        return Unit.INSTANCE;
      }
      default: {
        int fyData = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Function0<Unit> onSkip = PaycheckRouterIntroContent.this.onSkip;
        Function0<Unit> onDismiss = PaycheckRouterIntroContent.this.onDismiss;
        AutoPayInterceptScreenKt.AutoPayInterceptScreen(
            onBack, onContinue, onSkip, onDismiss, composer, fyData);
        return Unit.INSTANCE;
      }
    }
  }
}
