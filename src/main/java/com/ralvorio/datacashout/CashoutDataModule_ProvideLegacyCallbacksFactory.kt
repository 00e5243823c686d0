/*
 * Factory that fetches a Context on every get() and passes it to
 * CashoutDataModule.provideLegacyCallbacks, which performs the application-context cast.
 */
package com.ralvorio.datacashout

import android.content.Context

import com.ralvorio.core.utils.legacy.LegacyCallbacks

import dagger.internal.Factory
import dagger.internal.Provider

class CashoutDataModule_ProvideLegacyCallbacksFactory(
    val contextProvider: Provider<Context>,
) : Factory<LegacyCallbacks> {
  override fun get(): LegacyCallbacks {
    val contextRaw: Any = contextProvider.get()
    val context: Context = contextRaw as Context
    // Any ClassCastException from the module's cast propagates out of get().
    return CashoutDataModule.provideLegacyCallbacks(context)}
}
