/*
 * Restart callback that calls PayEarlySuccessRoute again with the captured view model and action,
 * passing a changed mask built from the constant 1.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;

import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayEarlySuccessScreenContent implements Function2
{
   public PayEarlySuccessScreenContent(RestoreAndRecoveriesViewModel viewModel,
                                       Function0 onAction,
                                       int changedFlags0,
                                       int kind) {
      // kind only picks a switch branch, and changedFlags0 is not stored.
      this.kind = kind;
      this.viewModel = viewModel;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg)
   {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // Both branches make the same call, so kind does not change what is drawn.
      switch (kind) {
         case 0: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            PayEarlySuccessScreenKt.PayEarlySuccessRoute(viewModel, onAction, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            PayEarlySuccessScreenKt.PayEarlySuccessRoute(viewModel, onAction, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public final RestoreAndRecoveriesViewModel viewModel;
   public final Function0 onAction;
   public final int kind;
}
