/*
 * A Function0 whose invoke reads one static placeholder field, chosen by index, from one of
 * several singleton holder classes and always returns Unit. Each case's read touches the holder
 * class named in that case before the unit result is returned.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposableSingletonsLambda implements Function0 {
   public final int index;

   /**
    * index selects the holder class. Values 0 to 3 each have their own case, and every other value
    * uses the default.
    */
   public ComposableSingletonsLambda(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke() {
      // The result is fixed before the switch, so every branch returns the same Unit instance.
      Unit result = Unit.INSTANCE;
      // Each case only reads the singleton's field; the value itself is unused.
      switch (this.index) {
         case 0: {
            int value = ComposableSingletons$DepositAccountTransferInDetailsScreenKt$1.placeholder;
            return result;
         }
         case 1: {
            int value = ComposableSingletons$DepositAccountTransferInDetailsScreenKt$2.placeholder;
            return result;
         }
         case 2: {
            int value = ComposableSingletons$DepositAccountTransferInDetailsScreenKt$3.placeholder;
            return result;
         }
         case 3: {
            int value = ComposableSingletons$DepositAccountTransferInDetailsScreenKt$lambda$419405925$1.placeholder;
            return result;
         }
         // Index 4, and any negative or larger index, reads from the TransferOutDetailsScreen
         // holder.
         default: {
            int value = ComposableSingletons$TransferOutDetailsScreenKt$1.placeholder;
            return result;
         }
      }
   }
}
