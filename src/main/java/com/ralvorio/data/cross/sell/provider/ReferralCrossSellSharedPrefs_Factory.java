/*
 * Creates a new ReferralCrossSellSharedPrefs on each get call from the SharedPrefsRepository
 * handle, which is resolved only at that point. Its output has the type the referral module
 * factory casts its shared-prefs handle to.
 */
package com.ralvorio.data.cross.sell.provider;

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReferralCrossSellSharedPrefs_Factory implements Factory {
  public final Provider sharedPrefsRepositoryProvider;

  public ReferralCrossSellSharedPrefs_Factory(
      final Provider sharedPrefsRepositoryProvider) {
    this.sharedPrefsRepositoryProvider = sharedPrefsRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new ReferralCrossSellSharedPrefs((SharedPrefsRepository) this.sharedPrefsRepositoryProvider.get());
  }
}
