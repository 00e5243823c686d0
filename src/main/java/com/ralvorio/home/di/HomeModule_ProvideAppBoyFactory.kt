/*
 * Supplies the Braze client on each get() by passing the injected Context to
 * HomeModule.provideBraze and rejecting a null result.
 */
package com.ralvorio.home.di

import android.content.Context

import com.braze.IBraze

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class HomeModule_ProvideAppBoyFactory(
  private val contextProvider: Provider<Context>
) : Factory<IBraze> {
  override fun get(): IBraze {
    val context = contextProvider.get()
    val instance = HomeModule.provideBraze(context)
    return Preconditions.checkNotNullFromProvides(instance)
  }
}
