/*
 * Three no-argument callbacks chosen by index. Each reads the static id field of one of three
 * composable singleton classes for the speed selection screen, which forces that class to
 * initialize, and returns Unit. Index 0 and index 1 pick the first two classes, and every other
 * index picks the third.
 */
package com.ralvorio.unifiedpayrouter.speedselection.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EarlyPaySpeedSelectionPreviewLambda implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int index;

   public EarlyPaySpeedSelectionPreviewLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.index) {
         case 0: {
            int id = ComposableSingletons$EarlyPaySpeedSelectionScreenKt$1.id;
            return unit;
         }
         case 1: {
            int id = ComposableSingletons$EarlyPaySpeedSelectionScreenKt$2.id;
            return unit;
         }
         default: {
            int id = ComposableSingletons$EarlyPaySpeedSelectionScreenKt$3.id;
            return unit;
         }
      }
   }
}
