/*
 * Implements ManageAutoPayViewModel.Factory with a no-argument create(). create() sends a fixed
 * key through route, whose matching case reads all four providers from the delegate factory and
 * passes them to the view model constructor. Because that case uses no caller arguments,
 * dispatch() with a matching key works whatever arguments are supplied. Any other key returns
 * null.
 */
package com.ralvorio.card.viewmodels;

import com.ralvorio.card.tracker.ManageAutoPayTracker;
import com.ralvorio.data.card.repos.settings.SettingsRepository;
import com.ralvorio.data.home.RalvorioAccountApiDataSource;
import com.ralvorio.data.home.HomeRepository;

import constants.DispatchKeys;

public final class ManageAutoPayViewModel_Factory_Impl implements ManageAutoPayViewModel.Factory {
  public final ManageAutoPayViewModel_Factory delegateFactory;

  public ManageAutoPayViewModel_Factory_Impl(ManageAutoPayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Selects the operation by the key modulo a runtime-computed divisor.
  private Object route(int key, Object... args) {
    switch (key % (0x2675ea28 ^ DispatchKeys.mask())) {
      case 1277: {
        ManageAutoPayViewModel_Factory delegateFactory = this.delegateFactory;
        SettingsRepository repository = delegateFactory.settingsRepoProvider.get();
        RalvorioAccountApiDataSource source = delegateFactory.ralvorioAccountApiDataSourceProvider.get();
        HomeRepository homeRepository = delegateFactory.homeRepositoryProvider.get();
        ManageAutoPayTracker tracker = delegateFactory.trackerProvider.get();
        return new ManageAutoPayViewModel(repository, source, homeRepository, tracker);
      }
      default:
      return null;
    }
  }

  @Override
  public ManageAutoPayViewModel create() {
    // Passes an empty varargs array, which the matching case never reads.
    return (ManageAutoPayViewModel) route(471877);
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return route(key, args);
  }
}
