/*
 * Stores an image, a button hierarchy, a click callback and a Modifier, and replays them into
 * CardActionButton when invoked with a Composer and an Integer. The flags come from a fixed
 * constant, and invoke returns Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.ralvorio.design_system.components.actions.button.DSButton;
import com.ralvorio.design_system.resources.ImageData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardTransactionButtonLambda implements Function2 {
   public final ImageData imageData;
   public final DSButton.Hierarchy hierarchy;
   public final Function0 onClick;
   public final Modifier modifier;

   /**
    * The trailing changed parameter is not stored and does not affect the flags that invoke
    * computes.
    */
   public CardTransactionButtonLambda(ImageData imageData, DSButton.Hierarchy hierarchy, Function0 onClick, Modifier modifier, int changed) {
      this.imageData = imageData;
      this.hierarchy = hierarchy;
      this.onClick = onClick;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).getClass();
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9);
      Function0 onClick = this.onClick;
      Modifier modifier = this.modifier;
      // The stored values are passed in constructor order, followed by the Composer and the
      // derived flags.
      CardTransactionDetailsScreenKt.CardActionButton(this.imageData, this.hierarchy, onClick, modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
