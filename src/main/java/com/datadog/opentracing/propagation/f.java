/*
 * Extends h with a trace id, span id, sampling priority and tag map, all set once by the
 * constructor, while origin and baggage go up to h. The only mutable state is the AtomicBoolean g,
 * which starts false.
 */
package com.datadog.opentracing.propagation;

import java.math.BigInteger;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class f extends h {
  public final AtomicBoolean g = new AtomicBoolean(false);

  public final BigInteger c;
  public final BigInteger d;

  public final int e;
  public final Map f;

  public f(
      final BigInteger traceId,
      final BigInteger spanId,
      final int samplingPriority,
      final String origin,
      final Map tags,
      final Map baggageItems) {

    super(origin, baggageItems);
    this.c = traceId;
    this.d = spanId;
    this.e = samplingPriority;
    this.f = tags;
  }
}
