/*
 * Produces an LSPassPromoUseCase by resolving three injected providers and passing their values to
 * HomeModule.INSTANCE.providesLsPassPromoUseCase. The providers are fields set once in the
 * constructor and are resolved again on every get, so any scoping comes from the providers
 * themselves. The call is selected by the same modulo switch keyed by DispatchKeys.dispatchKey.
 */
package com.ralvorio.home.di;

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository;
import com.ralvorio.datacashout.lspass.LSPassConfigVars;
import com.ralvorio.home.view.levelup.cardproviders.lspass.LSPassPromoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import config.DispatchKeys;

public final class HomeModule_ProvidesLsPassPromoUseCaseFactory implements Factory {
  public final Provider<LSPassConfigVars> lsPassConfigVarsProvider;

  public final Provider<LSPassSubscriptionInfoRepository> lsPassSubscriptionInfoRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomeModule_ProvidesLsPassPromoUseCaseFactory(
      Provider<LSPassConfigVars> lsPassConfigVarsProvider,
      Provider<LSPassSubscriptionInfoRepository> lsPassSubscriptionInfoRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.lsPassConfigVarsProvider = lsPassConfigVarsProvider;
    this.lsPassSubscriptionInfoRepositoryProvider = lsPassSubscriptionInfoRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  private Object dispatchImpl(int i, Object... objArr) {
    switch (i % (0x4fac69dd ^ DispatchKeys.dispatchKey())) {
      case 1857:
        // The providers are resolved left to right, and only on this branch, so other remainders
        // return null without touching them. A null from the module method is rejected.
        return Preconditions.checkNotNullFromProvides(HomeModule.INSTANCE.providesLsPassPromoUseCase(lsPassConfigVarsProvider.get(), lsPassSubscriptionInfoRepositoryProvider.get(), dispatcherProvider.get()));
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return dispatchImpl(i, objArr);
  }

  @Override public Object get() {
    return dispatchImpl(759449);
  }
}
