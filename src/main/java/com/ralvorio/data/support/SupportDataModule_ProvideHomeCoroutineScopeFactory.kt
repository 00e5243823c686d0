/*
 * Dagger factory that supplies a new coroutine scope on the Default dispatcher with a
 * SupervisorJob, so one failing child does not cancel its siblings.
 */
package com.ralvorio.data.support

import dagger.internal.Factory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

public class SupportDataModule_ProvideHomeCoroutineScopeFactory : Factory<CoroutineScope> {
  public override fun `get`(): CoroutineScope =
      Preconditions.checkNotNullFromProvides(CoroutineScope(Dispatchers.Default + SupervisorJob()))

  /**
   * A shared instance works because the factory holds no state or dependencies.
   */
  public class InstanceHolder {
    public companion object {
      @JvmField
      public val INSTANCE: SupportDataModule_ProvideHomeCoroutineScopeFactory =
          SupportDataModule_ProvideHomeCoroutineScopeFactory()
    }
  }
}
