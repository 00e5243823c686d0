/*
 * Wraps a single ColorData so that one of five color-filling composables, from the bank explainer
 * and three other screens, can be called through Function2. The kind passed at construction
 * selects the target in invoke. Every branch passes flags computed from the constant 1.
 */
package com.ralvorio.bankconnection.bankexplainV2.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.design_system.resources.ColorData;
import com.ralvorio.earlypay.getstarted.compose.EarlyPayGetStartedScreenKt;
import com.ralvorio.onboarding.productonboardingreentry.compose.ProductOnboardingReentryScreenKt;
import com.ralvorio.onboarding.signupmotivator.compose.CashOutPropValueScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BankExplainScreenVariantLambda implements Function2 {
  /**
   * invoke reads kind once per call. Values 0 to 3 pick a named target, and any other value falls
   * through to the cash-out color bar.
   */
  public final int kind;
  public final ColorData colorData;

  /**
   * kind is stored as given, with no range check, so a value of 7 or -1 still draws the color bar.
   */
  public BankExplainScreenVariantLambda(ColorData colorData, int $changed, int kind) {
    this.kind = kind;
    this.colorData = colorData;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    int kind = this.kind;
  Composer kComposer = (Composer) composer;
  ((Integer) changed).getClass();
  switch(kind) {
    case 0: {
      // Each branch starts from flags of 1, so calls through this wrapper use the same flags
      // whatever the caller passed.
      int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BankExplainV2ScreenKt.BackgroundBox(colorData, kComposer, $dirty);
        return Unit.INSTANCE;
    }
    case 1: {
      int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BankExplainV3ScreenKt.ColorBox(colorData, kComposer, $dirty);
        return Unit.INSTANCE;
    }
    case 2: {
      int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        EarlyPayGetStartedScreenKt.ColorBlock(colorData, kComposer, $dirty);
        return Unit.INSTANCE;
    }
    case 3: {
      int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ProductOnboardingReentryScreenKt.ColorBackground(colorData, kComposer, $dirty);
        return Unit.INSTANCE;
    }
    default: {
      int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CashOutPropValueScreenKt.ColorBar(colorData, kComposer, $dirty);
        return Unit.INSTANCE;
    }
  }
  }
}
