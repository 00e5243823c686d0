/*
 * Packs the arguments for one of two composables into a single Function2, selected by a kind value
 * set in the constructor. Kind 0 leads to CardFeesTransactionDetailsScreen and kind 1 leads to
 * tileBodySlot. Both constructors write into the same Object-typed fields, so what a field holds
 * depends on which constructor ran. invoke casts the fields back accordingly, derives flags from a
 * fixed constant and returns Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.I0;

import com.ralvorio.accountactivity.states.activitydetails.ActivitySubType;
import com.ralvorio.accountactivity.states.activitydetails.GenericActivityStatus;
import com.ralvorio.lightningspeed.fragments.compose.E28DebitCardInputScreenKt;
import com.ralvorio.lightningspeed.viewmodel.DebitCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Only onDismiss has the same type in both kinds. Every other field is an Object that invoke casts
 * according to kind.
 */
public final class CardFeesLambda implements Function2 {
   public final int kind;
   public final Object modifier;
   public final Object viewState;
   public final Object insets;
   public final Object onClickAction;
   public final Function0 onDismiss;
   public final Object content;
   /**
    * In kind 0 onChange holds an ActivitySubType, onBack a GenericActivityStatus and onSubmit a
    * Boolean. In kind 1 all three are Function1 callbacks.
    */
   public final Object onChange;
   public final Object onBack;
   public final Object onSubmit;

   /**
    * Kind 0 constructor. Its parameter order differs from the argument order of
    * CardFeesTransactionDetailsScreen; invoke restores that order, for example by passing onChange
    * third and onBack fifth. The changed parameter is not stored.
    */
   public CardFeesLambda(String modifier, String viewState, ActivitySubType onChange, String insets, GenericActivityStatus onBack, String onClickAction, String content, Boolean onSubmit, Function0 onDismiss, int changed) {
      this.kind = 0;
      this.modifier = modifier;
      this.viewState = viewState;
      this.onChange = onChange;
      this.insets = insets;
      this.onBack = onBack;
      this.onClickAction = onClickAction;
      this.content = content;
      this.onSubmit = onSubmit;
      this.onDismiss = onDismiss;
   }

   /**
    * Kind 1 constructor. Each parameter goes into the field of the same name, in the order
    * tileBodySlot receives them. The changed parameter is discarded here as well.
    */
   public CardFeesLambda(Modifier modifier, DebitCardViewState viewState, I0 insets, Function1 onClickAction, Function0 onDismiss, Function2 content, Function1 onChange, Function1 onBack, Function1 onSubmit, int changed) {
      this.kind = 1;
      this.modifier = modifier;
      this.viewState = viewState;
      this.insets = insets;
      this.onClickAction = onClickAction;
      this.onDismiss = onDismiss;
      this.content = content;
      this.onChange = onChange;
      this.onBack = onBack;
      this.onSubmit = onSubmit;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Any kind other than 0 takes the tileBodySlot branch, and the constructors set only 0 or 1.
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Neither branch uses a caller-provided flag; both derive the flags from the same
            // constant.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            String first = (String) this.modifier;
            String second = (String) this.viewState;
            String third = (String) this.insets;
            Boolean submitFlag = (Boolean) this.onSubmit;
            Function0 onDismiss = this.onDismiss;
            // The eight stored values are passed in their original slots, followed by onDismiss,
            // the Composer and the computed flags.
            CardFeesTransactionDetailsScreenKt.CardFeesTransactionDetailsScreen(first, second, (ActivitySubType) this.onChange, third, (GenericActivityStatus) this.onBack, (String) this.onClickAction, (String) this.content, submitFlag, onDismiss, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            Function1 onBack = (Function1) this.onBack;
            Function1 onSubmit = (Function1) this.onSubmit;
            // Each Object field is cast to the type the kind 1 constructor accepted, so a kind 1
            // object built any other way would fail here with ClassCastException.
            E28DebitCardInputScreenKt.tileBodySlot((Modifier) this.modifier, (DebitCardViewState) this.viewState, (I0) this.insets, (Function1) this.onClickAction, this.onDismiss, (Function2) this.content, (Function1) this.onChange, onBack, onSubmit, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
