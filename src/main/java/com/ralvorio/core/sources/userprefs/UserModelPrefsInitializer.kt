/*
 * Supplies UserModelPrefs at app startup through AndroidX App Startup. The shared-preference
 * repositories initializer runs first; this initializer then injects EncryptedStorage, hands both
 * to UserModelPrefsModule and returns that module's shared instance.
 */
package com.ralvorio.core.sources.userprefs

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import com.ralvorio.core.data.security.EncryptedStorage
import com.ralvorio.core.di.internalInjector
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryInitializer
import javax.inject.Inject

@Keep
class UserModelPrefsInitializer : Initializer<UserModelPrefs> {

    @Inject
    lateinit var storage: EncryptedStorage

    override fun create(context: Context): UserModelPrefs {
        // Injection must happen first, because the lateinit storage field throws if it is read
        // before it is set.
        context.internalInjector.inject(this)
        val prefs = SharedPrefsRepositories.getInstance()
        // creates the shared instance only if it does not exist yet
        UserModelPrefsModule.setUp(prefs, storage)
        return UserModelPrefsModule.get()
    }

    /**
     * Declaring this dependency makes App Startup run the repository initializer before create, so
     * getInstance has something to return.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(SharedPrefsRepositoryInitializer::class.java)
}
