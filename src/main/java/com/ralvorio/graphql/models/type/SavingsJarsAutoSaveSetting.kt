/*
 * Lists the auto-save states a savings jar can report, each paired with its schema string, plus an
 * UNKNOWN__ fallback constant.
 */
package com.ralvorio.graphql.models.type

import com.apollographql.apollo.api.EnumType

enum class SavingsJarsAutoSaveSetting(private val rawValue: String) {
    UNSPECIFIED("UNSPECIFIED"),
    ENABLED("ENABLED"),
    DISABLED("DISABLED"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Names only the three schema values; UNKNOWN__ is left out of this list.
         */
        val type: EnumType = EnumType("SavingsJarsAutoSaveSetting", listOf(
            "UNSPECIFIED",
            "ENABLED",
            "DISABLED"
        ))

    }

    /**
     * Returns the exact string each constant was declared with.
     */
    fun getRawValue(): String = rawValue
}
