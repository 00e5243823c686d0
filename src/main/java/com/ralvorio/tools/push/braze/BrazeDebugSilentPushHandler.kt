package com.ralvorio.tools.push.braze

import android.content.Context

@Suppress("UNUSED")
class BrazeDebugSilentPushHandler : BrazeSilentPushHandler {
    /**
     * Returns false for every payload and never uses the context.
     */
    override fun handleSilentPush(payload: Map<String, String>, context: Context): Boolean {
        // no-op
        return false
    }

    companion object
}
