/*
 * Supplies a NotificationCenterRepository to the dependency graph. It takes the Braze,
 * intercept-manager and logger dependencies from their providers and passes them to
 * NotificationCenterModule.provideNotificationCenterRepository.
 */
package com.ralvorio.notificationcenter.di

import com.braze.IBraze
import com.ralvorio.intercepts.utils.AHInterceptManager
import com.ralvorio.notificationcenter.home.NotificationCenterRepository
import com.ralvorio.platform.services.logger.LoggerManager
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider

public class NotificationCenterModule_ProvideNotificationCenterRepositoryFactory(
  private val brazeProvider: Provider<IBraze>,
  private val ahInterceptManagerProvider: Provider<AHInterceptManager>,
  private val loggerManagerProvider: Provider<LoggerManager>,
) : Factory<NotificationCenterRepository?> {
  /**
   * Each call gets a value from all three providers and calls the module method again.
   * checkNotNullFromProvides throws if that method returns null.
   */
  override fun `get`(): NotificationCenterRepository? {
    return Preconditions.checkNotNullFromProvides(NotificationCenterModule.provideNotificationCenterRepository(brazeProvider.get(),
        ahInterceptManagerProvider.get(), loggerManagerProvider.get()))
  }
}
