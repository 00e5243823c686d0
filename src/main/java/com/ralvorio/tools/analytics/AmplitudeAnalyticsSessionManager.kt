/*
 * Reads the session id from the shared Amplitude instance and returns it as a string.
 */
package com.ralvorio.tools.analytics

import com.amplitude.api.Amplitude
import com.ralvorio.platform.services.analytics.AnalyticsSessionManager

class AmplitudeAnalyticsSessionManager : AnalyticsSessionManager {

    override fun getSessionId(): String = Amplitude.getInstance().sessionId.toString()

}
