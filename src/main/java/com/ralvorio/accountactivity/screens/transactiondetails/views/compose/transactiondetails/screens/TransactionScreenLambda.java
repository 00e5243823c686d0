/*
 * Bundles the arguments for one of three composables and selects by a kind value that the
 * constructor overload sets. Kind 0 calls TransactionDetailRow, kind 1 calls
 * WholeNumberRollingView and any other value calls TermsBody. The fields are shared, so their
 * meaning changes with kind: value may be a Modifier, a text style of type U or a String. The two
 * integer flag fields also swap roles between kinds. invoke casts and forwards the values and
 * returns Unit.
 */
package com.ralvorio.accountactivity.screens.transactiondetails.views.compose.transactiondetails.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.U;

import com.ralvorio.cashout.nesttipdial.ui.compose.AnimatedRollinMoneyViewKt;
import com.ralvorio.ddupgrade.directdeposit.compose.termsAndConditions.TermsAndConditionsV2Kt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionScreenLambda implements Function2 {
   public final int kind;
   public final String text;
   /**
    * A Modifier in kind 0, a U in kind 1 and a String in kind 2; invoke's cast must match the
    * constructor that ran.
    */
   public final Object value;
   public final boolean flag;
   public final int titleRes;
   public final int changedFlags;
   public final int changedFlagsAlt;

   /**
    * Kind 2 constructor, for TermsBody. It is told apart from the kind 0 overload by where the two
    * trailing ints and the String sit.
    */
   public TransactionScreenLambda(int titleRes, int changedFlags, int changedFlagsAlt, String text, String value, boolean flag) {
      this.kind = 2;
      this.text = text;
      this.value = value;
      this.flag = flag;
      this.titleRes = titleRes;
      this.changedFlags = changedFlags;
      this.changedFlagsAlt = changedFlagsAlt;
   }

   /**
    * Kind 0 constructor, for TransactionDetailRow. changedFlags becomes the flag source and
    * changedFlagsAlt is passed unchanged as the final argument.
    */
   public TransactionScreenLambda(int titleRes, String text, Modifier value, boolean flag, int changedFlags, int changedFlagsAlt) {
      this.kind = 0;
      this.titleRes = titleRes;
      this.text = text;
      this.value = value;
      this.flag = flag;
      this.changedFlags = changedFlags;
      this.changedFlagsAlt = changedFlagsAlt;
   }

   /**
    * Kind 1 constructor, for WholeNumberRollingView. Here changedFlags is an ordinary call
    * argument, and changedFlagsAlt becomes the flag source.
    */
   public TransactionScreenLambda(int titleRes, boolean flag, int changedFlags, U value, String text, int changedFlagsAlt) {
      this.kind = 1;
      this.titleRes = titleRes;
      this.flag = flag;
      this.changedFlags = changedFlags;
      this.value = value;
      this.text = text;
      this.changedFlagsAlt = changedFlagsAlt;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Kind 0 derives its flags from changedFlags. For example, 2 becomes 3 before
            // updateChangedFlags.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
            boolean flag = this.flag;
            int defaults = this.changedFlagsAlt;
            // changedFlagsAlt goes through untouched as the last argument, after the derived
            // flags.
            ATMTransactionDetailsScreenKt.TransactionDetailRow(this.titleRes, this.text, (Modifier) this.value, flag, composer, flags, defaults);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Kinds 1 and 2 derive their flags from changedFlagsAlt instead. For example, 8
            // becomes 9.
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsAlt | 1);
            U style = (U) this.value;
            String text = this.text;
            // changedFlags is passed as the third positional argument here, not as part of the
            // flags.
            AnimatedRollinMoneyViewKt.WholeNumberRollingView(this.titleRes, this.flag, this.changedFlags, style, text, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsAlt | 1);
            String text = this.text;
            String value = (String) this.value;
            int titleRes = this.titleRes;
            int changedFlags = this.changedFlags;
            // Both titleRes and changedFlags are passed as plain arguments before the Composer;
            // only changedFlagsAlt feeds the flags.
            TermsAndConditionsV2Kt.TermsBody(text, value, this.flag, titleRes, changedFlags, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
