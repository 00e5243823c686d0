/*
 * Adapts DefaultAppModule.provideNeedsForcedAppUpdateUseCase to Dagger's Factory interface,
 * building a new use case on every get.
 */
package com.landemex.di

import com.landemex.features.appupdate.AppUpdateConfigVars
import com.landemex.features.appupdate.NeedsForcedAppUpdateUseCase
import dagger.internal.Factory
import dagger.internal.Provider

class DefaultAppModule_ProvideNeedsForcedAppUpdateUseCaseFactory(
  val configVarsProvider: Provider<*>
) : Factory<NeedsForcedAppUpdateUseCase> {
  override fun get(): NeedsForcedAppUpdateUseCase {
    // The untyped provider's value is cast to AppUpdateConfigVars; a null or any other type makes
    // the cast throw.
    return provideNeedsForcedAppUpdateUseCase(configVarsProvider.get() as AppUpdateConfigVars)
  }

  companion object {
    @JvmStatic
    fun provideNeedsForcedAppUpdateUseCase(configVars: AppUpdateConfigVars):
        NeedsForcedAppUpdateUseCase =
          DefaultAppModule.provideNeedsForcedAppUpdateUseCase(configVars)
  }
}
