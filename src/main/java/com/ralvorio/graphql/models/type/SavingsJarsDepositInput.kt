/*
 * Carries a deposit into a savings jar: the jar id, the amount, a required idempotency key and an
 * optional description and source. The optional fields default to Optional.Absent, so they can be
 * left out, set, or set to an explicit null. All five fields take part in equals, hashCode and
 * toString.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.Optional

/**
 * The required idempotencyKey comes after the defaulted description, so a positional call that
 * skips description must name the later arguments.
 */
class SavingsJarsDepositInput(
        val jarId: String,
        val amount: MoneyInput,
        val description: Optional<String?> = Optional.Absent,
        val idempotencyKey: String,
        val source: Optional<String?> = Optional.Absent
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsJarsDepositInput) return false

        if (jarId != other.jarId) return false
        if (amount != other.amount) return false
        if (description != other.description) return false
        if (idempotencyKey != other.idempotencyKey) return false
        if (source != other.source) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five field hashes in declaration order with a 31 multiplier, which matches the
        // fields compared in equals.
        var result = jarId.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + idempotencyKey.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavingsJarsDepositInput(jarId=$jarId, amount=$amount, description=$description, idempotencyKey=$idempotencyKey, source=$source)"
    }
}
