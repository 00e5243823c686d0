/*
 * Composable lambda that draws ProcessingNotice from the early-pay speed selection screen. It only
 * null-checks the incoming changed value and passes fresh flags from updateChangedFlags instead.
 */
package com.ralvorio.unifiedpayrouter.speedselection.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EarlyPaySpeedSelectionScreenLambda implements Function2 {
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      EarlyPaySpeedSelectionScreenKt.ProcessingNotice(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
      return Unit.INSTANCE;
   }
}
