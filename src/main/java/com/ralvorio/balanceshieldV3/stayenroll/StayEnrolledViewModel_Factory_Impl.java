/*
 * Creates StayEnrolledViewModel instances from an int supplied at call time plus six dependencies
 * pulled from the delegate factory's providers. create() boxes the int into the varargs array and
 * sends a fixed key to route, which reduces the key modulo a divisor computed from
 * DispatchKeys.mask(). Only a remainder of 1009 builds the view model; any other remainder yields
 * null, which create() casts and returns as null.
 */
package com.ralvorio.balanceshieldV3.stayenroll;

import com.ralvorio.balanceshieldV3.StayEnrolledUseCase;
import com.ralvorio.balanceshieldV3.repository.GetBashStatusUseCase;
import com.ralvorio.bashwithach.landing.repository.StayEnrollResponseLocalCache;
import com.ralvorio.configvars.bash.BashConfigVars;
import com.ralvorio.data.app.repos.AppEventRepository;

import config.DispatchKeys;

public final class StayEnrolledViewModel_Factory_Impl implements StayEnrolledViewModel.Factory {
  public final StayEnrolledViewModel_Factory delegateFactory;

  public StayEnrolledViewModel_Factory_Impl(StayEnrolledViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by reducing the call key modulo the dispatch table size.
  private Object route(int what, Object... rec) {
    switch (what % (0x4fac69dd ^ DispatchKeys.mask())) {
      case 1009:
        {
          // The unboxing cast needs rec[0] to be a non-null Integer: an empty array throws
          // ArrayIndexOutOfBoundsException, a null element NullPointerException, and any other
          // type ClassCastException.
          int intValue = (Integer) rec[0];
          StayEnrolledViewModel_Factory delegateFactory = this.delegateFactory;
          BashConfigVars bashConfigVars = delegateFactory.bashConfigVarsProvider.get();
          GetBashStatusUseCase getBashStatusUseCase = delegateFactory.getBashStatusUseCaseProvider.get();
          StayEnrolledUseCase stayEnrolledUseCase = delegateFactory.stayEnrolledUseCaseProvider.get();
          StayEnrollAnalytics analytics = delegateFactory.stayEnrollAnalyticsProvider.get();
          StayEnrollResponseLocalCache cache = delegateFactory.stayEnrollResponseLocalCacheProvider.get();
          AppEventRepository repository = delegateFactory.appEventRepositoryProvider.get();
          return new StayEnrolledViewModel(intValue, bashConfigVars, getBashStatusUseCase,
              stayEnrolledUseCase, analytics, cache, repository);
        }
      default:
        return null;
    }
  }

  @Override
  public StayEnrolledViewModel create(int revenue) {
    return (StayEnrolledViewModel) route(629466, revenue);
  }

  public Object dispatch(int what, Object... rec) {
    return route(what, rec);
  }
}
