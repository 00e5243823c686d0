package com.datadog.android.okhttp.trace

import io.opentracing.Span

internal object SpanTraceIdConverter : (Span) -> ULong {

    /**
     * A non-numeric id yields 0u. For example, 2^64 + 5 yields 5u.
     */
    override fun invoke(it: Span): ULong {
        // keeps the lower 64 bits of the decimal trace id
        return it.context().toTraceId().toBigIntegerOrNull()?.toLong()?.toULong() ?: 0u
    }
}
