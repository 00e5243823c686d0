/*
 * Maps three Segment hosts to the same certificate file name through the pinning provider
 * interface's certificatesMap.
 */
package com.ralvorio.tools.analytics.segment

import com.ralvorio.core.PinnedSSLSocketFactoryProviderInterface

object SegmentPinnedSSLSocketFactoryProvider : PinnedSSLSocketFactoryProviderInterface {
    override val certificatesMap = mapOf(
        "mobile-service.segment.com" to "segment_cert.crt",
        "cdn-settings.segment.com" to "segment_cert.crt",
        "api.segment.io" to "segment_cert.crt"
    )

    private val cache = LinkedHashMap<String, Any>()
}
