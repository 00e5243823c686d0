package com.ralvorio.home.di

import android.content.Context

import com.appboy.IAppboy

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideAppBoyFactory(
  private val contextProvider: Provider<Context>
) : Factory<IAppboy> {
  /**
   * Nothing is cached here. Each get() calls provideAppBoy again.
   */
  override fun get(): IAppboy {
    val context = contextProvider.get()
    val instance = HomeModule.provideAppBoy(context)
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
