/*
 * Backs the authentication preference with the shared-preferences store, reading and writing the
 * last authentication instant through a string delegate whose default is "Unknown".
 */
package com.ralvorio.data.authentication.prefs

import com.ralvorio.core.sources.sharedprefs.SharedPrefsRepositories
import com.ralvorio.core.sources.sharedprefs.delegates.booleanPref
import com.ralvorio.core.sources.sharedprefs.delegates.stringPref

object AaaSharedPrefsImpl : AaaSharedPrefs {

    /**
     * Kept as a property so the delegate is built once, when the object is first initialized.
     */
    private val lastAuthenticationInstantPref = SharedPrefsRepositories.getInstance().stringPref(
        key = "aaa_last_authentication_instant",
        default = "Unknown"
    )
    override var lastAuthenticationInstant: String by lastAuthenticationInstantPref

    private val skipTrustedBypass: Boolean by
        SharedPrefsRepositories.getInstance().booleanPref(key = "skip_trusted_bypass", default = false)
}
