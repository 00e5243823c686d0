package com.ralvorio.data.home

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import dagger.Module
import dagger.Provides

/**
 * As an object module it needs no instance; HomeDataModule_ProvideHomeStateSharedPrefsFactory calls it.
 */
@Module
object HomeDataModule {
    @Provides
    fun provideHomeStateSharedPrefs(prefs: SharedPrefsRepository): HomeStateSharedPrefs = HomeStateSharedPrefsImpl(prefs)
}
