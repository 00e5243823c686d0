package com.ralvorio.authentication.usl

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds pending authentication data in a private SharedPreferences file.
 */
class PendingAuthDataStore(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        // Renaming this orphans values already saved under the old file name.
        private const val PREFS_NAME = "pending_auth_data"
    }
}
