/*
 * Two-argument composable callback that calls one of two screens again with the view model and
 * callbacks captured at construction. The first constructor takes kind from its caller and leads
 * to RestoreAndRecoveriesMultiSelectScreen; the second always sets kind 2 and leads to
 * EnterWorkAddressScreen. Both forms share broadly typed fields, notably viewModel and content2,
 * which invoke casts back per kind, so kind must match the constructor used. The changed mask
 * passed on is built from the constant 1 on each call, not from a captured value.
 */
package com.ralvorio.restoreandrecoveries.compose;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.F0;

import com.ralvorio.restoreandrecoveries.RestoreAndRecoveriesViewModel;
import com.ralvorio.workinfo.workaddress.EnterWorkAddressViewModelV2;
import com.ralvorio.workinfo.workaddress.compose.EnterWorkAddressScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiSelectScreenContent implements Function2
{
   public MultiSelectScreenContent(RestoreAndRecoveriesViewModel viewModel,
                                   Function0 onAction1,
                                   Function1 onValue1,
                                   Function0 onAction2,
                                   Function1 onValue2,
                                   Function0 onAction3,
                                   Function0 onAction4,
                                   Function1 onValue3,
                                   Function0 onAction5,
                                   Function2 content,
                                   Function2 content2,
                                   int changedFlags0,
                                   int kind) {
      // Only 0 or 1 fit this form; a larger value would send a RestoreAndRecoveriesViewModel into
      // the work-address branch, where its cast throws ClassCastException.
      this.kind = kind;
      this.viewModel = viewModel;
      this.onAction1 = onAction1;
      this.onValue1 = onValue1;
      this.onAction2 = onAction2;
      this.onValue2 = onValue2;
      this.onAction3 = onAction3;
      this.onAction4 = onAction4;
      this.onValue3 = onValue3;
      this.onAction5 = onAction5;
      this.content = content;
      this.content2 = content2;
   }

   public MultiSelectScreenContent(EnterWorkAddressViewModelV2 viewModel,
                                   Function0 onAction1,
                                   Function0 onAction2,
                                   Function1 onValue1,
                                   Function2 content,
                                   Function1 onValue2,
                                   Function1 onValue3,
                                   Function0 onAction3,
                                   Function0 onAction4,
                                   Function0 onAction5,
                                   Function0 content2,
                                   int changedFlags0) {
      // Fixed at 2 so invoke falls through to the default branch.
      this.kind = 2;
      this.viewModel = viewModel;
      this.onAction1 = onAction1;
      this.onAction2 = onAction2;
      this.onValue1 = onValue1;
      this.content = content;
      this.onValue2 = onValue2;
      this.onValue3 = onValue3;
      this.onAction3 = onAction3;
      this.onAction4 = onAction4;
      this.onAction5 = onAction5;
      // Here content2 is a Function0, unlike the Function2 the first constructor stores.
      this.content2 = content2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg)
   {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Starts from the constant 1, so the screen is called as changed whatever changedArg
            // holds.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            Function2 content = this.content;
            Function2 secondContent = (Function2)this.content2;
            RestoreAndRecoveriesMultiSelectScreenKt.RestoreAndRecoveriesMultiSelectScreen((RestoreAndRecoveriesViewModel)this.viewModel,
                  this.onAction1, this.onValue1, this.onAction2, this.onValue2, this.onAction3, this.onAction4, this.onValue3, this.onAction5,
                  content, secondContent, composer, changed);
            return Unit.INSTANCE;
         }
         // Kind 1 makes exactly the same call as kind 0.
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            Function2 content = this.content;
            Function2 secondContent = (Function2)this.content2;
            RestoreAndRecoveriesMultiSelectScreenKt.RestoreAndRecoveriesMultiSelectScreen((RestoreAndRecoveriesViewModel)this.viewModel,
                  this.onAction1, this.onValue1, this.onAction2, this.onValue2, this.onAction3, this.onAction4, this.onValue3, this.onAction5,
                  content, secondContent, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
            // onAction5 becomes the tenth argument and content2 the eleventh, following the second
            // constructor's parameter order.
            Function0 lastAction = this.onAction5;
            Function0 content2 = (Function0)this.content2;
            EnterWorkAddressScreenKt.EnterWorkAddressScreen((EnterWorkAddressViewModelV2)this.viewModel, this.onAction1, this.onAction2, this.onValue1, this.content, this.onValue2, this.onValue3, this.onAction3, this.onAction4, lastAction, content2, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }

   public final int kind;
   /**
    * Declared with a shared type so either view model fits; invoke casts it back per kind.
    */
   public final F0 viewModel;
   public final Function0 onAction1;
   public final Function0 onAction2;
   public final Function1 onValue1;
   public final Function2 content;
   public final Function1 onValue2;
   public final Function1 onValue3;
   public final Function0 onAction3;
   public final Function0 onAction4;
   public final Function0 onAction5;
   /**
    * Holds a Function2 for kinds 0 and 1 and a Function0 for kind 2.
    */
   public final kotlin.Function content2;
}
