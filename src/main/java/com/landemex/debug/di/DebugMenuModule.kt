/*
 * Builds the debug menu data container over shared-preferences storage, through a static provider
 * that passes the new container through Dagger's not-null check before returning it.
 */
package com.landemex.debug.di

import com.landemex.debug.data.DebugMenuDataContainer
import com.landemex.debug.data.DebugMenuStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import dagger.internal.Preconditions

object DebugMenuModule {
    /*
     * Debug menu data backed by the shared preferences repositories.
     */
    @JvmStatic
    fun provideDebugMenuData(): DebugMenuDataContainer =
        Preconditions.checkNotNullFromProvides(
            DebugMenuDataContainer(DebugMenuStorage(SharedPrefsRepositories.getInstance()))
        )
}
