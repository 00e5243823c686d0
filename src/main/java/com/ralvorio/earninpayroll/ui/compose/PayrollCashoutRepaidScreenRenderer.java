/*
 * Carries the arguments of a payroll-cashout-repaid composable call so Compose can run it again as
 * a Function2 of a Composer and change flags. invoke chooses between
 * PayrollCashoutRepaidDataScreen and RenderContent by lambdaId, passing the stored model and both
 * actions unchanged.
 */
package com.ralvorio.earninpayroll.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.earninpayroll.ui.model.PayrollCashoutRepaidScreenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PayrollCashoutRepaidScreenRenderer implements Function2 {
    // 0 renders the screen, anything else renders its content
    public final int lambdaId;
    public final PayrollCashoutRepaidScreenModel screenModel;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    /**
     * Change flags captured from the first call; invoke builds its flags from these rather than
     * from its second argument.
     */
    public final int changed;

    public PayrollCashoutRepaidScreenRenderer(PayrollCashoutRepaidScreenModel screenModel, Function0 primaryAction, Function0 secondaryAction, int changed, int lambdaId) {
      this.lambdaId = lambdaId;
      this.screenModel = screenModel;
      this.primaryAction = primaryAction;
      this.secondaryAction = secondaryAction;
      this.changed = changed;
   }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
      int id = this.lambdaId;
      // A non-Composer first argument fails here with ClassCastException; the second argument is
      // only null-checked and otherwise ignored.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      switch (id) {
         case 0:
            // ORs in the lowest bit, e.g. a stored changed of 6 becomes 7, then normalizes the
            // flags with updateChangedFlags; the default branch does the same for RenderContent.
            PayrollCashoutRepaidDataScreenKt.PayrollCashoutRepaidDataScreen(this.screenModel, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
         default:
            PayrollCashoutRepaidDataScreenKt.RenderContent(this.screenModel, this.primaryAction, this.secondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
      }
   }
}
