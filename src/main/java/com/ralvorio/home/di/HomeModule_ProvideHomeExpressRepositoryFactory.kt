/*
 * Builds the home screen's express repository for Dagger: each get() pulls an ExpressApi,
 * UserModelPrefs and SharedPrefsRepository from its providers, constructs a new
 * HomeExpressRepositoryImpl from them and returns it typed as the HomeExpressRepository interface.
 */
package com.ralvorio.home.di

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.ddupgrade.models.RalvorioExpressDataModel
import com.ralvorio.home.data.express.HomeExpressRepository
import com.ralvorio.home.data.express.HomeExpressRepositoryImpl
import com.ralvorio.network.express.api.ExpressApi

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideHomeExpressRepositoryFactory(
  @JvmField val expressApiProvider: Provider<ExpressApi>,
  @JvmField val userModelPrefsProvider: Provider<UserModelPrefs>,
  @JvmField val sharedPrefsProvider: Provider<SharedPrefsRepository>
) : Factory<HomeExpressRepository> {
  /**
   * RalvorioExpressDataModel goes in directly rather than through a Provider, so every repository
   * gets that same object.
   */
  override fun get(): HomeExpressRepository =
      Preconditions.checkNotNullFromProvides(HomeExpressRepositoryImpl(expressApiProvider.get(),
      userModelPrefsProvider.get(), sharedPrefsProvider.get(), RalvorioExpressDataModel))
}
