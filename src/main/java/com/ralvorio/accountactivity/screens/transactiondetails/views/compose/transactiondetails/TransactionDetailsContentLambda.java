/*
 * Holds a transaction-details state and an action callback so that TransactionDetailsContent can
 * be invoked later with a Composer and an integer. invoke casts its arguments, computes flags from
 * a fixed constant rather than from the passed integer, forwards the stored values and returns
 * Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.accountactivity.states.TransactionDetailsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TransactionDetailsContentLambda implements Function2 {
   public final int kind;
   public final TransactionDetailsState state;
   public final Function1 onAction;

   /**
    * The changed argument is not kept, so the integer a caller supplies here never reaches the
    * flags that invoke computes.
    */
   public TransactionDetailsContentLambda(TransactionDetailsState state, Function1 onAction, int changed, int kind) {
      this.kind = kind;
      this.state = state;
      this.onAction = onAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Every value of kind, 0 or any other, reaches the same TransactionDetailsContent call with
      // the same arguments.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            TransactionDetailsContentKt.TransactionDetailsContent(this.state, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            TransactionDetailsContentKt.TransactionDetailsContent(this.state, this.onAction, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
