/*
 * Provides the repository for notification preferences to the dependency graph by building a
 * NotificationPreferenceRepositoryImpl around the API taken from the injected provider. Both get()
 * and dispatch hand their key to createRepository, which picks a branch by the key's remainder
 * against a modulus that DispatchKeys supplies at run time.
 */
package com.ralvorio.notificationcenter.di

import com.ralvorio.network.notificationpreference.api.NotificationPreferenceApi
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepository
import com.ralvorio.data.notificationpreferences.repository.NotificationPreferenceRepositoryImpl
import config.DispatchKeys
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class NotificationCenterModule_ProvideNotificationPreferenceRepositoryFactory(@JvmField public val notificationPreferenceApiProvider: Provider<NotificationPreferenceApi>) : Factory<Any?> {
  // Calls are routed by key modulo the dispatch modulus.
  private fun createRepository(x: Int, vararg xs: Any?): Any? {
      while (true) {
          when (x % (DispatchKeys.modulusKey() xor 0x4fac69dd)) {
              1857 -> {
                  val notificationPreferenceApi = notificationPreferenceApiProvider.get()
                  val instance = NotificationCenterModule
                  // checkNotNullFromProvides throws if the built repository is null, so callers
                  // never receive null from this branch.
                  return Preconditions.checkNotNullFromProvides<NotificationPreferenceRepository>(
                      NotificationPreferenceRepositoryImpl(notificationPreferenceApi)
                  )
              }
              else -> return null
          }
      }
  }

    /**
     * Its result is typed Any?, so the caller has to cast it to the repository type.
     */
    public override fun get(): Any? {
        return createRepository(130992)
    }

    fun dispatch(
        x: Int,
        vararg xs: Any?
    ): Any? {
        return createRepository(x, *xs)
    }
}
