package com.ralvorio.tools.push.braze

import android.content.Context

/**
 * Receives the data of a routed Braze push that has neither a "t" nor an "a" key.
 */
interface BrazeSilentPushHandler {
    /**
     * Every registered handler is called and the Boolean result is never read by the router.
     */
    fun handleSilentPush(payload: Map<String, String>, context: Context): Boolean
}
