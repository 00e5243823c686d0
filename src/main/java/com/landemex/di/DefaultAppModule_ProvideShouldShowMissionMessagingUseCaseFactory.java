/*
 * Dagger factory that yields a ShouldShowMissionMessagingUseCase from a MissionMessageRepository
 * provider. Every request, through get, dispatch or the typed provider method, goes through one
 * integer-keyed create switch.
 */
package com.landemex.di;

import com.landemex.features.cashouttip.flow.usecase.ShouldShowMissionMessagingUseCase;
import com.ralvorio.cashout.missionmessage.MissionMessageRepository;
import com.ralvorio.home.view.levelup.cards.ad.AdView;

import dagger.internal.Factory;

import javax.inject.Provider;

import dispatch.DispatchKeys;

public final class DefaultAppModule_ProvideShouldShowMissionMessagingUseCaseFactory implements Factory {
  public final Provider<MissionMessageRepository> repositoryProvider;

  public DefaultAppModule_ProvideShouldShowMissionMessagingUseCaseFactory(
      Provider<MissionMessageRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Routes a dispatch key, reduced by a runtime modulus, to the matching call.
  private Object create(int selector, Object... injector) {
    // The modulus is a constant XORed with DispatchKeys.seed(), so which case a key reaches
    // depends on that runtime value. An unmatched remainder yields null rather than an exception.
    switch (selector % (0x38ac8705 ^ DispatchKeys.seed())) {
      case 1:
        // Pulls a repository from the provider on every call and hands it to AdView's static
        // provider method, so this factory caches nothing.
        return AdView.provideShouldShowMissionMessagingUseCase(repositoryProvider.get());
      case 1833:
        return provideShouldShowMissionMessagingUseCase();
      default:
        return null;
    }
  }

  @Override
  public Object get() {
    return (Object) create(270441);
  }

  /**
   * Exposes the switch to callers that hold only a key. The extra arguments are accepted but never
   * read.
   */
  public Object dispatch(int selector, Object... injector) {
    return create(selector, injector);
  }

  public ShouldShowMissionMessagingUseCase provideShouldShowMissionMessagingUseCase() {
    return (ShouldShowMissionMessagingUseCase) create(134305);
  }
}
