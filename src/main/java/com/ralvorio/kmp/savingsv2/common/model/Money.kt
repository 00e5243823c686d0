/*
 * Typed money amounts: Cents wraps an Int and Dollars wraps a Float. Each compares only with its
 * own kind, by the wrapped value. The wider secondary constructors narrow Long or Double input and
 * throw IllegalArgumentException instead of truncating it.
 */
package com.ralvorio.kmp.savingsv2.common.model

sealed class Money {
    data class Cents(val value: Int) : Money(), Comparable<Cents> {
        companion object {
            val ZERO = Cents(0)
        }

        /**
         * A Long outside the Int range, such as 3,000,000,000, throws instead of wrapping around.
         */
        constructor(value: Long) : this(
            when {
                value in Int.MIN_VALUE..Int.MAX_VALUE -> value.toInt()
                else -> throw IllegalArgumentException("Cents overflow: $value")
            }
        )

        override operator fun compareTo(other: Cents): Int {
            return this.value.compareTo(other.value)
        }

        operator fun plus(other: Cents): Cents = Cents(value + other.value)
    }

    data class Dollars(val value: Float) : Money(), Comparable<Dollars> {
        companion object {
            val ZERO = Dollars(0.0)
        }

        /**
         * NaN and infinities fail this range check too, so they also throw.
         */
        constructor(value: Double) : this(
            when {
                value in -Float.MAX_VALUE.toDouble()..Float.MAX_VALUE.toDouble() -> value.toFloat()
                else -> throw IllegalArgumentException("Dollars overflow: $value")
            }
        )

        override operator fun compareTo(other: Dollars): Int {
            return this.value.compareTo(other.value)
        }
    }
}
