/*
 * Creates a new ShouldShowLsfeeExplainerBottomSheetUseCase on each get() from the shared-prefs
 * provider, casting its value to CashOutSharedPrefs.
 */
package com.ralvorio.cashout.bankewa.lbatransferout.usecases;

import com.ralvorio.core.sources.sharedprefs.CashOutSharedPrefs;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShouldShowLsfeeExplainerBottomSheetUseCase_Factory implements Factory {
  public final Provider prefsProvider;

  public ShouldShowLsfeeExplainerBottomSheetUseCase_Factory(
      Provider prefsProvider2) {
    this.prefsProvider = prefsProvider2;
  }

  @Override
  public final Object get() {
    // A provider value of any other type fails here with ClassCastException.
    return new ShouldShowLsfeeExplainerBottomSheetUseCase((CashOutSharedPrefs) prefsProvider.get());
  }
}
