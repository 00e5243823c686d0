/*
 * Acts as a Kotlin zero-argument function whose result is picked by the id fixed at construction.
 * Ids 0 and 1 read default state lists from the config vars, and every other id returns false.
 */
package com.ralvorio.data.onboarding;

import kotlin.jvm.functions.Function0;

public final class FirstCashoutConfigValueSupplier implements Function0 {
   public final int $id;
   public final FirstCashoutConfigVars vars;

   public FirstCashoutConfigValueSupplier(FirstCashoutConfigVars vars, int id) {
      this.$id = id;
      this.vars = vars;
   }

   @Override
   public final Object invoke() {
      // The vars are read on every invoke. For example, id 1 returns whatever
      // getDefaultFirstCashoutPendingStates gives at that moment, while id 7 falls to default and
      // returns false.
      switch(this.$id) {
      case 0:
         return this.vars.getDefaultFirstCashoutGoodToGoStates();
      case 1:
         return this.vars.getDefaultFirstCashoutPendingStates();
      case 2:
         // The engagement-origin flags are always off.
         return Boolean.FALSE;
      case 3:
         return Boolean.FALSE;
      default:
         return Boolean.FALSE;
      }
   }

}
