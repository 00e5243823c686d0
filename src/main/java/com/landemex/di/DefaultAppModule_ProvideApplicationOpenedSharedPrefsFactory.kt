/*
 * Wraps DefaultAppModule.provideApplicationOpenedSharedPrefs as a Dagger factory that pulls its
 * repository from a provider.
 */
package com.landemex.di

import com.landemex.core.ApplicationOpenedSharedPrefs
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import dagger.internal.Factory
import dagger.internal.Provider

class DefaultAppModule_ProvideApplicationOpenedSharedPrefsFactory(
  val sharedPrefsRepositoryProvider: Provider<*>
) : Factory<ApplicationOpenedSharedPrefs> {
  override fun get(): ApplicationOpenedSharedPrefs {
    // Each call reads the provider afresh and builds a new instance. A null or non-repository
    // value makes the cast throw.
    return provideApplicationOpenedSharedPrefs(sharedPrefsRepositoryProvider.get() as SharedPrefsRepository)
  }

  companion object {
    @JvmStatic
    fun provideApplicationOpenedSharedPrefs(sharedPrefsRepository: SharedPrefsRepository):
        ApplicationOpenedSharedPrefs =
          DefaultAppModule.provideApplicationOpenedSharedPrefs(sharedPrefsRepository)
  }
}
