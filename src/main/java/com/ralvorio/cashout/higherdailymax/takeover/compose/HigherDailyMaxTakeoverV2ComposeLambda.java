/*
 * A two-argument function whose first argument is a Composer. It recomposes one part of the
 * takeover screen for the held state, chosen by the section index: 0 calls Header, 1 calls Body,
 * and any other value calls Footer.
 */
package com.ralvorio.cashout.higherdailymax.takeover.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ralvorio.cashout.higherdailymax.takeover.HigherDailyMaxTakeoverV2State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HigherDailyMaxTakeoverV2ComposeLambda implements Function2 {
   public final int section;
   public final HigherDailyMaxTakeoverV2State state;

   /**
    * Only state and section are kept as fields.
    */
   public HigherDailyMaxTakeoverV2ComposeLambda(HigherDailyMaxTakeoverV2State state, int flags, int section) {
      this.section = section;
      this.state = state;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int section = this.section;
      Composer composer = (Composer) o;
      // Each section re-invokes its composable with updated change flags
      switch (section) {
         case 0: {
            // Every branch passes the same changed value, 1 run through updateChangedFlags,
            // together with the held state and the given Composer.
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            HigherDailyMaxTakeoverV2ScreenKt.Header(state, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            HigherDailyMaxTakeoverV2ScreenKt.Body(state, composer, changed);
            return Unit.INSTANCE;
         }
         // Any section other than 0 or 1, including negative values, falls through to Footer.
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(1);
            HigherDailyMaxTakeoverV2ScreenKt.Footer(state, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
