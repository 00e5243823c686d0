package com.ralvorio.core.sources.userprefs

import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepository

/**
 * Holds the app's one [UserModelPrefs]. UserModelPrefsInitializer calls [setUp] at start; the
 * accessors throw until then.
 */
object UserModelPrefsModule {
    @Volatile
    private var userModelPrefs: UserModelPrefs? = null

    /** Creates the shared instance only if it does not exist yet. */
    @Synchronized
    fun setUp(prefs: SharedPrefsRepository, storage: EncryptedStorage) {
        if (userModelPrefs == null) {
            userModelPrefs = UserModelPrefsImpl(prefs, storage)
        }
    }

    @JvmStatic
    fun get(): UserModelPrefs =
        userModelPrefs ?: throw IllegalStateException("UserModelPrefsModule.setUp was not called")

    @JvmStatic
    fun getInstance(): UserModelPrefs = get()

    val instance: UserModelPrefs
        @JvmName("instance") get() = get()
}
