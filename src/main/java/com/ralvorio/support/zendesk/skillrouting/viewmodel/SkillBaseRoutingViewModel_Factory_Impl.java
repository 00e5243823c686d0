/*
 * Implements SkillBaseRoutingViewModel.Factory. create(handle) passes a fixed key and the
 * SavedStateHandle to createViewModel, which reduces the key modulo a constant XORed with
 * DispatchKeys.keySeed(). On remainder 1183 it pulls each dependency from the delegate factory's
 * providers and constructs the view model, with the handle last. On any other remainder it returns
 * null, and create casts that null without error. dispatch exposes the same switch to callers that
 * supply their own key and arguments.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository;
import com.ralvorio.support.zendesk.skillrouting.SkillBasedRoutingRepository;

import zendesk.chat.Chat;

import dispatch.DispatchKeys;

public final class SkillBaseRoutingViewModel_Factory_Impl implements SkillBaseRoutingViewModel.Factory {
  public final SkillBaseRoutingViewModel_Factory delegateFactory;

  public SkillBaseRoutingViewModel_Factory_Impl(SkillBaseRoutingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  // Keys are resolved modulo a runtime seed.
  private Object createViewModel(int i, Object... args){
      switch (i % (0x38ac8705 ^ DispatchKeys.keySeed())) {
          case 1183:
              {
                  // args[0] must hold a SavedStateHandle. An empty args array throws
                  // ArrayIndexOutOfBoundsException, and a value of another type throws
                  // ClassCastException.
                  SavedStateHandle handle = (SavedStateHandle) args[0];
                  SkillBaseRoutingViewModel_Factory delegateFactory = this.delegateFactory;
                  // Providers are queried in the view model's constructor-parameter order, once
                  // for each view model created.
                  SkillBasedRoutingRepository repository = delegateFactory.repositoryProvider.get();
                  ZendeskChatTagRepository tagRepository = delegateFactory.tagRepositoryProvider.get();
                  UserModelPrefs prefs = delegateFactory.prefsProvider.get();
                  Chat chat = delegateFactory.chatInstanceProvider.get();
                  TrackingManager manager = delegateFactory.trackingManagerProvider.get();
                  LoggerManager loggerManager = delegateFactory.loggerManagerProvider.get();
                  MutableCardSharedPrefs cardPrefs = delegateFactory.cardPrefsProvider.get();
                  return new SkillBaseRoutingViewModel(repository, tagRepository, prefs, chat, manager, loggerManager,
                          cardPrefs, handle);
              }
          default:
              return null;
      }
  }

    @Override
    public SkillBaseRoutingViewModel create(SavedStateHandle handle) {
        return (SkillBaseRoutingViewModel) createViewModel(101911, handle);
    }

    public Object dispatch(int i, Object... args) {
        return createViewModel(i, args);
    }
}
