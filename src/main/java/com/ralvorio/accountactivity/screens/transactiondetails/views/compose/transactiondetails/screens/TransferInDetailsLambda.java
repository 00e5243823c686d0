/*
 * Holds the arguments for either DepositAccountTransferInDetailsScreen (kind 0) or
 * ProgressAnimationContent (kind 1) and calls the chosen one when given a Composer and an Integer.
 * Both branches build their flags from the stored changedFlags with bit 1 set, and pass
 * changedFlagsAlt through unchanged as the final argument. style and items are Object fields, and
 * invoke casts them back to the types the selected constructor took. invoke returns Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;

import com.ralvorio.accountactivity.states.ActivityDetails;
import com.ralvorio.onboarding.progress.compose.ProgressAnimationContentKt;
import com.ralvorio.routing.FragmentKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferInDetailsLambda implements Function2 {
   public final int kind;
   public final int accountId;
   /**
    * In kind 0, style holds a String and items the DepositAccountTransferInDetails. In kind 1,
    * style holds the onboarding animation Style and items a List.
    */
   public final Object style;
   public final Object items;
   public final Function0 onClick;
   public final int changedFlags;
   public final int changedFlagsAlt;

   /**
    * Kind 0 constructor. The integer comes first and is forwarded first to the transfer-in screen.
    */
   public TransferInDetailsLambda(int accountId, String style, ActivityDetails.DepositAccountTransferInDetails items, Function0 onClick, int changedFlags, int changedFlagsAlt) {
      this.kind = 0;
      this.accountId = accountId;
      this.style = style;
      this.items = items;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlagsAlt = changedFlagsAlt;
   }

   /**
    * Kind 1 constructor. Its parameter order differs from kind 0, with the Style first and the
    * integer second, matching ProgressAnimationContent's argument order.
    */
   public TransferInDetailsLambda(FragmentKey.OnboardingProgressAnimation.Style style, int accountId, List items, Function0 onClick, int changedFlags, int changedFlagsAlt) {
      this.kind = 1;
      this.style = style;
      this.accountId = accountId;
      this.items = items;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlagsAlt = changedFlagsAlt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // For example, a stored changedFlags of 0 becomes 1 before conversion; the default
            // branch applies the same rule.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            String style = (String) this.style;
            Function0 onClick = this.onClick;
            int defaults = this.changedFlagsAlt;
            DepositAccountTransferInDetailsScreenKt.DepositAccountTransferInDetailsScreen(this.accountId, style, (ActivityDetails.DepositAccountTransferInDetails) this.items, onClick, composer, flags, defaults);
            return Unit.INSTANCE;
         }
         // Any kind other than 0 reaches ProgressAnimationContent, though only 0 and 1 are ever
         // set.
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            Function0 onClick = this.onClick;
            int defaults = this.changedFlagsAlt;
            ProgressAnimationContentKt.ProgressAnimationContent((FragmentKey.OnboardingProgressAnimation.Style) this.style, this.accountId, (List) this.items, onClick, composer, flags, defaults);
            return Unit.INSTANCE;
         }
      }
   }
}
