/*
 * Repeats a call to one of seven composables that each take a title, a modifier, a Composer and
 * one flags value. The targets are displayCashLabel, DisplayDetailLabel, two Title composables,
 * PayPeriodMaxRewardCompletedPill, ViewJarToast and ErrorState. The caller picks the target
 * through the kind passed to the single constructor. invoke then calls it with the stored title
 * and modifier and the flags value updateChangedFlags(1).
 */
package com.ralvorio.accountactivity.screens.activitylist.views.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens.DepositAccountTransferInDetailsScreenKt;
import com.ralvorio.cashbackrewards.ui.common.TitleKt;
import com.ralvorio.cashout.higherdailymax.compose.HigherDailyMaxMessageViewV2Kt;
import com.ralvorio.payperiodmax.ui.compose.shared.PayPeriodMaxRewardCompletedPillKt;
import com.ralvorio.savingsv2.viewjar.compose.ViewJarToastKt;
import com.ralvorio.unifiedpayrouter.dashboard.compose.DashboardScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that calls one of several composables taking a title and a modifier
 * again; {@code kind} selects which one.
 */
public final class StringModifierComposableLambda implements Function2 {
  /**
   * Taken as given: 0 to 5 each pick a named composable, and any other value, such as 6, 9 or -1,
   * falls through to ErrorState.
   */
  public final int kind;
  public final String title;
  public final Modifier modifier;

  /**
   * The third argument is not stored and the fourth is kind. For example, (title, modifier, 0, 3)
   * builds a callback for HigherDailyMaxMessageViewV2Kt.Title.
   */
  public StringModifierComposableLambda(String title, Modifier modifier, int other, int kind) {
    this.kind = kind;
    this.title = title;
    this.modifier = modifier;
  }

  @Override
  public Object invoke(Object composerObject, Object flagsObject) {
    Composer composer;
    switch (this.kind) {
      case 0:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        SharedKt.displayCashLabel(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 1:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        DepositAccountTransferInDetailsScreenKt.DisplayDetailLabel(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      // TitleKt.Title and HigherDailyMaxMessageViewV2Kt.Title share a simple name, so kinds 2 and
      // 3 differ only in their class.
      case 2:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        TitleKt.Title(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 3:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        HigherDailyMaxMessageViewV2Kt.Title(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 4:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        PayPeriodMaxRewardCompletedPillKt.PayPeriodMaxRewardCompletedPill(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      case 5:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        ViewJarToastKt.ViewJarToast(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
      // Every branch sends the same flags, updateChangedFlags(1), because no changed value is
      // stored.
      default:
        composer = (Composer)composerObject;
        ((Number)flagsObject).intValue();
        DashboardScreenKt.ErrorState(this.title, this.modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
  }
}
