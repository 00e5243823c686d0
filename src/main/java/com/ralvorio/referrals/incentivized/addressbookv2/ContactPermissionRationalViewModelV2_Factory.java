/*
 * Supplies the two injected dependencies of the V2 rationale view model, a context and the
 * campaign data model, as providers that the Impl resolves on each creation.
 */
package com.ralvorio.referrals.incentivized.addressbookv2;

import android.content.Context;

import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;

import javax.inject.Provider;

public final class ContactPermissionRationalViewModelV2_Factory {
  public final Provider<Context> contextProvider;

  public final Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider;

  public ContactPermissionRationalViewModelV2_Factory(Provider<Context> contextProvider,
      Provider<IncentivizedCampaignDataModel> incentivizedCampaignDataModelProvider) {
    this.contextProvider = contextProvider;
    this.incentivizedCampaignDataModelProvider = incentivizedCampaignDataModelProvider;
  }
}
