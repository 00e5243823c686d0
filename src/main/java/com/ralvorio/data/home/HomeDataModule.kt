/*
 * Supplies two Dagger bindings: home state prefs built over SharedPrefsRepository, and
 * LegacyCallbacks taken from the application context.
 */
package com.ralvorio.data.home

import android.content.Context
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository
import com.ralvorio.core.utils.legacy.LegacyCallbacks
import dagger.Module
import dagger.Provides

/**
 * As an object module it needs no instance; HomeDataModule_ProvideHomeStateSharedPrefsFactory calls it.
 */
@Module
object HomeDataModule {
    @Provides
    fun provideHomeStateSharedPrefs(prefs: SharedPrefsRepository): HomeStateSharedPrefs = HomeStateSharedPrefsImpl(prefs)

    /**
     * Casts the application context, so it throws ClassCastException if the Application does not
     * implement LegacyCallbacks.
     */
    @Provides
    fun provideLegacyCallbacks(context: Context): LegacyCallbacks = context.applicationContext as LegacyCallbacks
}
