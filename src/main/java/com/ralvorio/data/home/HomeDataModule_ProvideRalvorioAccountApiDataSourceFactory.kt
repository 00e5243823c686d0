/*
 * Builds a RalvorioAccountApiDataSourceImpl from six providers, calling get on each one every time
 * its own get runs, so each request makes a new instance.
 */
package com.ralvorio.data.home

import com.ralvorio.configvars.ddupgrade.DDUpgradeConfigVars
import com.ralvorio.core.time.ClockProvider
import com.ralvorio.network.home.api.HomeApi
import dagger.internal.Factory
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope

class HomeDataModule_ProvideRalvorioAccountApiDataSourceFactory(
    private val homeApiProvider: Provider<HomeApi>,
    private val scopeProvider: Provider<CoroutineScope>,
    private val clockProviderProvider: Provider<ClockProvider>,
    private val homeStateSharedPrefsProvider: Provider<HomeStateSharedPrefs>,
    private val ddUpgradeConfigVarsProvider: Provider<DDUpgradeConfigVars>,
    private val userStateEventRepoProvider: Provider<UserStateEventRepository>
) : Factory<RalvorioAccountApiDataSourceImpl> {

  override fun get(): RalvorioAccountApiDataSourceImpl {
    // Arguments must follow the constructor's parameter order, and the providers are resolved only
    // here, not when the factory is created.
    return RalvorioAccountApiDataSourceImpl(homeApiProvider.get(), scopeProvider.get(), clockProviderProvider.get(), homeStateSharedPrefsProvider.get(), ddUpgradeConfigVarsProvider.get(), userStateEventRepoProvider.get())
  }
}
