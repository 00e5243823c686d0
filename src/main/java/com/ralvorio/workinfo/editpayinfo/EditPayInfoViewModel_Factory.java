/*
 * Holds the repository and prefs providers that EditPayInfoViewModel_Factory_Impl reads when it
 * creates a view model.
 */
package com.ralvorio.workinfo.editpayinfo;

public final class EditPayInfoViewModel_Factory {
   public final dagger.internal.Provider prefsProvider;
   public final dagger.internal.Provider repositoryProvider;

   /**
    * The constructor takes the repository provider first and the prefs provider second.
    */
   public EditPayInfoViewModel_Factory(dagger.internal.Provider repositoryProvider, dagger.internal.Provider prefsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.prefsProvider = prefsProvider;
   }
}
