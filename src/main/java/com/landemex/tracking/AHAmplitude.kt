package com.landemex.tracking

import com.amplitude.api.Amplitude
import org.json.JSONObject

/**
 * Event forwarding to Amplitude: the attributes go as the event's properties; a null map sends
 * the event without properties.
 */
object AHAmplitude {

    fun logEventToAmplitude(eventName: String, attributes: Map<String, String>?) {
        Amplitude.getInstance().logEvent(eventName, attributes?.let { JSONObject(it) })
    }
}
