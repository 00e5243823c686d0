/*
 * Carries the list of agreement sources a user accepts for savings jars; equality and hashing go
 * by the list's contents.
 */
package com.ralvorio.graphql.models.type

class SavingsJarsAcceptAgreementsInput(
        val sources: List<String>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsJarsAcceptAgreementsInput) return false

        // List equality is by order and element, so ["a","b"] and ["b","a"] are unequal.
        if (sources != other.sources) return false

        return true
    }

    override fun hashCode(): Int {
        return sources.hashCode()
    }

    override fun toString(): String {
        return "SavingsJarsAcceptAgreementsInput(sources=$sources)"
    }
}
