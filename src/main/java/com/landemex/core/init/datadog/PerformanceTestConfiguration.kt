/*
 * Pairs a mode string with a method name in a data class.
 */
package com.landemex.core.init.datadog

data class PerformanceTestConfiguration(val mode: String, val methodName: String)
