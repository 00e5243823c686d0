package com.landemex.core.init.datadog

import com.datadog.android.trace.event.SpanEventMapper
import com.datadog.android.trace.model.SpanEvent

/**
 * The tracing filter every span passes before it is sent: a resource that is a request URL loses
 * its query string, which can carry tokens and user ids; the path still names the endpoint.
 */
class ActiveHoursSpanEventMapper : SpanEventMapper {
    override fun map(event: SpanEvent): SpanEvent {
        event.resource = event.resource.substringBefore('?')
        return event
    }
}
