/*
 * Carries the name and idempotency key for creating a savings jar; both fields are required and
 * both take part in equality and hashing.
 */
package com.ralvorio.graphql.models.type

class SavingsJarsCreateJarInput(
        val name: String,
        val idempotencyKey: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsJarsCreateJarInput) return false

        // Two inputs with the same name but different idempotency keys compare unequal.
        if (name != other.name) return false
        if (idempotencyKey != other.idempotencyKey) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + idempotencyKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavingsJarsCreateJarInput(name=$name, idempotencyKey=$idempotencyKey)"
    }
}
