/*
 * Dagger factory that builds a PaycheckRouterConfigVar on each get() call by passing the Context
 * from its provider to the module's provide method.
 */
package com.ralvorio.earninaccount.di

import android.content.Context

import com.ralvorio.earninaccount.paycheckrouter.ui.PaycheckRouterConfigVar

import dagger.internal.Factory
import dagger.internal.Preconditions

import javax.inject.Provider

class RalvorioAccountModule_ProvidePaycheckRouterConfigVarFactory(
    private val contextProvider: Provider<Context>
) : Factory<PaycheckRouterConfigVar> {

  /**
   * checkNotNullFromProvides throws if the module method returns null.
   */
  override fun `get`(): PaycheckRouterConfigVar =
      Preconditions.checkNotNullFromProvides(
          RalvorioAccountModule.providePaycheckRouterConfigVar(contextProvider.get()))
}
