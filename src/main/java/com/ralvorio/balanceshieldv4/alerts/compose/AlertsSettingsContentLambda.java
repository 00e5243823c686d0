/*
 * A two-argument Compose function object that invokes one of three composables, chosen by kind:
 * kind 0 draws AlertSettingsSection, kind 1 a TermsButton and kind 2 an AutoPayPromoCard. Each
 * constructor fixes the kind and stores its arguments in the shared fields, so the meaning of
 * those fields changes with the kind. The composer comes from invoke's first argument.
 */
package com.ralvorio.balanceshieldv4.alerts.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.card.screens.termsandconditions.compose.components.termsbuttons.TermsButtonKt;
import com.ralvorio.cashout.gopass.AutoPayPromoCardKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertsSettingsContentLambda implements Function2 {
  public final int kind;

  public final int switchId;

  public final int primaryInt;

  public final int secondaryInt;

  public final Object firstValue;

  public final Function secondValue;

  /**
   * Sets kind 0; firstValue and secondValue must be Function1 values because invoke casts them
   * back.
   */
  public AlertsSettingsContentLambda(int switchId, int primaryInt, int secondaryInt,
      Function1 firstValue, Function1 secondValue, int flags) {
    this.kind = 0;
    this.switchId = switchId;
    this.primaryInt = primaryInt;
    this.secondaryInt = secondaryInt;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
  }

  public AlertsSettingsContentLambda(int switchId, int primaryInt, Function0 firstValue,
      Function0 secondValue, int secondaryInt) {
    this.kind = 2;
    this.switchId = switchId;
    this.primaryInt = primaryInt;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.secondaryInt = secondaryInt;
  }

  /**
   * Kind 1 keeps a String in firstValue; primaryInt carries the changed bits, and secondaryInt is
   * passed last to TermsButton.
   */
  public AlertsSettingsContentLambda(int switchId, String firstValue, Function0 secondValue,
      int primaryInt, int secondaryInt) {
    this.kind = 1;
    this.switchId = switchId;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.primaryInt = primaryInt;
    this.secondaryInt = secondaryInt;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (kind) {
      case 0: {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        BashV4AlertsSettingsKt.AlertSettingsSection(switchId, primaryInt, secondaryInt, (Function1) firstValue, (Function1) secondValue, (Composer) composer, flags);
        return Unit.INSTANCE;
      }
      case 1: {
        // OR-ing with 1 sets the lowest bit before updateChangedFlags, so a primaryInt of 6
        // becomes 7; kind 2 does the same with secondaryInt.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(primaryInt | 1);
        TermsButtonKt.TermsButton(switchId, (String) firstValue, (Function0) secondValue, (Composer) composer, flags, secondaryInt);
        return Unit.INSTANCE;
      }
      // Any kind other than 0 or 1 reaches this branch, although the constructors only set 2.
      default: {
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(secondaryInt | 1);
        AutoPayPromoCardKt.AutoPayPromoCard(switchId, primaryInt, (Function0) firstValue, (Function0) secondValue, (Composer) composer, flags);
        return Unit.INSTANCE;
      }
    }
  }
}
