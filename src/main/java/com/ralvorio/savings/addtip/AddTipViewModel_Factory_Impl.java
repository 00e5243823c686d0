package com.ralvorio.savings.addtip;

import com.ralvorio.core.models.Cents;
import com.ralvorio.data.savings.repos.TipJarsRepository;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.savings.models.TipJar;
import com.ralvorio.savings.utils.SavingsUserModel;

/**
 * Creates an AddTipViewModel from the caller's tip jar, bonus and auto-deposit flag plus three
 * dependencies taken from the delegate's providers.
 */
public final class AddTipViewModel_Factory_Impl implements AddTipViewModel.Factory {
  public final AddTipViewModel_Factory delegateFactory;

  public AddTipViewModel_Factory_Impl(AddTipViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final AddTipViewModel create(TipJar tipJar, Cents bonusToApply, boolean isAutoDepositEnabled) {
    AddTipViewModel_Factory factory = delegateFactory;
    // All three providers are queried on each create call, in field order, and cast to their
    // expected types; a wrong binding throws ClassCastException here.
    SavingsUserModel userModel = (SavingsUserModel) factory.userModelProvider.get();
    TipJarsRepository tipJarsRepository = (TipJarsRepository) factory.tipJarsRepositoryProvider.get();
    TrackingManager trackingManager = (TrackingManager) factory.trackingManagerProvider.get();
    // Runtime arguments come first, in create's order, then the injected ones.
    return new AddTipViewModel(tipJar, bonusToApply, isAutoDepositEnabled, userModel, tipJarsRepository, trackingManager);
  }
}
