/*
 * Wraps a whole-cent amount in an Int, with ordering, arithmetic and value-based equality and
 * hashing, and can travel as Parcelable or Serializable.
 */
package com.ralvorio.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

/**
 * Represents a monetary value in `whole` cents.
 */
@Parcelize
class Cents(val value: Int) : Serializable, Parcelable, Comparable<Cents> {

  /**
   * toInt keeps only the low 32 bits, so 2_147_483_648L becomes -2_147_483_648.
   */
  constructor(value: Long) : this(value.toInt())

  override fun compareTo(other: Cents): Int {
    return value.compareTo(other.value)
  }

  /**
   * Int arithmetic wraps on overflow rather than throwing.
   */
  operator fun minus(otherValue: Cents): Cents = Cents(this.value - otherValue.value)

  operator fun plus(otherValue: Cents): Cents = Cents(value + otherValue.value)

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is Cents -> false
      else -> value == other.value
    }
  }

  override fun hashCode(): Int {
    return value.hashCode()
  }

  override fun toString(): String {
    return "Cents(value=$value)"
  }

  companion object {
    val ZERO = Cents(0)
  }
}
