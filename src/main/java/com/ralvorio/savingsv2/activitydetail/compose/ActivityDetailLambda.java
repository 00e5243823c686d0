/*
 * Calls one of two activity detail composables with the captured detail, the back callback and a
 * composer cast from the first argument. Variant 0 renders the content composable, and any other
 * variant renders the screen composable.
 */
package com.ralvorio.savingsv2.activitydetail.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.kmp.savingsv2.model.TransactionDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActivityDetailLambda implements Function2 {
  public final int $variant;

  public final TransactionDetail $detail;

  public final Function0 $onBack;

  public final int $changed;

  public ActivityDetailLambda(TransactionDetail detail, Function0 onBack, int changed, int variant) {
    this.$variant = variant;
    this.$detail = detail;
    this.$onBack = onBack;
    this.$changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    ((Integer) changedArg).intValue();
    // The boxed second argument is unboxed but its value is ignored; only the captured flags reach
    // the callee.
    switch ($variant) {
      case 0:
        // Bit 1 is set on the captured flags before updateChangedFlags, so changed 0 becomes 1 and
        // changed 6 becomes 7.
        ActivityDetailContentKt.ActivityDetailContent($detail, $onBack, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
      default:
        ActivityDetailScreenKt.ActivityDetailScreen($detail, $onBack, (Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
  }
}
