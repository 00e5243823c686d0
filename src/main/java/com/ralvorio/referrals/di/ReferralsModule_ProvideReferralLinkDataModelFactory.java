/*
 * Creates the referral link data model from the user preferences through AddCashViewModel. The
 * preferences provider is resolved only on the branch taken for remainder 1857, and other
 * remainders return null.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.card.viewmodels.AddCashViewModel;
import com.ralvorio.core.sources.userprefs.UserModelPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

import config.DispatchKeys;

public final class ReferralsModule_ProvideReferralLinkDataModelFactory implements Factory {
public final Provider<UserModelPrefs> userPrefsProvider;

public ReferralsModule_ProvideReferralLinkDataModelFactory(
      Provider<UserModelPrefs> userPrefsProvider) {
    this.userPrefsProvider=userPrefsProvider;
  }

  private Object createReferralLinkDataModel(int i,Object... objArr) {
    // The branch is picked from the key modulo a runtime-derived divisor
    switch (i % (0x4fac69dd ^ DispatchKeys.getDispatchSeed())) {
      case 1857:
        // Whatever the preferences provider returns at this moment goes into the model, once per
        // creation.
        return AddCashViewModel.provideReferralLinkDataModel(userPrefsProvider.get());
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    // Fixed key 836930; whether it lands on 1857 depends on the seed read at runtime.
    return (Object) createReferralLinkDataModel(836930, new Object[0]);
  }

  public Object dispatch(int i,Object... objArr) {
    return createReferralLinkDataModel(i, objArr);
  }
}
