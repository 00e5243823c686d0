/*
 * Holds the seven providers needed to build a SkillBaseRoutingViewModel without creating any
 * dependency itself. SkillBaseRoutingViewModel_Factory_Impl reads these public fields and calls
 * get() on each one every time a view model is requested. As a result, dependencies are fetched
 * from their providers at creation time, not when this holder is constructed. Whether each get()
 * yields a new or a shared object depends on the provider passed in.
 */
package com.ralvorio.support.zendesk.skillrouting.viewmodel;

import com.ralvorio.core.sources.userprefs.UserModelPrefs;
import com.ralvorio.data.card.sharedprefs.MutableCardSharedPrefs;
import com.ralvorio.platform.services.analytics.TrackingManager;
import com.ralvorio.platform.services.logger.LoggerManager;
import com.ralvorio.support.zendesk.helpcenter.model.ZendeskChatTagRepository;
import com.ralvorio.support.zendesk.skillrouting.SkillBasedRoutingRepository;

import javax.inject.Provider;

import zendesk.chat.Chat;

public final class SkillBaseRoutingViewModel_Factory {
  public final Provider<SkillBasedRoutingRepository> repositoryProvider;

  public final Provider<ZendeskChatTagRepository> tagRepositoryProvider;

  public final Provider<UserModelPrefs> prefsProvider;

  public final Provider<Chat> chatInstanceProvider;

  public final Provider<TrackingManager> trackingManagerProvider;

  public final Provider<LoggerManager> loggerManagerProvider;

  public final Provider<MutableCardSharedPrefs> cardPrefsProvider;

  /**
   * Each provider is stored exactly as given, with no null check. A null provider surfaces only
   * later, as a NullPointerException when the Impl calls get() on it.
   */
  public SkillBaseRoutingViewModel_Factory(
      Provider<SkillBasedRoutingRepository> repositoryProvider,
      Provider<ZendeskChatTagRepository> tagRepositoryProvider,
      Provider<UserModelPrefs> prefsProvider, Provider<Chat> chatInstanceProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<LoggerManager> loggerManagerProvider,
      Provider<MutableCardSharedPrefs> cardPrefsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.chatInstanceProvider = chatInstanceProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.loggerManagerProvider = loggerManagerProvider;
    this.cardPrefsProvider = cardPrefsProvider;
  }
}
