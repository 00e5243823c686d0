/*
 * Implements EditPayInfoViewModel.Factory by pulling a repository and user prefs from the delegate
 * factory's providers and combining them with the SavedStateHandle passed in.
 */
package com.ralvorio.workinfo.editpayinfo;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;

public final class EditPayInfoViewModel_Factory_Impl implements EditPayInfoViewModel.Factory {
   public final EditPayInfoViewModel_Factory delegateFactory;

   public EditPayInfoViewModel_Factory_Impl(EditPayInfoViewModel_Factory delegateFactory) {
      this.delegateFactory = delegateFactory;
   }

   @Override
   public final EditPayInfoViewModel createViewModel(SavedStateHandle creationExtras) {
      EditPayInfoViewModel_Factory factory = this.delegateFactory;
      // Both providers are read on every createViewModel call, so each view model gets whatever
      // instances the providers return at that time.
      EditPayInfoRepository repository = (EditPayInfoRepository)factory.repositoryProvider.get();
      UserModelPrefs prefs = (UserModelPrefs)factory.prefsProvider.get();
      return new EditPayInfoViewModel(creationExtras, repository, prefs);
   }
}
