/*
 * Supplies a HomeStateSharedPrefs by taking a SharedPrefsRepository from its provider on each get
 * call and handing it to HomeDataModule.
 */
package com.ralvorio.data.home

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

import dagger.internal.Factory
import dagger.internal.Provider

class HomeDataModule_ProvideHomeStateSharedPrefsFactory
    constructor(val p: Provider<SharedPrefsRepository>) : Factory<HomeStateSharedPrefs> {
    override fun get() = HomeDataModule.provideHomeStateSharedPrefs(p.get())
}
