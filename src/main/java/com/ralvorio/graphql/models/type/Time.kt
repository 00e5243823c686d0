package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

class Time {
  companion object {
    /**
     * Pairs the name "Time" with java.time.Instant, given as a string.
     */
    val timeType = CustomScalarType("Time", "java.time.Instant")

    /** The name the generated selections read. */
    val type: CustomScalarType get() = timeType
  }
}
