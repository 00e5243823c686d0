/*
 * Supplies the HomeNavigationRepository by asking each of its seven providers for a value and
 * passing them all to HomeModule.providesHomeStateRepository, then rejecting a null result.
 * Nothing is cached here, so every get() repeats the whole call. Whether the dependencies are new
 * instances depends on how their own providers are scoped.
 */
package com.ralvorio.home.di

import com.ralvorio.cashout.lspass.LSPassSubscriptionInfoRepository
import com.ralvorio.data.creditmonitoring.repos.CreditMonitoringStatusDataSource
import com.ralvorio.data.home.RalvorioAccountDataSource
import com.ralvorio.data.home.HomeDataSource
import com.ralvorio.data.home.strings.HomeStringsDataSource
import com.ralvorio.home.data.express.HomeExpressRepository
import com.ralvorio.home.data.home.HomeNavigationMapper
import com.ralvorio.home.data.home.HomeNavigationRepository

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvidesHomeStateRepositoryFactory(
  private val homeDataSourceProvider: Provider<HomeDataSource>,
  private val homeStringsDataSourceProvider: Provider<HomeStringsDataSource>,
  private val homeNavigationMapperProvider: Provider<HomeNavigationMapper>,
  private val ralvorioAccountDataSourceProvider: Provider<RalvorioAccountDataSource>,
  private val homeExpressRepositoryProvider: Provider<HomeExpressRepository>,
  private val creditMonitoringStatusDataSourceProvider: Provider<CreditMonitoringStatusDataSource>,
  private val lsPassSubscriptionInfoRepositoryProvider: Provider<LSPassSubscriptionInfoRepository>
) : Factory<HomeNavigationRepository> {
  override fun get(): HomeNavigationRepository {
    // The arguments are positional, so this order must match the module method's parameter list.
    // The provider fields are declared in the same order, which keeps the two lists easy to
    // compare. Each provider is called once, from left to right.
    val instance = HomeModule.providesHomeStateRepository(
        homeDataSourceProvider.get(), homeStringsDataSourceProvider.get(),
        homeNavigationMapperProvider.get(), ralvorioAccountDataSourceProvider.get(),
        homeExpressRepositoryProvider.get(), creditMonitoringStatusDataSourceProvider.get(),
        lsPassSubscriptionInfoRepositoryProvider.get())
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
