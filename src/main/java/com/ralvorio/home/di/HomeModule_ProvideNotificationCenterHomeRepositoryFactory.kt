/*
 * Wraps the Braze client (IBraze) in a NotificationCenterHomeRepository for Dagger, building a new
 * repository from the provider's current IBraze on every get() call.
 */
package com.ralvorio.home.di

import com.braze.IBraze
import com.ralvorio.notificationcenter.home.NotificationCenterHomeRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideNotificationCenterHomeRepositoryFactory(
  @JvmField val brazeProvider: Provider<IBraze>
) : Factory<NotificationCenterHomeRepository> {
  override fun get(): NotificationCenterHomeRepository =
      Preconditions.checkNotNullFromProvides(NotificationCenterHomeRepository(brazeProvider.get()))
}
