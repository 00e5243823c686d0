package com.ralvorio.tools.push

import com.ralvorio.core.exceptions.RalvorioException
import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositoryImpl

object PushTokenManagerModule {
    private var instance: PushTokenManager? = null

    /**
     * Synchronized so concurrent callers create one instance. Later calls are ignored and keep the
     * first prefs and version.
     */
    @Synchronized
    fun init(prefs: SharedPrefsRepositoryImpl, appVersionCode: Int) {
        if (instance != null) return
        instance = PushTokenManager(prefs, appVersionCode)
    }

    /**
     * Throws until init has run.
     */
    fun getInstance(): PushTokenManager {
        return instance ?: throw RalvorioException("Must call init before retrieving PushTokenManager instance.")
    }
}
