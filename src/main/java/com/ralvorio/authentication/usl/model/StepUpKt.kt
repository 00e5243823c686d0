/*
 * This turns a possibly null StepUp into a map of only its non-null fields. A null receiver gives
 * an empty map.
 */
package com.ralvorio.authentication.usl.model

fun StepUp?.toMap(): Map<String, String> = buildMap {
    this@toMap?.endpoint?.let { put("endpoint", it) }
    this@toMap?.maxAge?.let { put("maxAge", it) }
    this@toMap?.acrValues?.let { put("acrValues", it) }
}
