/*
 * Carries optional filters for savings-jar transactions: type, status and a start and end time.
 * Every field defaults to Optional.Absent, so an instance built with no arguments leaves out all
 * four filters, and any two such instances are equal and share a hash.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

class SavingsJarsTransactionFiltersInput(
        val type: Optional<SavingsJarsTransactionType?> = Optional.Absent,
        val status: Optional<SavingsJarsTransactionStatus?> = Optional.Absent,
        val startTime: Optional<Any?> = Optional.Absent,
        val endTime: Optional<Any?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsJarsTransactionFiltersInput) return false

        if (type != other.type) return false
        if (status != other.status) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the four field hashes in declaration order with a 31 multiplier, which matches the
        // fields compared in equals.
        var result = type.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavingsJarsTransactionFiltersInput(type=$type, status=$status, startTime=$startTime, endTime=$endTime)"
    }
}
