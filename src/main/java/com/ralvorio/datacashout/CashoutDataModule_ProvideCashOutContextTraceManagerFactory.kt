/*
 * Factory that pulls a ContextRumTraceManager.Factory from its provider on every get() and hands
 * it to CashoutDataModule.provideCashOutContextTraceManager. It keeps no instance of its own.
 */
package com.ralvorio.datacashout

import com.ralvorio.platform.services.rum.ContextRumTraceManager

import dagger.internal.Factory
import dagger.internal.Provider

class CashoutDataModule_ProvideCashOutContextTraceManagerFactory(
    val contextRumTraceManagerFactoryProvider: Provider<ContextRumTraceManager.Factory>,
) : Factory<ContextRumTraceManager> {
  override fun get(): ContextRumTraceManager {
    // The provider's value is read as Any and then cast. A provider bound to the wrong type fails
    // here with ClassCastException.
    val contextRumTraceManagerFactoryRaw: Any = contextRumTraceManagerFactoryProvider.get()
    val contextRumTraceManagerFactory: ContextRumTraceManager.Factory = contextRumTraceManagerFactoryRaw as ContextRumTraceManager.Factory
    return CashoutDataModule.provideCashOutContextTraceManager(contextRumTraceManagerFactory)}
}
