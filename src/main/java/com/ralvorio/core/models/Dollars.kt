/*
 * Wraps a Float dollar amount with ordering and equality defined by Float.compareTo.
 */
package com.ralvorio.core.models

import java.io.Serializable

class Dollars(val value: Float) : Serializable, Comparable<Dollars> {

  override fun compareTo(other: Dollars): Int {
    return value.compareTo(other.value)
  }

  override fun equals(other: Any?): Boolean {
    // Via compareTo, NaN equals NaN and 0.0f differs from -0.0f, which agrees with Float.hashCode.
    return when {
      this === other -> true
      other !is Dollars -> false
      else -> value.compareTo(other.value) == 0
    }
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "Dollars(value=$value)"
  }
}
