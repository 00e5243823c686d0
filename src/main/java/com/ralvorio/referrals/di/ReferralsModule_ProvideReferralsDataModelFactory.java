/*
 * Shares one factory instance through a holder class. On each get() it returns the referrals data
 * model that ReferralsModule builds, without caching it here.
 */
package com.ralvorio.referrals.di;

import com.ralvorio.referrals.models.ReferralsDataModel;

import dagger.internal.Factory;

public final class ReferralsModule_ProvideReferralsDataModelFactory implements Factory<ReferralsDataModel> {
  @Override
  public ReferralsDataModel get() {
    return provideReferralsDataModel();
  }

  public static ReferralsModule_ProvideReferralsDataModelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralsDataModel provideReferralsDataModel() {
    ReferralsDataModel referralsDataModel = ReferralsModule.provideReferralsDataModel();
    // Only evaluated when assertions are on, so otherwise a null result is returned as is.
    assert referralsDataModel != null;
    return referralsDataModel;
  }

  private static final class InstanceHolder {
    private static final ReferralsModule_ProvideReferralsDataModelFactory INSTANCE = new ReferralsModule_ProvideReferralsDataModelFactory();
  }
}
