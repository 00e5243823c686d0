/*
 * Wraps the single required jar id for deleting a savings jar; equality, hash and text form come
 * only from that id.
 */
package com.ralvorio.graphql.models.type

class SavingsJarsDeleteJarInput(
        val jarId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsJarsDeleteJarInput) return false

        if (jarId != other.jarId) return false

        return true
    }

    override fun hashCode(): Int {
        return jarId.hashCode()
    }

    override fun toString(): String {
        return "SavingsJarsDeleteJarInput(jarId=$jarId)"
    }
}
