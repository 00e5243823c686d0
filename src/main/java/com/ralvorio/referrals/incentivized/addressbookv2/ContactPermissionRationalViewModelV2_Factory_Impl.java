/*
 * Builds ContactPermissionRationalViewModelV2 by resolving the context and campaign data model
 * from the delegate's providers and adding the per-call saved-state handle. It uses the same keyed
 * dispatch, which returns null for any id whose remainder is not 1152.
 */
package com.ralvorio.referrals.incentivized.addressbookv2;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.referrals.incentivized.IncentivizedCampaignDataModel;

import config.DispatchKeys;

public final class ContactPermissionRationalViewModelV2_Factory_Impl implements ContactPermissionRationalViewModelV2.Factory {
  public final ContactPermissionRationalViewModelV2_Factory delegateFactory;

  public ContactPermissionRationalViewModelV2_Factory_Impl(
      ContactPermissionRationalViewModelV2_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Call ids are reduced modulo a key supplied at runtime; unmatched ids yield null.
  private Object dispatch(int id, Object... args) {
    switch (id % (0x4fac69dd ^ DispatchKeys.moduloKey())) {
      case 1152: {
        SavedStateHandle handle = (SavedStateHandle) args[0];
        ContactPermissionRationalViewModelV2_Factory delegateFactory = this.delegateFactory;
        Context context = delegateFactory.contextProvider.get();
        IncentivizedCampaignDataModel incentivizedCampaignDataModel = delegateFactory.incentivizedCampaignDataModelProvider.get();
        // The constructor order differs from create's signature: the handle comes last here, after
        // the injected context and data model.
        return new ContactPermissionRationalViewModelV2(context, incentivizedCampaignDataModel, handle);
      }
      default:
        return null;
    }
  }

  @Override
  public ContactPermissionRationalViewModelV2 create(SavedStateHandle handle) {
    // A null from dispatch passes through the cast, so callers of create can receive null.
    return (ContactPermissionRationalViewModelV2) dispatch(603782, handle);
  }

  public Object dispatchCall(int id, Object... args) {
    return dispatch(id, args);
  }
}
