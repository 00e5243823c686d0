/*
 * Re-invokes one of several Compose content functions when Compose calls this Function2 with a
 * Composer. Each instance stores a label, two callbacks, the caller's change flags and a selector.
 * `invoke` uses the selector to choose one of eight composables and passes each of them the same
 * captured values in the same order.
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.ddupgrade.directdeposit.compose.DebitCardUpsellScreenKt;
import com.ralvorio.earnings.deletelocation.compose.DeleteLocationViewKt;
import com.ralvorio.home.view.levelup.cards.earlypayincentives.compose.EarlyPayIncentiveCardKt;
import com.ralvorio.onboarding.bankfinaldecision.compose.BankEducationScreenKt;
import com.ralvorio.onboarding.productonboardingreentry.compose.ProductOnboardingReentryScreenKt;
import com.ralvorio.referrals.incentivized.tracking.ui.compose.ReferralScreenKt;
import com.ralvorio.statements.fragments.compose.StatementPreviewScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
  // Selects which composable this shared lambda class invokes.
  public final int classId;
  public final String label;
  public final Function0 onFirstAction;
  public final Function0 onSecondAction;
  /**
   * Change-flag bits captured from the original call; `invoke` passes them back to Compose on each
   * call.
   */
  public final int changed;

  /**
   * Here the selector is the last argument and the flags come before it, so swapping the two ints
   * sends the call to a different composable.
   */
  public ComposeScreenLambda(String str, Function0 function0, Function0 function02, int i, int i2) {
    this.classId = i2;
    this.label = str;
    this.onFirstAction = function0;
    this.onSecondAction = function02;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is unboxed only in case 6; the other branches ignore it.
    Integer num = (Integer) obj2;
    switch (this.classId) {
      case 0:
        // OR-ing 1 sets the lowest bit before `updateChangedFlags` adjusts the flags, so a stored
        // value of 6 becomes 7 and 7 stays 7.
        FilterRowKt.FilterRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      case 1:
        DebitCardUpsellScreenKt.DebitCardUpsellContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      case 2:
        DeleteLocationViewKt.DeleteLocationPage(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      case 3:
        EarlyPayIncentiveCardKt.EarlyPayIncentiveCard(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      case 4:
        BankEducationScreenKt.BankEducationContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      case 5:
        ProductOnboardingReentryScreenKt.ReentryContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      case 6:
        num.intValue();
        ReferralScreenKt.ShareAndInviteButtons(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
      // Any selector outside 0 to 6, including 7 or a negative value, falls through to
      // `PageHeader`.
      default:
        StatementPreviewScreenKt.PageHeader(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj, this.label, this.onFirstAction, this.onSecondAction);
        return Unit.INSTANCE;
    }
  }

  /**
   * This constructor always sets the selector to 2, so `invoke` always calls `DeleteLocationPage`.
   */
  public ComposeScreenLambda(Function0 function0, Function0 function02, String str, int i) {
    this.classId = 2;
    this.onFirstAction = function0;
    this.onSecondAction = function02;
    this.label = str;
    this.changed = i;
  }
}
