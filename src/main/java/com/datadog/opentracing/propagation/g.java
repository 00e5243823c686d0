/*
 * Interface with one void method, a, that takes the context and injectionFormat parameters.
 */
package com.datadog.opentracing.propagation;

public interface g {
  void a(com.datadog.opentracing.b context, io.opentracing.propagation.a injectionFormat);
}
