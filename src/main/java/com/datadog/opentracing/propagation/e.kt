/*
 * Injects a span context into a carrier as Datadog-style propagation headers, or hands it on to a
 * list of other injectors. The no-argument constructor selects mode 0, which writes the headers
 * itself: trace id, parent id, origin, baggage, tags and sampling priority. The list constructor
 * selects mode 1, which passes the same context and carrier to each held injector's a in list
 * order.
 */
package com.datadog.opentracing.propagation

import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.net.URLEncoder

class e : g {

    // 0: writes the Datadog headers itself; 1: forwards to every injector held in b_3
    @JvmField
    val a: Int

    /**
     * Typed Any because it holds the object from b.a in mode 0 or the injector list in mode 1,
     * where it is cast back to ArrayList.
     */
    @JvmField
    val b_3: Any

    constructor() {
        a = 0
        b_3 = com.datadog.android.trace.internal.domain.event.b.a
    }

    constructor(b_3: ArrayList<*>) {
        a = 1
        this.b_3 = b_3
    }

    override fun a(context: com.datadog.opentracing.b, carrier: io.opentracing.propagation.a) {
        when (a) {
            0 -> {
                val traceId: BigInteger = context.d
                // If masking the trace id throws, injection does not stop; the trace-id header is
                // still written, just empty.
                val traceIdLow: String = try {
                    traceId.and(com.datadog.android.trace.internal.domain.event.b.b).toString()
                } catch (ignored: NumberFormatException) {
                    ""
                } catch (ignored: ArithmeticException) {
                    ""
                }
                val traceIdHigh: String = com.datadog.android.trace.internal.domain.event.b.a(traceId)
                val sessionId: String? = context.c()["session_id"] as String?

                carrier.put("x-datadog-trace-id", traceIdLow)
                carrier.put("x-datadog-parent-id", context.e.toString())

                val rootSpan = context.b_3.d()
                // The root span's origin takes precedence over this context's own, and the header
                // is skipped when neither has one.
                val origin: String? = if (rootSpan != null) rootSpan.a.m else context.m
                if (origin != null) {
                    carrier.put("x-datadog-origin", origin)
                }

                for ((key, value) in context.c_2) {
                    var encodedValue = value
                    try {
                        // If UTF-8 is unsupported, the raw value is sent without encoding.
                        encodedValue = URLEncoder.encode(value, "UTF-8")
                    } catch (ignored: UnsupportedEncodingException) {
                    }
                    carrier.put("ot-baggage-" + key, encodedValue)
                }

                val tags = StringBuilder()
                    .append("_dd.p.tid")
                    .append("=")
                    .append(traceIdHigh)
                // With a session id the header reads _dd.p.tid=<high>,_dd.p.rsid=<session>;
                // without one it carries only the tid pair.
                if (sessionId != null) {
                    tags.append(",")
                        .append("_dd.p.rsid")
                        .append("=")
                        .append(sessionId)
                }
                carrier.put("x-datadog-tags", tags.toString())

                // Sampling priority is sent only when context.d() returns true.
                if (context.d()) {
                    carrier.put("x-datadog-sampling-priority", context.b().toString())
                }
            }
            else -> {
                // Each element must implement g or the cast throws, and the injectors run in list
                // order.
                for (injector in b_3 as ArrayList<*>) {
                    (injector as g).a(context, carrier)
                }
            }
        }
    }
}
