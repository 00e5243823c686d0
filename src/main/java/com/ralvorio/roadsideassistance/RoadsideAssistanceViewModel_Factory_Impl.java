/*
 * Assisted factory for the roadside assistance view model. The caller supplies the funnel type,
 * the event and the user plan, and the delegate's providers supply the tracker, repository,
 * preferences and config.
 */
package com.ralvorio.roadsideassistance;

import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistanceFunnelType;
import com.ralvorio.lib.roadsideassistance.model.RoadsideAssistancePlan;
import com.ralvorio.routing.IntentKey;

public final class RoadsideAssistanceViewModel_Factory_Impl implements RoadsideAssistanceViewModel.Factory {
  public final RoadsideAssistanceViewModel_Factory delegateFactory;

  public RoadsideAssistanceViewModel_Factory_Impl(RoadsideAssistanceViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The arguments are reordered for the constructor: event and userPlan come first, the tracker is
   * third and funnelType is fourth. Each call fetches all four providers again.
   */
  @Override
  public RoadsideAssistanceViewModel create(RoadsideAssistanceFunnelType funnelType,
      IntentKey.RoadsideAssistance.Event event, RoadsideAssistancePlan userPlan) {
    return new RoadsideAssistanceViewModel(event, userPlan, delegateFactory.roadsideAssistanceTrackerProvider.get(), funnelType, delegateFactory.repoProvider.get(), delegateFactory.userModelPrefsProvider.get(), delegateFactory.configVarsProvider.get());
  }
}
