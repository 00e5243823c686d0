/*
 * Dagger factory that answers each get call with a new ShareNavigationViewModel built with no
 * dependencies.
 */
package com.ralvorio.referrals.main;

import dagger.internal.Factory;

public final class ShareNavigationViewModel_Factory implements Factory
{
   @Override
   public final Object get()
   {
      return new ShareNavigationViewModel();
   }

   public static final class InstanceHolder
   {
      static
      {
         new ShareNavigationViewModel_Factory();
      }

      private InstanceHolder() {}
   }
}
