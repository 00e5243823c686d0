/*
 * Keeps origin and baggage in final fields set by the constructor; a() ignores both and returns an
 * empty string.
 */
package com.datadog.opentracing.propagation;

import java.util.Map;

public class h implements io.opentracing.b {
  public final String a;
  public final Map b;

  public h(String origin, Map baggage) {
    this.a = origin;
    this.b = baggage;
  }

  @Override
  public final String a() {
    return "";
  }
}
