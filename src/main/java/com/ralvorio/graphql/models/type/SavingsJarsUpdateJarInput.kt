/*
 * Carries a jar ID and a new name for a jar update, with value equality over both fields.
 */
package com.ralvorio.graphql.models.type

/**
 * SavingsJarsUpdateJar request.
 */
class SavingsJarsUpdateJarInput(
        val jarId: String,
        val name: String
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o !is SavingsJarsUpdateJarInput) return false

        if (jarId != o.jarId) return false

        if (name != o.name) return false

        return true
    }

    /**
     * Combines the two field hashes with multiplier 31, matching equals so that equal inputs hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = jarId.hashCode()

        result = 31 * result + name.hashCode()

        return result
    }

    override fun toString(): String = "SavingsJarsUpdateJarInput(" + "jarId=" + jarId + ", " + "name=" + name + ")"
}
