/*
 * Base exception that keeps message and cause as properties and bases equality and hashing on just
 * those two. Any two RalvorioExceptions are equal when both values match, whatever their
 * subclasses.
 */
package com.ralvorio.core.exceptions

open class RalvorioException(override val message: String? = null, override val cause: Throwable? = null) :
    Exception(message, cause) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RalvorioException) return false
        return message == other.message && cause == other.cause
    }

    /**
     * For example, a null message and a null cause hash to 0 * 31 + 0 = 0.
     */
    override fun hashCode(): Int = (message?.hashCode() ?: 0) * 31 + (cause?.hashCode() ?: 0)

    override fun toString(): String = "RalvorioException(message=$message, cause=$cause)"
}
