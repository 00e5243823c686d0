/*
 * Builds a LegacyCallbacks on each get call by passing the Context from its provider to
 * HomeDataModule.provideLegacyCallbacks.
 */
package com.ralvorio.data.home

import android.content.Context

import com.ralvorio.core.utils.legacy.LegacyCallbacks

import dagger.internal.Factory
import dagger.internal.Provider

class HomeDataModule_ProvideLegacyCallbacksFactory
    constructor(val p: Provider<Context>) : Factory<LegacyCallbacks> {
    override fun get(): LegacyCallbacks = HomeDataModule.provideLegacyCallbacks(p.get())
}
