package com.ralvorio.data.authentication.debug

import com.ralvorio.data.authentication.prefs.AaaSharedPrefs

/**
 * Exposes the auth shared prefs as a public property and holds no other state.
 */
class AuthenticationDebugConfig(
    val prefs: AaaSharedPrefs
)
