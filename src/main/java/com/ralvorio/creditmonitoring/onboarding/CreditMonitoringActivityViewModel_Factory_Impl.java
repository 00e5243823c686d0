/*
 * Builds a CreditMonitoringActivityViewModel from a caller's CreditMonitoringDto and a status use
 * case from the delegate's provider. create and dispatch both funnel into route, where the key
 * modulo a divisor derived from DispatchKeys.mask() picks construction or a null result.
 */
package com.ralvorio.creditmonitoring.onboarding;

import com.ralvorio.creditmonitoring.data.CreditMonitoringStatusUseCase;
import com.ralvorio.creditmonitoring.onboarding.data.CreditMonitoringDto;

import constants.DispatchKeys;

public final class CreditMonitoringActivityViewModel_Factory_Impl implements CreditMonitoringActivityViewModel.Factory {
  public final CreditMonitoringActivityViewModel_Factory delegateFactory;

  public CreditMonitoringActivityViewModel_Factory_Impl(
      CreditMonitoringActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  private Object route(int key, Object... args) {
    // The action is picked by the key modulo a divisor derived at runtime.
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1330: {
        // args[0] must be a CreditMonitoringDto. A missing argument throws
        // ArrayIndexOutOfBoundsException, and another type throws ClassCastException.
        CreditMonitoringDto dto = (CreditMonitoringDto) args[0];
        CreditMonitoringStatusUseCase cmsuc = delegateFactory.creditMonitoringStatusUseCaseProvider.get();
        // The constructor takes the use case first and the dto second, the reverse of the order in
        // create's arguments.
        return new CreditMonitoringActivityViewModel(cmsuc, dto);
      }
      default:
        return null;
    }
  }

  @Override
  public CreditMonitoringActivityViewModel create(CreditMonitoringDto dto) {
    // A null from route passes the cast, so create returns null when this key misses the
    // constructing case.
    return (CreditMonitoringActivityViewModel) route(36625, dto);
  }

  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
