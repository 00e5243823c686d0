package com.ralvorio.tools.analytics

import com.amplitude.api.a
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager

class AmplitudeAnalyticsSessionManager : AnalyticsSessionManager {

    /**
     * Read on every access, so the value is never cached by this class.
     */
    override val sessionId: String
        get() = a.a().o_2.toString()

}
