package com.ralvorio.core.sources.sharedprefs

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer

/**
 * Sets up [SharedPrefsRepositories] before the initializers that read it (they name this class in
 * their dependencies).
 */
@Keep
class SharedPrefsRepositoryInitializer : Initializer<SharedPrefsRepository> {
    override fun create(context: Context): SharedPrefsRepository {
        SharedPrefsRepositories.initialize(context)
        return SharedPrefsRepositories.getInstance()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
