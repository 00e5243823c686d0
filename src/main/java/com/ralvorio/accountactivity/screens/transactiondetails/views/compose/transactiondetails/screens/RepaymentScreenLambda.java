/*
 * Delays a call to one of two repayment screens until a Composer is available, selecting
 * DepositAccountRepaymentScreen when kind is 0 and EarningsDepositAccountRepaymentScreen
 * otherwise. Both receive the stored integer and label, plus flags built from the stored
 * changedFlags with bit 1 set. invoke returns Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RepaymentScreenLambda implements Function2 {
   public final int kind;
   public final int accountId;
   public final String label;
   public final int changedFlags;

   /**
    * The parameter order (accountId, changedFlags, kind, label) does not match the field order, so
    * calls must match this signature exactly.
    */
   public RepaymentScreenLambda(int accountId, int changedFlags, int kind, String label) {
      this.kind = kind;
      this.accountId = accountId;
      this.label = label;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // For example, a stored changedFlags of 4 becomes 5 before updateChangedFlags; a value
            // that already has bit 1 set is unchanged.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            String label = this.label;
            DepositAccountRepaymentScreenKt.DepositAccountRepaymentScreen(this.accountId, label, composer, flags);
            return Unit.INSTANCE;
         }
         // Any kind other than 0, not only 1, reaches the earnings variant.
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            String label = this.label;
            EarningsDepositAccountRepaymentScreenKt.EarningsDepositAccountRepaymentScreen(this.accountId, label, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
