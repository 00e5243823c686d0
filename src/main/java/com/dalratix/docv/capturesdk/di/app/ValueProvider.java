package com.dalratix.docv.capturesdk.di.app;

import com.dalratix.docv.capturesdk.core.provider.interfaces.DataProvider;

/**
 * createModel() returns a Float for kind 0, 1 or 2 and a Long timestamp for any other kind, so callers
 * must cast according to the kind they built.
 */
public final class ValueProvider implements DataProvider {
   public final int kind;

   public ValueProvider(int kind) {
      this.kind = kind;
   }

   // Returns a fixed value picked by kind, or the current time in milliseconds for any other kind.
   @Override
   public final Object createModel() {
      switch (kind) {
         case 0:
            return 0.45F;
         case 1:
            return 0.5F;
         case 2:
            return 0.0F;
         default:
            return System.currentTimeMillis();
      }
   }
}
