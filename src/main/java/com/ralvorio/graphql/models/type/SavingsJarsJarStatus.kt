/*
 * Lists the lifecycle states of a savings jar, each paired with its schema string, plus an
 * UNKNOWN__ fallback constant.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SavingsJarsJarStatus(private val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    OPEN("OPEN"),
    PENDING_OPEN("PENDING_OPEN"),
    PENDING_CLOSE("PENDING_CLOSE"),
    CLOSED("CLOSED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names the five schema values, including both pending states; UNKNOWN__ is left out of
         * this list.
         */
        val type: EnumType = EnumType("SavingsJarsJarStatus", listOf(
            "UNSPECIFIED",
            "OPEN",
            "PENDING_OPEN",
            "PENDING_CLOSE",
            "CLOSED"
        ))

    }

    /**
     * Returns the exact string each constant was declared with.
     */
    fun getRawValue(): String = rawValue
}
