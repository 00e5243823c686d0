/*
 * Zero-argument callback returning Unit whose only work is reading one of two static singleton
 * fields, chosen by kind: 0 reads the PayEarlyBottomSheet placeholder, any other value reads the
 * PayEarlySuccessScreen lambda instance.
 */
package com.ralvorio.restoreandrecoveries.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonLambda implements Function0
{
   /**
    * Every kind other than 0 takes the success-screen branch.
    */
   public ComposableSingletonLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke()
   {
      Unit unit = Unit.INSTANCE;
      // Only reads the singleton fields; the values are not used.
      switch (kind) {
         case 0: {
            int placeholder = ComposableSingletons$PayEarlyBottomSheetKt$1.placeholder;
            return unit;
         }
         default: {
            ComposableSingletons$PayEarlySuccessScreenKt$lambda$1542635186$1 instance =
                  ComposableSingletons$PayEarlySuccessScreenKt$lambda$1542635186$1.instance;
            return unit;
         }
      }
   }

   public final int kind;
}
