/*
 * If the Zopim fragment throws while saving state, the error becomes a tracking event, the
 * fragment keeps running, and the bundle keeps whatever the superclass wrote before it threw.
 */
package com.landemex.zendesk.chat

import android.os.Bundle
import com.landemex.tracking.AHTracking
import com.landemex.tracking.DebugLoggingParams
import com.welmetor.swagger_v2.model.LoggingParamsBase
import com.zopim.android.sdk.prechat.ZopimChatFragment

/**
 * Guards ZopimChatFragment's [onSaveInstanceState] with a try/catch and logs
 * what went wrong instead of crashing.
 */
class RalvorioZopimChatFragment: ZopimChatFragment() {
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
        }
        catch (e: Exception) {

            // When the exception has no localized message, the event gets a fixed fallback text,
            // so the parameters are never null.
            AHTracking.logEvent("ZopimChatFragmentCrash", DebugLoggingParams(
                    javaClass.simpleName,
                    "onSavedInstanceState",
                    e.localizedMessage ?: "saved instance state crashed")
            )
        }
    }
}
