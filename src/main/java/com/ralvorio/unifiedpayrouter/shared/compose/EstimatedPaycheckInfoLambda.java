/*
 * No-argument callback that only reads the static id field of a composable singleton class, which
 * forces that class to initialize, and returns Unit.
 */
package com.ralvorio.unifiedpayrouter.shared.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EstimatedPaycheckInfoLambda implements Function0 {
   @Override
   public final Object invoke() {
      int id = ComposableSingletons$EstimatedPaycheckInfoBottomSheetKt$1.id;
      return Unit.INSTANCE;
   }
}
