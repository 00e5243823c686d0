/*
 * Supplies the shared user preferences object by calling its module's getInstance.
 */
package com.landemex.di

import com.ralvorio.core.sources.userprefs.UserModelPrefs
import com.ralvorio.core.sources.userprefs.UserModelPrefsModule

object DataModule {
    fun provideUserModelPrefs(): UserModelPrefs {
        return UserModelPrefsModule.getInstance()
    }
}
