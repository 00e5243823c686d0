/*
 * Supplies a CoroutineScope through a Dagger Factory. Each get call builds a new scope on the
 * Default dispatcher with a SupervisorJob. InstanceHolder keeps one shared factory instance.
 */
package com.ralvorio.layoffprotection.di

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class ProvidingModule_ProvideCoroutineScopeFactory : Factory<CoroutineScope> {
  /**
   * With a SupervisorJob, a failing child coroutine does not cancel its siblings or the scope.
   */
  override fun get(): CoroutineScope =
    Preconditions.checkNotNullFromProvides(CoroutineScope(Dispatchers.Default + SupervisorJob()))

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = ProvidingModule_ProvideCoroutineScopeFactory()
    }
  }
}
