/*
 * Exposes home data objects through a Dagger component interface annotated with HomeDataScope, so
 * scoped bindings are shared within one component, handing out the repository, data sources,
 * prefs, toast manager, use case and string config.
 */
package com.ralvorio.data.home

import com.ralvorio.data.home.di.HomeDataScope
import com.ralvorio.data.home.strings.HomeStringConfigVars
import com.ralvorio.data.home.strings.HomeStringsRepositoryImpl
import com.ralvorio.data.home.toast.HomeToastManager
import com.ralvorio.data.home.usecase.ShouldShowCashOutLinkInterceptUseCaseImpl
import com.ralvorio.di.BaseComponent

@HomeDataScope
interface HomeDataComponent : BaseComponent {
  fun getHomeRepository(): HomeRepository

  // data sources
  fun getHomeDataSource(): HomeDataSource
  fun getLocalCache(): HomeDataSourceLocalCache
  fun getHomeStateSharedPrefs(): HomeStateSharedPrefs
  fun getRalvorioAccountApiDataSource(): RalvorioAccountApiDataSource
  fun getHomeToastManager(): HomeToastManager
  /**
   * Returns the concrete Impl type rather than an interface, so callers get its full API.
   */
  fun getShouldShowCashOutLinkInterceptUseCase(): ShouldShowCashOutLinkInterceptUseCaseImpl

  fun getUserStateEventRepository():  UserStateEventRepository
  fun getHomeStringsRepository(): HomeStringsRepositoryImpl
  fun getHomeStringConfigVars(): HomeStringConfigVars
}
